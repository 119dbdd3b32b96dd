/*
 * Runnable for the result screen that decides whether to show a cached native ad. If either the
 * subscription preference or the in-app purchase preference is true, the ad container is made
 * invisible. Otherwise the cached ad is shown.
 */
package app.data.recordings;

import android.widget.FrameLayout;
import android.view.View;

import com.afollestad.recorder.engine.recordings.RecordResultActivity;

public final class ResultLayoutRunnable implements Runnable {
    public final RecordResultActivity activity;

    public ResultLayoutRunnable(RecordResultActivity recordResultActivity) {
        this.activity = recordResultActivity;
    }

    @Override
    public final void run() {
        if (((Boolean) RecordResultActivity.readAlreadySubsPref(this.activity).get()).booleanValue() || ((Boolean) RecordResultActivity.readAlreadyInAppsPref(this.activity).get()).booleanValue()) {
            FrameLayout adContainer = RecordResultActivity.getAdContainer(this.activity);
            if (adContainer != null) {
                // INVISIBLE keeps the container's space in the layout.
                adContainer.setVisibility(View.INVISIBLE);
            }
        } else {
            RecordResultActivity.showCachedNativeAd(this.activity);
        }
    }
}
