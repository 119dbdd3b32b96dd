/*
 * Sends a call to the connected zai client's service, with a StatusCallback bound to this method
 * so that the reply completes it.
 */
package api.service.calls;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zad;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zal;

public final class StatusRequest extends StatusResultMethod {

    /**
     * The zad argument is neither stored nor used; only the client reaches the superclass.
     */
    public StatusRequest(zad zad, GoogleApiClient client) {
        //Pass GoogleApiClient instance to super.
        super(client);
    }

    /**
     * The casts require the client to be a zai whose service is a zal.
     */
    @Override
    public final void a(Api.AnyClient client) {
        ((zal)((zai)client).getService()).zaa(new StatusCallback(this));
    }
}
