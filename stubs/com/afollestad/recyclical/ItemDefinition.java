// Stand-in for recyclical (not served here): how the rows of one item class are made, bound and
// clicked.
package com.afollestad.recyclical;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.recyclical.viewholder.SelectionStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface ItemDefinition<IT, VH extends RecyclerView.ViewHolder> {
    ItemDefinition<IT, VH> onBind(Function1<? super View, ? extends VH> viewHolderCreator,
                                  Function3<? super VH, ? super Integer, ? super IT, Unit> block);

    ItemDefinition<IT, VH> onClick(Function2<? super SelectionStateProvider<IT>, ? super Integer, Unit> block);

    ItemDefinition<IT, VH> onLongClick(Function2<? super SelectionStateProvider<IT>, ? super Integer, Unit> block);
}
