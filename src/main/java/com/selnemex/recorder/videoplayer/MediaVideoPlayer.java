/*
 * A full-screen video player widget that wraps a PolarisVideoView with top and bottom control
 * bars, lock, rotate, skip and play buttons, an info popup and a loading spinner. setVideoPath
 * registers the prepared listener and loads the source, and startPlayback registers the
 * completion, error and info listeners and starts the view. Touches on the gesture layer go
 * through helper listener classes and a GestureDetectorCompat, which call back through the static
 * accessors. Those callbacks change volume, brightness or position relative to values snapshotted
 * in beginGesture. Delayed work is posted as numbered messages on one Handler backed by
 * PlayerMessageHandler, and each timer is cancelled by removing its message code.
 */
package com.selnemex.recorder.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

import app.util.MediaSettingsUtils;
import app.videoplayer.ControllerCallbacks;
import app.videoplayer.ControllerFadeInListener;
import app.videoplayer.ControllerFadeOutListener;
import app.videoplayer.ViewShowListener;
import app.videoplayer.ViewHideListener;
import app.videoplayer.PlayErrorListener;
import app.videoplayer.InfoListener;
import app.videoplayer.PlayerMessageHandler;
import app.videoplayer.ControlClickListener;
import app.videoplayer.ProgressBarListener;
import app.videoplayer.CompletionListener;
import app.videoplayer.PrepareListener;
import app.videoplayer.GestureListener;
import app.videoplayer.TouchListener;
import app.videoplayer.DoubleTapListener;

import com.afollestad.recorder.engine.recordings.Recording;

import java.util.List;

import polaris.player.videoplayer.widget.media.PolarisVideoView;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

public class MediaVideoPlayer extends FrameLayout {

    /**
     * Which value the current drag changes; endGesture always resets it to None, so a new drag
     * must pick its mode again.
     */
    public enum TouchMode {None, ChangeVolume, ChangeBrightness, SeekProgress}

    /**
     * Codes for the shared handler; every timer is cancelled with removeMessages on its own code,
     * so the codes must stay distinct.
     */
    private static final int MSG_UPDATE_PROGRESS = 10;
    private static final int MSG_HIDE_VOLUME_INFO = 11;
    private static final int MSG_AUTO_HIDE_CONTROLS = 12;
    private static final int MSG_HIDE_INFO = 13;
    private static final int MSG_SHOW_CONTROL_WIZARD = 14;

    /**
     * While true, revealControls posts MSG_AUTO_HIDE_CONTROLS five seconds later.
     */
    public boolean autoHideControllers;
    public Activity activity;
    public MediaControllerBar controllerBar;
    public ProgressBar loadingProgress;
    public MediaInfoDialog infoDialog;
    public MediaStatusBar statusBar;
    public String videoPath;
    public List<Recording> recordings;
    public MediaPlayerListener mediaPlayerListener;
    public Handler handler;
    /**
     * Window brightness read in beginGesture; calcBrightnessLevel adds the drag to this snapshot,
     * not to the live level, so repeated moves in one drag do not compound.
     */
    public float startBrightness;
    /**
     * Set true by hideControls and false by revealControls; toggleControls chooses between them on
     * this flag alone.
     */
    public boolean controlsHidden;
    /**
     * Playback position in milliseconds at gesture start, the base that calcSeekPosition adds the
     * drag offset to.
     */
    public int startSeekPosition;
    public ImageView skipButton;
    /**
     * Screen size in pixels, captured by updateScreenSize during init; the gesture scales divide
     * by these values.
     */
    public int screenHeight;
    public SharedPreferences prefs;
    public GestureDetector.SimpleOnGestureListener gestureListener;
    public TouchMode touchMode;
    public int screenWidth;
    public FrameLayout gestureLayer;
    /**
     * Private copy of the down event made in beginGesture; endGesture recycles it and sets it to
     * null, so null means no drag is being measured.
     */
    public MotionEvent startEvent;
    public ImageView lockButton;
    /**
     * Kept here instead of asked from the video view: startPlayback sets it true, pause sets it
     * false, and listeners can set it through setPlaying.
     */
    public boolean playing;
    public Recording recording;
    /**
     * Volume index at gesture start, the base for calcVolumeLevel.
     */
    public int startVolume;
    public MediaControllerBar.ControllerProgressListener controlListener;
    public ImageView rotateButton;
    public GestureDetectorCompat gestureDetector;
    public View.OnTouchListener touchListener;
    /**
     * Set by startSeekTimer and cleared by cancelSeekHideTimer, alongside sending or removing
     * MSG_UPDATE_PROGRESS.
     */
    public boolean seekHidePending;
    /**
     * Set by startVolumeTimer and cleared by cancelVolumeHideTimer, alongside sending or removing
     * MSG_HIDE_VOLUME_INFO.
     */
    public boolean volumeHidePending;
    /**
     * While false, startPlayback shows the loading spinner; listeners flip it through
     * setInitialized.
     */
    public boolean initialized;
    public FrameLayout leftTapLayer;
    public FrameLayout rightTapLayer;
    public View.OnClickListener clickListener;
    /**
     * While true, volume, brightness and seek drags are ignored and revealControls leaves the bars
     * hidden.
     */
    public boolean screenLocked;
    public RelativeLayout topBar;
    public RelativeLayout bottomBar;
    public ImageView playButton;
    /**
     * Stored only; stays -1 until setVideoSource is called.
     */
    public int videoSource;
    public media.player.VideoEngine.OnPreparedListener preparedListener;
    public media.player.VideoEngine.OnCompletionListener completionListener;
    public ImageView backButton;
    public PolarisVideoView videoView;

