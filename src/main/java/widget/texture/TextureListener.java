package widget.texture;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Keeps the preview's size and rotation in step with its texture and tells the preview's callback.
 */
public class TextureListener implements TextureView.SurfaceTextureListener {

    public final RotatableTextureView preview;

    public TextureListener(RotatableTextureView preview) {
        this.preview = preview;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The size is stored first, so updateTransform and the callback both see the new size.
        this.preview.setPreviewSize(width, height);
        this.preview.updateTransform();
        this.preview.dispatchSurfaceChanged();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.preview.setPreviewSize(width, height);
        this.preview.updateTransform();
        this.preview.dispatchSurfaceChanged();
    }

    /**
     * The size drops to 0 before the texture goes, so the callback can tell the surface is gone.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.preview.setPreviewSize(0, 0);
        this.preview.dispatchSurfaceChanged();
        // Returning true lets the TextureView release the texture itself; nothing may draw on it
        // after this.
        return true;
    }

    /**
     * Frames need no bookkeeping here.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
