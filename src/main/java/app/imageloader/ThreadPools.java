/*
 * Supplies two executors that share one thread factory, each draining its own static queue bounded
 * at 1024 tasks.
 */
package app.imageloader;

import android.annotation.SuppressLint;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressLint("NewApi")
public class ThreadPools {
    public static final ThreadFactory threadFactory = new NamedThreadFactory();
    public static final BlockingQueue<Runnable> secondaryQueue = new LinkedBlockingQueue<>(1024);
    /**
     * This queue is static, so repeated createPrimaryExecutor calls yield executors that share and
     * compete for it.
     */
    public static final BlockingQueue<Runnable> primaryQueue = new LinkedBlockingQueue<>(1024);

    public static ThreadPoolExecutor createPrimaryExecutor() {
        // Threads beyond the 3 core ones start only once 1024 tasks are waiting. With 5 threads
        // busy and the queue full, execute rejects the task. Extra threads end after 60 idle
        // seconds.
        return new ThreadPoolExecutor(3, 5, 60, TimeUnit.SECONDS
                , primaryQueue, threadFactory);
    }

    public static ThreadPoolExecutor createSecondaryExecutor() {
        return new ThreadPoolExecutor(2, 5, 60, TimeUnit.SECONDS
                , secondaryQueue, threadFactory);
    }
}
