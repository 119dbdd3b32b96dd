/*
 * Describes the common dependencies for Koin as a function over a Module. The static module field
 * builds the module once, as the class loads, by running invoke, which calls declare on that
 * module. Each entry pairs a type, and an optional name, with a provider object that Koin calls
 * when the value is first requested.
 */
package core.lib.shared.app;

import app.permission.PermissionChecker;
import app.prefs.flags.BackgroundDispatcherProvider;
import app.prefs.flags.MainDispatcherProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.dsl.ModuleKt;

/**
 * Holds the module of the app's common parts: the two coroutine dispatchers, told apart by the
 * names "main_dispatcher" and "io_dispatcher", and the permission checker.
 */
public final class FlagsModule extends Lambda implements Function1 {
    public static final FlagsModule instance = new FlagsModule();

    /**
     * Bit mask 3 makes both boolean arguments take their defaults; instance is the function that
     * fills the module.
     */
    public static final Module module = ModuleKt.module$default(false, false, instance, 3, null);

    public FlagsModule() {
        super(1);
    }

    public static final Module getModule() {
        return module;
    }

    @Override
    public Object invoke(Object obj) {
        // Koin passes the module under construction; declare adds to it, and Unit is returned
        // because the function's result is unused.
        declare((Module) obj);
        return Unit.INSTANCE;
    }

    public final void declare(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Both dispatchers share the type CoroutineDispatcher, so only their names tell them
        // apart; a lookup must give "main_dispatcher" or "io_dispatcher".
        BeanDefinition main = new BeanDefinition(QualifierKt.named("main_dispatcher"), null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class));
        main.setDefinition(MainDispatcherProvider.instance);
        // Single: the provider runs once and every lookup receives that same instance.
        main.setKind(Kind.Single);
        // Options(false, false): the dispatcher is created on first lookup, not at start, and may
        // not override another definition of the same type and name.
        $receiver.declareDefinition(main, new Options(false, false));
        BeanDefinition io = new BeanDefinition(QualifierKt.named("io_dispatcher"), null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class));
        io.setDefinition(BackgroundDispatcherProvider.instance);
        io.setKind(Kind.Single);
        $receiver.declareDefinition(io, new Options(false, false));
        // The permission checker has no name, so it is resolved by its type alone.
        BeanDefinition permissions = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PermissionChecker.class));
        permissions.setDefinition(PermissionCheckerProvider.instance);
        permissions.setKind(Kind.Single);
        $receiver.declareDefinition(permissions, new Options(false, false));
    }
}
