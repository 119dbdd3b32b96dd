/*
 * Dismiss listener with an empty onDismiss, for places that require a listener but want no
 * reaction. INSTANCE is shared.
 */
package app.recorder.floating;

import app.overlay.OverlayController;

public final class EmptyDismissListener implements OverlayController.DismissListener {
    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    public EmptyDismissListener() {
    }

    @Override
    public final void onDismiss() {
    }
}
