/*
 * Delayed step that ConvertObserver posts when the video volume is below 0.6. It sends the
 * converted path and the observer's save flag to the activity's voice removal.
 */
package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class ReopenRunnable implements Runnable {

    public final ConvertObserver owner;
    public final String path;

    public ReopenRunnable(ConvertObserver owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        TrimVideoActivity.invokeRemoveVoice(owner.activity, path, owner.save);
    }
}
