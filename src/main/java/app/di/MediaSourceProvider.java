package app.di;

import android.app.Application;

import app.data.recordings.MediaRepository;
import app.screen.recorder.core.recordings.MediaSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the media source, over the Application and the repository in the scope.
 */
public final class MediaSourceProvider extends Lambda<MediaSourceImpl> implements Function2<Scope, DefinitionParameters, MediaSourceImpl> {
    public static final MediaSourceProvider instance = new MediaSourceProvider();

    public MediaSourceProvider() {
        super(2);
    }

    @Override
    public final MediaSourceImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new MediaSourceImpl((Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (MediaRepository) $receiver.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
    }
}
