/*
 * Supplies the client factory for this API: when asked to build a client, it returns a new zai
 * made from the given context, looper, client settings and both connection callbacks.
 */
package api.service.calls;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.service.zai;

/**
 * Custom implementation of {@link Api.AbstractClientBuilder} to aid creation of
 * {@link com.google.android.gms.common.internal.service.zai} instance.
 */
public final class ServiceClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // apiOptions is not passed to zai, so options supplied for this API do not reach the built
        // client.
        return new zai(context, looper, clientSettings, callbacks, onConnectionFailedListener);
    }
}
