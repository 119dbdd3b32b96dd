package app.notification;

import android.app.Application;
import android.app.NotificationManager;

import app.notification.channel.ChannelBuilder;
import g.f.a.Function2;
import g.f.b.Intrinsics;
import g.f.b.Lambda;
import g.f.b.Reflection;
import j.b.c.g.DefinitionParameters;
import j.b.c.j.Scope;

/**
 * Definition lambda that builds RecorderNotification from the Application, ChannelBuilder and
 * NotificationManager resolved in the same scope.
 */
public final class NotificationServiceFactory extends Lambda<RecorderNotification> implements Function2<Scope, DefinitionParameters, RecorderNotification> {

    public static final NotificationServiceFactory INSTANCE;

    @Override
    public final RecorderNotification invoke(Scope factory, DefinitionParameters it) {
        // Both arguments must be non-null; the check throws before any lookup runs.
        Intrinsics.b(factory, "$receiver");
        Intrinsics.b(it, "it");
        // Each dependency is resolved with no qualifier and no parameters, so every one must be
        // registered under its plain type.
        return new RecorderNotification((Application)factory.a(Reflection.a(Application.class), null, null), (ChannelBuilder)factory.a(Reflection.a(ChannelBuilder.class), null, null), (NotificationManager)factory.a(Reflection.a(NotificationManager.class), null, null));
    }

    public NotificationServiceFactory() {
        super(2);
    }

    static {
        NotificationServiceFactory instance = new NotificationServiceFactory();
        INSTANCE = instance;
    }
}
