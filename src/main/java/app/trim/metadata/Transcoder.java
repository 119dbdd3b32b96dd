package app.trim.metadata;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;

import app.di.MediaUtils;
import app.trim.model.VideoEditInfo;

/**
 * Makes the editor's thumbnail strip: frames spread evenly over a time range, scaled to one cell,
 * saved as JPEG files and handed to the handler one by one as message 0.
 */
public class Transcoder {

    public final int width;
    public final int height;
    public final Handler handler;
    /**
     * volatile because cancel() is called from a different thread than the one running the
     * transcode loop.
     */
    public volatile boolean canceled;

    public Transcoder(int width, int height, Handler handler) {
        this.width = width;
        this.height = height;
        this.handler = handler;
    }

    public void cancel() {
        canceled = true;
    }

    /**
     * Takes count frames from startMs..endMs of sourcePath, each at the start of its share of the
     * range, and writes them into outputDir. Blocks until done or canceled.
     */
    public void transcode(String sourcePath, String outputDir, long startMs, long endMs, int count) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(sourcePath);
            // Example: 0..10000 ms with count 10 gives a step of 1000 and frames at 0, 1000 …
            // 9000, so endMs itself is never taken. A count of 0 or less takes nothing.
            long step = count > 0 ? (endMs - startMs) / count : 0;
            for (int i = 0; i < count && !canceled; i++) {
                long time = startMs + step * i;
                // The retriever takes microseconds. The closest sync frame may lie some way off
                // the time asked for.
                Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // A missing frame skips its slot, and names keep i, so the numbering can have
                // gaps.
                if (frame == null) continue;
                Bitmap thumb = Bitmap.createScaledBitmap(frame, width, height, true);
                VideoEditInfo info = new VideoEditInfo();
                info.path = MediaUtils.saveBitmap(thumb, outputDir, "thumb_" + i + "_" + time + ".jpg");
                info.time = time;
                // Checked again so that no thumb is sent once cancel() has been seen.
                if (!canceled) handler.sendMessage(handler.obtainMessage(0, info));
            }
        } catch (RuntimeException e) {
            // an unreadable video leaves the strip empty
        } finally {
            try {
                // release may throw; catching it keeps the finally from replacing the outcome with
                // an exception.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
