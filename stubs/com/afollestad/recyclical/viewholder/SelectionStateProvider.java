// Stand-in for recyclical (not served here): what a click handler is given about its row.
package com.afollestad.recyclical.viewholder;

import com.afollestad.recyclical.datasource.DataSource;
import com.afollestad.recyclical.datasource.SelectableDataSource;

public final class SelectionStateProvider<IT> {
    private final DataSource<IT> dataSource;
    private final int index;

    public SelectionStateProvider(DataSource<IT> dataSource, int index) {
        this.dataSource = dataSource;
        this.index = index;
    }

    public IT getItem() {
        return dataSource.get(index);
    }

    public boolean isSelected() {
        return dataSource instanceof SelectableDataSource && ((SelectableDataSource<IT>) dataSource).isSelectedAt(index);
    }

    public void toggleSelection() {
        if (dataSource instanceof SelectableDataSource) {
            ((SelectableDataSource<IT>) dataSource).toggleSelectionAt(index);
        }
    }
}
