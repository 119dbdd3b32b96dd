/*
 * Scrolls a RecyclerView on its own by posting a task on the view every 16 ms, about one frame at
 * 60 Hz, and moving it 2 px each time, or -2 px under a right-to-left locale. startAutoPoll and
 * stopAutoPoll flip the running flag and add or remove the pending task. The task reads both flags
 * through the static accessors before each step. A finger down stops the loop, and a finger up,
 * cancel or outside event starts it again.
 */
package com.selnemex.recorder.billing;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Locale;

/* RecyclerView that keeps scrolling by itself; touching it pauses the scrolling until the finger is lifted. */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Nothing clears it. While true, lifting a finger restarts scrolling
     * even if the list was already stopped.
     */
    public boolean resumeOnTouchUp;
    /**
     * Set by startAutoPoll and cleared by stopAutoPoll; the scroll task ends its chain as soon as
     * it reads false here.
     */
    public boolean running;
    public AutoScrollTask scrollTask;

    public static boolean isAutoScrolling(AutoPollRecyclerView recyclerView) {
        return recyclerView.running;
    }

    public static boolean isResumable(AutoPollRecyclerView recyclerView) {
        return recyclerView.resumeOnTouchUp;
    }

    static class AutoScrollTask implements Runnable {
        /**
         * Held weakly so a queued task keeps no strong link to the view; once the view is
         * collected, run returns and the chain ends.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoScrollTask(AutoPollRecyclerView recyclerView) {
            this.viewRef = new WeakReference<>(recyclerView);
        }

        @Override
        public void run() {
            AutoPollRecyclerView autoPollRecyclerView = this.viewRef.get();
            // Both flags must be true, so a stopped list ends the chain even while resumeOnTouchUp
            // is still set.
            if (autoPollRecyclerView == null || !AutoPollRecyclerView.isAutoScrolling(autoPollRecyclerView) || !AutoPollRecyclerView.isResumable(autoPollRecyclerView)) {
                return;
            }
            // Scroll the other way for right-to-left layouts.
            int step;
            // The value 1 is View.LAYOUT_DIRECTION_RTL.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                step = -2;
            } else {
                step = 2;
            }
            // The same step goes on both axes; 2 px every 16 ms is about 125 px per second.
            autoPollRecyclerView.scrollBy(step, step);
            autoPollRecyclerView.postDelayed(autoPollRecyclerView.scrollTask, 16L);
        }
    }

    public AutoPollRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // One task instance per view, reused for every post so that removeCallbacks finds the
        // queued copy.
        this.scrollTask = new AutoScrollTask(this);
    }

    public void startAutoPoll() {
        // Removing the pending task first keeps a single chain queued; without it, a second call
        // would post a second chain and double the speed.
        if (this.running) {
            stopAutoPoll();
        }
        this.resumeOnTouchUp = true;
        this.running = true;
        postDelayed(this.scrollTask, 16L);
    }

    public void stopAutoPoll() {
        this.running = false;
        removeCallbacks(this.scrollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN; 1, 3 and 4 are ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE.
        if (action != 0) {
            if (action == 1 || action == 3 || action == 4) {
                if (this.resumeOnTouchUp) {
                    startAutoPoll();
                }
            }
        } else if (this.running) {
            stopAutoPoll();
        }
        // The event is always passed on, so dragging still works while the auto-scroll is paused.
        return super.onTouchEvent(motionEvent);
    }
}
