/*
 * Animation listener for the bottom bar fade-in. When the animation ends, it calls
 * bottomBarFadeInEnd on the player and then sets the bottom bar VISIBLE so the bar stays shown.
 * Start and repeat events are ignored.
 */
package app.videoplayer;

import android.view.View;
import android.view.animation.Animation;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 视图显示动画监听者
 */

public class ViewShowListener implements Animation.AnimationListener {

    public final MediaVideoPlayer player;

    public ViewShowListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MediaVideoPlayer.bottomBarFadeInEnd(player);
        MediaVideoPlayer.getBottomBar(player).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
