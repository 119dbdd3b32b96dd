/*
 * Creates image loaders by key. create looks the key up in the shared static registry, builds that
 * BaseLoader subclass reflectively from the handler, path or URL and context, and returns null for
 * an unknown key or for any failed construction.
 */
package app.imageloader;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class LoaderFactory {
    /**
     * A key must have an entry before create is asked for it. A second put for the same key
     * replaces the earlier class.
     */
    public static final HashMap<String, Class<? extends BaseLoader>> registry = new HashMap<>();


    public static BaseLoader create(String type, Handler handler, String pathOrUrl, Context context) {
        Class<? extends BaseLoader> loaderClass = registry.get(type);
        if (loaderClass == null) {
            return null;
        }
        try {
            // Both loaders here declare only a (Handler, String, Context) constructor.
            BaseLoader loader = loaderClass.getConstructor(Handler.class, String.class, Context.class)
                    .newInstance(handler, pathOrUrl, context);
            loader.setHandler(handler);
            loader.setPathOrUrl(pathOrUrl);
            return loader;

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }
}
