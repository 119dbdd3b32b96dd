/*
 * Holds one compile-time int constant, readable without creating an instance.
 */
package app.di;

public final class WatermarkResource {
    /**
     * A static final literal, so Java inlines it into classes that reference it.
     */
    public static final int ir_wm_bigger = 2131623937;
}
