package thread.priority;

import android.os.Process;

/**
 * Wrapper class around {@link Runnable}, that accepts a {@link Runnable} and android {@link Process}
 * priority at construction time, and sets the android thread priority before delegating to the
 * delegate's {@link #run()} method.
 *
 */
public final class PriorityRunnable implements Runnable{

    public final Runnable runnable;
    public final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Changes the priority of the thread running this wrapper, and it stays changed after
        // run() returns, so pooled threads keep it.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
