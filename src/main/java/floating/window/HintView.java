/*
 * Shows the front camera's live picture in a draggable window added through a WindowManager. The
 * constructor builds the texture preview and registers itself as that preview's callback, so the
 * camera's life follows the surface: it opens in onSurfaceChanged once a surface of non-zero width
 * exists, and it is released when the surface goes, in hide, or on any failure while opening. The
 * show method adds the window and keeps the manager, and updateLayout and dragging need that
 * manager to move the window. The static flag stops a second window from being added while one is
 * already shown.
 */
package floating.window;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;
import app.overlay.OverlayController;
import app.overlay.OverlayParams;
import widget.texture.BaseCameraPreview;
import widget.texture.RotatableTextureView;

/**
 * The floating front-camera window of the tools screen: shows the camera's preview while it is
 * on screen and can be dragged anywhere.
 */
public class HintView extends FrameLayout implements BaseCameraPreview.Callback {
    /**
     * Whether the camera window is on screen; shared, since there is only one.
     */
    public static boolean shown = false;

    public OverlayController screenInfo;
    public RotatableTextureView preview;
    public TextureView textureView;
    public Camera camera;
    /**
     * Size and position of the window; updateLayout and each drag step write to it before sending
     * it to the manager.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Non-null only while the window is added, so moves made before show or after hide are applied
     * to the params but never sent to the manager.
     */
    public WindowManager windowManager;
    /**
     * Raw screen coordinates of the previous touch event; each move shifts the window by the
     * difference from these.
     */
    public int lastX;
    public int lastY;

    public HintView(Context context, OverlayController screenInfo) {
        super(context);
        this.screenInfo = screenInfo;
        this.preview = new RotatableTextureView(context, this);
        this.textureView = this.preview.textureView;
        this.preview.setCallback(this);
        this.layoutParams = OverlayParams.createParams(context, Gravity.LEFT + Gravity.TOP);
    }

    public void show(WindowManager windowManager) {
        if (shown)
            return;
        try {
            // The manager is stored only after addView succeeds, so a failed add leaves dragging
            // and updateLayout unable to reach a window that does not exist.
            windowManager.addView(this, this.layoutParams);
            this.windowManager = windowManager;
            shown = true;
        } catch (Exception exc) {
            shown = false;
        }
    }

    public void hide(WindowManager windowManager) {
        // Cleared first so no drag or layout update targets the window while it is being removed;
        // the camera is released even when the window was never shown.
        this.windowManager = null;
        this.releaseCamera();
        if (shown) {
            try {
                // With an Activity context the view is removed at once with removeViewImmediate;
                // with any other context the plain removeView is used.
                if (getContext() instanceof Activity)
                    windowManager.removeViewImmediate(this);
                else
                    windowManager.removeView(this);
            } catch (Exception ignored) {
            }
            shown = false;
        }
    }

    /**
     * A portrait window a quarter of the screen wide, near the top right corner.
     */
    public void updateLayout() {
        // Example on a 1080x1920 screen: the width is 270, the height 270*4/3 = 360, x =
        // 1080-270-16 = 794, and y = 1920/8 = 240.
        this.layoutParams.width = this.screenInfo.screenWidth / 4;
        this.layoutParams.height = this.layoutParams.width * 4 / 3;
        this.layoutParams.x = this.screenInfo.screenWidth - this.layoutParams.width - 16;
        this.layoutParams.y = this.screenInfo.screenHeight / 8;
        if (this.windowManager != null)
            this.windowManager.updateViewLayout(this, this.layoutParams);
    }

    /**
     * The camera opens on the preview's surface once it is there and closes when it goes.
     */
    @Override
    public void onSurfaceChanged() {
        // A destroyed texture reports a width of 0, so this branch closes the camera both when the
        // surface is missing and when it has just been destroyed.
        if (!this.preview.isAvailable() || this.preview.getPreviewWidth() == 0) {
            this.releaseCamera();
            return;
        }
        // Later size changes keep the open camera instead of opening it a second time.
        if (this.camera != null)
            return;
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // If no camera faces the front, camera 0 is used.
            int id = 0;
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    id = i;
                    break;
                }
            }
            // Read again because, when the loop finds no front camera, info still holds the last
            // camera's data instead of camera 0's.
            Camera.getCameraInfo(id, info);
            this.camera = Camera.open(id);
            this.camera.setDisplayOrientation(this.displayOrientation(info));
            this.camera.setPreviewTexture(this.preview.getSurfaceTexture());
            this.camera.startPreview();
        } catch (Exception exc) {
            // A failure at any step, including the open itself, releases whatever was opened and
            // leaves the field null so the next surface change can try again.
            this.releaseCamera();
        }
    }

    /**
     * The front camera's image is mirrored, so its rotation is counted the other way.
     */
    public int displayOrientation(Camera.CameraInfo info) {
        // Example: with the display at ROTATION_90 the degrees are 90. A front camera with
        // orientation 270 gives (360 - (270+90)%360)%360 = 0. A back camera with orientation 90
        // gives (90-90+360)%360 = 0.
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = rotation == Surface.ROTATION_90 ? 90 : rotation == Surface.ROTATION_180 ? 180 : rotation == Surface.ROTATION_270 ? 270 : 0;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            return (360 - (info.orientation + degrees) % 360) % 360;
        return (info.orientation - degrees + 360) % 360;
    }

    public void releaseCamera() {
        if (this.camera != null) {
            try {
                // Errors from a camera already in a bad state are ignored, so the field is still
                // cleared below.
                this.camera.stopPreview();
                this.camera.release();
            } catch (Exception ignored) {
            }
            this.camera = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // A down event only records the position; each move shifts the window by how far the
        // finger went since the last event. The window has no touch slop and consumes every event.
        if (event.getAction() == MotionEvent.ACTION_MOVE && this.windowManager != null) {
            this.layoutParams.x += x - this.lastX;
            this.layoutParams.y += y - this.lastY;
            this.windowManager.updateViewLayout(this, this.layoutParams);
        }
        this.lastX = x;
        this.lastY = y;
        return true;
    }
}
