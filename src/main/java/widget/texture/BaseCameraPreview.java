/*
 * Holds the size of a camera preview surface and its one callback; subclasses provide the view,
 * the texture and the surface. Setting the size and then calling dispatchSurfaceChanged is how a
 * subclass reports that a surface has appeared, resized or gone; a width of 0 means the surface is
 * gone.
 */
package widget.texture;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

/**
 * A surface a camera preview is drawn on: its size, and the callback told when the surface comes,
 * changes size or goes.
 */
public abstract class BaseCameraPreview {

    public interface Callback {
        void onSurfaceChanged();
    }

    /**
     * Only one callback is held, so setCallback replaces any earlier one.
     */
    public Callback callback;
    public int previewWidth;
    public int previewHeight;

    public abstract void setRotation(int degrees);

    public abstract void setBufferSize(int w, int h);

    public abstract Class getTextureClass();

    public abstract Surface createSurface();

    public abstract SurfaceTexture getSurfaceTexture();

    public abstract View getView();

    public abstract boolean isAvailable();

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPreviewSize(int w, int h) {
        this.previewWidth = w;
        this.previewHeight = h;
    }

    public int getPreviewWidth() {
        return this.previewWidth;
    }

    public int getPreviewHeight() {
        return this.previewHeight;
    }

    /**
     * With no callback set, nothing happens.
     */
    public void dispatchSurfaceChanged() {
        if (this.callback != null) {
            this.callback.onSurfaceChanged();
        }
    }
}
