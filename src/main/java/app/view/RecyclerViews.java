package app.view;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * RecyclerView helpers of the list screens.
 */
public final class RecyclerViews {

    private RecyclerViews() {
    }

    /** Hands each scroll state change of the list (idle, dragging, settling) to the listener. */
    public static void attachScrollStateListener(RecyclerView recyclerView, final Function1 listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                listener.invoke(newState);
            }
        });
    }
}
