package app.di;

/**
 * Process-wide prompt state: locked while a guide screen is up, so that the VIP and rate prompts
 * wait; once trialOver is set they stop.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    public boolean locked;
    public boolean trialOver;

    public final boolean isLocked() {
        return this.locked;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final boolean isTrialOver() {
        return this.trialOver;
    }
}
