/*
 * Callback contract for transcode progress, completion with a result code, cancellation and
 * failure.
 */
package com.afollestad.recorder.engine.transcoder;

public interface TranscoderListener extends com.otaliastudios.transcoder.TranscoderListener {
    void onTranscodeProgress(double progress);
    void onTranscodeCompleted(int successCode);
    void onTranscodeCanceled();
    void onTranscodeFailed(Throwable exception);
}
