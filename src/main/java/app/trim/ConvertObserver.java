/*
 * Takes the output path of a trim or convert run and chooses the next step from activity state:
 * extract the audio, pass the file to voice removal, open the result, or queue another transcode
 * pass. Each follow-up is posted on the activity's handler with a delay, and those runnables read
 * the activity and the save flag back through this observer. onError reports the time elapsed
 * since startTime, and both onError and onComplete set the type mode back to -1.
 */
package app.trim;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.analytics.Analytics;
import app.di.MediaUtils;
import app.prefs.flags.ui.Loader;
import app.prefs.flags.ui.Toaster;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.afollestad.recorder.engine.view.EditResultActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class ConvertObserver implements Observer<String> {

    public final TrimVideoActivity activity;

    /**
     * save decides between opening the result screen at once and posting a further transcode pass.
     * startTime is a System.currentTimeMillis stamp, used only for the duration in the failure
     * report.
     */
    public final boolean save;
    public final long startTime;

    public ConvertObserver(TrimVideoActivity activity, boolean save, long startTime) {
        this.activity = activity;
        this.save = save;
        this.startTime = startTime;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.addDisposable(disposable);
    }

    @Override
    public void onNext(String path) {
        Analytics.getInstance().logEvent("video_trim_covert_scucess");
        // Type mode 13 takes the audio branch: the audio track is extracted to a new .mp3 capture
        // path, and the result screen opens on that file after 6000 ms.
        if (TrimVideoActivity.getTypeMode(activity) == 13) {

            String audioPath = MediaUtils.buildCapturePath(activity.getApplicationContext(), "", ".mp3");

            MediaUtils.extractAudio(path, audioPath);

            TrimVideoActivity.getHandler(activity).postDelayed(new OpenResultRunnable(this, audioPath), 6000);
        } else if (TrimVideoActivity.getVideoVolume(activity) < 0.6f) {

            // Below 0.6 volume, for example 0.5, the progress runnable starts after 1000 ms and
            // voice removal gets the file after 2500 ms, so progress updates are already running
            // when that pass begins. A volume of exactly 0.6 falls through to the branch below.
            TrimVideoActivity.getHandler(activity).postDelayed(TrimVideoActivity.getCompressProgressRunnable(activity), 1000);
            TrimVideoActivity.getHandler(activity).postDelayed(new ReopenRunnable(this, path), 2500);
        } else {
            try {
                // Only at speed 1.0 with no added audio Uri is this output treated as finished.
                // Any other speed, or a chosen audio track, sends it to ConvertRetryRunnable after
                // 2000 ms.
                if (TrimVideoActivity.getPlaybackSpeed(activity) == 1.0f && TrimVideoActivity.getAudioUri(activity) == null) {
                    // With save set, the result opens at once. Without it, ResetStateRunnable runs
                    // a watermark transcode with mode 2 after 2000 ms.
                    if (save) {
                        Loader.hide();
                        Analytics.getInstance().logEvent("video_edit_save_success");
                        Intent intent = new Intent(activity.getApplicationContext(), EditResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("result_uri", Uri.fromFile(new File(path)));
                        bundle.putInt("type", 0);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        activity.finish();
                        Analytics.getInstance().logEvent("edit_success");
                    } else {
                        TrimVideoActivity.getHandler(activity).postDelayed(new ResetStateRunnable(this, path), 2000);
                    }
                } else {
                    TrimVideoActivity.getHandler(activity).postDelayed(new ConvertRetryRunnable(this, path), 2000);
                }
            } catch (Exception e) {
                Loader.hide();
                e.printStackTrace();
            } finally {
                // This finally runs before any posted runnable fires, so the type mode is already
                // -1 when the delayed follow-ups run.
                TrimVideoActivity.setTypeMode(activity, -1);
            }

        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            Bundle params = new Bundle();
            // Elapsed time is in milliseconds; for example, a startTime of 10000 and a failure at
            // 13500 gives _time: 3500.
            long endTime1 = System.currentTimeMillis();
            long totalTime = endTime1 - startTime;
            params.putString("videoedit_fail_reason", "VideoEdit fail_:  " + error.toString() + " _time: " + totalTime);
            Analytics.getInstance().logEvent("advanced_error", params);
            Analytics.getInstance().reportEvent("advanced_error", params);
        } catch (Exception ignored) {
        }

        // Analytics failures are swallowed above, so this cleanup and the toast always run.
        TrimVideoActivity.setTypeMode(activity, -1);
        Loader.hide();

        Toaster.makeText(activity, "video Edit fail, please reopen application and retry", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        TrimVideoActivity.setTypeMode(activity, -1);
    }
}
