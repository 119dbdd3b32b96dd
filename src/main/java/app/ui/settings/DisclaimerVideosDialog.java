package app.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * The disclaimer about the videos users record; only its close button closes it.
 */
public final class DisclaimerVideosDialog extends Dialog {
    public DisclaimerVideosDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.b7);
        // Back and outside taps do nothing, so the close button is the only way out.
        setCancelable(false);
        findViewById(R.id.cx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss, not cancel, so no cancel listener runs.
                dismiss();
            }
        });
    }
}
