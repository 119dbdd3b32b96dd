package app.video.core.editor.codec.transcode;

import android.media.Image;

import app.core.lib.editor.media.transcode.Transcoder;
import app.video.core.editor.codec.overlay.WatermarkOverlay;

/**
 * Encodes a video again with a watermark drawn on every frame.
 */
public class WatermarkTranscoder extends Transcoder {

    public WatermarkOverlay watermark;

    public WatermarkTranscoder(String sourcePath, String destPath) {
        super(sourcePath, destPath);
    }

    public void setWatermark(WatermarkOverlay watermark) {
        this.watermark = watermark;
    }

    @Override
    protected void onDrawFrame(Image frame) {
        if (watermark != null) watermark.drawOn(frame);
    }
}
