// Stand-in for recyclical (not served here): the ItemDefinition that RecyclicalSetup keeps, one per
// item class name.
package com.afollestad.recyclical.itemdefinition;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.recyclical.ItemDefinition;
import com.afollestad.recyclical.RecyclicalSetup;
import com.afollestad.recyclical.viewholder.SelectionStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RealItemDefinition<IT, VH extends RecyclerView.ViewHolder> implements ItemDefinition<IT, VH> {
    public final RecyclicalSetup setup;
    public final String itemClassName;
    public Function1<? super View, ? extends VH> viewHolderCreator;
    public Function3<? super VH, ? super Integer, ? super IT, Unit> binder;
    public Function2<? super SelectionStateProvider<IT>, ? super Integer, Unit> clickListener;
    public Function2<? super SelectionStateProvider<IT>, ? super Integer, Unit> longClickListener;

    public RealItemDefinition(RecyclicalSetup setup, String itemClassName) {
        this.setup = setup;
        this.itemClassName = itemClassName;
    }

    public String getItemClassName() {
        return itemClassName;
    }

    @Override
    public ItemDefinition<IT, VH> onBind(Function1<? super View, ? extends VH> viewHolderCreator,
                                         Function3<? super VH, ? super Integer, ? super IT, Unit> block) {
        this.viewHolderCreator = viewHolderCreator;
        this.binder = block;
        return this;
    }

    @Override
    public ItemDefinition<IT, VH> onClick(Function2<? super SelectionStateProvider<IT>, ? super Integer, Unit> block) {
        this.clickListener = block;
        return this;
    }

    @Override
    public ItemDefinition<IT, VH> onLongClick(Function2<? super SelectionStateProvider<IT>, ? super Integer, Unit> block) {
        this.longClickListener = block;
        return this;
    }
}
