// Stand-in for the in-house ad kit (not served here; the network adapters in src/main/java/ads/networks
// are built on it): no ad is ever served.
package ads.networks;

/** An ad a network has loaded (none ever is here). */
public abstract class Ad {
}
