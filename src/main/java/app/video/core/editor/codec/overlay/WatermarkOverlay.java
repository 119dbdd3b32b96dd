package app.video.core.editor.codec.overlay;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * A bitmap placed at one corner of a video frame, blended into the frame's YUV planes.
 */
public class WatermarkOverlay {

    public enum Anchor { LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }

    public final Bitmap bitmap;
    public final Anchor anchor;
    public final int videoWidth;
    public final int videoHeight;

    public WatermarkOverlay(Bitmap bitmap, Anchor anchor, int videoWidth, int videoHeight) {
        this.bitmap = bitmap;
        this.anchor = anchor;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    /** Where the mark goes in a frame of the given size: its corner, a 2% margin away. */
    public Rect getBounds(int frameWidth, int frameHeight) {
        int w = Math.min(bitmap.getWidth(), frameWidth);
        int h = Math.min(bitmap.getHeight(), frameHeight);
        int margin = Math.min(frameWidth, frameHeight) / 50;
        boolean right = anchor == Anchor.RIGHT_TOP || anchor == Anchor.RIGHT_BOTTOM;
        boolean bottom = anchor == Anchor.LEFT_BOTTOM || anchor == Anchor.RIGHT_BOTTOM;
        int left = right ? frameWidth - w - margin : margin;
        int top = bottom ? frameHeight - h - margin : margin;
        left = Math.max(0, left) & ~1;
        top = Math.max(0, top) & ~1;
        return new Rect(left, top, Math.min(frameWidth, left + w), Math.min(frameHeight, top + h));
    }

    /** Blends the mark into a YUV_420_888 frame, by the bitmap's alpha. */
    public void drawOn(Image frame) {
        Image.Plane[] planes = frame.getPlanes();
        Rect bounds = getBounds(frame.getWidth(), frame.getHeight());
        for (int y = bounds.top; y < bounds.bottom; y++) {
            for (int x = bounds.left; x < bounds.right; x++) {
                int color = bitmap.getPixel(x - bounds.left, y - bounds.top);
                int alpha = Color.alpha(color);
                if (alpha == 0) continue;
                int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
                int luma = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                blend(planes[0], x, y, luma, alpha);
                if ((x & 1) == 0 && (y & 1) == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    blend(planes[1], x / 2, y / 2, u, alpha);
                    blend(planes[2], x / 2, y / 2, v, alpha);
                }
            }
        }
    }

    public static void blend(Image.Plane plane, int x, int y, int value, int alpha) {
        ByteBuffer buffer = plane.getBuffer();
        int index = y * plane.getRowStride() + x * plane.getPixelStride();
        if (index >= buffer.limit()) return;
        int old = buffer.get(index) & 0xFF;
        buffer.put(index, (byte) ((value * alpha + old * (255 - alpha)) / 255));
    }
}
