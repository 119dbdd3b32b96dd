package app.prefs.flags;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The languages the settings offer, in the order of the language list; row 0 follows the device,
 * so it has no locale of its own.
 */
public final class LanguageFlags {
    /**
     * Fixed-size list. Entry 0 is null, so callers must check for it before using a locale, and
     * adding a language keeps list order.
     */
    public static final List<Locale> locales = Arrays.asList(
            null,
            Locale.ENGLISH,
            Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE,
            Locale.JAPANESE,
            Locale.KOREAN,
            Locale.FRENCH,
            Locale.GERMAN);

    private LanguageFlags() {
    }
}
