package app.di;

import android.app.Application;

import app.data.recordings.MediaStoreRepository;
import com.afollestad.rxkprefs.Pref;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the MediaStore repository, over the recordings and screenshots folder
 * settings.
 */
public final class MediaStoreRepositoryProvider extends Lambda<MediaStoreRepository> implements Function2<Scope, DefinitionParameters, MediaStoreRepository> {
    public static final MediaStoreRepositoryProvider instance = new MediaStoreRepositoryProvider();

    public MediaStoreRepositoryProvider() {
        super(2);
    }

    @Override
    public final MediaStoreRepository invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new MediaStoreRepository((Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (Pref<String>) $receiver.get(Reflection.getOrCreateKotlinClass(Pref.class), QualifierKt.named("recordings_folder"), null),
                (Pref<String>) $receiver.get(Reflection.getOrCreateKotlinClass(Pref.class), QualifierKt.named("shotcuts_folder"), null));
    }
}
