// Stand-in for the floating-ball library's paint board view (com.huxq17.floatball; never
// published): a view the finger draws strokes on, with the brush of PaintState, clear, undo and
// redo.
package com.huxq17.floatball.libarary.paintboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.paint.board.tools.state.PaintState;

/**
 * Strokes are kept as lines (path and paint): drawn ones in the saved list, undone ones in the
 * deleted list, from where redo takes them back. The lines are painted onto the board's bitmap.
 */
public class BoardView extends View {
    /** Told when the finger starts a stroke. */
    public interface OnDownListener {
        void onDown();
    }

    private static final class Line {
        final Path path;
        final Paint paint;

        Line(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    private final List<Line> savedLines = new ArrayList<>();
    private final List<Line> deletedLines = new ArrayList<>();
    private Line currentLine;
    private float lastX;
    private float lastY;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private OnDownListener onDownAction;

    public BoardView(Context context) {
        super(context);
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDownAction(OnDownListener action) {
        onDownAction = action;
    }

    /** Clears the board: every line, drawn or undone, is dropped. */
    public void clear() {
        savedLines.clear();
        deletedLines.clear();
        redraw();
    }

    /** Undo: the last drawn line goes to the deleted list. */
    public void undo() {
        if (!savedLines.isEmpty()) {
            deletedLines.add(savedLines.remove(savedLines.size() - 1));
            redraw();
        }
    }

    /** Redo: the last undone line is drawn again. */
    public void redo() {
        if (!deletedLines.isEmpty()) {
            savedLines.add(deletedLines.remove(deletedLines.size() - 1));
            redraw();
        }
    }

    public int getSavelineSize() {
        return savedLines.size();
    }

    public int getDeleteLinesSize() {
        return deletedLines.size();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            redraw();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(PaintState.color);
                paint.setStrokeWidth(PaintState.strokeWidth);
                Path path = new Path();
                path.moveTo(x, y);
                currentLine = new Line(path, paint);
                lastX = x;
                lastY = y;
                if (onDownAction != null) {
                    onDownAction.onDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentLine != null) {
                    currentLine.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentLine != null) {
                    currentLine.path.lineTo(x, y);
                    savedLines.add(currentLine);
                    if (bitmapCanvas != null) {
                        bitmapCanvas.drawPath(currentLine.path, currentLine.paint);
                    }
                    currentLine = null;
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        if (currentLine != null) {
            canvas.drawPath(currentLine.path, currentLine.paint);
        }
    }

    private void redraw() {
        if (bitmapCanvas != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
            for (Line line : savedLines) {
                bitmapCanvas.drawPath(line.path, line.paint);
            }
        }
        invalidate();
    }
}
