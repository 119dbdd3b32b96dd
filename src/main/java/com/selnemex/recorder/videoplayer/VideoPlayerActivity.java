/*
 * Builds the player view in code and feeds it the recording from the intent. It connects the
 * system UI, the back button and a one-second delayed task through helper objects that call back
 * in through the static accessors. finish() is replaced so that leaving can go through an
 * interstitial ad first, while finishPlayer closes the activity directly. A single Handler carries
 * every posted task, so onDestroy can drop all of them in one call.
 */
package com.selnemex.recorder.videoplayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.networks.Ad;
import ads.networks.AdLoader;
import ads.networks.InterstitialAd;
import app.videoplayer.AdShowRunnable;
import app.videoplayer.BackPressFinishListener;
import app.videoplayer.ControllerHideRunnable;
import app.videoplayer.SystemUiListener;
import app.videoplayer.VideoExitAdListener;

import com.afollestad.recorder.engine.recordings.Recording;
import com.selnemex.recorder.ui.main.MainActivity;

/**
 * Full-screen player of one recording, opened with the recording under "recording" (the file
 * also as the intent's data) and "edit". Leaving shows the video-exit interstitial when one is
 * loaded; with a nonzero edit the main screen opens after the player closes.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    public MediaVideoPlayer player;
    public Recording recording;
    /**
     * The "edit" extra, 0 when the intent does not have it; any nonzero value opens the main
     * screen after a direct close.
     */
    public int editMode;
    /**
     * Created on the thread that builds the activity, so the tasks it posts run on the main
     * thread.
     */
    public final Handler handler = new Handler();

    /**
     * Static accessors for the helper objects; the two finish variants both close without the ad
     * check.
     */
    public static MediaVideoPlayer getMediaPlayerOf(VideoPlayerActivity activity) {
        return activity.player;
    }

    public static void setOrientationFor(VideoPlayerActivity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }

    public static void hideSystemUiFor(VideoPlayerActivity activity) {
        activity.hideSystemUi();
    }

    public static int getEditModeOf(VideoPlayerActivity activity) {
        return activity.editMode;
    }

    public static void callSuperFinish(VideoPlayerActivity activity) {
        activity.finishPlayer();
    }

    public static void callSuperFinishAlt(VideoPlayerActivity activity) {
        activity.finishPlayer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // recording may be null when the activity was opened with only a file Uri.
        this.recording = intent.getParcelableExtra("recording");
        this.editMode = intent.getIntExtra("edit", 0);
        this.player = new MediaVideoPlayer(this);
        setContentView(this.player);
        hideSystemUi();
        // Each change of system UI visibility is passed to SystemUiListener, which can hide the
        // bars again through hideSystemUiFor.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));
        this.player.setActivity(this);
        this.player.setMediaPlayerInterface(new BackPressFinishListener(this));
        this.player.setRecording(this.recording);
        Uri data = intent.getData();
        // The recording's path wins; otherwise the Uri's path is used, and with neither the player
        // gets null.
        this.player.setVideoPath(this.recording != null ? this.recording.getPath() : data != null ? data.getPath() : null);
        // A video not prepared within a second is shown in landscape.
        this.handler.postDelayed(new ControllerHideRunnable(this), 1000L);
    }

    public void hideSystemUi() {
        // Immersive sticky with hidden navigation and status bars: a swipe shows the bars only for
        // a moment, and the layout flags keep the video from resizing when they appear.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a playing video, so a video the user already paused is left as it is.
        if (this.player.isPlaying()) {
            this.player.pause(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every callback and message on this handler, including the delayed
        // task from onCreate and any pending ad show, so none of them runs after the video is
        // released.
        this.handler.removeCallbacksAndMessages(null);
        this.player.releaseVideo();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // When an interstitial is returned, the method returns without super.finish, so at this
        // point the player stays open and the ad is shown on a later main-thread turn.
        Ad ad = AdLoader.get("ir_videoexit_inter", this).loadAd();
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).listener = new VideoExitAdListener(this);
            this.handler.post(new AdShowRunnable(this, (InterstitialAd) ad));
            return;
        }
        // Direct close: the player closes first and, in edit mode, the main screen is then
        // started.
        finishPlayer();
        if (this.editMode != 0) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * Goes straight to the framework finish, skipping the ad lookup in finish(), so closing from
     * the ad's listener cannot load a second ad.
     */
    public void finishPlayer() {
        super.finish();
    }
}
