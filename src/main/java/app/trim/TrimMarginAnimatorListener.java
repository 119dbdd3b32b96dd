/*
 * Slides the activity's position layout sideways during an animation by writing each animated
 * value into the left margin of one shared params object and reapplying it.
 */
package app.trim;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class TrimMarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final TrimVideoActivity activity;
  public final FrameLayout.LayoutParams params;

  public TrimMarginAnimatorListener(TrimVideoActivity activity, FrameLayout.LayoutParams params) {
    this.activity = activity;
    this.params = params;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    // The cast expects an Integer, so the animator must produce ints, such as one from
    // ValueAnimator.ofInt.
    params.leftMargin = (int) animation.getAnimatedValue();
    TrimVideoActivity.getPositionLayout(activity).setLayoutParams(params);
  }
}
