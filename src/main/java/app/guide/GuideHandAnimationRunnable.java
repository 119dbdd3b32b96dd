/*
 * Slides the guide's hand image sideways over 600 ms, choosing its path by the device language,
 * and sets the switch icon to its starting drawable at the same moment. A GuideAnimatorListener
 * attached to the animator takes over when the slide ends. Nothing happens if the hand view is not
 * in the activity's view cache.
 */
package app.guide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.res.ViewIds;

import com.selnemex.recorder.splash.GuideActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class GuideHandAnimationRunnable implements Runnable {
    public final GuideActivity activity;

    public GuideHandAnimationRunnable(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageView imageView = (ImageView) activity.getCachedView(ViewIds.hand_guide);
        if (imageView != null) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            // getLanguage gives the bare language code, so every regional variant of a language
            // matches the checks below.
            String language = locale.getLanguage();
            ObjectAnimator animator;
            // Urdu, Arabic and Persian move the hand in the other direction
            if (Intrinsics.areEqual("ur", (Object) language) || 
                Intrinsics.areEqual("ar", (Object) language) || 
                Intrinsics.areEqual("fa", (Object) language)) {
                // There are four keyframes at the temp view's pivotX minus bottomMargin, stepping
                // 0, 5, 25 and 40 pixels further. With pivotX 100 and bottomMargin 20, the hand
                // moves through 80, 75, 55 and 40.
                animator = ObjectAnimator.ofFloat((ImageView) activity.getCachedView(ViewIds.hand_guide), "translationX", ((ImageView) activity.getCachedView(ViewIds.hand_guide_temp)).getPivotX() - GuideActivity.access$getBottomMargin$p(activity), ((ImageView) activity.getCachedView(ViewIds.hand_guide_temp)).getPivotX() - GuideActivity.access$getBottomMargin$p(activity) - 5, ((ImageView) activity.getCachedView(ViewIds.hand_guide_temp)).getPivotX() - GuideActivity.access$getBottomMargin$p(activity) - 25, ((ImageView) activity.getCachedView(ViewIds.hand_guide_temp)).getPivotX() - GuideActivity.access$getBottomMargin$p(activity) - 40);
                Intrinsics.checkExpressionValueIsNotNull(animator, "ObjectAnimator.ofFloat(\n…                        )");
            } else {
                // The first three keyframes are pivotX minus topMargin plus 0, 10 and 20. The last
                // is pivotX plus topMargin minus 25. With pivotX 100 and topMargin 20, that gives
                // 80, 90, 100 and 95.
                animator = ObjectAnimator.ofFloat((ImageView) activity.getCachedView(ViewIds.hand_guide), "translationX", ((ImageView) activity.getCachedView(ViewIds.hand_guide_temp)).getPivotX() - GuideActivity.access$getTopMargin$p(activity), ((ImageView) activity.getCachedView(ViewIds.hand_guide_temp)).getPivotX() - GuideActivity.access$getTopMargin$p(activity) + 10, ((ImageView) activity.getCachedView(ViewIds.hand_guide_temp)).getPivotX() - GuideActivity.access$getTopMargin$p(activity) + 20, ((ImageView) activity.getCachedView(ViewIds.hand_guide_temp)).getPivotX() + GuideActivity.access$getTopMargin$p(activity) - 25);
                Intrinsics.checkExpressionValueIsNotNull(animator, "ObjectAnimator.ofFloat(\n…                        )");
            }
            
            if (animator != null) {
                // The listener is attached before start() so the end callback cannot be missed.
                Animator.AnimatorListener listener = new GuideAnimatorListener(this);
                animator.addListener(listener);
            }
            if (animator != null) {
                animator.setDuration(600L);
            }
            if (animator != null) {
                animator.start();
            }
            
            // The icon is set right after start(), so it changes while the hand moves;
            // GuideAnimatorListener swaps it again at the end.
            ImageView switchIcon = (ImageView) activity.getCachedView(ViewIds.switch_icon_guide);
            if (switchIcon != null) {
                Drawable drawable = activity.getResources().getDrawable(R.drawable.kn);
                switchIcon.setImageDrawable(drawable);
            }
        }
    }
}
