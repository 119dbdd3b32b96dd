/*
 * Animation listener for the top bar fade-in. When the animation ends, it calls topBarFadeInEnd3
 * on the player and then sets the top bar VISIBLE so the bar stays shown. Start and repeat events
 * are ignored.
 */
package app.videoplayer;

import android.view.View;
import android.view.animation.Animation;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 视图显示动画监听者
 */

public class ControllerFadeInListener implements Animation.AnimationListener {

    public final MediaVideoPlayer player;

    public ControllerFadeInListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MediaVideoPlayer.topBarFadeInEnd3(player);
        MediaVideoPlayer.getTopBar(player).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
