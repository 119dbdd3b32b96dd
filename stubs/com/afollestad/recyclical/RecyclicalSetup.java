// Stand-in for recyclical (not served here): what RecyclicalKt.setup's block fills in - the data
// source, the view shown while it is empty, and one item definition and layout per item class.
package com.afollestad.recyclical;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.recyclical.datasource.DataSource;
import com.afollestad.recyclical.itemdefinition.RealItemDefinition;

import java.util.ArrayList;
import java.util.List;

public final class RecyclicalSetup {
    public final RecyclerView recyclerView;
    public DataSource<?> dataSource;
    public View emptyView;
    final List<String> classNames = new ArrayList<>();
    final List<Integer> layouts = new ArrayList<>();
    final List<RealItemDefinition<?, ?>> definitions = new ArrayList<>();

    public RecyclicalSetup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclicalSetup withDataSource(DataSource<?> dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public RecyclicalSetup withEmptyView(View emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    public void registerItemDefinition(String className, int layoutRes, ItemDefinition<?, ?> definition) {
        classNames.add(className);
        layouts.add(layoutRes);
        definitions.add((RealItemDefinition<?, ?>) definition);
    }
}
