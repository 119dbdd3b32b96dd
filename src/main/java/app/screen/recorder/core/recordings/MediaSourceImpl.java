package app.screen.recorder.core.recordings;

import android.app.Application;
import android.media.MediaScannerConnection;

import java.io.File;

import app.data.recordings.MediaRepository;
import app.data.recordings.MediaSource;
import app.data.recordings.ScanCompletedListener;
import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recorder.engine.recordings.Shotcut;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a saved file to the media scanner; once it is scanned, looks its row up in the repository,
 * gives it to the callback and emits it to those observing new items.
 */
public final class MediaSourceImpl implements MediaSource {
    public final Application app;
    public final MediaRepository repository;
    /**
     * PublishSubject replays nothing: observers only get items scanned after they subscribe.
     */
    public final PublishSubject<Recording> recordings = PublishSubject.create();
    public final PublishSubject<Shotcut> shotcuts = PublishSubject.create();

    public MediaSourceImpl(Application app, MediaRepository repository) {
        this.app = app;
        this.repository = repository;
    }

    /**
     * Static accessors let ScanCompletedListener reach the repository and the shotcut subject.
     */
    public static MediaRepository getRepository(MediaSourceImpl source) {
        return source.repository;
    }

    public static PublishSubject<Shotcut> getSink(MediaSourceImpl source) {
        return source.shotcuts;
    }

    @Override
    public Observable<Recording> observeRecordings() {
        return recordings;
    }

    @Override
    public Observable<Shotcut> observeShotcuts() {
        return shotcuts;
    }

    @Override
    public void scanRecording(File file, Function1<? super Recording, Unit> callback) {
        // The scanner reports back off the main thread, so the callback and the observers run
        // there too.
        MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
            // A file the scanner could not add has no row, and nobody is told of it.
            Recording recording = uri == null ? null : repository.findRecording(uri);
            if (recording != null) {
                // callback may be null. Observers are told either way.
                if (callback != null) {
                    callback.invoke(recording);
                }
                recordings.onNext(recording);
            }
        });
    }

    @Override
    public void scanShotcut(File file, Function1<? super Shotcut, Unit> callback) {
        // Shotcuts are handled in ScanCompletedListener, which is given this source and the
        // callback.
        MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, null, new ScanCompletedListener(this, callback));
    }
}
