/*
 * Branches on connectivity: when c(loader) is non-null and NetworkUtils reports a network for it,
 * d(loader) runs. Otherwise, including when c(loader) is null, e(loader) runs.
 */
package avid.tasks;

import com.integralads.avid.library.mopub.AvidLoader;
import com.integralads.avid.library.mopub.utils.NetworkUtils;

public class AvidNetworkTask implements Runnable {

    public final AvidLoader loader;
    public AvidNetworkTask(AvidLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (AvidLoader.c(loader) != null && NetworkUtils.isNetworkAvailable(AvidLoader.c(loader))) {
            AvidLoader.d(loader);
        } else {
            AvidLoader.e(loader);
        }
    }
}
