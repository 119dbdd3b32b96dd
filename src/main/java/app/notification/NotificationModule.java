/*
 * Declares three notification definitions on the Koin Module it receives: NotificationManager from
 * NotificationServiceProvider, RecorderNotification from NotificationServiceFactory, and
 * ChannelConfig from ChannelConfigFactory. Each block builds a BeanDefinition for a primary type,
 * attaches the factory lambda, sets its Kind and registers it; two blocks then bind a secondary
 * lookup type. RecorderNotification's factory resolves ChannelBuilder and NotificationManager
 * through these same definitions, so the one shared RecorderNotification holds its own
 * ChannelConfig and a NotificationManager from the provider.
 */
package app.notification;

import android.app.NotificationManager;

import app.notification.channel.ChannelBuilder;
import app.notification.channel.ChannelConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.dsl.DefinitionBindingKt;

public final class NotificationModule extends Lambda implements Function1 {

    public static final NotificationModule INSTANCE;

    @Override
    public Object invoke(Object o) {
        // Generic Function1 entry point: it casts the argument to Module, runs the typed invoke,
        // and returns Unit because a Kotlin function type must yield a value. A non-Module
        // argument throws ClassCastException.
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // NotificationManager: a new instance on each request
        NotificationServiceProvider managerProvider = NotificationServiceProvider.INSTANCE;
        Definitions managerDefinitions = Definitions.INSTANCE;
        Kind kind = Kind.Factory;
        BeanDefinition managerBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NotificationManager.class));
        managerBean.setDefinition(managerProvider);
        managerBean.setKind(kind);
        $receiver.declareDefinition(managerBean, new Options(false, false, 1, null));
        // RecorderNotification: one shared instance, also bound as NotificationFactory
        NotificationServiceFactory notificationFactory = NotificationServiceFactory.INSTANCE;
        Definitions notificationDefinitions = Definitions.INSTANCE;
        kind = Kind.Single;
        BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RecorderNotification.class));
        bean.setDefinition(notificationFactory);
        bean.setKind(kind);
        $receiver.declareDefinition(bean, new Options(false, false));
        // Adds NotificationFactory as a secondary type of the same single bean, so asking for the
        // interface returns the very RecorderNotification that asking for the class does.
        DefinitionBindingKt.bind(bean, Reflection.getOrCreateKotlinClass(NotificationFactory.class));
        // ChannelConfig: a new instance on each request, bound as ChannelBuilder
        ChannelConfigFactory channelConfigFactory = ChannelConfigFactory.INSTANCE;
        Definitions channelDefinitions = Definitions.INSTANCE;
        kind = Kind.Factory;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ChannelConfig.class));
        bean.setDefinition(channelConfigFactory);
        bean.setKind(kind);
        $receiver.declareDefinition(bean, new Options(false, false, 1, null));
        // Adds ChannelBuilder as a secondary type, so when RecorderNotification's factory asks for
        // ChannelBuilder, ChannelConfigFactory runs and supplies a fresh ChannelConfig.
        DefinitionBindingKt.bind(bean, Reflection.getOrCreateKotlinClass(ChannelBuilder.class));
    }

    public NotificationModule() {
        // Arity 1 matches Function1; the module builder calls invoke with the Module being filled.
        super(1);
    }

    static {
        NotificationModule instance = new NotificationModule();
        INSTANCE = instance;
    }
}
