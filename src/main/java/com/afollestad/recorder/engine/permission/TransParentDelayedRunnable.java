package com.afollestad.recorder.engine.permission;

/**
 * Closes the transparent screen once its delay has passed.
 */
public final class TransParentDelayedRunnable implements Runnable {
    /**
     * Keeps a strong reference to the activity until the delayed run happens.
     */
    public final TransParentActivity activity;

    public TransParentDelayedRunnable(TransParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
