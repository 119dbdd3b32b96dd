package floating.window;

public class HideRunnable implements Runnable {
    /**
     * Wizard view container
     */
    public final WizardOverlayView owner;

    /**
     * Create runnable
     * @param view Wizard view container
     */
    public HideRunnable( WizardOverlayView view) { this.owner = view; }

    /**
     * Perform hide action
     */
    @Override
    public void run()
    {
        // Skips overlays that were never added. hide() only sets the view to GONE, and the window
        // stays added.
        if(WizardOverlayView.wasShown(this.owner)) {
            this.owner.hide();
        }
    }
}
