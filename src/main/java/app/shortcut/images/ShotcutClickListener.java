/*
 * Click handler for a shotcut thumbnail: it logs the click to both analytics calls, stores the
 * shotcut as the only entry in PreviewData's static list and starts the activity for PreviewData's
 * action from the owning fragment.
 */
package app.shortcut.images;

import android.content.Intent;
import android.view.View;

import app.analytics.Analytics;
import app.picture.preview.PreviewData;

import com.afollestad.recorder.engine.recordings.Shotcut;

public final class ShotcutClickListener implements View.OnClickListener {
    public final ShotcutItemBinder binder;
    public final Shotcut shotcut;


    public ShotcutClickListener(ShotcutItemBinder shotcutItemBinder, Shotcut shotcut2) {
        this.binder = shotcutItemBinder;
        this.shotcut = shotcut2;
    }

    @Override
    public final void onClick(View view) {
        // Any exception, such as no activity for the action or a detached fragment, is caught, and
        // the click then has no further effect.
        try {
            Analytics.instance.get().logEvent("imagelist_play_click");
            Analytics.instance.get().trackEvent("imagelist_play_click");
            PreviewData.shotcuts = kotlin.collections.CollectionsKt.listOf(shotcut);
            this.binder.parent.builder.fragment.startActivity(new Intent(PreviewData.previewAction));
        } catch (Exception ex) {
        }
    }
}
