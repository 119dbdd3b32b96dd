/*
 * Delayed final step of ConvertObserver's type mode 13 branch: it hides the loader, opens the
 * result screen on the given path, then winds down the trim activity's state.
 */
package app.trim;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.prefs.flags.ui.Loader;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.afollestad.recorder.engine.view.EditResultActivity;

import java.io.File;

public class OpenResultRunnable implements Runnable {

    public final ConvertObserver owner;
    public final String path;

    public OpenResultRunnable(ConvertObserver owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {

        // Failures to start the screen are only printed. The finally block still finishes the
        // activity and resets its state, whether or not the result screen opened.
        try {
            Loader.hide();
            Intent intent = new Intent(owner.activity.getApplicationContext(), EditResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("result_uri", Uri.fromFile(new File(path)));
            bundle.putInt("type", 0);
            intent.putExtras(bundle);
            owner.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            TrimVideoActivity.setTypeMode(owner.activity, -1);
            owner.activity.finish();
            // Removing the compress progress callback stops any pending progress update from
            // running after finish. The scale factor is also set back to 1.0.
            TrimVideoActivity.getHandler(owner.activity).removeCallbacks(TrimVideoActivity.getCompressProgressRunnable(owner.activity));

            TrimVideoActivity.setScaleFactor(owner.activity, 1.0);

        }
    }
}
