/*
 * Reacts to the end of the hand animation started by GuideHandAnimationRunnable. It swaps the
 * guide's switch icon to another drawable and schedules the activity's delayed runnable. The other
 * three callbacks do nothing.
 */
package app.guide;

import android.animation.Animator;
import android.os.Handler;
import android.widget.ImageView;

import app.res.ViewIds;

import com.selnemex.recorder.splash.GuideActivity;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class GuideAnimatorListener implements Animator.AnimatorListener {
    public final GuideHandAnimationRunnable owner;

    public GuideAnimatorListener(GuideHandAnimationRunnable runnable) {
        this.owner = runnable;
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // Views come from the activity's view cache and may be null, so each one is checked before
        // use.
        ImageView imageView = (ImageView) owner.activity.getCachedView(ViewIds.switch_icon_guide);
        if (imageView != null) {
            imageView.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.ko));
        }
        Handler handler = GuideActivity.access$getHandler$p(owner.activity);
        // With no handler, nothing is scheduled and the sequence stops after the icon swap.
        if (handler != null) {
            // This waits 800 ms after the 600 ms hand animation before the next step runs.
            handler.postDelayed(GuideActivity.access$getDelayedRunnable$p(owner.activity), 800L);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationStart(Animator animation) {}
}
