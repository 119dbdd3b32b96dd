package app.prefs.flags.ui;

import app.video.core.base.widget.ProgressHelper;

/**
 * The editor's progress dialog (ProgressHelper), as the save and convert results close it.
 */
public final class Loader {

    /**
     * Closes whatever ProgressHelper is showing; this class keeps no dialog of its own.
     */
    public static void hide() {
        ProgressHelper.dismiss();
    }
}
