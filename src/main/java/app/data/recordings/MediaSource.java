/*
 * Contract for a source that exposes recordings and shotcuts as RxJava observables and scans one
 * file into either kind.
 */
package app.data.recordings;

import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recorder.engine.recordings.Shotcut;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.io.File;

public interface MediaSource {
    Observable<Recording> observeRecordings();

    Observable<Shotcut> observeShotcuts();

    /**
     * The callback receives the scanned item and returns Unit.
     */
    void scanRecording(File file, Function1<? super Recording, Unit> callback);

    void scanShotcut(File file, Function1<? super Shotcut, Unit> callback);
}
