package app.core.lib.common.ui;

import app.video.core.base.widget.ProgressHelper;

/**
 * The editor's progress dialog (ProgressHelper), as the watermark pass reaches it.
 */
public final class ProgressNotifier {

    public static void setProgress(int percent) {
        ProgressHelper.setProgress(percent);
    }

    public static void hide() {
        ProgressHelper.dismiss();
    }
}
