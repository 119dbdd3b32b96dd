/*
 * Reads a video file's duration with one MediaMetadataRetriever that is created up front and
 * reused by every call, returning the raw metadata string and caching its parsed value in
 * durationMs.
 */
package app.trim.metadata;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

public class VideoDurationReader {

  public MediaMetadataRetriever retriever;
  public long durationMs = 0L;

  public VideoDurationReader() {
    retriever = new MediaMetadataRetriever();
  }

  public String extractDuration(String path) {
    File file = new File(path);
    if (file.exists()) {
      retriever.setDataSource(file.getAbsolutePath());
    } else {
      throw new RuntimeException("path file not exists !");
    }
    String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    // A null or empty duration string yields 0 here, while the unparsed string is still returned.
    durationMs = TextUtils.isEmpty(time) ? 0 : Long.valueOf(time);
    return time;
  }

  public void release() {
    try {
      if (retriever != null) {
        retriever.release();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes this cast a no-op, so the original throwable propagates unchanged without
    // being declared.
    throw (T) thrown;
  }
}
