package app.notification;

import app.notification.channel.ChannelConfig;
import g.f.a.Function2;
import g.f.b.Intrinsics;
import g.f.b.Lambda;
import j.b.c.g.DefinitionParameters;
import j.b.c.j.Scope;

/**
 * Definition lambda for ChannelConfig; it takes nothing from the scope or the parameters.
 */
public final class ChannelConfigFactory extends Lambda<ChannelConfig> implements Function2<Scope, DefinitionParameters, ChannelConfig> {

    public static final ChannelConfigFactory INSTANCE;

    @Override
    public final ChannelConfig invoke(Scope factory, DefinitionParameters it) {
        Intrinsics.b(factory, "$receiver");
        Intrinsics.b(it, "it");
        // A fresh ChannelConfig is returned on every call.
        return new ChannelConfig();
    }

    public ChannelConfigFactory() {
        super(2);
    }

    static {
        ChannelConfigFactory instance = new ChannelConfigFactory();
        INSTANCE = instance;
    }
}
