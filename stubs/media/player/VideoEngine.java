// Stand-in for the in-house player kit (not served here): the engine under PolarisVideoView, which
// plays through android.media.MediaPlayer. Only the members the player screen calls.
package media.player;

import android.media.MediaPlayer;

/** One playback engine: the MediaPlayer it drives and the callbacks it reports through. */
public class VideoEngine {
    public interface OnPreparedListener {
        void onPrepared(VideoEngine engine);
    }

    public interface OnCompletionListener {
        void onCompletion(VideoEngine engine);
    }

    public interface OnErrorListener {
        boolean onError(VideoEngine engine, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(VideoEngine engine, int what, int extra);
    }

    public final MediaPlayer mediaPlayer = new MediaPlayer();

    /** The length in ms; 0 while the player has none (not prepared, or in error). */
    public int getDuration() {
        try {
            return mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }
}
