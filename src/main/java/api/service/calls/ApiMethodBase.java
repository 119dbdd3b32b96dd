package api.service.calls;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.Common;
import com.google.android.gms.common.internal.service.zai;

/**
 * Creates a new instance of base ApiMethod implementation to define parameterized type.
 */
public abstract class ApiMethodBase<R extends Result> extends BaseImplementation.ApiMethodImpl<R,zai> {

    /**
     * Initializes the API method implementation for {@link Common#API} with the given client.
     *
     * @param client The client associated with the API request.
     */
    public ApiMethodBase(GoogleApiClient client) {
        // Binds every subclass to Common.API, so the client used must have that API registered.
        super(Common.API, client);
    }
}
