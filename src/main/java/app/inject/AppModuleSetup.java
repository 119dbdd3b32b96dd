package app.inject;

import com.selnemex.recorder.App;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;

import java.util.List;

public final class AppModuleSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final App $app;
    public final Ref $holder;

    public AppModuleSetup(App app, Ref holder) {
        super(1);
        this.$app = app;
        this.$holder = holder;
    }

    @Override
    public Object a(Object obj) {
        invoke((org.koin.core.KoinApplication) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(org.koin.core.KoinApplication $receiver) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        org.koin.android.ext.koin.KoinExtKt.a($receiver, null, 1, null);
        org.koin.android.ext.koin.KoinExtKt.a($receiver, this.$app);
        org.koin.core.context.GlobalContext.get().modules((List) this.$holder.a);
    }
}
