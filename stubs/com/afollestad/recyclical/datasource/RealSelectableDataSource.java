// Stand-in for recyclical (not served here): the list-backed SelectableDataSource.
package com.afollestad.recyclical.datasource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class RealSelectableDataSource<IT> implements SelectableDataSource<IT> {
    private final List<IT> items = new ArrayList<>();
    private final Set<Integer> selection = new HashSet<>();
    private Function1<? super SelectableDataSource<IT>, Unit> selectionListener;
    private Runnable onChanged;
    private ListUpdates updates;

    public RealSelectableDataSource(List<? extends IT> initial) {
        items.addAll(initial);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public IT get(int index) {
        return items.get(index);
    }

    @Override
    public void set(List<? extends IT> newItems, Function2<? super IT, ? super IT, Boolean> areTheSame,
                    Function2<? super IT, ? super IT, Boolean> areContentsTheSame) {
        List<IT> old = new ArrayList<>(items);
        items.clear();
        items.addAll(newItems);
        selection.clear();
        if (updates != null) {
            updates.onSet(old, new ArrayList<>(items), areTheSame, areContentsTheSame);
        }
        changed();
    }

    @Override
    public void clear() {
        items.clear();
        selection.clear();
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (updates != null) {
            updates.onAllChanged();
        }
        changed();
    }

    @Override
    public void attach(Runnable onChanged, ListUpdates updates) {
        this.onChanged = onChanged;
        this.updates = updates;
    }

    @Override
    public void toggleSelectionAt(int index) {
        if (!selection.remove(index)) {
            selection.add(index);
        }
        if (selectionListener != null) {
            selectionListener.invoke(this);
        }
    }

    @Override
    public boolean isSelectedAt(int index) {
        return selection.contains(index);
    }

    @Override
    public void deselectAll() {
        selection.clear();
        if (selectionListener != null) {
            selectionListener.invoke(this);
        }
    }

    @Override
    public int getSelectionCount() {
        return selection.size();
    }

    @Override
    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    @Override
    public void onSelectionChange(Function1<? super SelectableDataSource<IT>, Unit> listener) {
        this.selectionListener = listener;
    }

    private void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
