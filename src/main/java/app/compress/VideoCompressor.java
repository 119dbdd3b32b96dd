package app.compress;

import android.content.Context;
import android.net.Uri;

import app.share.FileNameUtils;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.resize.ExactResizer;
import com.otaliastudios.transcoder.resize.PassThroughResizer;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Compresses a video into a new MP4 file by encoding it again at a lower video bit rate.
 */
public final class VideoCompressor {

    public final Context context;

    public VideoCompressor(Context context) {
        this.context = context;
    }

    public static VideoCompressor with(Context context) {
        return new VideoCompressor(context.getApplicationContext());
    }

    /**
     * Encodes sourcePath into a new file in outputDir with the video at width x height (the
     * source size when either is 0) and bitRate bits per second, the audio as it is. Blocks until
     * the file is written and returns its path; when the transcoder finds nothing to encode, the
     * file is a copy of the source. A failed encode throws and leaves no file.
     */
    public String compress(String sourcePath, String outputDir, int width, int height, int bitRate) throws Exception {
        File dir = new File(outputDir);
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String outputPath = new File(dir, name + "_compress.mp4").getAbsolutePath();
        DefaultVideoStrategy videoStrategy = new DefaultVideoStrategy.Builder(
                width > 0 && height > 0 ? new ExactResizer(width, height) : new PassThroughResizer())
                .bitRate(bitRate)
                .frameRate(30)
                .build();
        final CountDownLatch answered = new CountDownLatch(1);
        final int[] successCode = {Transcoder.SUCCESS_TRANSCODED};
        try {
            Transcoder.into(outputPath)
                    .addDataSource(sourcePath)
                    .setVideoTrackStrategy(videoStrategy)
                    .setListener(new TranscoderListener() {
                        @Override public void onTranscodeProgress(double progress) {}
                        @Override public void onTranscodeCompleted(int code) {
                            successCode[0] = code;
                            answered.countDown();
                        }
                        @Override public void onTranscodeCanceled() {
                            answered.countDown();
                        }
                        @Override public void onTranscodeFailed(Throwable exception) {}
                    })
                    .transcode()
                    .get();
            answered.await();
        } catch (Exception e) {
            new File(outputPath).delete();
            throw e;
        }
        if (successCode[0] == Transcoder.SUCCESS_NOT_NEEDED) {
            FileNameUtils.copyUriToFile(context, Uri.fromFile(new File(sourcePath)), outputPath);
        }
        return outputPath;
    }
}
