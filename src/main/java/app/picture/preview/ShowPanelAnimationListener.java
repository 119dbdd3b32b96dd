/*
 * Animation listener that makes the preview's bottom bar visible when the animation it is attached
 * to ends. The start and repeat callbacks only reject a null argument. It undoes the INVISIBLE
 * state set by the hide listener for the same bar.
 */
package app.picture.preview;

import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.view.View;

import com.afollestad.recorder.engine.picture.PicturePreView;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPanelAnimationListener implements Animation.AnimationListener {
    public final PicturePreView preview;

    public ShowPanelAnimationListener(PicturePreView picturePreView) {
        this.preview = picturePreView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        RelativeLayout bottomBar = PicturePreView.getBottomBar(preview);
        // A null bottom bar is skipped, so this call does nothing before the bar exists.
        if (bottomBar != null) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }
}
