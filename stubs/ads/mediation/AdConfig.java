// Stand-in for the in-house ad kit's mediation config (not served here): one ad source for a slot,
// as the remote config names it. No ad ever loads from it.
package ads.mediation;

public final class AdConfig {
    public final String source;

    public AdConfig(String source) {
        this.source = source;
    }
}
