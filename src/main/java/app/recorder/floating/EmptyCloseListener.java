/*
 * Dismiss listener whose onDismiss does nothing, for callers that need a listener but no reaction.
 * INSTANCE is shared.
 */
package app.recorder.floating;

import app.overlay.OverlayController;

public final class EmptyCloseListener implements OverlayController.DismissListener {
    public static final EmptyCloseListener INSTANCE = new EmptyCloseListener();

    public EmptyCloseListener() {
    }

    @Override
    public final void onDismiss() {
    }
}
