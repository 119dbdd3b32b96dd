/*
 * Builds and shows AlertDialogs from an Activity, either with a formatted string-resource message
 * or with a caller-supplied content View. The cancel callback and the buttons are wired to
 * listener objects that forward to ActionItem.performClick or to the onCancel function. Once a
 * dialog is shown, applyDialogWidth resizes its window against the screen width.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import app.analytics.DisplayUtil;
import app.menu.ActionItem;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class DialogUtils {
    public static final DialogUtils INSTANCE = new DialogUtils();

    /**
     * Both buttons must be non-null because their label resources are read unconditionally; a null
     * formatArgs reads the message resource unformatted, otherwise its placeholders are filled
     * from a copy of the array.
     */
    public static final void showTextDialog(Activity activity, int titleRes, int messageRes, Object[] formatArgs, ActionItem positiveButton, ActionItem negativeButton, Function0<Unit> onCancel) {
        String string = formatArgs != null ? activity.getString(messageRes, Arrays.copyOf(formatArgs, formatArgs.length)) : activity.getString(messageRes);
        // A finishing or destroyed activity gets no dialog and no callback.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setTitle(titleRes);
            alertDialogBuilder.setMessage(string);
            alertDialogBuilder.setOnCancelListener(new TextCancelListener(titleRes, string, onCancel, positiveButton, negativeButton));
            alertDialogBuilder.setPositiveButton(positiveButton.getLabelRes(), new TextPositiveListener(titleRes, string, onCancel, positiveButton, negativeButton));
            alertDialogBuilder.setNegativeButton(negativeButton.getLabelRes(), new TextNegativeListener(titleRes, string, onCancel, positiveButton, negativeButton));
            AlertDialog dialog = alertDialogBuilder.show();
            DialogUtils.applyDialogWidth(activity, dialog);
            return;
        }
        catch (WindowManager.BadTokenException badTokenException) {
            // A BadTokenException from show() means the dialog window could not be added; it is
            // swallowed and nothing is shown.
            return;
        }
    }

    /**
     * negativeButton may be null, which leaves only the positive button; onCancel is invoked
     * directly on cancellation.
     */
    public static final void showViewDialog(Activity activity, int titleRes, View view, ActionItem positiveButton, ActionItem negativeButton, Function0<Unit> onCancel) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(titleRes);
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setOnCancelListener(new ViewCancelListener(titleRes, view, onCancel, positiveButton, negativeButton));
        alertDialogBuilder.setPositiveButton(positiveButton.getLabelRes(), new ViewPositiveListener(titleRes, view, onCancel, positiveButton, negativeButton));
        if (negativeButton != null) {
            alertDialogBuilder.setNegativeButton(negativeButton.getLabelRes(), new ViewNegativeListener(titleRes, view, onCancel, positiveButton, negativeButton));
        }
        AlertDialog dialog = alertDialogBuilder.show();
        DialogUtils.applyDialogWidth(activity, dialog);
    }

    public static final void applyDialogWidth(Context context, Dialog dialog) {
        // Width is the smaller of d6 and the screen width less two d7 margins: with d6 = 1000 px
        // and d7 = 40 px, a 1080 px screen gives min(1000, 1000) = 1000 and a 720 px screen gives
        // 640. Height -2 is WRAP_CONTENT.
        int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.d6);
        int horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.d7);
        int screenWidth = DisplayUtil.getWidthPixels(context);
        Window window = dialog.getWindow();
        if (window != null) {
            // never wider than the screen minus the margin on both sides
            window.setLayout(Math.min(maxWidth, screenWidth - horizontalMargin * 2), -2);
        }
    }
}
