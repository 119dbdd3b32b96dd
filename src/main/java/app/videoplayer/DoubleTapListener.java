package app.videoplayer;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 单击监听
 */

public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

    public final MediaVideoPlayer player;

    public DoubleTapListener(MediaVideoPlayer player) {
        this.player = player;
    }

    /**
     * A single tap on the video shows the controls when hidden and hides them when shown.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        MediaVideoPlayer.accessToggleControls(player);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
