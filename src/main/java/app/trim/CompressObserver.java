/*
 * Receives the path of a compressed video, dismisses the progress dialog, opens the result screen
 * on that file and closes the trim activity. On failure it only dismisses the dialog and shows a
 * toast. Its subscription is passed to the activity's addDisposable.
 */
package app.trim;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.analytics.Analytics;
import app.di.StringIds;
import app.prefs.flags.ui.Toaster;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.afollestad.recorder.engine.view.EditResultActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class CompressObserver implements Observer<String> {

    public final TrimVideoActivity activity;

    public final ProgressDialog progressDialog;

    public CompressObserver(TrimVideoActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.addDisposable(disposable);
    }

    @Override
    public void onNext(String path) {
        // Sets the type mode back to -1 before leaving the screen, as the other completion paths
        // in this package do.
        TrimVideoActivity.setTypeMode(activity, -1);
        progressDialog.dismiss();

        try {
            Analytics.getInstance().logEvent("compress_success");
            // The result screen gets the output as a file Uri under result_uri with type 0, the
            // same extras that the save and convert paths build.
            Intent intent = new Intent(activity.getApplicationContext(), EditResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("result_uri", Uri.fromFile(new File(path)));
            bundle.putInt("type", 0);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally, so the trim activity is closed even when starting the result screen
            // throws.
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable error) {
        progressDialog.dismiss();

        // On failure the user sees only a short toast with the compressin_process string; the
        // dialog is dismissed first so it does not stay on screen.
        Toaster.makeText(activity, activity.getResources().getString(StringIds.compressin_process), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
