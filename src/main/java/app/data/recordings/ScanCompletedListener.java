package app.data.recordings;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.afollestad.recorder.engine.recordings.Shotcut;

import g.f.a.b_2;
import g.f.b.j_2;

/**
 * Turns a finished media scan into a Shotcut lookup, then notifies the optional callback and the
 * scanner's sink.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final b_2 callback;
    public final ShotcutScanner owner;

    public ScanCompletedListener(ShotcutScanner shotcutScanner, b_2 callback) {
        this.owner = shotcutScanner;
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        MediaRepository repository = ShotcutScanner.getRepository(this.owner);
        j_2.a(uri, "resultUri");
        Shotcut findShotcut = repository.findShotcut(uri);
        // When the scanned URI has no row, neither the callback nor the sink is notified.
        if (findShotcut != null) {
            b_2 callback = this.callback;
            if (callback != null) {
                g.p unit = (g.p) callback.a(findShotcut);
            }
            // The sink is notified after the callback, whether or not a callback was given.
            ShotcutScanner.getSink(this.owner).a(findShotcut);
        }
    }
}
