// Stand-in for recyclical (not served here): the factory functions for data sources.
package com.afollestad.recyclical.datasource;

import java.util.Collections;
import java.util.List;

public final class DataSourceKt {
    private DataSourceKt() {
    }

    public static <IT> DataSource<IT> dataSourceOf(List<? extends IT> items) {
        return new RealSelectableDataSource<>(items);
    }

    public static <IT> SelectableDataSource<IT> emptySelectableDataSource() {
        return new RealSelectableDataSource<>(Collections.<IT>emptyList());
    }
}
