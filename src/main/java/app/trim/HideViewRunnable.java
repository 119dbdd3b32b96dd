/*
 * Runnable that sets the activity's action layout to INVISIBLE, which hides it while keeping its
 * space in the layout.
 */
package app.trim;

import android.view.View;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class HideViewRunnable implements Runnable {
    public final TrimVideoActivity activity;

    public HideViewRunnable(TrimVideoActivity activity) {
        this.activity = activity;

    }

    @Override
    public void run() {
        TrimVideoActivity.getActionLayout(activity).setVisibility(View.INVISIBLE);
    }
}
