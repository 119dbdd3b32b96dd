/*
 * Koin factory lambda that builds a MainViewModel by resolving each constructor argument from the
 * scope it is invoked with; ViewModelModuleConfig registers the shared instance as the view
 * model's definition. The two dispatchers are told apart by the names main_dispatcher and
 * io_dispatcher, and the Pref by always_show_controls_notification; every other argument is looked
 * up by type alone, without parameters. The arguments are passed by position, so the two
 * dispatchers and the two permission checkers must stay in the order the constructor expects.
 */
package app.di2;

import app.notification.NotificationFactory;
import app.permission.PermissionChecker;
import com.afollestad.rxkprefs.RxkPrefs;
import com.afollestad.rxkprefs.Pref;
import com.selnemex.recorder.ui.main.MainViewModel;
import app.data.recordings.MediaRepository;
import app.data.recordings.MediaSource;
import app.recorder.floating.RecorderServiceCommands;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class MainViewModelFactory extends Lambda<MainViewModel>
        implements Function2<Scope, DefinitionParameters, MainViewModel> {

    public static final MainViewModelFactory instance = new MainViewModelFactory();


    public MainViewModelFactory() {
        super(2);
    }

    @Override
    public final MainViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each get throws if the scope has no matching definition, so the view model is built only
        // when every dependency is declared.
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) $receiver.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifierKt.named("main_dispatcher"), null);
        CoroutineDispatcher coroutineDispatcher2 = (CoroutineDispatcher) $receiver.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifierKt.named("io_dispatcher"), null);
        NotificationFactory notificationFactory = (NotificationFactory) $receiver.get(Reflection.getOrCreateKotlinClass(NotificationFactory.class), null, null);
        PermissionChecker permissionChecker = (PermissionChecker) $receiver.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null);
        RxkPrefs preferenceStore = (RxkPrefs) $receiver.get(Reflection.getOrCreateKotlinClass(RxkPrefs.class), null, null);
        MediaRepository mediaRepository = (MediaRepository) $receiver.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null);
        MediaSource mediaSource = (MediaSource) $receiver.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null);
        RecorderServiceCommands recorderServiceCommands = (RecorderServiceCommands) $receiver.get(Reflection.getOrCreateKotlinClass(RecorderServiceCommands.class), null, null);
        // The storage permission check the list tasks make; the same checker as above.
        PermissionChecker permissionChecker2 = (PermissionChecker) $receiver.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null);
        // The Pref is resolved inline as the last argument; its name must match the qualifier
        // under which that Pref is declared.
        return new MainViewModel(coroutineDispatcher, coroutineDispatcher2, notificationFactory, permissionChecker, preferenceStore, mediaRepository, mediaSource, recorderServiceCommands, permissionChecker2, (Pref) $receiver.get(Reflection.getOrCreateKotlinClass(Pref.class), QualifierKt.named("always_show_controls_notification"), null));
    }
}
