/*
 * A horizontal bar whose two thumbs pick a sub-range of absoluteMin..absoluteMax. valueToX and
 * xToValue map between values and pixels, keeping thumbWidth free at each end. onTouchEvent
 * chooses the nearer thumb on press, moves it through moveThumb on drag and release, and reports
 * changes through notifyListener. onDraw shades everything outside the selection and frames the
 * selection with its thumbs.
 */
package com.afollestad.recorder.engine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar over absoluteMin..absoluteMax (milliseconds) with two thumbs that choose a range. The
 * range never gets shorter than min_cut_time. The listener hears the motion event's action (0
 * down, 1 up, 2 move) with the thumb being dragged.
 */
public class RangeSeekBar extends View {

    /**
     * Identifies which thumb a drag moves.
     */
    public enum Thumb { MIN, MAX }

    public interface OnRangeChangeListener {
        void onRangeChanged(RangeSeekBar rangeSeekBar, long minValue, long maxValue, int action,
                            boolean isByUser, Thumb pressedThumb);
    }

    public final long absoluteMin;
    public final long absoluteMax;
    public long selectedMin;
    public long selectedMax;
    /**
     * Starts at 0. moveThumb enforces it, but the setSelected methods do not.
     */
    public long min_cut_time;
    /**
     * Starts false, so by default the listener hears only press and release.
     */
    public boolean notifyWhileDragging;
    public OnRangeChangeListener listener;
    /**
     * Null while no thumb is being dragged.
     */
    public Thumb pressedThumb;
    public final float thumbWidth;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        this.selectedMin = absoluteMin;
        this.selectedMax = absoluteMax;
        // 12 dp in pixels; for example, density 2.0 gives 24 px.
        this.thumbWidth = 12 * context.getResources().getDisplayMetrics().density;
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMinValue(long value) {
        // Clamps to absoluteMin..selectedMax. For example, with a range of 0..10000 and
        // selectedMax 8000, a value of 9000 becomes 8000.
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        // Clamps to selectedMin..absoluteMax.
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    public void setMin_cut_time(long minCutTime) {
        this.min_cut_time = minCutTime;
    }

    public void setNotifyWhileDragging(boolean notify) {
        this.notifyWhileDragging = notify;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no size constraint, the view falls back to 200 px wide and four thumb widths tall.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 200 : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (thumbWidth * 4) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** The x of a value, the thumbs' half width kept free at both ends. */
    public float valueToX(long value) {
        // For example, width 248 and thumbWidth 24 leave 200 usable pixels. Over a range of
        // 0..10000, the value 5000 maps to 24 + 100 = 124. An empty span puts every value at
        // thumbWidth.
        float usable = getWidth() - 2 * thumbWidth;
        double span = absoluteMax - absoluteMin;
        return (float) (thumbWidth + (span <= 0 ? 0 : (value - absoluteMin) / span * usable));
    }

    public long xToValue(float x) {
        float usable = getWidth() - 2 * thumbWidth;
        // A view too narrow to have any track maps every x to absoluteMin.
        if (usable <= 0) return absoluteMin;
        // The ratio is clamped to 0..1, so touches past either end snap to the limits. Continuing
        // the example above, x = 124 gives 0.5, which maps to 5000.
        double ratio = Math.max(0, Math.min(1, (x - thumbWidth) / usable));
        return absoluteMin + Math.round(ratio * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = valueToX(selectedMin);
        float right = valueToX(selectedMax);
        // Translucent black shades the parts outside the selection.
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xFFFF6F00);
        // Orange bars a quarter thumb thick run along the top and bottom of the selection.
        canvas.drawRect(left, 0, right, thumbWidth / 4, paint);
        canvas.drawRect(left, getHeight() - thumbWidth / 4, right, getHeight(), paint);
        // The thumbs sit just outside the selection's edges, so they never cover the chosen range.
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the thumb nearer the touch; on a tie, MIN wins.
                pressedThumb = Math.abs(x - valueToX(selectedMin)) <= Math.abs(x - valueToX(selectedMax))
                        ? Thumb.MIN : Thumb.MAX;
                // Stops a scrolling parent from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                notifyListener(MotionEvent.ACTION_DOWN);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until a down event has picked a thumb.
                if (pressedThumb == null) return true;
                moveThumb(xToValue(x));
                if (notifyWhileDragging) notifyListener(MotionEvent.ACTION_MOVE);
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel is handled like a release, so the listener gets action 1 for both.
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    moveThumb(xToValue(x));
                    notifyListener(MotionEvent.ACTION_UP);
                }
                // Cleared after the release, so the next gesture must start with a new down event.
                pressedThumb = null;
                return true;
            default:
                return true;
        }
    }

    /** Moves the pressed thumb to value, keeping at least min_cut_time between the thumbs. */
    public void moveThumb(long value) {
        if (pressedThumb == Thumb.MIN) {
            // For example, with selectedMax 8000, min_cut_time 2000 and a value of 7000, the MIN
            // thumb stops at 6000.
            selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - min_cut_time));
        } else {
            // The MAX thumb stays at least min_cut_time above selectedMin and at most absoluteMax.
            selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + min_cut_time));
        }
        invalidate();
    }

    public void notifyListener(int action) {
        if (listener != null) {
            // isByUser is always true here, because this is called only from touch handling.
            listener.onRangeChanged(this, selectedMin, selectedMax, action, true, pressedThumb);
        }
    }
}
