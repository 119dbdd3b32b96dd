/*
 * Unchecked error that ServiceLocator.get throws when no instance is stored for the requested
 * type.
 */
package app.locator.errors;

public class ServiceNotFoundException extends RuntimeException {
    public ServiceNotFoundException(Class<?> type) {
        super("No service registered for " + type.getName());
    }
}
