/*
 * Delayed step that SaveObserver posts when save is false. It runs the activity's watermark
 * transcode on the saved path with mode 1.
 */
package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class DelayedStatusRunnable implements Runnable {

    public final SaveObserver owner;
    public final String path;

    public DelayedStatusRunnable(SaveObserver owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        TrimVideoActivity.invokeTranscodeWithWatermark(owner.activity, path, 1);
    }
}
