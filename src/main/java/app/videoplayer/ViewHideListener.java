/*
 * Animation listener for the bottom bar fade-out. When the animation ends, it calls
 * bottomBarFadeOutEnd2 on the player and sets the bottom bar INVISIBLE, not GONE, so the bar keeps
 * its layout space. Start and repeat events are ignored.
 */
package app.videoplayer;

import android.view.View;
import android.view.animation.Animation;

import com.selnemex.recorder.videoplayer.MediaVideoPlayer;

/**
 * 视图隐藏听者
 */

public class ViewHideListener implements Animation.AnimationListener {

    public final MediaVideoPlayer player;

    public ViewHideListener(MediaVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MediaVideoPlayer.bottomBarFadeOutEnd2(player);
        MediaVideoPlayer.getBottomBar(player).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
