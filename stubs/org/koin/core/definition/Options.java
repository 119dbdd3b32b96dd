// Stand-in for Koin 2.0's Options (see org.koin.core.Koin); the four-argument constructor is the
// form the app's Java calls for the default override flag.
package org.koin.core.definition;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Options {
    public final boolean isCreatedAtStart;
    public final boolean override;

    public Options(boolean isCreatedAtStart, boolean override) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
    }

    public Options(boolean isCreatedAtStart, boolean override, int mask, DefaultConstructorMarker marker) {
        this(isCreatedAtStart, (mask & 2) == 0 && override);
    }
}
