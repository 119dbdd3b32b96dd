// Stand-in for recyclical (not served here): a DataSource whose rows can be selected.
package com.afollestad.recyclical.datasource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SelectableDataSource<IT> extends DataSource<IT> {
    void toggleSelectionAt(int index);

    boolean isSelectedAt(int index);

    void deselectAll();

    int getSelectionCount();

    boolean hasSelection();

    /** The listener runs each time the selection changes. */
    void onSelectionChange(Function1<? super SelectableDataSource<IT>, Unit> listener);
}
