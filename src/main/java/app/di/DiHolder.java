package app.di;

/**
 * Whether a VIP billing page is up: raised by the screen that opens it, cleared by the page when it
 * is destroyed, so that no second billing page is opened meanwhile.
 */
public final class DiHolder {
    public static final Companion Companion = new Companion();
    public static boolean enabled;

    public static final class Companion {
        public final boolean isEnabled() {
            return DiHolder.enabled;
        }

        public final void setEnabled(boolean value) {
            DiHolder.enabled = value;
        }
    }
}
