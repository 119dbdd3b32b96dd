/*
 * Animation listener for the top bar fade-out. When the animation ends, it calls topBarFadeOutEnd4
 * on the player and sets the top bar INVISIBLE, not GONE, so the bar keeps its layout space. Start
 * and repeat events are ignored.
 */
package app.videoplayer;

import android.view.View;
import android.view.animation.Animation;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 视图隐藏听者
 */

public class ControllerFadeOutListener implements Animation.AnimationListener {

    public final MediaVideoPlayer player;

    public ControllerFadeOutListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MediaVideoPlayer.topBarFadeOutEnd4(player);
        MediaVideoPlayer.getTopBar(player).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
