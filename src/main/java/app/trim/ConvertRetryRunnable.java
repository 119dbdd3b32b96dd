/*
 * Second-pass step posted by ConvertObserver. Based on the activity's playback speed and audio
 * Uri, it runs either a watermark transcode with mode 4 or a trim-and-merge with the chosen audio
 * track.
 */
package app.trim;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class ConvertRetryRunnable implements Runnable {

    public final ConvertObserver owner;
    public final String path;

    public ConvertRetryRunnable(ConvertObserver owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        // Speeds 1.0, 2.0 or 3.0 with no audio Uri take the watermark route and return. Speed 1.5,
        // or any set audio Uri, falls through to the merge below.
        if (TrimVideoActivity.getPlaybackSpeed(owner.activity) == 1.0f||TrimVideoActivity.getPlaybackSpeed(owner.activity) == 2.0f||TrimVideoActivity.getPlaybackSpeed(owner.activity) == 3.0f) {
            if (TrimVideoActivity.getAudioUri(owner.activity) == null) {
                TrimVideoActivity.invokeTranscodeWithWatermark(owner.activity, path, 4);
                return;
            }
        }

        TrimVideoActivity.invokeTrimAndMerge(owner.activity,path, TrimVideoActivity.getAudioUri(owner.activity), null);
        // The audio Uri is cleared after the merge call, so a later check sees null.
        TrimVideoActivity.setAudioUri(owner.activity, null);
    }
}
