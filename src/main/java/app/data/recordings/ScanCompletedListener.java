/*
 * Handles media-scanner completion by looking up the scanned file as a shotcut through the owner's
 * repository. A shotcut that is found goes first to the optional callback and then into the
 * owner's sink. When the lookup returns null, neither one receives anything.
 */
package app.data.recordings;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.afollestad.recorder.engine.recordings.Shotcut;

import app.screen.recorder.core.recordings.MediaSourceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Function1 callback;
    public final MediaSourceImpl owner;

    public ScanCompletedListener(MediaSourceImpl shotcutScanner, Function1 callback) {
        this.owner = shotcutScanner;
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        MediaRepository repository = MediaSourceImpl.getRepository(this.owner);
        // The scanner's Uri is checked as non-null before the lookup uses it.
        Intrinsics.checkExpressionValueIsNotNull(uri, "resultUri");
        Shotcut findShotcut = repository.findShotcut(uri);
        if (findShotcut != null) {
            Function1 callback = this.callback;
            // The callback may be null, and the sink is still fed in that case.
            if (callback != null) {
                kotlin.Unit unit = (kotlin.Unit) callback.invoke(findShotcut);
            }
            MediaSourceImpl.getSink(this.owner).onNext(findShotcut);
        }
    }
}
