// Stand-in for recyclical (com.afollestad:recyclical is not served here): the list of items a
// RecyclerView set up with RecyclicalKt.setup shows. Only the members the app calls.
package com.afollestad.recyclical.datasource;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface DataSource<IT> {
    int size();

    boolean isEmpty();

    IT get(int index);

    /** Replaces the items; the two functions tell the list which rows stayed and which changed. */
    void set(List<? extends IT> newItems, Function2<? super IT, ? super IT, Boolean> areTheSame,
             Function2<? super IT, ? super IT, Boolean> areContentsTheSame);

    void clear();

    /** Binds every row again. */
    void invalidateAll();

    /** Called by the list when it shows this source; the listener runs after every change. */
    void attach(Runnable onChanged, ListUpdates updates);

    /** How a source tells the list what changed. */
    interface ListUpdates {
        void onSet(List<?> oldItems, List<?> newItems, Function2 areTheSame, Function2 areContentsTheSame);

        void onAllChanged();
    }
}
