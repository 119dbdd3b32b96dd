package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The language the user picked in settings: its index in LanguageFlags.locales (0 follows the
 * device), and the calls that put a locale into effect.
 */
public final class Utils {
    private static Utils instance;

    private final SharedPreferences prefs;

    private Utils(Context context) {
        this.prefs = context.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    public static synchronized Utils getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new Utils(app != null ? app : context);
        }
        return instance;
    }

    public int getLanguageIndex() {
        return prefs.getInt("language_index", 0);
    }

    public void setLanguageIndex(int index) {
        prefs.edit().putInt("language_index", index).apply();
    }

    /** The device's own locale, whatever the app has set. */
    public static Locale getLocale(Context context) {
        return Resources.getSystem().getConfiguration().locale;
    }

    /** A context whose resources come out in the given locale. */
    public static Context wrapContext(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Puts the locale into the context's resources and makes it the default. */
    public static void setLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
