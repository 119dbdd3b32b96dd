package app.imageloader;

import android.os.Handler;

import java.util.HashMap;

/**
 * Builds loaders by type key from a shared, unsynchronized map. Registration and lookup should
 * happen on one thread, or be ordered before use.
 */
public class LoaderFactory {
    public static final HashMap<String, Class<? extends BaseLoader>> registry = new HashMap<>();


    /**
     * Returns null for an unregistered type or when reflection fails. Callers must handle null.
     */
    public static BaseLoader create(String type, Handler handler, String pathOrUrl) {
        Class<? extends BaseLoader> loaderClass = registry.get(type);
        if (loaderClass == null) {
            return null;
        }
        try {
            // Needs a public no-argument constructor on the registered class. Both loaders here
            // declare only three-argument constructors, so creating them this way lands in
            // InstantiationException.
            BaseLoader loader = loaderClass.newInstance();
            loader.setHandler(handler);
            loader.setPathOrUrl(pathOrUrl);
            return loader;

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
