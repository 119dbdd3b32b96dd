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
 * Module body handed to the container setup in AppModules; invoke receives the module and fills it
 * with one definition per service type.
 */
public final class SystemServicesModule extends Lambda implements Function1 {
    /**
     * Shared stateless instance, passed by reference in AppModules.module.
     */
    public static final SystemServicesModule instance = new SystemServicesModule();

    public SystemServicesModule() {
        super(1);
    }

    /**
     * The caller passes the module as an untyped Object, so the cast fails with ClassCastException
     * if it is handed anything else.
     */
    @Override
    public Object invoke(Object obj) {
        declareServices((j.b.c.f.a_2) obj);
        // The function returns Unit, so callers get no value back; all effects happen on the
        // passed module.
        return Unit.INSTANCE;
    }

    /**
     * Each block builds a definition keyed by one class, attaches its provider and kind, and adds
     * it to the module. Blocks keyed by an implementation class then bind the interface type in a
     * separate call. Keep one block per key type, because two blocks with the same key class would
     * collide in the module.
     */
    public final void declareServices(j.b.c.f.a_2 module) {
        LayoutInflaterProvider inflaterProvider = LayoutInflaterProvider.instance;
        j.b.c.b.d_2 inflaterDefinitions = j.b.c.b.d_2.a;
        // The LayoutInflater, WindowManager, SensorManager and Vibrator blocks use kind Factory.
        // Only MediaProjectionManager, MediaSourceImpl and SharedServiceImpl use kind Single.
        j.b.c.b.e_2 inflaterKind = j.b.c.b.e_2.Factory;
        j.b.c.b.c_2 inflaterDefinition = new j.b.c.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        // Attach the provider and the kind before module.a, so the definition is complete when the
        // module receives it.
        inflaterDefinition.a(inflaterProvider);
        inflaterDefinition.a(inflaterKind);
        module.a(inflaterDefinition, new j.b.c.b.f_2(false, false, 1, null));
        WindowManagerProvider windowManagerProvider = WindowManagerProvider.instance;
        j.b.c.b.d_2 windowManagerDefinitions = j.b.c.b.d_2.a;
        j.b.c.b.e_2 windowManagerKind = j.b.c.b.e_2.Factory;
        j.b.c.b.c_2 windowManagerDefinition = new j.b.c.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(WindowManager.class));
        windowManagerDefinition.a(windowManagerProvider);
        windowManagerDefinition.a(windowManagerKind);
        module.a(windowManagerDefinition, new j.b.c.b.f_2(false, false, 1, null));
        MediaProjectionManagerProvider projectionProvider = MediaProjectionManagerProvider.instance;
        j.b.c.b.d_2 projectionDefinitions = j.b.c.b.d_2.a;
        // Kind Single here, unlike its neighbours. The Single blocks are also the ones that pass
        // the two-argument f_2 form, so change both together if the kind changes.
        j.b.c.b.e_2 projectionKind = j.b.c.b.e_2.Single;
        j.b.c.b.c_2 projectionDefinition = new j.b.c.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(MediaProjectionManager.class));
        projectionDefinition.a(projectionProvider);
        projectionDefinition.a(projectionKind);
        module.a(projectionDefinition, new j.b.c.b.f_2(false, false));
        SensorManagerProvider sensorProvider = SensorManagerProvider.instance;
        j.b.c.b.d_2 sensorDefinitions = j.b.c.b.d_2.a;
        j.b.c.b.e_2 sensorKind = j.b.c.b.e_2.Factory;
        j.b.c.b.c_2 sensorDefinition = new j.b.c.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(SensorManager.class));
        sensorDefinition.a(sensorProvider);
        sensorDefinition.a(sensorKind);
        module.a(sensorDefinition, new j.b.c.b.f_2(false, false, 1, null));
        VibratorProvider vibratorProvider = VibratorProvider.instance;
        j.b.c.b.d_2 vibratorDefinitions = j.b.c.b.d_2.a;
        j.b.c.b.e_2 vibratorKind = j.b.c.b.e_2.Factory;
        j.b.c.b.c_2 vibratorDefinition = new j.b.c.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(Vibrator.class));
        vibratorDefinition.a(vibratorProvider);
        vibratorDefinition.a(vibratorKind);
        module.a(vibratorDefinition, new j.b.c.b.f_2(false, false, 1, null));
        MediaStoreRepositoryProvider repositoryProvider = MediaStoreRepositoryProvider.instance;
        j.b.c.b.d_2 repositoryDefinitions = j.b.c.b.d_2.a;
        j.b.c.b.e_2 repositoryKind = j.b.c.b.e_2.Factory;
        j.b.c.b.c_2 repositoryDefinition = new j.b.c.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(MediaStoreRepository.class));
        repositoryDefinition.a(repositoryProvider);
        repositoryDefinition.a(repositoryKind);
        // The repository is keyed by MediaStoreRepository, the concrete class, while callers may
        // ask for MediaRepository.
        module.a(repositoryDefinition, new j.b.c.b.f_2(false, false, 1, null));
        // This binding runs after module.a, on a definition the module already holds. It makes the
        // same definition reachable through the MediaRepository type as well.
        j.b.d.a_2.a(repositoryDefinition, Reflection.getOrCreateKotlinClass(MediaRepository.class));
        MediaSourceProvider sourceProvider = MediaSourceProvider.instance;
        j.b.c.b.d_2 sourceDefinitions = j.b.c.b.d_2.a;
        j.b.c.b.e_2 sourceKind = j.b.c.b.e_2.Single;
        // The key is MediaSourceImpl, not MediaSource. The interface comes only from the binding
        // after module.a.
        j.b.c.b.c_2 sourceDefinition = new j.b.c.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(MediaSourceImpl.class));
        sourceDefinition.a(sourceProvider);
        sourceDefinition.a(sourceKind);
        module.a(sourceDefinition, new j.b.c.b.f_2(false, false));
        // Without this line, a lookup by MediaSource would not find the definition keyed by
        // MediaSourceImpl.
        j.b.d.a_2.a(sourceDefinition, Reflection.getOrCreateKotlinClass(MediaSource.class));
        SharedServiceProvider sharedProvider = SharedServiceProvider.instance;
        j.b.c.b.d_2 sharedDefinitions = j.b.c.b.d_2.a;
        j.b.c.b.e_2 sharedKind = j.b.c.b.e_2.Single;
        j.b.c.b.c_2 sharedDefinition = new j.b.c.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(SharedServiceImpl.class));
        sharedDefinition.a(sharedProvider);
        sharedDefinition.a(sharedKind);
        module.a(sharedDefinition, new j.b.c.b.f_2(false, false));
        // Lets SharedService be looked up through the definition keyed by SharedServiceImpl.
        j.b.d.a_2.a(sharedDefinition, Reflection.getOrCreateKotlinClass(SharedService.class));
        FactoryServiceProvider factoryServiceProvider = FactoryServiceProvider.instance;
        j.b.c.b.d_2 factoryServiceDefinitions = j.b.c.b.d_2.a;
        j.b.c.b.e_2 factoryServiceKind = j.b.c.b.e_2.Factory;
        j.b.c.b.c_2 factoryServiceDefinition = new j.b.c.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(FactoryServiceImpl.class));
        factoryServiceDefinition.a(factoryServiceProvider);
        factoryServiceDefinition.a(factoryServiceKind);
        module.a(factoryServiceDefinition, new j.b.c.b.f_2(false, false, 1, null));
        // Binds FactoryService to the FactoryServiceImpl definition, which uses kind Factory
        // rather than Single.
        j.b.d.a_2.a(factoryServiceDefinition, Reflection.getOrCreateKotlinClass(FactoryService.class));
        RecorderServiceControllerProvider controllerProvider = RecorderServiceControllerProvider.instance;
        j.b.c.b.d_2 controllerDefinitions = j.b.c.b.d_2.a;
        j.b.c.b.e_2 controllerKind = j.b.c.b.e_2.Factory;
        // Keyed by the controller class. The binding below exposes it through
        // RecorderServiceCommands, so code that only needs the commands can look it up by that
        // interface.
        j.b.c.b.c_2 controllerDefinition = new j.b.c.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(RecorderServiceController.class));
        controllerDefinition.a(controllerProvider);
        controllerDefinition.a(controllerKind);
        module.a(controllerDefinition, new j.b.c.b.f_2(false, false, 1, null));
        j.b.d.a_2.a(controllerDefinition, Reflection.getOrCreateKotlinClass(RecorderServiceCommands.class));
    }
}
