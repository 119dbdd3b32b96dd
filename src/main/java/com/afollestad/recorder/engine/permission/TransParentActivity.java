/*
 * Shows a transparent, full-screen layout with no opening or closing animation, then posts
 * TransParentDelayedRunnable to run on the container 1800 ms later.
 */
package com.afollestad.recorder.engine.permission;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.recorder.engine.R;

import kotlin.jvm.internal.Intrinsics;

public final class TransParentActivity extends AppCompatActivity {
    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish so the zero-animation override applies to this closing
        // transition.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.transparent_layout);
        Window window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.setStatusBarColor(this.getResources().getColor(R.color.transparent));
        // Zero resource ids here suppress the entry animation as well.
        this.overridePendingTransition(0, 0);
        window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        // Hide the navigation bar in immersive mode
        decorView.setSystemUiVisibility(2050);
        LinearLayout layout = (LinearLayout) this.findViewById(R.id.trans_container);
        // If the layout has no trans_container view, the delayed runnable is never posted.
        if (layout != null) {
            layout.postDelayed((Runnable) (new TransParentDelayedRunnable(this)), 1800L);
        }

    }
}
