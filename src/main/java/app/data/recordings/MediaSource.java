package app.data.recordings;

import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recorder.engine.recordings.Shotcut;

import e.b.c_2;

import g.f.a.b_2;
import g.p;

import java.io.File;

/**
 * Streams of media items and scan requests; the callback receives the item found for a scanned
 * file.
 */
public interface MediaSource {
    c_2<Recording> observeRecordings();

    c_2<Shotcut> observeShotcuts();

    void scanRecording(File file, b_2<? super Recording, p> callback);

    void scanShotcut(File file, b_2<? super Shotcut, p> callback);
}
