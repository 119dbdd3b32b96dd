/*
 * Shows a detail page. onCreate inflates its layout, wires the back image to BackClickListener,
 * and fills the text view with a formatted string that takes the app name as its argument. Any
 * error while formatting is swallowed.
 */
package com.selnemex.recorder.billing;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import core.premium.ui.billing.BackClickListener;

import com.afollestad.recorder.common.BaseMentActivity;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public class VipDetailActivity extends BaseMentActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a7);
        ImageView imageView = (ImageView) findViewById(R.id.g7);
        imageView.setOnClickListener(new BackClickListener(this));
        TextView textView = (TextView) findViewById(R.id.g8);
        try {
            textView.setText(getString(R.string.l2, new Object[]{"iRecorder"}));
        } catch (Exception e) {
        }
    }
}
