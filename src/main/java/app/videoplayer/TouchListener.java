/*
 * Passes every touch on the player view to the player's gesture detector. On ACTION_UP it first
 * calls endGesture with the event.
 */
package app.videoplayer;

import android.view.MotionEvent;
import android.view.View;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 屏幕触摸操作
 */

public class TouchListener implements View.OnTouchListener {

    public final MediaVideoPlayer player;

    public TouchListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            MediaVideoPlayer.endGesture(player, event);
        }
        MediaVideoPlayer.getGestureDetector(player).onTouchEvent(event);
        // Returning true consumes the event so the view keeps receiving the rest of the touch
        // sequence.
        return true;
    }

}
