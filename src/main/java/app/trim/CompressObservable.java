/*
 * RxJava source that makes one compression call per subscription and emits the output path it
 * returns. The width and height are read when subscribe runs, so they are whatever
 * PreparedListener last stored through setSourceWidth and setSourceHeight.
 */
package app.trim;

import app.compress.VideoCompressor;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Compresses sourcePath into a file in outputDir at the given quality, using the stored source
 * video width and height.
 */
public class CompressObservable implements ObservableOnSubscribe<String> {

    public final TrimVideoActivity activity;
    public final String sourcePath;
    public final String outputDir;
    public final int quality;

    public CompressObservable(TrimVideoActivity activity, String sourcePath, String outputDir, int quality) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.outputDir = outputDir;
        this.quality = quality;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // Any exception from the compressor goes to onError instead of escaping subscribe; on
        // success exactly one path is emitted.
        try {
            emitter.onNext(VideoCompressor.with(activity).compress(sourcePath, outputDir, TrimVideoActivity.getSourceWidth(activity), TrimVideoActivity.getSourceHeight(activity), quality));
        } catch (Exception e) {
            emitter.onError(e);
        }

        // Reached on both paths, but an emitter ignores onComplete after onError, so observers see
        // either onNext then onComplete, or onError alone.
        emitter.onComplete();
    }
}
