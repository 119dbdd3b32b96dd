/*
 * Selection callback for the language dialog. It always saves the picked row index. When that row
 * differs from the row preselected at open time, it switches the default and app locale and
 * restarts the main activity through the fragment. It then sets the shared selected flag that the
 * dismiss listener reads.
 */
package app.ui.settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selnemex.recorder.App;

import java.util.Locale;

import app.analytics.Utils;
import app.prefs.flags.LanguageFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageChoiceAction
        extends Lambda implements Function3 {
    public final LanguageClickListener this$0;

    public LanguageChoiceAction(LanguageClickListener languageClickListener) {
        super(3);
        this$0 = languageClickListener;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((MaterialDialog) o, ((Number) o1).intValue(), (String) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog materialDialog, int n, String string) {
        Intrinsics.checkParameterIsNotNull(materialDialog, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(string, "<anonymous parameter 2>");
        // Saved before the comparison, so picking the current row still rewrites the same index.
        Utils.getInstance(App.Companion.getInstance()).setLanguageIndex(n);
        // For example, with the dialog opened at row 2, picking 2 ends here, while picking 3
        // applies that row's locale and sets the flag.
        if (this.this$0.$choice != n) {
            try {
                // Row 0 uses the device's locale. Other rows are looked up in
                // LanguageFlags.locales, and a null entry changes nothing.
                if (n == 0) {
                    Locale.setDefault(Utils.getLocale(App.Companion.getInstance()));
                    Utils.setLocale(App.Companion.getInstance(), Utils.getLocale(App.Companion.getInstance()));
                    SettingsFragment.startMainActivity(this.this$0.$fragment, App.Companion.getInstance());
                } else {
                    Locale locale = LanguageFlags.locales.get(n);
                    if (locale != null) {
                        Locale.setDefault(locale);
                        Utils.setLocale(App.Companion.getInstance(), locale);
                        SettingsFragment.startMainActivity(this.this$0.$fragment, App.Companion.getInstance());
                    }
                }
            }
            catch (Exception exception) {
                // empty catch block
            }
            // Set after the try, so the flag is true whenever the row changed, even if applying
            // the locale or restarting failed silently.
            this.this$0.$selectedRef.element = true;
        }
    }
}
