/*
 * Animation listener that hides the preview's bottom bar when the animation it is attached to
 * ends. The start and repeat callbacks only reject a null argument. Hiding at the end, not at the
 * start, leaves the bar visible while the animation plays.
 */
package app.picture.preview;

import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.view.View;

import com.afollestad.recorder.engine.picture.PicturePreView;

import kotlin.jvm.internal.Intrinsics;

public final class HidePanelAnimationListener implements Animation.AnimationListener {
    public final PicturePreView preview;

    public HidePanelAnimationListener(PicturePreView preview) {
        this.preview = preview;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        RelativeLayout bottomBar = PicturePreView.getBottomBar(preview);
        // A null bottom bar is skipped, so nothing is hidden.
        if (bottomBar != null) {
            // INVISIBLE keeps the bar's layout space instead of collapsing it.
            bottomBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }
}
