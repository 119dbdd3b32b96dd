package screenrecorder.videorecorder.recordscreen.irecorder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** The steps the tests take on the host: its main looper, its started activities, what it lacks. */
public final class Host {
    private Host() {
    }

    public static void idle() {
        idle(100);
    }

    /** Runs the main looper through this much of its clock, 100 ms at a time. */
    public static void idle(long ms) {
        // The time goes in 100 ms steps, so it rounds up: idle(150) runs 200 ms and idle(0) runs
        // nothing.
        for (long done = 0; done < ms; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The list and file work runs on other threads and comes back through the main looper. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> {
            idle();
            // The real sleep gives the other threads time to post their results before the next
            // idle.
            sleep(10);
        });
    }

    /** Takes the step (300 times at most) until the condition holds. */
    public static void waitFor(BooleanSupplier condition, Runnable step) {
        // The wait gives up after 300 steps, which is about 3 s of real sleep and 30 s of looper
        // time. It then fails on the assertion below.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            step.run();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent nextActivity(Class<?> target) {
        Intent intent;
        // Started activities for other classes are taken off the queue and dropped on the way.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName c = intent.getComponent();
            // Intents without a component are skipped.
            if (c != null && target.getName().equals(c.getClassName())) return intent;
        }
        throw new AssertionError("not started: " + target.getName());
    }

    /** The system's projection token: a binder whose interface answers every call. */
    public static IBinder projectionToken() {
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    // Every boolean call answers true, every int call answers 0, and everything
                    // else answers null.
                    if (type == boolean.class) return true;
                    // The virtual display flags come back exactly as they were passed.
                    if (method.getName().equals("applyVirtualDisplayFlags")) return args[0];
                    if (type == int.class) return 0;
                    return null;
                });
        return new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // Returning the proxy here makes a stub's asInterface use it directly, so no call
                // goes through the binder.
                return projection;
            }
        };
    }

    /** FileProvider keeps its roots in a static cache, which would hold an earlier test's folder. */
    public static void clearFileProviderRoots() {
        try {
            // This reads the private field by reflection, so a FileProvider without sCache fails
            // the test.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
