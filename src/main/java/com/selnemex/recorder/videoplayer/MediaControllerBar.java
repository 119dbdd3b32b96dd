/*
 * Links the inflated seek row to a player. The player pushes times and percent progress in through
 * setTime, setMax and setProgress, and the bar passes the user's seeks out through one
 * ControllerProgressListener. The child views are looked up in onFinishInflate, so each setter
 * needs inflation to have finished first. The tracking flag lets the player check whether a drag
 * is under way, for example before it overwrites the progress.
 */
package com.selnemex.recorder.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.share.FileMimeType;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * The player's progress row: the time played, a 0 to 100 progress bar and the length. While the
 * user drags the bar each step is reported as a preview (fromUser false); letting go reports the
 * chosen place (fromUser true). Progress set by the player is not reported.
 */
public class MediaControllerBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * percent is on the bar's fixed 0 to 100 scale, not a time; the receiver maps it to a position
     * in the video.
     */
    public interface ControllerProgressListener {
        void onProgressChanged(int percent, boolean fromUser);
    }

    public TextView timeText;
    public SeekBar seekBar;
    public TextView durationText;
    public ControllerProgressListener listener;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so only while a finger holds the
     * thumb.
     */
    public boolean tracking;

    public MediaControllerBar(Context context) {
        super(context);
    }

    public MediaControllerBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.timeText = (TextView) findViewById(R.id.mp_controller_time);
        this.seekBar = (SeekBar) findViewById(R.id.mp_controller_seek);
        this.durationText = (TextView) findViewById(R.id.mp_controller_duration);
        // Fixing the maximum at 100 makes every progress value a percentage, whatever the video's
        // length.
        this.seekBar.setMax(100);
        this.seekBar.setOnSeekBarChangeListener(this);
    }

    public void setMediaControlInterface(ControllerProgressListener listener) {
        this.listener = listener;
    }

    public void setTime(int current, int duration) {
        this.timeText.setText(FileMimeType.formatDuration(current));
        this.durationText.setText(FileMimeType.formatDuration(duration));
    }

    /**
     * Only the length label changes here; the bar's maximum stays 100.
     */
    public void setMax(int duration) {
        this.durationText.setText(FileMimeType.formatDuration(duration));
    }

    /**
     * Both values are percents; the secondary value draws the second track, such as a buffered
     * part.
     */
    public void setProgress(int progress, int secondaryProgress) {
        this.seekBar.setProgress(progress);
        this.seekBar.setSecondaryProgress(secondaryProgress);
    }

    public boolean isTracking() {
        return this.tracking;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes that setProgress makes arrive with fromUser false and are dropped here, so the
        // player's own updates never come back to it.
        if (fromUser && this.listener != null) {
            this.listener.onProgressChanged(progress, false);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.tracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The flag is cleared before the listener runs, so a listener that checks isTracking
        // already sees the drag as over.
        this.tracking = false;
        if (this.listener != null) {
            this.listener.onProgressChanged(seekBar.getProgress(), true);
        }
    }
}
