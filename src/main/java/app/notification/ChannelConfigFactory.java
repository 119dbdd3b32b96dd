/*
 * Koin definition function that rejects a null scope or parameter list and otherwise ignores both,
 * returning a new ChannelConfig on each call. NotificationModule registers INSTANCE as a Factory
 * bound to ChannelBuilder, so each ChannelBuilder request gets its own ChannelConfig.
 */
package app.notification;

import app.notification.channel.ChannelConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ChannelConfigFactory extends Lambda<ChannelConfig> implements Function2<Scope, DefinitionParameters, ChannelConfig> {

    public static final ChannelConfigFactory INSTANCE;

    @Override
    public final ChannelConfig invoke(Scope factory, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(factory, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new ChannelConfig();
    }

    public ChannelConfigFactory() {
        // Arity 2 tells the Lambda base that the function takes two arguments, matching Function2.
        super(2);
    }

    static {
        ChannelConfigFactory instance = new ChannelConfigFactory();
        INSTANCE = instance;
    }
}
