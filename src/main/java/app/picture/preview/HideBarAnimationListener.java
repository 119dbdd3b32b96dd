/*
 * Animation listener that hides the preview's top bar when the animation it is attached to ends.
 * The start and repeat callbacks only reject a null argument. Hiding at the end, not at the start,
 * leaves the bar visible while the animation plays.
 */
package app.picture.preview;

import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.view.View;

import com.afollestad.recorder.engine.picture.PicturePreView;

import kotlin.jvm.internal.Intrinsics;

public final class HideBarAnimationListener implements Animation.AnimationListener {
    public final PicturePreView preview;

    public HideBarAnimationListener(PicturePreView preview) {
        this.preview = preview;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        RelativeLayout topBar = PicturePreView.getTopBar(preview);
        // A null top bar is skipped, so nothing is hidden.
        if (topBar != null) {
            // INVISIBLE keeps the bar's layout space instead of collapsing it.
            topBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }
}
