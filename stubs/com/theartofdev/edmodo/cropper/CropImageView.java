// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper
// is not served here): shows a bitmap with a crop window that a drag moves (inside) or resizes
// (near a corner), optionally held to an aspect ratio, and crops the bitmap to that window.
// Only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

/**
 * Draws the image, the shade and the crop window itself as one plain View, unlike the library's
 * CropImageView, which is a FrameLayout that holds an image view under a separate crop overlay
 * view.
 */
public class CropImageView extends View {

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;
        private final Uri uri;
        private final Rect cropRect;

        CropResult(Bitmap bitmap, Uri uri, Rect cropRect) {
            this.bitmap = bitmap;
            this.uri = uri;
            this.cropRect = cropRect;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Uri getOriginalUri() {
            return uri;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint windowPaint = new Paint();
    private final Paint shadePaint = new Paint();
    private OnSetImageUriCompleteListener setImageListener;
    private OnCropImageCompleteListener cropListener;
    private Bitmap bitmap;
    private Uri imageUri;
    /** The crop window in bitmap pixels. */
    private final RectF window = new RectF();
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    private float lastX;
    private float lastY;
    private int dragMode; // 0 none, 1 move, 2 resize from the nearest corner
    private boolean dragLeft;
    private boolean dragTop;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStrokeWidth(3f);
        shadePaint.setColor(0x99000000);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        setImageListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropListener = listener;
    }

    /** Decodes the image off the main thread; the listener hears the outcome on the main thread. */
    public void setImageUriAsync(final Uri uri) {
        imageUri = uri;
        // The stream is decoded whole at full size and never turned by its EXIF orientation,
        // unlike the library, which samples large images down and by default rotates them by their
        // EXIF data.
        new Thread(() -> {
            Bitmap decoded = null;
            Exception error = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
                if (decoded == null) error = new IllegalArgumentException("Cannot decode " + uri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = decoded;
            final Exception failure = error;
            mainHandler.post(() -> {
                if (result != null) setImageBitmap(result);
                if (setImageListener != null) setImageListener.onSetImageUriComplete(this, uri, failure);
            });
        }).start();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The window starts as the whole image here, while the library insets its first crop
        // window by a padding ratio that defaults to a tenth on each side.
        window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        applyAspectRatio();
        invalidate();
    }

    /**
     * Only the ratio is stored, so it takes effect once setFixedAspectRatio(true) is called; the
     * library's setAspectRatio also switches the fixed ratio on.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        applyAspectRatio();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        applyAspectRatio();
    }

    /** The crop window in bitmap pixels, or null before an image is set. */
    public Rect getCropRect() {
        if (bitmap == null) return null;
        Rect rect = new Rect();
        window.round(rect);
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    /** Sets the crop window in bitmap pixels (kept inside the image and to a fixed ratio). */
    public void setCropRect(Rect rect) {
        if (bitmap == null || rect == null) return;
        window.set(rect);
        clampWindow();
        if (fixedAspectRatio) applyAspectRatio();
        invalidate();
    }

    /** Crops off the main thread; the listener gets the cropped bitmap on the main thread. */
    public void getCroppedImageAsync() {
        final Bitmap source = bitmap;
        final Rect rect = getCropRect();
        new Thread(() -> {
            final Bitmap cropped = (source == null || rect == null || rect.isEmpty()) ? null
                    : Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
            mainHandler.post(() -> {
                if (cropListener != null) cropListener.onCropImageComplete(this, new CropResult(cropped, imageUri, rect));
            });
        }).start();
    }

    /** Shrinks the window around its centre to the chosen ratio, as large as fits the image. */
    private void applyAspectRatio() {
        if (!fixedAspectRatio || bitmap == null || aspectX <= 0 || aspectY <= 0) return;
        float ratio = aspectX / (float) aspectY;
        float w = bitmap.getWidth();
        float h = w / ratio;
        if (h > bitmap.getHeight()) {
            h = bitmap.getHeight();
            w = h * ratio;
        }
        float cx = window.centerX();
        float cy = window.centerY();
        window.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        clampWindow();
        invalidate();
    }

    private void clampWindow() {
        if (bitmap == null) return;
        float dx = 0, dy = 0;
        if (window.left < 0) dx = -window.left;
        if (window.right > bitmap.getWidth()) dx = bitmap.getWidth() - window.right;
        if (window.top < 0) dy = -window.top;
        if (window.bottom > bitmap.getHeight()) dy = bitmap.getHeight() - window.bottom;
        window.offset(dx, dy);
        window.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** Scale from bitmap pixels to view pixels, the image fitted and centred. */
    private float scale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return 1f;
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    private float offsetX() {
        return bitmap == null ? 0 : (getWidth() - bitmap.getWidth() * scale()) / 2;
    }

    private float offsetY() {
        return bitmap == null ? 0 : (getHeight() - bitmap.getHeight() * scale()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        float s = scale();
        RectF dst = new RectF(offsetX(), offsetY(), offsetX() + bitmap.getWidth() * s, offsetY() + bitmap.getHeight() * s);
        canvas.drawBitmap(bitmap, null, dst, null);
        RectF win = new RectF(offsetX() + window.left * s, offsetY() + window.top * s,
                offsetX() + window.right * s, offsetY() + window.bottom * s);
        canvas.drawRect(dst.left, dst.top, dst.right, win.top, shadePaint);
        canvas.drawRect(dst.left, win.bottom, dst.right, dst.bottom, shadePaint);
        canvas.drawRect(dst.left, win.top, win.left, win.bottom, shadePaint);
        canvas.drawRect(win.right, win.top, dst.right, win.bottom, shadePaint);
        canvas.drawRect(win, windowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float s = scale();
        float x = (event.getX() - offsetX()) / s;
        float y = (event.getY() - offsetY()) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float touch = 24 * getResources().getDisplayMetrics().density / s;
                dragLeft = Math.abs(x - window.left) < Math.abs(x - window.right);
                dragTop = Math.abs(y - window.top) < Math.abs(y - window.bottom);
                float cornerX = dragLeft ? window.left : window.right;
                float cornerY = dragTop ? window.top : window.bottom;
                if (Math.abs(x - cornerX) <= touch && Math.abs(y - cornerY) <= touch) {
                    dragMode = 2;
                } else if (window.contains(x, y)) {
                    dragMode = 1;
                } else {
                    dragMode = 0;
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragMode == 1) {
                    window.offset(x - lastX, y - lastY);
                    clampWindow();
                } else if (dragMode == 2) {
                    resizeTo(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = 0;
                return true;
            default:
                return true;
        }
    }

    private void resizeTo(float x, float y) {
        float min = 1f;
        x = Math.max(0, Math.min(bitmap.getWidth(), x));
        y = Math.max(0, Math.min(bitmap.getHeight(), y));
        if (dragLeft) window.left = Math.min(x, window.right - min); else window.right = Math.max(x, window.left + min);
        if (dragTop) window.top = Math.min(y, window.bottom - min); else window.bottom = Math.max(y, window.top + min);
        if (fixedAspectRatio && aspectX > 0 && aspectY > 0) {
            // keep the ratio by fitting the height to the new width, anchored at the fixed corner
            float h = window.width() * aspectY / aspectX;
            if (dragTop) window.top = window.bottom - h; else window.bottom = window.top + h;
            if (window.top < 0 || window.bottom > bitmap.getHeight()) {
                h = dragTop ? window.bottom : bitmap.getHeight() - window.top;
                float w = h * aspectX / aspectY;
                if (dragTop) window.top = window.bottom - h; else window.bottom = window.top + h;
                if (dragLeft) window.left = window.right - w; else window.right = window.left + w;
            }
        }
    }
}
