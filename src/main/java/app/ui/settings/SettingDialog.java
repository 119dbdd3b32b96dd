/*
 * Keeps the activity and a modal MaterialDialog that each subclass fills in its constructor;
 * callers may attach show and dismiss listeners such as AnimateOpen and AnimateClose, then call
 * show().
 */
package app.ui.settings;

import android.app.Activity;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.rxkprefs.Pref;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.QualifierKt;

/**
 * Base of the settings screen's dialogs: a material dialog that edits one stored setting, which it
 * looks up by name in the activity's Koin scope.
 */
public abstract class SettingDialog {
    public final Activity activity;
    public final MaterialDialog dialog;

    public SettingDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
    }

    /**
     * name must match a named qualifier registered in the root scope; the cast to Pref<T> is
     * unchecked, so a wrong T fails only when a value is used.
     */
    public static <T> Pref<T> getSetting(Activity activity, String name) {
        return (Pref<T>) ComponentCallbackExtKt.getKoin(activity).getRootScope().get(Reflection.getOrCreateKotlinClass(Pref.class), QualifierKt.named(name), null);
    }

    /**
     * Set this before show(), as a show listener added later misses that showing.
     */
    public final void setOnShowListener(DialogInterface.OnShowListener listener) {
        this.dialog.setOnShowListener(listener);
    }

    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dialog.setOnDismissListener(listener);
    }

    public final void show() {
        this.dialog.show();
    }
}
