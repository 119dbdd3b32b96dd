/*
 * Lets PooledExecutorsProvider get scheduled executors, building a new single-thread executor for
 * each request.
 */
package executor.pool;

import com.google.android.gms.common.providers.PooledExecutorsProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * To implement {@link PooledExecutorsProvider.PooledExecutorFactory} interface, this class overrides
 * {@link #newSingleThreadScheduledExecutor()} method.
 *
 */
public final class ScheduledExecutorFactory implements PooledExecutorsProvider.PooledExecutorFactory{
    @Override
    public final ScheduledExecutorService newSingleThreadScheduledExecutor() {
        // Nothing is cached, so each call creates a new executor with its own thread, and the
        // caller must shut it down.
        return Executors.newSingleThreadScheduledExecutor();
    }
}
