// Stand-in for recyclical (not served here): RecyclerView.setup { ... } - runs the block, then gives
// the RecyclerView an adapter over the data source and keeps the empty view in step with it.
package com.afollestad.recyclical;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecyclicalKt {
    private RecyclicalKt() {
    }

    public static RecyclicalSetup setup(RecyclerView recyclerView, Function1<? super RecyclicalSetup, Unit> block) {
        RecyclicalSetup setup = new RecyclicalSetup(recyclerView);
        block.invoke(setup);
        if (setup.dataSource == null) {
            throw new IllegalStateException("Must set a data source.");
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(new DefinitionAdapter(setup));
        return setup;
    }
}
