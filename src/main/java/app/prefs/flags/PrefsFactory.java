package app.prefs.flags;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import com.afollestad.rxkprefs.Pref;

/**
 * Lazy provider that resolves a Pref only when invoked; the qualifier
 * selects which registered setting is returned, since all of them share one type.
 */
public final class PrefsFactory extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final ComponentCallbacks $this_bindSetting;
    public final Function0 $defaultParameters;

    public PrefsFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 zeroArgAction) {
        super(0);
        this.$this_bindSetting = componentCallbacks;
        this.$qualifier = qualifier;
        this.$defaultParameters = zeroArgAction;
    }

    // Looks the setting up through the Koin instance of this component.
    @Override
    public final Object invoke() {
        // The lookup is by type plus qualifier, so a missing or wrong qualifier gives an ambiguous
        // or failed resolution.
        return ComponentCallbackExtKt.getKoin(this.$this_bindSetting).getRootScope().get(Reflection.getOrCreateKotlinClass(Pref.class), this.$qualifier, this.$defaultParameters);
    }
}
