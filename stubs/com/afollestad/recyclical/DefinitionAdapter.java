// Stand-in for recyclical (not served here): the adapter RecyclicalKt.setup installs. Each row's
// view type is its item class's definition; rows are inflated from that definition's layout, made
// into view holders and bound by it, and its click handlers get the row's selection state.
package com.afollestad.recyclical;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.recyclical.datasource.DataSource;
import com.afollestad.recyclical.itemdefinition.RealItemDefinition;
import com.afollestad.recyclical.viewholder.SelectionStateProvider;

import java.util.List;

import kotlin.jvm.functions.Function2;

final class DefinitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DataSource.ListUpdates {
    private final RecyclicalSetup setup;
    private final DataSource<Object> dataSource;

    @SuppressWarnings("unchecked")
    DefinitionAdapter(RecyclicalSetup setup) {
        this.setup = setup;
        this.dataSource = (DataSource<Object>) setup.dataSource;
        dataSource.attach(this::updateEmptyView, this);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (setup.emptyView != null) {
            setup.emptyView.setVisibility(dataSource.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        String name = dataSource.get(position).getClass().getName();
        int type = setup.classNames.indexOf(name);
        if (type < 0) {
            throw new IllegalStateException("No item definition for " + name);
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(setup.layouts.get(viewType), parent, false);
        return definition(viewType).viewHolderCreator.invoke(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RealItemDefinition<Object, RecyclerView.ViewHolder> definition = definition(getItemViewType(position));
        if (definition.binder != null) {
            definition.binder.invoke(holder, position, dataSource.get(position));
        }
        if (definition.clickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    definition.clickListener.invoke(new SelectionStateProvider<>(dataSource, index), index);
                }
            });
        }
        if (definition.longClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    definition.longClickListener.invoke(new SelectionStateProvider<>(dataSource, index), index);
                }
                return true;
            });
        }
    }

    @SuppressWarnings("unchecked")
    private RealItemDefinition<Object, RecyclerView.ViewHolder> definition(int viewType) {
        return (RealItemDefinition<Object, RecyclerView.ViewHolder>) setup.definitions.get(viewType);
    }

    @Override
    public void onSet(List<?> oldItems, List<?> newItems, Function2 areTheSame, Function2 areContentsTheSame) {
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return (Boolean) areTheSame.invoke(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return (Boolean) areContentsTheSame.invoke(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    @Override
    public void onAllChanged() {
        notifyDataSetChanged();
    }
}
