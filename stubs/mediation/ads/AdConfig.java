// Stand-in for the in-house ad kit (not served here): its switches.
package mediation.ads;

public final class AdConfig {
    /** Debug builds register the device as a test device with the networks. */
    public static boolean debug;

    private AdConfig() {
    }
}
