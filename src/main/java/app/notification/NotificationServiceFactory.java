/*
 * Koin definition function that assembles a RecorderNotification from three dependencies taken
 * from the scope it is given. NotificationModule registers it as a Single, so Koin runs it once
 * and hands out the result for both RecorderNotification and NotificationFactory.
 */
package app.notification;

import android.app.Application;
import android.app.NotificationManager;

import app.notification.channel.ChannelBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NotificationServiceFactory extends Lambda<RecorderNotification> implements Function2<Scope, DefinitionParameters, RecorderNotification> {

    public static final NotificationServiceFactory INSTANCE;

    @Override
    public final RecorderNotification invoke(Scope factory, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(factory, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Resolves Application, ChannelBuilder and NotificationManager with no qualifier or
        // parameters. Under NotificationModule, ChannelBuilder yields a new ChannelConfig and
        // NotificationManager comes from NotificationServiceProvider; if any lookup has no
        // definition, get throws and no instance is built.
        return new RecorderNotification((Application)factory.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (ChannelBuilder)factory.get(Reflection.getOrCreateKotlinClass(ChannelBuilder.class), null, null), (NotificationManager)factory.get(Reflection.getOrCreateKotlinClass(NotificationManager.class), null, null));
    }

    public NotificationServiceFactory() {
        super(2);
    }

    static {
        NotificationServiceFactory instance = new NotificationServiceFactory();
        INSTANCE = instance;
    }
}
