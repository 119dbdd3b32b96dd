package app.notification;

import android.app.NotificationManager;

import app.notification.channel.ChannelBuilder;
import app.notification.channel.ChannelConfig;
import g.Unit;
import g.f.a.Function1;
import g.f.b.Intrinsics;
import g.f.b.Lambda;
import g.f.b.Reflection;
import j.b.c.b.BeanDefinition;
import j.b.c.b.Definitions;
import j.b.c.b.Kind;
import j.b.c.b.Options;
import j.b.c.f.Module;
import j.b.d.DefinitionBindingKt;

/**
 * Module body that registers the notification definitions; the untyped invoke forwards to the
 * typed one.
 */
public final class NotificationModule extends Lambda implements Function1 {

    public static final NotificationModule INSTANCE;

    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Module $receiver) {
        Intrinsics.b($receiver, "$receiver");
        // NotificationManager: a new instance on each request
        NotificationServiceProvider managerProvider = NotificationServiceProvider.INSTANCE;
        Definitions managerDefinitions = Definitions.INSTANCE;
        Kind kind = Kind.Factory;
        // Registered as a factory, so each request gets a new instance.
        BeanDefinition managerBean = new BeanDefinition<>(null, null, Reflection.a(NotificationManager.class));
        managerBean.a(managerProvider);
        managerBean.a(kind);
        $receiver.a(managerBean, new Options(false, false, 1, null));
        // RecorderNotification: one shared instance, also bound as NotificationFactory
        NotificationServiceFactory notificationFactory = NotificationServiceFactory.INSTANCE;
        Definitions notificationDefinitions = Definitions.INSTANCE;
        // Single kind: one RecorderNotification is shared, so the appOpen flag set on it is seen
        // by every holder.
        kind = Kind.Single;
        BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.a(RecorderNotification.class));
        bean.a(notificationFactory);
        bean.a(kind);
        $receiver.a(bean, new Options(false, false));
        // The extra binding lets callers ask for NotificationFactory and get the same single.
        DefinitionBindingKt.a(bean, Reflection.a(NotificationFactory.class));
        // ChannelConfig: a new instance on each request, bound as ChannelBuilder
        ChannelConfigFactory channelConfigFactory = ChannelConfigFactory.INSTANCE;
        Definitions channelDefinitions = Definitions.INSTANCE;
        kind = Kind.Factory;
        bean = new BeanDefinition<>(null, null, Reflection.a(ChannelConfig.class));
        bean.a(channelConfigFactory);
        bean.a(kind);
        $receiver.a(bean, new Options(false, false, 1, null));
        // RecorderNotification asks for ChannelBuilder, which only this binding provides; removing
        // it breaks that resolution.
        DefinitionBindingKt.a(bean, Reflection.a(ChannelBuilder.class));
    }

    public NotificationModule() {
        super(1);
    }

    static {
        NotificationModule instance = new NotificationModule();
        INSTANCE = instance;
    }
}