    /**
     * A field initializer runs before every constructor body, so this listener already exists when
     * init hands it to the status bar.
     */
    public final MediaStatusBar.StatusBarListener statusBarListener = new ControllerCallbacks(this);

    /**
     * All three constructors set the same defaults and create the listener objects before calling
     * init, because init attaches clickListener, controlListener, gestureListener and
     * touchListener to the inflated views; calling init earlier would attach null listeners.
     */
    public MediaVideoPlayer(Context context) {
        super(context);
        this.seekHidePending = false;
        this.volumeHidePending = false;
        this.handler = new Handler(new PlayerMessageHandler(this));
        this.autoHideControllers = true;
        this.playing = false;
        this.controlsHidden = false;
        this.initialized = false;
        this.videoSource = -1;
        this.screenLocked = false;
        this.touchMode = TouchMode.None;
        this.clickListener = new ControlClickListener(this);
        this.controlListener = new ProgressBarListener(this);
        this.preparedListener = new PrepareListener(this);
        this.completionListener = new CompletionListener(this);
        this.gestureListener = new GestureListener(this);
        this.touchListener = new TouchListener(this);
        init(context);
    }

    /**
     * Same setup as the one-argument constructor; Android uses this form when inflating the view
     * from layout XML.
     */
    public MediaVideoPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.seekHidePending = false;
        this.volumeHidePending = false;
        this.handler = new Handler(new PlayerMessageHandler(this));
        this.autoHideControllers = true;
        this.playing = false;
        this.controlsHidden = false;
        this.initialized = false;
        this.videoSource = -1;
        this.screenLocked = false;
        this.touchMode = TouchMode.None;
        this.clickListener = new ControlClickListener(this);
        this.controlListener = new ProgressBarListener(this);
        this.preparedListener = new PrepareListener(this);
        this.completionListener = new CompletionListener(this);
        this.gestureListener = new GestureListener(this);
        this.touchListener = new TouchListener(this);
        init(context);
    }

    /**
     * Same setup again, also passing a default style attribute to FrameLayout.
     */
    public MediaVideoPlayer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.seekHidePending = false;
        this.volumeHidePending = false;
        this.handler = new Handler(new PlayerMessageHandler(this));
        this.autoHideControllers = true;
        this.playing = false;
        this.controlsHidden = false;
        this.initialized = false;
        this.videoSource = -1;
        this.screenLocked = false;
        this.touchMode = TouchMode.None;
        this.clickListener = new ControlClickListener(this);
        this.controlListener = new ProgressBarListener(this);
        this.preparedListener = new PrepareListener(this);
        this.completionListener = new CompletionListener(this);
        this.gestureListener = new GestureListener(this);
        this.touchListener = new TouchListener(this);
        init(context);
    }

    // Static accessors used by the player's listener classes.
    public static void bottomBarFadeInEnd(MediaVideoPlayer player) {
        // Each of the four fade-end accessors ends up in callSuperOnAnimationEnd, which runs the
        // inherited onAnimationEnd of this player view, not of the bar that animated.
        player.callSuperOnAnimationEnd();
    }

    public static RelativeLayout getBottomBar(MediaVideoPlayer player) {
        return player.bottomBar;
    }

    public static void bottomBarFadeOutEnd2(MediaVideoPlayer player) {
        player.callSuperOnAnimationEnd();
    }

    public static void showLoading(MediaVideoPlayer player) {
        player.showLoading();
    }

    public static void hideControls12(MediaVideoPlayer player) {
        player.hideControls();
    }

    public static void hideInfoText(MediaVideoPlayer player) {
        player.hideInfoDialog();
    }

    public static boolean isScreenLocked(MediaVideoPlayer player) {
        return player.screenLocked;
    }

    public static void revealControls(MediaVideoPlayer player) {
        player.revealControls();
    }

    public static SharedPreferences getPrefs(MediaVideoPlayer player) {
        return player.prefs;
    }

    /**
     * Returns the value just stored, so the call can be used inside an expression; setInitialized
     * and setPlaying work the same way.
     */
    public static TouchMode setTouchMode(MediaVideoPlayer player, TouchMode touchMode) {
        player.touchMode = touchMode;
        return touchMode;
    }

    public static String formatTime(MediaVideoPlayer player, long millis) {
        return player.formatTime(millis);
    }

    public static void adjustVolume(MediaVideoPlayer player, int distance) {
        player.adjustVolume(distance);
    }

    public static void showInfo(MediaVideoPlayer player, int infoType, String text) {
        player.showInfo(infoType, text);
    }

    public static void seekBy(MediaVideoPlayer player, int distance, boolean commit) {
        player.seekBy(distance, commit);
    }

    public static void beginGesture(MediaVideoPlayer player, MotionEvent event) {
        player.beginGesture(event);
    }

    public static boolean isControlsHidden(MediaVideoPlayer player) {
        return player.controlsHidden;
    }

    public static boolean setInitialized(MediaVideoPlayer player, boolean initialized) {
        player.initialized = initialized;
        return initialized;
    }

    public static void syncPosition(MediaVideoPlayer player) {
        player.syncControllerPosition();
    }

    public static void adjustBrightness(MediaVideoPlayer player, int distance) {
        player.adjustBrightness(distance);
    }

    public static void endGesture(MediaVideoPlayer player, MotionEvent event) {
        player.endGesture(event);
    }

    public static boolean setPlaying(MediaVideoPlayer player, boolean playing) {
        player.playing = playing;
        return playing;
    }

    public static void toggleLock(MediaVideoPlayer player) {
        player.toggleScreenLock();
    }

    public static void toggleOrientation(MediaVideoPlayer player) {
        player.toggleOrientation();
    }

    public static MediaPlayerListener getMediaPlayerListener(MediaVideoPlayer player) {
        return player.mediaPlayerListener;
    }

    public static ImageView getPlayButton(MediaVideoPlayer player) {
        return player.playButton;
    }

    public static void seekBack(MediaVideoPlayer player) {
        player.seekBack();
    }

    public static void seekForward(MediaVideoPlayer player) {
        player.seekForward();
    }

    public static PolarisVideoView getVideoView(MediaVideoPlayer player) {
        return player.videoView;
    }

    public static boolean isAutoHideEnabled(MediaVideoPlayer player) {
        return player.autoHideControllers;
    }

    public static void updateProgress(MediaVideoPlayer player) {
        player.updateProgressDisplay();
    }

    public static void hideLoading(MediaVideoPlayer player) {
        player.hideLoading();
    }

    public static void cancelSeekHide(MediaVideoPlayer player) {
        player.cancelSeekHideTimer();
    }

    public static MediaControllerBar getControllerBar(MediaVideoPlayer player) {
        return player.controllerBar;
    }

    public static TouchMode getTouchMode(MediaVideoPlayer player) {
        return player.touchMode;
    }

    /**
     * Exposes the private screen-width getter to the listener classes.
     */
    public static int callGetScreenWidth(MediaVideoPlayer player) {
        return player.getScreenWidth();
    }

    public static boolean isSeekHidePending(MediaVideoPlayer player) {
        return player.seekHidePending;
    }

    public static GestureDetectorCompat getGestureDetector(MediaVideoPlayer player) {
        return player.gestureDetector;
    }

    public static void accessToggleControls(MediaVideoPlayer player) {
        player.toggleControls();
    }

    public static Recording getRecording(MediaVideoPlayer player) {
        return player.recording;
    }

    public static Activity getActivity(MediaVideoPlayer player) {
        return player.activity;
    }

    public static String getVideoPath(MediaVideoPlayer player) {
        return player.videoPath;
    }

    public static void topBarFadeInEnd3(MediaVideoPlayer player) {
        player.callSuperOnAnimationEnd();
    }

    public static RelativeLayout getTopBar(MediaVideoPlayer player) {
        return player.topBar;
    }

    public static Handler getHandler(MediaVideoPlayer player) {
        return player.handler;
    }

    public static void topBarFadeOutEnd4(MediaVideoPlayer player) {
        player.callSuperOnAnimationEnd();
    }

    /**
     * "window" is Context.WINDOW_SERVICE; the default display size is written into screenWidth and
     * screenHeight, which the seek, volume and brightness scales divide by. It runs only from init
     * unless called again.
     */
    public void updateScreenSize() {
        Display defaultDisplay = ((WindowManager) getContext().getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        this.screenWidth = point.x;
        this.screenHeight = point.y;
    }

    public void applyTopMargin() {
        // The info dialog's layout params must be MarginLayoutParams or this cast throws
        // ClassCastException; the margin is a dimension resource already converted to pixels.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.infoDialog.getLayoutParams();
        marginLayoutParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.f5);
        this.infoDialog.setLayoutParams(marginLayoutParams);
    }

    private int getScreenWidth() {
        return this.screenWidth;
    }

    private int getScreenHeight() {
        return this.screenHeight;
    }

    public final void init(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; these preferences hold the wizard keys read by
        // startPlayback and updateWizardPrefs.
        this.prefs = context.getSharedPreferences("media", 0);
        View.inflate(context, R.layout.cb, this);
        this.statusBar = (MediaStatusBar) findViewById(R.id.ke);
        this.gestureLayer = (FrameLayout) findViewById(R.id.kp);
        this.videoView = (PolarisVideoView) findViewById(R.id.kq);
        this.lockButton = (ImageView) findViewById(R.id.k9);
        this.skipButton = (ImageView) findViewById(R.id.kb);
        this.playButton = (ImageView) findViewById(R.id.kc);
        this.infoDialog = (MediaInfoDialog) findViewById(R.id.k5);
        this.controllerBar = (MediaControllerBar) findViewById(R.id.k_);
        this.loadingProgress = (ProgressBar) findViewById(R.id.k8);
        this.backButton = (ImageView) findViewById(R.id.kd);
        this.rotateButton = (ImageView) findViewById(R.id.jo);
        this.bottomBar = (RelativeLayout) findViewById(R.id.m_);
        this.topBar = (RelativeLayout) findViewById(R.id.ka);

        // All five buttons share one clickListener, which must tell them apart by the clicked
        // view.
        this.lockButton.setOnClickListener(this.clickListener);
        this.rotateButton.setOnClickListener(this.clickListener);
        this.skipButton.setOnClickListener(this.clickListener);
        this.playButton.setOnClickListener(this.clickListener);
        this.backButton.setOnClickListener(this.clickListener);
        this.controllerBar.setMediaControlInterface(this.controlListener);
        this.statusBar.setMediaStatusBarInterface(this.statusBarListener);
        // The two tap layers share that same click listener.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.ce);
        this.leftTapLayer = frameLayout;
        frameLayout.setOnClickListener(this.clickListener);
        FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.gt);
        this.rightTapLayer = frameLayout2;
        frameLayout2.setOnClickListener(this.clickListener);
        // Touches on the gesture layer go to touchListener; the detector built next routes
        // gestures to gestureListener and double taps to a DoubleTapListener.
        this.gestureLayer.setOnTouchListener(this.touchListener);
        this.gestureDetector = new GestureDetectorCompat(context, this.gestureListener);
        this.gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
        // Every overlay starts invisible, so nothing shows until revealControls, showInfo or
        // showLoading is called.
        this.topBar.setVisibility(View.INVISIBLE);
        this.lockButton.setVisibility(View.INVISIBLE);
        this.rotateButton.setVisibility(View.INVISIBLE);
        this.infoDialog.setVisibility(View.INVISIBLE);
        this.loadingProgress.setVisibility(View.INVISIBLE);
        this.bottomBar.setVisibility(View.INVISIBLE);
        updateScreenSize();
    }

    public boolean getAutoHideControllers() {
        return this.autoHideControllers;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAutoHideControllers(boolean autoHideControllers) {
        this.autoHideControllers = autoHideControllers;
    }

    public void setMediaPlayerInterface(MediaPlayerListener mediaPlayerListener) {
        this.mediaPlayerListener = mediaPlayerListener;
    }

    public void setRecording(Recording recording) {
        this.recording = recording;
    }

    public void setVideoPath(String path) {
        // A null or empty path is ignored, leaving videoPath, the status bar and the view
        // unchanged.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        this.videoPath = path;
        this.statusBar.setUrl(path);
        // The prepared listener is set before setVideoPath so it is in place when loading begins;
        // updateWizardPrefs then refreshes the flag that startPlayback reads.
        this.videoView.setOnPreparedListener(this.preparedListener);
        this.videoView.setVideoPath(path);
        updateWizardPrefs();
    }

    public void setVideoSource(int videoSource) {
        this.videoSource = videoSource;
    }

    public void pause(boolean showControls) {
        // Clearing playing and removing the auto-hide and MSG_UPDATE_PROGRESS messages keeps the
        // controls up while paused; showControls true also brings them back.
        this.playing = false;
        this.videoView.pause();
        cancelAutoHide();
        cancelSeekHideTimer();
        if (showControls) {
            revealControls();
        }
    }

    public void releaseVideo() {
        PolarisVideoView polarisVideoView = this.videoView;
        if (polarisVideoView != null) {
            polarisVideoView.release();
        }
    }

    public void scheduleAutoHide() {
        // Removing first keeps at most one pending auto-hide, so each call restarts the
        // five-second countdown.
        this.handler.removeMessages(MSG_AUTO_HIDE_CONTROLS);
        this.handler.sendEmptyMessageDelayed(MSG_AUTO_HIDE_CONTROLS, 5000L);
    }

    public void startPlayback(int position) {
        // Completion, error and info listeners are attached before start so start-up events reach
        // them.
        this.videoView.setOnCompletionListener(this.completionListener);
        this.videoView.setOnErrorListener(new PlayErrorListener(this));
        this.videoView.setOnInfoListener(new InfoListener(this));
        // Only a position of zero or more is sought; passing -1 starts from wherever the view
        // already is.
        if (position >= 0) {
            this.videoView.seekTo(position);
        }
        this.playing = true;
        this.videoView.start();
        // The spinner stays until something calls setInitialized with true.
        if (!this.initialized) {
            showLoading();
        }
        SharedPreferences sharedPreferences = this.prefs;
        // With no prefs the wizard counts as needed. Otherwise the current time and an incremented
        // count are stored and MSG_SHOW_CONTROL_WIZARD is posted after three seconds instead of
        // revealing the controls; for example a count of 2 becomes 3, after which
        // updateWizardPrefs stores false.
        if ((sharedPreferences != null ? sharedPreferences.getBoolean("videoplayerneedwizard", true) : true)) {
            this.prefs.edit().putLong("videoplayerwizardtime", System.currentTimeMillis()).apply();
            SharedPreferences sharedPreferences2 = this.prefs;
            sharedPreferences2.edit().putInt("videoplayerwizardcnt", sharedPreferences2.getInt("videoplayerwizardcnt", 0) + 1).apply();
            this.handler.sendEmptyMessageDelayed(MSG_SHOW_CONTROL_WIZARD, 3000L);
        } else {
            revealControls();
        }
        if (isPlaying()) {
            this.playButton.setImageResource(R.drawable.ka);
        } else {
            this.playButton.setImageResource(R.drawable.k_);
        }
    }

    public int getCurrentPosition() {
        return this.videoView.getCurrentPosition();
    }

    public boolean isPlaying() {
        return this.playing;
    }

    public boolean isVideoReady() {
        return this.videoView.prepared;
    }

    public void seekTo(int position) {
        this.videoView.seekTo(position);
    }

    public void cancelAutoHide() {
        this.handler.removeMessages(MSG_AUTO_HIDE_CONTROLS);
    }

    public void refreshVisiblePanels() {
        // showTopBar refreshes progress and time even when the bar is visible, showBottomBar
        // returns at once when its bar is visible, and the lock icon is redrawn.
        if (this.topBar.getVisibility() == View.VISIBLE) {
            showTopBar();
        }
        if (this.bottomBar.getVisibility() == View.VISIBLE) {
            showBottomBar();
        }
        if (this.lockButton.getVisibility() == View.VISIBLE) {
            updateLockIcon();
        }
    }

    public final void endGesture(MotionEvent event) {
        // Only a SeekProgress drag commits a seek, using the horizontal distance from the saved
        // start event; touchMode is reset even when no start event exists.
        MotionEvent start = this.startEvent;
        if (start != null) {
            float dx = event.getX() - start.getX();
            if (this.touchMode == TouchMode.SeekProgress) {
                seekBy((int) dx, true);
            }
            // Recycling returns the copy made by MotionEvent.obtain to the pool; the event passed
            // in is not owned here.
            this.startEvent.recycle();
            this.startEvent = null;
        }
        this.touchMode = TouchMode.None;
    }

    // A swipe over two thirds of the screen width spans the whole video.
    public final int calcSeekPosition(int distance) {
        // Example: width 1080 gives a 720-pixel span; a 360-pixel drag on a 60000 ms video adds
        // 30000, so starting at 10000 gives 40000, and the result is clamped to 0..duration.
        int offset = (int) ((distance / ((getScreenWidth() * 2.0f) / 3.0f)) * this.videoView.getDuration());
        int position = this.startSeekPosition + offset;
        if (position < 0) {
            position = 0;
        }
        return position > this.videoView.getDuration() ? this.videoView.getDuration() : position;
    }

    public final int calcVolumeLevel(int distance) {
        // Half the screen height spans the full volume range, in integer math: height 1920, max
        // 15, drag 480 gives 480*15/960 = 7, so start 5 becomes 12, clamped to 0..max.
        int maxVolume = MediaSettingsUtils.getMaxVolume(getContext());
        int volume = this.startVolume + distance * maxVolume / (getScreenHeight() / 2);
        if (volume < 0) {
            volume = 0;
        }
        return volume > maxVolume ? maxVolume : volume;
    }

    public final void hideLoading() {
        this.loadingProgress.setVisibility(View.INVISIBLE);
    }

    public final void hideSideButtons() {
        this.lockButton.setVisibility(View.INVISIBLE);
        this.rotateButton.setVisibility(View.INVISIBLE);
    }

    public final void hideTopBar() {
        // Only a visible bar fades out; clearAnimation cancels any running fade first. This method
        // starts the animation and leaves visibility itself unchanged.
        if (this.topBar.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.a7);
        loadAnimation.setAnimationListener(new ControllerFadeOutListener(this));
        this.topBar.clearAnimation();
        this.topBar.startAnimation(loadAnimation);
    }

    public final void hideBottomBar() {
        // Same as hideTopBar for the bottom bar, with ViewHideListener on its own fade-out
        // animation.
        if (this.bottomBar.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.a8);
        loadAnimation.setAnimationListener(new ViewHideListener(this));
        this.bottomBar.clearAnimation();
        this.bottomBar.startAnimation(loadAnimation);
    }

    public final boolean hasVideoSource() {
        // Null and empty paths both count as no source, so controls and seeks that check this stay
        // inactive before setVideoPath succeeds.
        return !TextUtils.isEmpty(this.videoPath);
    }

    public final void toggleControls() {
        if (this.controlsHidden) {
            revealControls();
        } else {
            hideControls();
        }
    }

    public final void cancelSeekHideTimer() {
        // Clears the flag and drops any pending MSG_UPDATE_PROGRESS, so no queued progress message
        // runs afterwards.
        this.seekHidePending = false;
        this.handler.removeMessages(MSG_UPDATE_PROGRESS);
    }

    public final void cancelVolumeHideTimer() {
        this.volumeHidePending = false;
        this.handler.removeMessages(MSG_HIDE_VOLUME_INFO);
    }

    // The wizard is shown again once three days have passed, at most three times.
    public final void updateWizardPrefs() {
        // Three days is 259200000 ms. With a count of 3 or more the flag is stored false; under 3,
        // it is stored true only when more than three days have passed since the saved time,
        // otherwise nothing is written. A fresh install has time 0, so the elapsed time is huge
        // and the flag becomes true.
        if (this.prefs != null) {
            boolean needWizard = false;
            SharedPreferences.Editor editor;
            if (prefs.getInt("videoplayerwizardcnt", 0) >= 3) {
                editor = prefs.edit();
            } else {
                long time = System.currentTimeMillis() -
                        prefs.getLong("videoplayerwizardtime", 0);
                if (time > 259200000) {
                    editor = prefs.edit();
                    needWizard = true;
                } else {
                    return;
                }
            }
            editor.putBoolean("videoplayerneedwizard", needWizard).apply();
        }
    }

    public final void startSeekTimer() {
        // Sent at once, not delayed, unlike the auto-hide and info messages.
        seekHidePending = true;
        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
    }

    public final void startVolumeTimer() {
        volumeHidePending = true;
        handler.sendEmptyMessage(MSG_HIDE_VOLUME_INFO);
    }

    public final void hideControls() {
        hideTopBar();
        hideBottomBar();
        hideSideButtons();
        // The skip button is hidden only when a source is set and playback is on; otherwise it
        // keeps its visibility.
        if (hasVideoSource() && isPlaying()) {
            hideSkipButton();
        }
        hideInfoDialog();
        controlsHidden = true;
        // The seek, volume and auto-hide messages are removed so none stays pending once the
        // controls are hidden.
        cancelSeekHideTimer();
        cancelVolumeHideTimer();
        cancelAutoHide();
    }

    public final void revealControls() {
        controlsHidden = false;
        // While locked, only the flag is cleared and auto-hide may be scheduled; the bars stay
        // hidden. The progress timer starts only during playback.
        if (!screenLocked) {
            showTopBar();
            showBottomBar();
            refreshLockIcon();
            startVolumeTimer();
            if (isPlaying()) {
                startSeekTimer();
            }
        }
        if (autoHideControllers) {
            scheduleAutoHide();
        }
    }

    public final void toggleScreenLock() {
        // XOR flips the lock. The icon is updated before the controls change; then the popup shows
        // the matching icon and text, and MSG_HIDE_INFO is posted three seconds later.
        screenLocked ^= true;
        updateLockIcon();
        if (screenLocked) {
            hideControls();
        } else {
            revealControls();
        }
        showInfo(screenLocked ? R.drawable.db : R.drawable.da,
                getResources().getString(screenLocked ? R.string.j7 : R.string.j8));
        resetControlsHideTimer();
    }

    public final void showTopBar() {
        // Progress and time are refreshed before the visibility check, so an already visible bar
        // still shows current values.
        updateProgressDisplay();
        syncControllerPosition();
        if (topBar.getVisibility() == View.VISIBLE) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.a5);
        anim.setAnimationListener(new ControllerFadeInListener(this));
        topBar.clearAnimation();
        topBar.startAnimation(anim);
    }

    public final void showBottomBar() {
        if (bottomBar.getVisibility() == View.VISIBLE) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.a6);
        anim.setAnimationListener(new ViewShowListener(this));
        bottomBar.clearAnimation();
        bottomBar.startAnimation(anim);
    }

    public final void hideInfoDialog() {
        infoDialog.setVisibility(View.INVISIBLE);
    }

    public final void hideSkipButton() {
        skipButton.setVisibility(View.INVISIBLE);
    }

    public final void resetControlsHideTimer() {
        // Removing first keeps a single pending MSG_HIDE_INFO, restarting its three-second
        // countdown on each call.
        handler.removeMessages(MSG_HIDE_INFO);
        handler.sendEmptyMessageDelayed(MSG_HIDE_INFO, 3000L);
    }

    public final String formatTime(long millis) {
        // Hours appear only from 3600 seconds up: 3725000 ms gives "1:02:05", 125000 ms gives
        // "02:05". String.format uses the default locale.
        long seconds = millis / 1000;
        return seconds >= 3600 ? String.format("%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60)
                : String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    public final void refreshLockIcon() {
        updateLockIcon();
    }

    public final void seekBack() {
        // Ten seconds back; example: at 4000 ms the target is -6000, so playback pauses with
        // controls shown and seeks to 0.
        int position = videoView.getCurrentPosition() - 10000;
        if (position < 0) {
            pause(true);
            videoView.seekTo(0);
        } else {
            videoView.seekTo(position);
        }
    }

    public final void seekForward() {
        // Ten seconds forward; example: at 55000 ms of a 60000 ms video the target 65000 exceeds
        // the duration, so playback pauses with controls shown and seeks to 0.
        int duration = videoView.getDuration();
        int current = videoView.getCurrentPosition() + 10000;
        if (current > duration) {
            pause(true);
            current = 0;
        }
        videoView.seekTo(current);
    }

    public final void showInfo(int infoType, String text) {
        // Nothing is shown while the spinner is visible, so the loading state wins; otherwise the
        // skip button is hidden to make room.
        if (this.loadingProgress.getVisibility() == View.VISIBLE) {
            return;
        }
        hideSkipButton();
        this.infoDialog.setVisibility(View.VISIBLE);
        this.infoDialog.setInfoType(infoType);
        this.infoDialog.setInfoText(text);
    }

    public final void showLoading() {
        hideSkipButton();
        hideInfoDialog();
        this.loadingProgress.setVisibility(View.VISIBLE);
    }

    public final void adjustBrightness(int distance) {
        // Ignored while locked. The level goes to the activity when set, otherwise to the view's
        // context; 0.75 shows as "75%".
        if (this.screenLocked) {
            return;
        }
        float brightnessLevel = calcBrightnessLevel(distance);
        Activity activity = this.activity;
        MediaSettingsUtils.setBrightness(activity == null ? getContext() : activity, brightnessLevel);
        showInfo(R.drawable.c1, Integer.toString((int) (brightnessLevel * 100.0f)) + "%");
        resetControlsHideTimer();
    }

    public final void adjustVolume(int distance) {
        // Ignored while locked. The percentage uses integer math, for example 12 of 15 shows
        // "80%"; zero volume picks the other icon.
        if (this.screenLocked) {
            return;
        }
        int volume = calcVolumeLevel(distance);
        MediaSettingsUtils.setVolume(getContext(), volume);
        showInfo(volume > 0 ? R.drawable.ei : R.drawable.eh, Integer.toString(volume * 100 / MediaSettingsUtils.getMaxVolume(getContext())) + "%");
        resetControlsHideTimer();
    }

    public final float calcBrightnessLevel(int distance) {
        // Half the screen height spans the full 0..1 range: start 0.5, drag 240, height 1920 gives
        // 0.5 + 240/960 = 0.75. Values at or below zero become 0.004 and values above 1 are
        // capped.
        float level = this.startBrightness + (float) distance / (getScreenHeight() / 2);
        if (level <= 0.0f) {
            level = 0.004f;
        }
        return level > 1.0f ? 1.0f : level;
    }

    public final void updateLockIcon() {
        if (screenLocked) {
            lockButton.setImageResource(R.drawable.db);
        } else {
            lockButton.setImageResource(R.drawable.da);
        }
    }

    public final void syncControllerPosition() {
        // Hands the controller bar the current position and duration in milliseconds.
        controllerBar.setTime(videoView.getCurrentPosition(), videoView.getDuration());
    }

    public final void updateProgressDisplay() {
        // Skipped while the controller bar reports tracking. Progress is a whole percentage: 30000
        // of 120000 ms gives 25; a zero duration gives 0.
        if (controllerBar.isTracking()) {
            return;
        }
        int duration = videoView.getDuration();
        int current = videoView.getCurrentPosition();
        int buffer = videoView.getBufferPercentage();
        int progress = duration > 0 ? (current * 100) / duration : 0;
        // Local files show no buffering progress.
        if (isLocalPath(videoPath)) {
            buffer = 0;
        }
        controllerBar.setProgress(progress, buffer);
    }

    public final void beginGesture(MotionEvent motionEvent) {
        // Snapshots volume, brightness, position and a copy of the event; the calc methods and
        // endGesture measure from these, so this must run first.
        this.startVolume = MediaSettingsUtils.getVolume(getContext());
        Activity activity = this.activity;
        this.startBrightness = MediaSettingsUtils.getBrightness(activity == null ? getContext() : activity);
        this.startSeekPosition = this.videoView.getCurrentPosition();
        this.startEvent = MotionEvent.obtain(motionEvent);
    }

    public final boolean isLocalPath(String path) {
        if (path == null) {
            return false;
        }
        return path.startsWith("/") || (path.startsWith("file://") && !path.startsWith("file:///android_asset/") &&
                !path.startsWith("file:///android_res/"));
    }

    public final void seekBy(int distance, boolean commit) {
        // No effect without a source or while locked. With commit false it only previews the
        // target time in the popup; with commit true it seeks and refreshes the bar. A positive
        // drag picks the forward icon, zero or negative the other.
        if (!hasVideoSource() || this.screenLocked) {
            return;
        }
        int calcSeekPosition = calcSeekPosition(distance);
        if (commit) {
            this.videoView.seekTo(calcSeekPosition);
            syncControllerPosition();
            updateProgressDisplay();
            this.playButton.setImageResource(R.drawable.k_);
        }
        showInfo(distance > 0 ? R.drawable.cv : R.drawable.cw, formatTime(calcSeekPosition));
        resetControlsHideTimer();
    }

    public final void toggleOrientation() {
        // Configuration orientation 2 is landscape and 1 is portrait; the request values 1 and 0
        // are portrait and landscape. Any other value does nothing, and activity must be set
        // before this runs.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == 2) {
            this.activity.setRequestedOrientation(1);
        } else if (orientation == 1) {
            this.activity.setRequestedOrientation(0);
        }
    }

    private void callSuperOnAnimationEnd() {
        super.onAnimationEnd();
    }

    /**
     * Callback the host supplies through setMediaPlayerInterface; listener classes read it through
     * getMediaPlayerListener.
     */
    public interface MediaPlayerListener {
        void onBackPressed();
    }
}
