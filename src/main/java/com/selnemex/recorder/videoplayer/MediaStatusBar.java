/*
 * Turns a file path and two button clicks into calls on one StatusBarListener. The host inflates
 * the bar, sets the listener and passes the path; the bar keeps no other state and only sends
 * clicks on to the listener.
 */
package com.selnemex.recorder.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * The player's top row: the name of the file playing, with share and delete buttons.
 */
public class MediaStatusBar extends LinearLayout implements View.OnClickListener {

    /**
     * onBackPressed belongs to the interface, but no click in this bar calls it.
     */
    public interface StatusBarListener {
        void onShare();

        void onDelete();

        void onBackPressed();
    }

    public TextView titleText;
    public ImageView shareButton;
    public ImageView deleteButton;
    public StatusBarListener listener;

    public MediaStatusBar(Context context) {
        super(context);
    }

    public MediaStatusBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These views exist only after inflation, so setUrl and the click handling need
        // onFinishInflate to have run.
        this.titleText = (TextView) findViewById(R.id.mp_status_title);
        this.shareButton = (ImageView) findViewById(R.id.mp_status_share);
        this.deleteButton = (ImageView) findViewById(R.id.mp_status_delete);
        this.shareButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
    }

    public void setMediaStatusBarInterface(StatusBarListener listener) {
        this.listener = listener;
    }

    /**
     * Only the last path segment is shown: "/videos/clip.mp4" shows as "clip.mp4".
     */
    public void setUrl(String url) {
        this.titleText.setText(new File(url).getName());
    }

    /**
     * Delete is the bar's exit: the listener asks to delete the file and closes the player.
     */
    @Override
    public void onClick(View view) {
        // Until a listener is set, clicks on both buttons are ignored.
        if (this.listener == null) {
            return;
        }
        // The clicked view is matched by identity against the two buttons this bar registered on.
        if (view == this.shareButton) {
            this.listener.onShare();
        } else if (view == this.deleteButton) {
            this.listener.onDelete();
        }
    }
}
