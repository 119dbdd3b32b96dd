/*
 * Base class for API methods whose result is a plain Status.
 */
package api.service.calls;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusResultMethod extends ApiMethodBase {

    public StatusResultMethod(GoogleApiClient client) {
        super(client);

    }

    /**
     * Status implements Result, so the failure status is returned as the result itself.
     */
    @Override
    public Result createFailedResult(Status s) {
        return s;
    }
}
