/*
 * Koin module body that registers two singletons of type Class, one for the main activity class
 * and one for the shortcut activity class. invoke casts its argument to Module, runs configure on
 * it and returns Unit, so the shared instance can be handed to Koin's module builder as the
 * declaration lambda. Both definitions are built the same way: a BeanDefinition keyed by a string
 * qualifier and the Class type, the provider lambda set as its factory, kind Single, then declared
 * on the module.
 */
package app.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

public final class CoreModuleConfig extends Lambda implements Function1 {
    public static final CoreModuleConfig instance = new CoreModuleConfig();

    public CoreModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module $receiver = (Module) obj;
        configure($receiver);
        return Unit.INSTANCE;
    }


    // Declares the main and shortcut activity classes as named singletons
    public final void configure(Module $receiver) {
        // Rejects a null module before anything is declared.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        StringQualifier mainActivityQualifier = QualifierKt.named("main_activity_class");
        Function2 factoryDefinition = MainActivityClassProvider.instance;
        Definitions definitions = Definitions.INSTANCE;
        Kind kind = Kind.Single;
        // Both definitions bind the same Class type, so the name is what tells them apart;
        // consumers must ask for one by its qualifier.
        BeanDefinition beanDefinition = new BeanDefinition(mainActivityQualifier, null, Reflection.getOrCreateKotlinClass(Class.class));
        beanDefinition.setDefinition(factoryDefinition);
        beanDefinition.setKind(kind);
        // Options(false, false) leaves the definition neither created at start nor allowed to
        // override an existing one.
        Options options = new Options(false, false);
        $receiver.declareDefinition(beanDefinition, options);
        StringQualifier shortcutActivityQualifier = QualifierKt.named("shortcut_activity_class");
        Function2 factoryDefinition2 = ShortcutActivityClassProvider.instance;
        Definitions definitions2 = Definitions.INSTANCE;
        Kind kind2 = Kind.Single;
        BeanDefinition beanDefinition2 = new BeanDefinition(shortcutActivityQualifier, null, Reflection.getOrCreateKotlinClass(Class.class));
        beanDefinition2.setDefinition(factoryDefinition2);
        beanDefinition2.setKind(kind2);
        Options options2 = new Options(false, false);
        $receiver.declareDefinition(beanDefinition2, options2);
    }
}
