/*
 * Registers ten Koin definitions on a module: LayoutInflater, WindowManager,
 * MediaProjectionManager, SensorManager and Vibrator, then MediaStoreRepository, MediaSourceImpl,
 * SharedServiceImpl, FactoryServiceImpl and RecorderServiceController. Koin's module builder calls
 * invoke with the module under construction, and invoke casts it and passes it to declareServices.
 * Every block follows one sequence: build a BeanDefinition keyed by a class, attach a provider
 * object and a kind, declare it on the module, and for the last five, bind an extra type
 * afterwards. Three definitions are Single, so Koin keeps one instance of each; the other seven
 * are Factory.
 */
package app.di;

import android.hardware.SensorManager;
import android.media.projection.MediaProjectionManager;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.WindowManager;

import app.screen.recorder.core.factory.FactoryService;
import app.screen.recorder.core.factory.FactoryServiceImpl;
import app.recorder.floating.RecorderServiceCommands;
import app.recorder.floating.RecorderServiceController;
import app.data.recordings.MediaRepository;
import app.data.recordings.MediaSource;
import app.screen.recorder.core.recordings.MediaSourceImpl;
import app.data.recordings.MediaStoreRepository;
import app.screen.recorder.core.shared.SharedService;
import app.screen.recorder.core.shared.SharedServiceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Extends Kotlin's Lambda with arity 1 and implements Function1, which lets AppModules hand the
 * shared instance to Koin's module builder as the function that fills in the module.
 */
public final class SystemServicesModule extends Lambda implements Function1 {
    /**
     * The class keeps no instance fields, so one shared object serves every call to invoke.
     */
    public static final SystemServicesModule instance = new SystemServicesModule();

    public SystemServicesModule() {
        // Arity 1 matches the single parameter of invoke, the module being filled in.
        super(1);
    }

    /**
     * Koin's builder calls this with the new module. The cast throws ClassCastException for any
     * other argument, and Unit.INSTANCE is returned because Function1 needs an object result even
     * though nothing is produced.
     */
    @Override
    public Object invoke(Object obj) {
        declareServices((org.koin.core.module.Module) obj);
        return Unit.INSTANCE;
    }

