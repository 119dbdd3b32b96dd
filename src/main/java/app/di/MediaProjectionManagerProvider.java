package app.di;

import android.app.Application;
import android.content.Context;
import android.media.projection.MediaProjectionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the media projection manager (the screen capture permission and session), made from the Application in the scope.
 */
public final class MediaProjectionManagerProvider extends Lambda<MediaProjectionManager> implements Function2<Scope, DefinitionParameters, MediaProjectionManager> {
    public static final MediaProjectionManagerProvider instance = new MediaProjectionManagerProvider();

    public MediaProjectionManagerProvider() {
        super(2);
    }

    @Override
    public final MediaProjectionManager invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        Application app = (Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return (MediaProjectionManager) app.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }
}
