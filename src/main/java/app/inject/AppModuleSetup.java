/*
 * Koin start-up block run against a KoinApplication. It turns on Android logging at INFO,
 * registers the App as the Android context, and then loads the module list held in $holder.
 */
package app.inject;

import com.selnemex.recorder.App;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;

import java.util.List;

public final class AppModuleSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final App $app;
    /**
     * Captured Kotlin reference whose element is cast to a module List when invoke runs, not at
     * construction.
     */
    public final Ref.ObjectRef $holder;

    public AppModuleSetup(App app, Ref.ObjectRef holder) {
        super(1);
        this.$app = app;
        this.$holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((org.koin.core.KoinApplication) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(org.koin.core.KoinApplication $receiver) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        org.koin.android.ext.koin.KoinExtKt.androidLogger($receiver, org.koin.android.ext.koin.Level.INFO);
        org.koin.android.ext.koin.KoinExtKt.androidContext($receiver, this.$app);
        // The modules are added through GlobalContext rather than through $receiver.
        org.koin.core.context.GlobalContext.get().modules((List) this.$holder.element);
    }
}
