/*
 * Receives a status code from the zai service and completes the result holder given at
 * construction with it, which is how StatusRequest gets its result.
 */
package api.service.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.zaa;

public final class StatusCallback extends zaa {

    public final BaseImplementation.ResultHolder<Status> resultHolder;

    public StatusCallback(BaseImplementation.ResultHolder<Status> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zaj(int statusCode) {
        // The code is wrapped in a new Status with no message.
        resultHolder.setResult(new Status(statusCode));
    }

}
