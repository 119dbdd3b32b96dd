/*
 * Provides a camera preview backed by a TextureView. It is inflated into the given container and
 * exposes its SurfaceTexture, a Surface over it, and a rotation applied as a transform matrix. The
 * SurfaceTexture is null until the TextureView makes it available, so isAvailable should be
 * checked before setBufferSize or createSurface.
 */
package widget.texture;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import app.overlay.IdRes;
import app.overlay.LayoutRes;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class RotatableTextureView extends BaseCameraPreview {
    public final TextureView textureView;
    public int rotation;

    public RotatableTextureView(Context context, ViewGroup container) {
        // With a non-null container, View.inflate attaches the layout to it and returns the
        // container, so the lookup below searches the container.
        View view = View.inflate(context, LayoutRes.texture_view, container);
        this.textureView = (TextureView) view.findViewById(IdRes.texture_view);
        this.textureView.setSurfaceTextureListener(new TextureListener(this));
    }

    @Override
    public void setRotation(int degrees) {
        this.rotation = degrees;
        this.updateTransform();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public void setBufferSize(int w, int h) {
        this.textureView.getSurfaceTexture().setDefaultBufferSize(w, h);
    }

    @Override
    public Class getTextureClass() {
        return SurfaceTexture.class;
    }

    @Override
    public Surface createSurface() {
        // Each call wraps the current SurfaceTexture in a new Surface.
        return new Surface(this.textureView.getSurfaceTexture());
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return this.textureView.getSurfaceTexture();
    }

    @Override
    public View getView() {
        return this.textureView;
    }

    @Override
    public boolean isAvailable() {
        return this.textureView.getSurfaceTexture() != null;
    }

    /**
     * Apply the current rotation to the texture view by mapping its corners
     */
    public void updateTransform() {
        Matrix m = new Matrix();
        // The remainder is 90 for 90 and 270 degrees, which map the corners in the same w x h box.
        if (this.rotation % 180 == 90) {
            int w = this.getPreviewWidth();
            int h = this.getPreviewHeight();
            float[] from = new float[]{
                    0, 0,
                    w, 0,
                    0, h,
                    w, h,
            };
            // For 90 degrees, (0,0) goes to (0,h), (w,0) to (0,0), (0,h) to (w,h) and (w,h) to
            // (w,0). The 270 table is the reverse turn.
            float[] to = this.rotation == 90 ? new float[]{
                    0, h,
                    0, 0,
                    w, h,
                    w, 0,
            } : new float[]{
                    w, 0,
                    w, h,
                    0, 0,
                    0, h,
            };
            m.setPolyToPoly(from, 0, to, 0, 4);
        } else if (this.rotation == 180) {
            // 180 degrees rotates about the centre of the preview. 0 and any other value keep the
            // identity matrix.
            m.postRotate(180, this.getPreviewWidth() / 2, this.getPreviewHeight() / 2);
        }
        this.textureView.setTransform(m);
    }

}
