package app.prefs.flags;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import com.afollestad.rxkprefs.Pref;

/**
 * Lazy provider with the same behaviour as PrefsFactory; it resolves a Pref
 * by qualifier on each invoke, using the component's Koin instance.
 */
public final class PrefsFactoryCopy extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final ComponentCallbacks $this_bindSetting;
    public final Function0 $defaultParameters;

    public PrefsFactoryCopy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 zeroArgAction) {
        super(0);
        this.$this_bindSetting = componentCallbacks;
        this.$qualifier = qualifier;
        this.$defaultParameters = zeroArgAction;
    }

    // Looks the setting up through the Koin instance of this component.
    @Override
    public final Object invoke() {
        // The qualifier alone tells apart settings that share the Pref
        // type, so it must match a registered definition.
        return ComponentCallbackExtKt.getKoin(this.$this_bindSetting).getRootScope().get(Reflection.getOrCreateKotlinClass(Pref.class), this.$qualifier, this.$defaultParameters);
    }
}
