package com.selnemex.recorder.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * The box in the middle of the player that tells what a gesture or button did: an icon for the
 * kind (seek, volume, brightness, lock) and a text such as a time or a percentage.
 */
public class MediaInfoDialog extends LinearLayout {

    public ImageView infoIcon;
    public TextView infoText;

    public MediaInfoDialog(Context context) {
        super(context);
    }

    public MediaInfoDialog(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain these ids. The setters below throw if called before inflation
        // ends or without them.
        this.infoIcon = (ImageView) findViewById(R.id.mp_info_icon);
        this.infoText = (TextView) findViewById(R.id.mp_info_text);
    }

    /**
     * Takes a drawable resource id.
     */
    public void setInfoType(int iconRes) {
        this.infoIcon.setImageResource(iconRes);
    }

    public void setInfoText(String text) {
        this.infoText.setText(text);
    }
}
