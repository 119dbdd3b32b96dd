/*
 * Koin module body that registers MainViewModel, built by MainViewModelFactory, as an unqualified
 * Factory definition and then flags it as a view model. invoke casts its argument to Module, runs
 * configure and returns Unit, so the shared instance serves as the declaration lambda passed to
 * Koin's module builder in ViewModelModuleHolder.
 */
package app.di2;

import com.selnemex.recorder.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class ViewModelModuleConfig extends Lambda implements Function1 {
    public static final ViewModelModuleConfig instance = new ViewModelModuleConfig();


    public ViewModelModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module $receiver = (Module) obj;
        configure($receiver);
        return Unit.INSTANCE;
    }



    // Declares MainViewModel as a factory and marks it as a view model
    public final void configure(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Function2 factoryDefinition = MainViewModelFactory.instance;
        Definitions definitions = Definitions.INSTANCE;
        // Factory kind makes each request build a fresh MainViewModel instead of reusing one.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(MainViewModel.class));
        beanDefinition.setDefinition(factoryDefinition);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false, 1, null));
        // The view model flag goes onto the same BeanDefinition object that was just declared.
        ModuleExtKt.setIsViewModel(beanDefinition);
    }
}
