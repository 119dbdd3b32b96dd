/*
 * Immutable record of a clickable action: icon, background colour, label resource, enabled flag
 * and click callback. A second constructor fills defaults chosen by a bit mask.
 */
package app.menu;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionItem {
    public final Drawable icon;
    public final int backgroundColor;
    public final int labelRes;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public ActionItem(Drawable icon, int backgroundColor, int labelRes, boolean enabled
            , Function0<Unit> onClick) {
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.onClick = onClick;

    }
    // Default-argument constructor: mask bits 1, 2 and 8 replace icon, backgroundColor and enabled with their defaults.
    public ActionItem(Drawable icon, int backgroundColor, int labelRes, boolean enabled
            , Function0<Unit> onClick, int mask, DefaultConstructorMarker marker) {
        // Bits 4 and 16 are never tested, so labelRes and onClick are always taken as passed. For
        // example, mask 9 gives a null icon, enabled true and the passed background colour.
        this((mask & 1) != 0 ? (Drawable) null : icon,
                (mask & 2) != 0 ? -16777216 : backgroundColor,
                labelRes,
                (mask & 8) != 0 ? true : enabled, onClick);

    }
    public final int getLabelRes() {
        return this.labelRes;
    }

    public final void performClick() {
        // enabled is not consulted here, and a null onClick throws.
        this.onClick.invoke();
    }
}
