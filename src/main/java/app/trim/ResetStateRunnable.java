/*
 * Delayed step that ConvertObserver posts when the output is not being saved. It runs the
 * activity's watermark transcode on the path with mode 2.
 */
package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class ResetStateRunnable implements Runnable {

    public final ConvertObserver owner;
    public final String path;

    public ResetStateRunnable(ConvertObserver owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        TrimVideoActivity.invokeTranscodeWithWatermark(owner.activity, path, 2);
    }
}
