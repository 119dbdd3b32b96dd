/*
 * Keeps a static map from a Class to its instance; register and get are both synchronized on the
 * class, so they can be called from any thread.
 */
package app.locator;

import app.locator.errors.ServiceNotFoundException;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one shared instance per type.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> void register(Class<T> type, T service) {
        // Registering the same type again replaces the earlier instance.
        services.put(type, service);
    }

    public static synchronized <T> T get(Class<T> type) {
        // Lookup uses the exact Class as key, so an instance registered under an interface is not
        // found by its implementation class.
        Object service = services.get(type);
        if (service == null)
            throw new ServiceNotFoundException(type);
        return type.cast(service);
    }
}