    /**
     * Adds ten definitions to the given module in the order shown, each built the same way.
     * Calling it again on the same module declares the same ten types a second time.
     */
    public final void declareServices(org.koin.core.module.Module module) {
        LayoutInflaterProvider inflaterProvider = LayoutInflaterProvider.instance;
        org.koin.core.definition.Definitions inflaterDefinitions = org.koin.core.definition.Definitions.INSTANCE;
        // The Factory kind makes Koin call the provider on every request for a LayoutInflater
        // instead of keeping the first result.
        org.koin.core.definition.Kind inflaterKind = org.koin.core.definition.Kind.Factory;
        // The class passed here is the lookup key, so a request for LayoutInflater resolves to
        // this definition.
        org.koin.core.definition.BeanDefinition inflaterDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        // Attach the provider and the kind before module.declareDefinition, so the definition is complete when the
        // module receives it.
        inflaterDefinition.setDefinition(inflaterProvider);
        inflaterDefinition.setKind(inflaterKind);
        module.declareDefinition(inflaterDefinition, new org.koin.core.definition.Options(false, false, 1, null));
        // WindowManager here, and SensorManager and Vibrator further down, follow the same Factory
        // pattern, each with its own provider object.
        WindowManagerProvider windowManagerProvider = WindowManagerProvider.instance;
        org.koin.core.definition.Definitions windowManagerDefinitions = org.koin.core.definition.Definitions.INSTANCE;
        org.koin.core.definition.Kind windowManagerKind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition windowManagerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WindowManager.class));
        windowManagerDefinition.setDefinition(windowManagerProvider);
        windowManagerDefinition.setKind(windowManagerKind);
        module.declareDefinition(windowManagerDefinition, new org.koin.core.definition.Options(false, false, 1, null));
        MediaProjectionManagerProvider projectionProvider = MediaProjectionManagerProvider.instance;
        org.koin.core.definition.Definitions projectionDefinitions = org.koin.core.definition.Definitions.INSTANCE;
        // Kind Single here, unlike its neighbours. The Single blocks are also the ones that pass
        // the two-argument Options form, so change both together if the kind changes.
        org.koin.core.definition.Kind projectionKind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition projectionDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MediaProjectionManager.class));
        projectionDefinition.setDefinition(projectionProvider);
        projectionDefinition.setKind(projectionKind);
        module.declareDefinition(projectionDefinition, new org.koin.core.definition.Options(false, false));
        SensorManagerProvider sensorProvider = SensorManagerProvider.instance;
        org.koin.core.definition.Definitions sensorDefinitions = org.koin.core.definition.Definitions.INSTANCE;
        org.koin.core.definition.Kind sensorKind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition sensorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SensorManager.class));
        sensorDefinition.setDefinition(sensorProvider);
        sensorDefinition.setKind(sensorKind);
        module.declareDefinition(sensorDefinition, new org.koin.core.definition.Options(false, false, 1, null));
        VibratorProvider vibratorProvider = VibratorProvider.instance;
        org.koin.core.definition.Definitions vibratorDefinitions = org.koin.core.definition.Definitions.INSTANCE;
        org.koin.core.definition.Kind vibratorKind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition vibratorDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Vibrator.class));
        vibratorDefinition.setDefinition(vibratorProvider);
        vibratorDefinition.setKind(vibratorKind);
        module.declareDefinition(vibratorDefinition, new org.koin.core.definition.Options(false, false, 1, null));
        MediaStoreRepositoryProvider repositoryProvider = MediaStoreRepositoryProvider.instance;
        org.koin.core.definition.Definitions repositoryDefinitions = org.koin.core.definition.Definitions.INSTANCE;
        // With Factory, the MediaRepository binding added below shares this definition but not an
        // instance: each request through either type calls the provider again.
        org.koin.core.definition.Kind repositoryKind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition repositoryDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MediaStoreRepository.class));
        repositoryDefinition.setDefinition(repositoryProvider);
        repositoryDefinition.setKind(repositoryKind);
        module.declareDefinition(repositoryDefinition, new org.koin.core.definition.Options(false, false, 1, null));
        // This binding runs after module.declareDefinition, on a definition the module already holds. It makes the
        // same definition reachable through the MediaRepository type as well.
        org.koin.dsl.DefinitionBindingKt.bind(repositoryDefinition, Reflection.getOrCreateKotlinClass(MediaRepository.class));
        MediaSourceProvider sourceProvider = MediaSourceProvider.instance;
        org.koin.core.definition.Definitions sourceDefinitions = org.koin.core.definition.Definitions.INSTANCE;
        // Single means Koin builds one MediaSourceImpl and returns that same object whether it is
        // requested as MediaSourceImpl or, through the binding below, as MediaSource.
        org.koin.core.definition.Kind sourceKind = org.koin.core.definition.Kind.Single;
        // The key is MediaSourceImpl, not MediaSource. The interface comes only from the binding
        // after module.declareDefinition.
        org.koin.core.definition.BeanDefinition sourceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MediaSourceImpl.class));
        sourceDefinition.setDefinition(sourceProvider);
        sourceDefinition.setKind(sourceKind);
        module.declareDefinition(sourceDefinition, new org.koin.core.definition.Options(false, false));
        org.koin.dsl.DefinitionBindingKt.bind(sourceDefinition, Reflection.getOrCreateKotlinClass(MediaSource.class));
        SharedServiceProvider sharedProvider = SharedServiceProvider.instance;
        org.koin.core.definition.Definitions sharedDefinitions = org.koin.core.definition.Definitions.INSTANCE;
        // Like the media source, SharedServiceImpl is Single and keyed by the concrete class; the
        // binding two lines down adds SharedService as a second way to reach the one object.
        org.koin.core.definition.Kind sharedKind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition sharedDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SharedServiceImpl.class));
        sharedDefinition.setDefinition(sharedProvider);
        sharedDefinition.setKind(sharedKind);
        module.declareDefinition(sharedDefinition, new org.koin.core.definition.Options(false, false));
        org.koin.dsl.DefinitionBindingKt.bind(sharedDefinition, Reflection.getOrCreateKotlinClass(SharedService.class));
        FactoryServiceProvider factoryServiceProvider = FactoryServiceProvider.instance;
        org.koin.core.definition.Definitions factoryServiceDefinitions = org.koin.core.definition.Definitions.INSTANCE;
        // FactoryServiceImpl is Factory, so unlike the two Single blocks above, each lookup
        // through FactoryService gets a new object from the provider.
        org.koin.core.definition.Kind factoryServiceKind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition factoryServiceDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FactoryServiceImpl.class));
        factoryServiceDefinition.setDefinition(factoryServiceProvider);
        factoryServiceDefinition.setKind(factoryServiceKind);
        module.declareDefinition(factoryServiceDefinition, new org.koin.core.definition.Options(false, false, 1, null));
        org.koin.dsl.DefinitionBindingKt.bind(factoryServiceDefinition, Reflection.getOrCreateKotlinClass(FactoryService.class));
        RecorderServiceControllerProvider controllerProvider = RecorderServiceControllerProvider.instance;
        org.koin.core.definition.Definitions controllerDefinitions = org.koin.core.definition.Definitions.INSTANCE;
        org.koin.core.definition.Kind controllerKind = org.koin.core.definition.Kind.Factory;
        // The key is the concrete RecorderServiceController class; the RecorderServiceCommands
        // type is added only by the binding that follows.
        org.koin.core.definition.BeanDefinition controllerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RecorderServiceController.class));
        controllerDefinition.setDefinition(controllerProvider);
        controllerDefinition.setKind(controllerKind);
        module.declareDefinition(controllerDefinition, new org.koin.core.definition.Options(false, false, 1, null));
        // After this last binding, the module holds all ten definitions plus five extra bound
        // types, and control returns to invoke.
        org.koin.dsl.DefinitionBindingKt.bind(controllerDefinition, Reflection.getOrCreateKotlinClass(RecorderServiceCommands.class));
    }
}
