/*
 * RxJava consumer for a finished recording file. It resets the record controller and sets the
 * recording state to false, false. It then passes the file to the media source scan, with a
 * RecordingResultLauncher that expects a Recording as the callback.
 */
package app.recorder.floating;

import java.io.File;

import app.data.recordings.MediaSource;
import com.afollestad.recorder.engine.service.MainServiceBg;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingFileConsumer implements Consumer<File> {
    public final MainServiceBg service;

    public RecordingFileConsumer(MainServiceBg mainServiceBg) {
        this.service = mainServiceBg;
    }

    @Override
    public final void accept(File file) {
        MainServiceBg.getRecordController(this.service).reset();
        MainServiceBg.setRecordingState(this.service, false, false);
        MediaSource mediaSource = MainServiceBg.getMediaSource(this.service);
        // The null check comes after the reset, so a null file still clears recording state before
        // throwing.
        Intrinsics.checkExpressionValueIsNotNull(file, "file");
        mediaSource.scanRecording(file, new RecordingResultLauncher(this));
    }
}
