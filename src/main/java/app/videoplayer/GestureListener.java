/*
 * Turns touch drags on the player into seek, volume and brightness changes. onDown starts a
 * gesture in the player. On a scroll where the mode is still None and the drag exceeds 50 pixels,
 * the dominant axis and the start point choose a touch mode. Each scroll then applies the total
 * drag since the down event in that mode.
 */
package app.videoplayer;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 手势监听
 */

public class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final MediaVideoPlayer player;

    public GestureListener(MediaVideoPlayer player) {
        super();
        this.player = player;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        MediaVideoPlayer.beginGesture(player, e);
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float dragY = e2.getY() - e1.getY();
        float dragX = e2.getX() - e1.getX();
        int givenX = (int) e1.getX();
        // The mode is only chosen while it is None, so a drag that turns from horizontal to
        // vertical keeps its first mode.
        if (MediaVideoPlayer.getTouchMode(player) == MediaVideoPlayer.TouchMode.None) {
            if (Math.abs(dragX) > Math.abs(dragY)) {
                if (Math.abs(dragX) > 50.0F) {
                    MediaVideoPlayer.setTouchMode(player, MediaVideoPlayer.TouchMode.SeekProgress);
                    // The current time is stored under videoplayerwizardtime each time a gesture
                    // mode is chosen.
                    if (MediaVideoPlayer.getPrefs(player) != null)
                        MediaVideoPlayer.getPrefs(player).edit().putLong("videoplayerwizardtime", System.currentTimeMillis()).apply();
                }
            } else {
                if (Math.abs(dragY) > 50.0F) {
                    // A vertical drag picks volume in the right third of the screen and brightness
                    // in the left third. On a screen 1080 pixels wide, a start x above 720 changes
                    // volume, below 360 changes brightness, and the middle third sets no mode.
                    if (givenX > MediaVideoPlayer.callGetScreenWidth(player) * 2 / 3) {
                        MediaVideoPlayer.setTouchMode(player, MediaVideoPlayer.TouchMode.ChangeVolume);
                        if (MediaVideoPlayer.getPrefs(player) != null)
                            MediaVideoPlayer.getPrefs(player).edit().putLong("videoplayerwizardtime", System.currentTimeMillis()).apply();
                    } else if (givenX < MediaVideoPlayer.callGetScreenWidth(player) / 3) {
                        MediaVideoPlayer.setTouchMode(player, MediaVideoPlayer.TouchMode.ChangeBrightness);
                        if (MediaVideoPlayer.getPrefs(player) != null)
                            MediaVideoPlayer.getPrefs(player).edit().putLong("videoplayerwizardtime", System.currentTimeMillis()).apply();
                    }
                }
            }
        }
        //根据模式进行操作
        switch (MediaVideoPlayer.getTouchMode(player)) {
            case ChangeVolume:
                // dragY is negated so an upward drag gives a positive amount; for example, a drag
                // 120 pixels up passes 120. The values are totals since the down event, not deltas
                // per scroll.
                MediaVideoPlayer.adjustVolume(player, (int) -dragY);
                break;
            case ChangeBrightness:
                MediaVideoPlayer.adjustBrightness(player, (int) -dragY);
                break;
            case SeekProgress:
                // A horizontal drag seeks by the signed total x distance, so a drag to the right
                // gives a positive amount.
                MediaVideoPlayer.seekBy(player, (int) dragX, false);
                break;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

}
