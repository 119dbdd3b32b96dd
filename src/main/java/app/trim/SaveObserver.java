/*
 * Receives the output path of a save run. With save set, it opens the result screen and finishes
 * the activity; otherwise it schedules a watermark transcode with mode 1 two seconds later.
 * onNext, onError and onComplete all set the type mode to -1 and the video volume to 1.0, and
 * onError and onComplete also remove the pending compress progress callback.
 */
package app.trim;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.analytics.Analytics;
import app.prefs.flags.ui.Loader;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.afollestad.recorder.engine.view.EditResultActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class SaveObserver implements Observer<String> {

    public final TrimVideoActivity activity;

    public final boolean save;

    public SaveObserver(TrimVideoActivity activity, boolean save) {
        this.activity = activity;
        this.save = save;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.addDisposable(disposable);
    }

    @Override
    public void onNext(String path) {

        try {
            if (!save) {

                // DelayedStatusRunnable keeps the path and uses it 2000 ms later. The progress
                // callback is not removed in this branch.
                TrimVideoActivity.getHandler(activity).postDelayed(new DelayedStatusRunnable(this, path), 2000);
            } else {
                Loader.hide();
                // The progress callback is removed before leaving the screen, so it does not run
                // after finish.
                TrimVideoActivity.getHandler(activity).removeCallbacks(TrimVideoActivity.getCompressProgressRunnable(activity));
                Analytics.getInstance().logEvent("video_edit_save_success");
                Intent intent = new Intent(activity.getApplicationContext(), EditResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("result_uri", Uri.fromFile(new File(path)));
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.finish();
            }
        } catch (Exception e) {
            // On failure the progress callback is stopped and the chosen audio Uri is cleared, so
            // a later attempt starts without it.
            TrimVideoActivity.getHandler(activity).removeCallbacks(TrimVideoActivity.getCompressProgressRunnable(activity));
            e.printStackTrace();
            TrimVideoActivity.setAudioUri(activity, null);
        } finally {
            // Resets type mode and volume whether the branch succeeded, failed or only posted a
            // delayed step.
            TrimVideoActivity.setTypeMode(activity, -1);
            TrimVideoActivity.setVideoVolume(activity, 1.0f);

        }
    }

    @Override
    public void onError(Throwable error) {

        Loader.hide();
        TrimVideoActivity.setTypeMode(activity, -1);
        TrimVideoActivity.setVideoVolume(activity, 1.0f);
        TrimVideoActivity.getHandler(activity).removeCallbacks(TrimVideoActivity.getCompressProgressRunnable(activity));
        // Cleanup comes before the error report, so state is already reset when
        // reportTranscodeError runs.
        TrimVideoActivity.invokeReportTranscodeError(activity, error);
    }

    @Override
    public void onComplete() {
        TrimVideoActivity.setTypeMode(activity, -1);
        TrimVideoActivity.setVideoVolume(activity, 1.0f);
        TrimVideoActivity.getHandler(activity).removeCallbacks(TrimVideoActivity.getCompressProgressRunnable(activity));


    }
}
