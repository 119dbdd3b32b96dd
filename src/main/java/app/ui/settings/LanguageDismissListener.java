/*
 * Dismiss listener for the language dialog. It reaches, through the click listener, the shared
 * selected flag that LanguageChoiceAction sets when the language row changes.
 */
package app.ui.settings;

import android.content.DialogInterface;

public final class LanguageDismissListener implements DialogInterface.OnDismissListener {
    public final LanguageClickListener this$0;

    public LanguageDismissListener(LanguageClickListener languageClickListener) {
        this.this$0 = languageClickListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.this$0.$selectedRef.element) {
        }
    }
}
