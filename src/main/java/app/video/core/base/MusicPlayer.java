package app.video.core.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays the music picked for a video in the editor, looping, so its range can be heard.
 */
public class MusicPlayer {

    public final Context context;
    public MediaPlayer player;
    public boolean prepared;

    public MusicPlayer(Context context) {
        this.context = context;
    }

    /** Makes a fresh player, releasing any earlier one. */
    public void load() {
        release();
        player = new MediaPlayer();
        player.setLooping(true);
    }

    /** Opens the file; a file that can't be opened leaves the player silent. */
    public void setPath(String path) {
        if (player == null) load();
        // Cleared first, so after a failed open every call except setVolume does nothing.
        prepared = false;
        try {
            // reset() returns the player to idle, which setDataSource needs, whatever state it was
            // in.
            player.reset();
            player.setDataSource(path);
            player.setLooping(true);
            // Synchronous: blocks the caller until the file is ready.
            player.prepare();
            prepared = true;
        } catch (Exception e) {
            Log.e("MusicPlayer", "cannot open " + path, e);
        }
    }

    public void play() {
        // prepared guards against calls that throw IllegalStateException before prepare().
        if (player != null && prepared && !player.isPlaying()) player.start();
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) player.pause();
    }

    /** Stops the sound and goes back to the start. */
    public void stop() {
        if (player != null && prepared) {
            if (player.isPlaying()) player.pause();
            // Seeking back to the start is what makes the next play() begin at the start.
            player.seekTo(0);
        }
    }

    public void seekTo(int positionMs) {
        if (player != null && prepared) player.seekTo(positionMs);
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public void setVolume(float left, float right) {
        if (player != null) player.setVolume(left, right);
    }

    public void release() {
        if (player != null) {
            player.release();
            // Nulled so the released player is never touched again; load() makes a fresh one.
            player = null;
        }
        prepared = false;
    }
}
