/*
 * Exit listener for the pager adapter that toggles the preview's top and bottom bars together.
 */
package app.picture.preview;

import app.media.ui.ShotcutPagerAdapter;

import com.afollestad.recorder.engine.picture.PicturePreView;

public final class PreviewToggleListener implements ShotcutPagerAdapter.ExitListener {
    public final PicturePreView preview;

    public PreviewToggleListener(PicturePreView preview) {
        this.preview = preview;
    }

    // Animates both bars out when they are shown, in otherwise, and stores the new state.
    @Override
    public final void onExit() {
        boolean shown = PicturePreView.isBarsShown(this.preview);
        if (shown) {
            PicturePreView.accessAnimateTopBarOut(this.preview);
            PicturePreView.accessAnimateBottomBarOut(this.preview);
            shown = false;
        } else {
            PicturePreView.accessAnimateTopBarIn(this.preview);
            PicturePreView.accessAnimateBottomBarIn(this.preview);
            shown = true;
        }
        // The flag is stored right after the animations start, not when they end. A second exit
        // during an animation therefore reverses direction based on the new value.
        PicturePreView.setBarsShown(this.preview, shown);
    }
}
