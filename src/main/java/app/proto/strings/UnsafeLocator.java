/*
 * Finds a sun.misc.Unsafe instance by reflection. It makes each declared field of Unsafe
 * accessible and reads it, then returns the first value that is an Unsafe, or null if none is.
 */
package app.proto.strings;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction<Unsafe> {

    @Override
    public Unsafe run() throws IllegalAccessException {
        Class<Unsafe> unsafeClass = Unsafe.class;
        for (Field field : unsafeClass.getDeclaredFields()) {
            field.setAccessible(true);
            // A null target reads the field as a static value.
            Object value = field.get(null);
            if (unsafeClass.isInstance(value)) {
                return unsafeClass.cast(value);
            }
        }
        return null;
    }
}
