/*
 * Shows a transparent screen with a transparent status bar and no open or close animation. It
 * posts TransParentDelayedTask to run 1800 ms after creation.
 */
package com.ixleto.recorder.engine.permission;

import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ixleto.recorder.engine.R;

/**
 * 背景透明的Activity.
 */

public final class TransParentActivity extends AppCompatActivity {
    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation, so closing is as invisible as opening.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.transparent_layout);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.transparent));
        overridePendingTransition(0, 0);
        Window window2 = getWindow();
        window2.getDecorView().setSystemUiVisibility(2048);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.trans_container);
        if (linearLayout != null) {
            // If the layout lacks trans_container, the delayed task is never posted.
            linearLayout.postDelayed(new TransParentDelayedTask(this), 1800);
        }
    }
}
