/*
 * Dialog callback for the delete choice on the result screen. When option 0 is picked, it logs a
 * delete event, asks the background service to delete the item shown and closes the activity. Any
 * other choice does nothing.
 */
package app.data.recordings;

import android.content.Intent;
import android.os.Parcelable;

import app.analytics.Analytics;
import app.dialog.Dialogs;

import com.afollestad.recorder.engine.recordings.RecordResultActivity;
import com.afollestad.recorder.engine.service.MainServiceBg;

public final class ResultDeleteListener extends Dialogs.DialogCallback {
    public final RecordResultActivity activity;

    public ResultDeleteListener(RecordResultActivity recordResultActivity) {
        this.activity = recordResultActivity;
    }

    @Override
    public void onChoice(int i) {
        if (i == 0) {
            String str;
            Integer mediaType = RecordResultActivity.getMediaType(this.activity);
            // A media type of 1 is logged as a screenshot delete. Null or any other value is
            // logged as a recording delete.
            if (mediaType == null || mediaType.intValue() != 1) {
                str = "result_record_delete";
            } else {
                str = "result_screenshot_delete";
            }
            Analytics.Companion.getInstance().logEvent(str);
            Analytics.Companion.getInstance().logNewUserEvent(str);
            // A recording takes priority. Only when no recording is set is the shotcut sent, with
            // the shotcut action and the shotcut extra key.
            boolean z = RecordResultActivity.getRecording(this.activity) != null;
            RecordResultActivity recordResultActivity = this.activity;
            Intent intent = new Intent(recordResultActivity, MainServiceBg.class);
            intent.setAction(z ? "com.selnemex.service.DELETE_RECORDING" : "com.selnemex.service.DELETE_SHOTCUTS");
            intent.putExtra(z ? "recording" : "shotcut", z ? (Parcelable) RecordResultActivity.getRecording(this.activity) : (Parcelable) RecordResultActivity.getShotcut(this.activity));
            recordResultActivity.startService(intent);
            // The activity finishes right after the service is started and does not wait for the
            // delete.
            this.activity.finish();
        }
    }
}
