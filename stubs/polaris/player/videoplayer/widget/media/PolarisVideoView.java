// Stand-in for the in-house player kit (not served here): the video view of the player screen,
// playing a file through android.media.MediaPlayer (media.player.VideoEngine) on its surface.
// Only the members the player screen calls.
package polaris.player.videoplayer.widget.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import media.player.VideoEngine;

/**
 * Plays one file. A start or seek asked for before the file is prepared is done once it is; the
 * whole file is local, so buffering is over (info 702) as soon as playback runs.
 */
public class PolarisVideoView extends SurfaceView implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener {
    public boolean prepared;
    private VideoEngine engine;
    private SurfaceHolder surfaceHolder;
    private boolean startWhenPrepared;
    private int seekWhenPrepared = -1;
    private int bufferPercentage;
    private VideoEngine.OnPreparedListener onPreparedListener;
    private VideoEngine.OnCompletionListener onCompletionListener;
    private VideoEngine.OnErrorListener onErrorListener;
    private VideoEngine.OnInfoListener onInfoListener;

    public PolarisVideoView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public PolarisVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public PolarisVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    public void setOnPreparedListener(VideoEngine.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(VideoEngine.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(VideoEngine.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(VideoEngine.OnInfoListener listener) {
        onInfoListener = listener;
    }

    /** Drops any file played before and prepares this one in the background. */
    public void setVideoPath(String path) {
        release();
        engine = new VideoEngine();
        MediaPlayer player = engine.mediaPlayer;
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnBufferingUpdateListener(this);
        try {
            player.setDataSource(path);
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
        } catch (Exception e) {
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void start() {
        if (!prepared) {
            startWhenPrepared = true;
            return;
        }
        engine.mediaPlayer.start();
        post(new Runnable() {
            @Override
            public void run() {
                if (onInfoListener != null && engine != null) {
                    onInfoListener.onInfo(engine, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
                }
            }
        });
    }

    public void pause() {
        startWhenPrepared = false;
        if (prepared && engine.mediaPlayer.isPlaying()) {
            engine.mediaPlayer.pause();
        }
    }

    public void seekTo(int position) {
        if (prepared) {
            engine.mediaPlayer.seekTo(position);
        } else {
            seekWhenPrepared = position;
        }
    }

    public int getDuration() {
        return prepared ? engine.getDuration() : 0;
    }

    public int getCurrentPosition() {
        if (!prepared) {
            return seekWhenPrepared > 0 ? seekWhenPrepared : 0;
        }
        return engine.mediaPlayer.getCurrentPosition();
    }

    public int getBufferPercentage() {
        return bufferPercentage;
    }

    public void release() {
        if (engine != null) {
            engine.mediaPlayer.reset();
            engine.mediaPlayer.release();
            engine = null;
        }
        prepared = false;
        startWhenPrepared = false;
        seekWhenPrepared = -1;
        bufferPercentage = 0;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(engine);
        }
        if (seekWhenPrepared >= 0) {
            mp.seekTo(seekWhenPrepared);
            seekWhenPrepared = -1;
        }
        if (startWhenPrepared) {
            startWhenPrepared = false;
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(engine);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        startWhenPrepared = false;
        return onErrorListener != null && onErrorListener.onError(engine, what, extra);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return onInfoListener != null && onInfoListener.onInfo(engine, what, extra);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercentage = percent;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (engine != null) {
            engine.mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (engine != null) {
            engine.mediaPlayer.setDisplay(null);
        }
    }
}
