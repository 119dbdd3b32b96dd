/*
 * Hosts a video editing screen that previews one file in a MediaPlayer on a SurfaceView. The user
 * picks a trim range on a thumbnail strip, changes playback speed or adds a picked audio track,
 * then saves, merges, compresses or converts, depending on the integer type in the launching
 * intent. The launch helpers put the path and type into the intent, initBeforeContentView reads
 * them, and initView wires the views, with most button clicks dispatched through onClick. Output
 * is produced by MediaUtils, WatermarkTranscoder or the Transcoder library; the library reports
 * back through the TranscoderListener methods, which drive a shared progress dialog and open
 * EditResultActivity. Listeners and tasks in app.trim read and change the shared state (trim range
 * in milliseconds, speed, output path, handler) through the static accessors at the end, and
 * MessageHandler runs timed work such as the once-per-second progress tick.
 */
package com.afollestad.recorder.engine.trim;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.flags.LanguageFlags;
import app.video.core.base.MusicPlayer;
import app.dialog.Dialogs;
import app.analytics.Analytics;
import app.share.FileNameUtils;
import app.analytics.Utils;
import java.util.Locale;
import app.video.core.base.widget.ProgressHelper;
import app.video.core.base.widget.ToastHelper;
import app.di.DisplayUtils;
import app.video.core.editor.DrawableIds;
import app.video.core.editor.LayoutIds;
import app.di.MediaUtils;
import app.di.StringIds;
import app.di.ViewIds;
import app.di.WatermarkResource;
import app.video.core.editor.codec.overlay.WatermarkOverlay;
import app.video.core.editor.codec.transcode.WatermarkTranscoder;
import app.trim.BackwardClickListener;
import app.trim.CompressObservable;
import app.trim.CompressObserver;
import app.trim.ConvertObserver;
import app.trim.ConvertThread;
import app.trim.DismissClickListener;
import app.trim.DurationObservable;
import app.trim.HideViewRunnable;
import app.trim.NoOpSeekListener;
import app.trim.OverlayUpdateRunnable;
import app.video.core.editor.trim.PlaybackSeekListener;
import app.trim.ExitConfirmClickListener;
import app.trim.PlaybackTimerRunnable;
import app.trim.PreparedListener;
import app.trim.ProgressUpdateRunnable;
import app.trim.RewardAdCallbackImpl;
import app.trim.RewardAdLoadCallback;
import app.trim.SaveObserver;
import app.trim.SetupObserver;
import app.trim.SpeedSeekListener;
import app.trim.ThumbAdapter;
import app.trim.TrimDurationObserver;
import app.trim.TrimExitCallback;
import app.trim.TrimFifteenMinuteClickListener;
import app.trim.TrimFifteenMinuteRetryListener;
import app.trim.TrimFiveMinuteClickListener;
import app.trim.TrimFiveMinuteRetryListener;
import app.trim.TrimMarginAnimatorListener;
import app.trim.TrimRangeListener;
import app.trim.TrimScrollListener;
import app.trim.TrimSeekListener;
import app.trim.TrimTenMinuteClickListener;
import app.trim.TrimTenMinuteRetryListener;
import app.trim.TrimTrackValidator;
import app.trim.TrimTrackValidatorAlt;
import app.trim.TrimVideoNameObservable;
import app.trim.VoiceSeekListener;
import app.trim.VolumeSeekListener;
import app.trim.WatermarkCancelListener;
import app.trim.WatermarkCodeCompletedTask;
import app.trim.WatermarkPromoteListener;
import app.trim.WatermarkTaskCallback;
import app.trim.WatermarkUnlockListener;
import app.trim.metadata.VideoDurationReader;
import app.trim.model.VideoEditInfo;
import app.media.ui.SpacingItemDecoration;

import com.afollestad.recorder.common.App;
import com.afollestad.recorder.engine.BaseActivity;
import com.otaliastudios.transcoder.Transcoder;
import com.afollestad.recorder.engine.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.TranscoderOptions;
import com.otaliastudios.transcoder.common.TrackType;
import com.otaliastudios.transcoder.sink.DefaultDataSink;
import com.otaliastudios.transcoder.source.TrimDataSource;
import com.otaliastudios.transcoder.source.UriDataSource;
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;
import com.otaliastudios.transcoder.strategy.TrackStrategy;
import com.otaliastudios.transcoder.resize.FractionResizer;
import com.otaliastudios.transcoder.resize.PassThroughResizer;
import com.afollestad.recorder.engine.view.EditResultActivity;
import com.afollestad.recorder.engine.view.RangeSeekBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.reactivex.Observable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Future;

/**
 * Acts as the click listener for the buttons wired in initView and as the TranscoderListener for
 * the jobs started by trimAndMerge and mergeTrancode.
 */
public class TrimVideoActivity extends BaseActivity  implements View.OnClickListener, TranscoderListener {

    public static final String TAG = "TrimVideoActivity";
    /**
     * Paths handed over by launchMerge outside the intent; being static, they outlive the
     * launching call until mergeVideos consumes and clears them.
     */
    public static List<String> mPaths;

    /**
     * Future of the last Transcoder job started by trimAndMerge or mergeTrancode.
     */
    public Future<Void> transcodeFuture;
    public RangeSeekBar musicRangeSeekBar;
    public RangeSeekBar trimRangeSeekBar;
    public ConvertThread thumbTask;
    public TextView newVoiceStatusView;
    public VideoDurationReader durationReader;
    public TextView musicProgressEnd;
    public TextView musicProgressChosen;
    public SurfaceView surfaceView;
    public TextView videoTimeView;
    public TextView endTimeView;
    public TextView trimTimeView;
    public RecyclerView thumbList;
    public ImageView positionIcon;
    public LinearLayout seekBarLayout;
    public RelativeLayout surfaceLayout;
    public ImageView cancelView;
    public ImageView playButton;
    public ImageView doneView;
    public RelativeLayout actionLayout;
    public RelativeLayout trimActionBar;
    public ValueAnimator progressAnimator;
    public ProgressDialog progressDialog;
    public LinearLayout editorBar;
    public String videoPath;
    public ImageView backwardView;
    public TextView startTimeView;
    public ImageView playResetView;
    public RelativeLayout chooseMusicLayout;
    public LinearLayout speedLayout;
    public LinearLayout musicLayout;
    public LinearLayout originalMusicLayout;
    public Dialog dialog;
    public ImageView removeWaterView;
    public FrameLayout waterMarkLayout;
    public RewardedAd rewardedAd;
    public RewardedAdLoadCallback rewardedAdLoadCallback;
    public RewardedAdCallback rewardedAdCallback;
    public TextView trimTv;
    public TextView speedTv;
    public TextView musicTv;

    public MusicPlayer musicPlayer;
    public TextView videoTitleView;
    public TextView playTimeView;

    public LinearLayout panelLayout;
    public LinearLayout musicSeekBarLayout;
    public LinearLayout musicPlayProgress;
    public ImageView speedCancelView;
    public ImageView speedDoneView;
    public TextView speedTitleView;
    public TextView saveView;

    public TextView trimTitleView;
    public TextView voiceStatusView;
    public TextView originMusicVoiceView;
    public ImageView musicCancelView;
    public ImageView musicDoneView;

    public SeekBar editorSeekBar;
    public SeekBar speedSeekBar;
    public SeekBar soundSeekBar;
    public SeekBar seekBarMusic;
    public MediaPlayer mediaPlayer;

    public boolean isSeeking;
    public boolean isOverScaledTouchSlop;

    /**
     * Pixel width of the thumbnail strip: screen width minus the sei margin on both sides,
     * computed in initBeforeContentView.
     */
    public int videoWidth;
    /**
     * Length of the video in milliseconds, set from outside through setVideoDurationMillis and
     * read by setupRangeSeekBar.
     */
    public long duration;
    public long musicDuration;
    public ThumbAdapter thumbAdapter;
    /**
     * Milliseconds of video per pixel of seek bar width, set in setupRangeSeekBar and exposed to
     * listeners through getSpeedScale.
     */
    public float millisecondPerPx;
    /**
     * Pixels per millisecond across the strip, used by startProgressAnimation to turn trim times
     * into icon positions.
     */
    public float averagePxMs;
    /**
     * Thumbnail directory taken from MediaUtils.getThumbDir; onDestroy deletes it recursively when
     * it is non-empty.
     */
    public String originalPath;
    /**
     * Selected trim start and end in milliseconds; setupRangeSeekBar starts them at 0 and the full
     * duration, and saveEditVideo cuts between them.
     */
    public long leftProgress;
    public long rightProgress;
    public long musicLeftProgress;
    public long musicRightProgress;
    public TrackStrategy videoStrategy;
    public TrackStrategy audioStrategy;
    public int touchSlop;
    public int lastScrollX;
    public int sourceWidth;
    public int sourceHeight;
    /**
     * Audio picked in onActivityResult; when non-null it is passed to trimAndMerge as the audio
     * track source, and cancelling the music panel sets it back to null.
     */
    public Uri sUri;

    /**
     * Margin in pixels on each side of the thumbnail strip (30dp), also used as the base x offset
     * of the position icon.
     */
    public final int sei = DisplayUtils.dpToPx(30);
    /**
     * Milliseconds scrolled off the left edge of the strip; startProgressAnimation subtracts it
     * from both trim ends before converting to pixels.
     */
    public long scrollPos = 0L;

    /**
     * Operation mode from the intent extra "type": 10 opens the trim panel, 11 merges, 12
     * compresses, 13 converts to audio, and -1 means none was given.
     */
    public int typeMode = -1;

    /**
     * Speed applied by the transcoders; it is reset to 1.0 whenever a Transcoder job completes, is
     * cancelled or fails.
     */
    public float mSpeed = 1.0F;
    /**
     * True once the watermark is dropped, by premium status or by an unlock; it decides which save
     * path runs and how transcode progress is scaled.
     */
    public boolean watermarkRemoved = false;
    /**
     * Volume scale for the video's own sound, 1.0 by default; cancelling the music panel resets it
     * to 1.0.
     */
    public float soundScale = 1.0F;

    public final RecyclerView.OnScrollListener scrollListener = new TrimScrollListener(this);
    /**
     * Created during field initialisation, so it is bound to the Looper of the thread that
     * constructs the activity; the runnables below and the progress tick are posted through it.
     */
    public final MessageHandler handler = new MessageHandler(this);
    public final RangeSeekBar.OnRangeChangeListener rangeListener = new TrimSeekListener(this);
    public final RangeSeekBar.OnRangeChangeListener soundSeekListener = new TrimRangeListener(this);
    public Runnable seekRunnable = new ProgressUpdateRunnable(this);
    public Runnable musicRunnable = new OverlayUpdateRunnable(this);
    /**
     * Scale factor shared with app.trim code through getScaleFactor and setScaleFactor.
     */
    public double mPercent = 1.0;
    public Runnable runnable = new PlaybackTimerRunnable(this);
    /**
     * Destination file of the current Transcoder job; it is cleared on cancel, on failure, and on
     * completion when no watermark step is pending.
     */
    public String outputPath = null;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can start it; no type extra is set, so
     * typeMode stays -1.
     */
    public static void launchTrim(@NonNull final Context context, @NonNull final String videoPath) {
        final Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Only the first path goes into the intent; the whole list travels through the static mPaths,
     * and mergeVideos uses its first two entries.
     */
    public static void launchMerge(@NonNull final Context context, @NonNull final String file1, @NonNull final List<String> filesPath) {
        final Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", file1);
        intent.putExtra("type", 11);
        context.startActivity(intent);
        mPaths = filesPath;
    }

    /**
     * Opens the screen in mode 12, which retitles the trim panel for compression.
     */
    public static void launchCompress(@NonNull final Context context, @NonNull final String file) {
        final Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", file);
        intent.putExtra("type", 12);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in mode 13, which shows the trim panel at once and turns the trim done
     * button into a save.
     */
    public static void launchConvertToAudio(@NonNull final Context context, @NonNull final String file){
        final Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", file);
        intent.putExtra("type", 13);
        context.startActivity(intent);
    }

    // type = 10: 打开裁剪入口
    public static void launchEditWithType10(@NonNull final Context context, @NonNull final String file){
        final Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", file);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", 10);
        context.startActivity(intent);
    }

    /**
     * Needs at least two queued paths; with fewer it returns before showing any progress. Only
     * entries 0 and 1 are merged, and mPaths is cleared afterwards, so a repeated call does
     * nothing. It runs from message 11 in MessageHandler.
     */
    public final void mergeVideos() {
        if (mPaths == null || mPaths.size() < 2) return;
        Analytics.getInstance().logEvent("combine_start");
        ProgressHelper.show(TrimVideoActivity.this, getResources().getString(StringIds.mergein_process), false);
        mergeTrancode(mPaths.get(0), mPaths.get(1));
        mPaths = null;
    }

    /**
     * Shows the controls for the video's own sound and for picking music and hides the
     * picked-music progress row; onActivityResult does the reverse after a pick.
     */
    public final void showOriginalMusicControls() {
        musicPlayProgress.setVisibility(View.GONE);
        originalMusicLayout.setVisibility(View.VISIBLE);
        chooseMusicLayout.setVisibility(View.VISIBLE);
        originMusicVoiceView.setVisibility(View.VISIBLE);
    }

    /**
     * Prepares a fresh player each time the surface is created, so playback is rebound to the new
     * holder whenever the surface is recreated; change and destroy events are ignored.
     */
    class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            prepareMediaPlayer(surfaceHolder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_trim_video;
    }

    @Override
    public void initBeforeContentView() {
        videoPath = getIntent().getStringExtra("videoPath");
        // The type extra falls back to -1, which matches none of the mode branches in initView.
        typeMode = getIntent().getIntExtra("type", -1);

        if (videoPath == null) {
            finish();
        }

        // If the reader's constructor throws, durationReader stays null, and onDestroy checks for
        // null before releasing it.
        try {
            durationReader = new VideoDurationReader();
        } catch (RuntimeException e) {

        }

        // initView sizes thumbnails from this width, so it has to be set first. Example: a 1080 px
        // screen with sei at 90 px gives 900 px.
        videoWidth = DisplayUtils.getScreenWidth() - sei * 2;
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        // Runs TrimVideoNameObservable on an IO thread and delivers its result to
        // TrimDurationObserver on the main thread.
        Observable.create(new TrimVideoNameObservable(TrimVideoActivity.this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TrimDurationObserver(this));

        // The ad object is only created here; nothing is requested until loadRewardedAd runs.
        rewardedAd = new RewardedAd(this, "ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public void initView() {
        surfaceView = findViewById(ViewIds.glsurfaceview);
        videoTimeView = findViewById(ViewIds.video_time);
        endTimeView = findViewById(ViewIds.end_time);
        trimTimeView = findViewById(ViewIds.trim_time);
        thumbList = findViewById(ViewIds.video_thumb_listview);

        positionIcon = findViewById(ViewIds.positionIcon);
        seekBarLayout = findViewById(ViewIds.id_seekBarLayout);
        surfaceLayout = findViewById(ViewIds.layout_surface_view);

        cancelView = findViewById(ViewIds.cancel_v);
        playButton = findViewById(ViewIds.play_button);
        doneView = findViewById(ViewIds.done_v);

        cancelView.setOnClickListener(this);
        doneView.setOnClickListener(this);
        playButton.setOnClickListener(this);

        thumbList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        // Each thumbnail cell is a tenth of the strip width, e.g. 90 px for a 900 px strip.
        thumbAdapter = new ThumbAdapter(this, videoWidth / 10);
        thumbList.setAdapter(thumbAdapter);
        thumbList.addOnScrollListener(scrollListener);

        SurfaceHolder mSurfaceHolder = surfaceView.getHolder();
        mSurfaceHolder.addCallback(new SurfaceCallback());
        // The surface buffer is fixed at 300 by 300 pixels whatever the view's size.
        mSurfaceHolder.setFixedSize(300, 300);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        actionLayout = findViewById(ViewIds.action_layout);
        trimActionBar = findViewById(ViewIds.trim_action_bar);

        chooseMusicLayout = findViewById(ViewIds.choose_music);
        chooseMusicLayout.setOnClickListener(this);

        editorBar = findViewById(ViewIds.editor_bar);
        speedLayout = findViewById(ViewIds.speed_layout);
        musicLayout = findViewById(ViewIds.music_layout);
        originalMusicLayout = findViewById(ViewIds.original_music_layout);

        surfaceView.setOnClickListener(this);

        backwardView = findViewById(ViewIds.back_action_);
        // The back icon and the system back key both lead to an exit confirmation rather than
        // closing at once.
        backwardView.setOnClickListener(new ExitConfirmClickListener(this));

        startTimeView = findViewById(ViewIds.start_time);

        playResetView = findViewById(ViewIds.play_reset);
        playResetView.setOnClickListener(new BackwardClickListener(this));

        videoTitleView = findViewById(ViewIds.action_title);

        playTimeView = findViewById(ViewIds.play_time);

        editorSeekBar = findViewById(ViewIds.seek_bar_editor);
        // This bar shows playback position in percent; setProgressPercent feeds it values from 0
        // to 100.
        editorSeekBar.setOnSeekBarChangeListener(new PlaybackSeekListener(this));

        speedSeekBar = findViewById(ViewIds.seek_bar_speed);
        speedSeekBar.setProgress(1);

        speedSeekBar.setOnSeekBarChangeListener(new SpeedSeekListener(this));

        removeWaterView = findViewById(ViewIds.remove_watermark);
        waterMarkLayout = findViewById(ViewIds.add_watermark);

        // Premium users start with the watermark already removed, so their saves take the
        // no-watermark path from the first click.
        if (App.billing.getState().isPremium()) {
            waterMarkLayout.setVisibility(View.GONE);
            watermarkRemoved = true;
        }

        Analytics.getInstance().logEvent("offical_watermark_show");


        removeWaterView.setOnClickListener(this);

        trimTv = findViewById(ViewIds.trim_expert_btn);
        trimTv.setOnClickListener(this);

        speedTv = findViewById(ViewIds.speed_expert_btn);
        speedTv.setOnClickListener(this);

        musicTv = findViewById(ViewIds.music_expert_btn);
        musicTv.setOnClickListener(this);

        panelLayout = findViewById(ViewIds.layout);

        musicSeekBarLayout = findViewById(ViewIds.music_seekBarLayout);
        musicPlayProgress = findViewById(ViewIds.music_play_progress);

        speedCancelView = findViewById(ViewIds.speed_cancel_v);
        speedDoneView = findViewById(ViewIds.speed_done_v);

        speedDoneView.setOnClickListener(this);
        speedCancelView.setOnClickListener(this);

        speedTitleView = findViewById(ViewIds.speed_choose);
        saveView = findViewById(ViewIds.editor_save);

        saveView.setOnClickListener(this);

        trimTitleView = findViewById(ViewIds.trim_title);
        voiceStatusView = findViewById(ViewIds.voice_status);
        originMusicVoiceView = findViewById(ViewIds.origin_music_voice);

        // Modes 13 and 10 open straight into the trim panel with the tool bar hidden; modes 12 and
        // 11 only change the panel title.
        if (typeMode == 13) {
            panelLayout.setVisibility(View.VISIBLE);
            editorBar.setVisibility(View.INVISIBLE);
            trimTitleView.setText(StringIds.mp42mp3);
        } else if (typeMode == 12) {
            trimTitleView.setText(StringIds.compress_video);
        } else if (typeMode == 11) {
            trimTitleView.setText(StringIds.merge_video);
        }

        musicCancelView = findViewById(ViewIds.music_cancel_v);
        musicDoneView = findViewById(ViewIds.music_done_v);

        musicCancelView.setOnClickListener(this);
        musicDoneView.setOnClickListener(this);

        newVoiceStatusView = findViewById(ViewIds.new_voice_status);

        musicProgressEnd = findViewById(ViewIds.music_progress_end);
        musicProgressChosen = findViewById(ViewIds.music_progress_choosed);

        soundSeekBar = findViewById(ViewIds.sound_seek_bar);
        seekBarMusic = findViewById(ViewIds.new_sound_seek_bar);
        // Both volume bars start at 100, matching soundScale and the music volume defaults of 1.0.
        seekBarMusic.setProgress(100);
        seekBarMusic.setOnSeekBarChangeListener(new VoiceSeekListener(this));
        soundSeekBar.setProgress(100);
        soundSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        if (typeMode == 10) {
            editorBar.setVisibility(View.INVISIBLE);
            panelLayout.setVisibility(View.VISIBLE);
            trimActionBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Animates the position icon linearly from the trim start to the trim end in real time.
     * Example: sei 90, leftProgress 4000, rightProgress 10000, scrollPos 0 and averagePxMs 0.05
     * give x from 290 to 590 over 6000 ms; the scrollPos terms cancel in the duration, leaving
     * rightProgress minus leftProgress.
     */
    public final void startProgressAnimation() {
        // The icon may have been hidden by pausePlayback, so it is shown again before animating.
        if (positionIcon.getVisibility() == View.GONE) positionIcon.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) positionIcon.getLayoutParams();
        int start = (int) (sei + (leftProgress - scrollPos) * averagePxMs);
        int end = (int) (sei + (rightProgress - scrollPos) * averagePxMs);
        progressAnimator = ValueAnimator.ofInt(start, end)
                .setDuration((rightProgress - scrollPos) - (leftProgress - scrollPos));
        progressAnimator.setInterpolator(new LinearInterpolator());

        progressAnimator.addUpdateListener(new TrimMarginAnimatorListener(this, layoutParams));
        progressAnimator.start();
    }

    /**
     * 暂停
     */
    public final void pausePlayback() {
        Analytics.getInstance().logEvent("image_edit_preview_click");
        // Clearing isSeeking here means any pause, including from onPause or the back key, ends a
        // seek in progress.
        isSeeking = false;
        // The player steps run only while it is playing, but the icon is hidden and the animator
        // cancelled either way.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playButton.setImageResource(DrawableIds.ic_play_arrow_black_24dp);
            mediaPlayer.pause();
            handler.removeCallbacks(seekRunnable);
        }
        if (positionIcon.getVisibility() == View.VISIBLE) {
            positionIcon.setVisibility(View.GONE);
        }
        positionIcon.clearAnimation();
        if (progressAnimator != null && progressAnimator.isRunning()) progressAnimator.cancel();
    }

    /**
     * 重新启动播放
     */
    public final void restartPlayback() {
        // Loops the preview: once the player is at or past rightProgress it seeks back to
        // leftProgress, restarts, and restarts the icon animation; before that point nothing
        // happens. mediaPlayer has to be non-null.
        if (mediaPlayer.getCurrentPosition() >= rightProgress) {
            mediaPlayer.seekTo((int) leftProgress);
            mediaPlayer.start();
            positionIcon.clearAnimation();
            if (progressAnimator != null && progressAnimator.isRunning()) progressAnimator.cancel();
            startProgressAnimation();
        }
    }

    /**
     * 开始播放
     */
    public final void startPlayback() {
        // Any exception, for example from an unprepared player, is swallowed, leaving the pause
        // icon shown without playback.
        try {
            Analytics.getInstance().logEvent("video_trim_play");
            playButton.setImageResource(DrawableIds.ic_pause_black_24dp);
            mediaPlayer.start();
            // Cancelling the running animator before starting a new one keeps a single icon
            // animation active.
            positionIcon.clearAnimation();
            if (progressAnimator != null && progressAnimator.isRunning()) progressAnimator.cancel();
            startProgressAnimation();
            if (editorBar.getVisibility() == View.VISIBLE) {
                // Removing any pending message 1 first keeps a single once-per-second tick chain,
                // since each tick reschedules itself; the tick runs only while the editor bar is
                // visible.
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            }
            // The seek runnable is likewise removed before posting, so repeated starts do not
            // stack copies.
            handler.removeCallbacks(seekRunnable);
            handler.post(seekRunnable);
        } catch (Exception e) {
        }
    }

    /**
     * 毫秒转化成 mm:ss
     */
    @SuppressLint("SimpleDateFormat")
    public final String formatTime(double s) {
        String hms = "00:00";
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (s > 0) {
            // Date formats in UTC, so the local time zone offset does not shift the minutes.
            hms = formatter.format(new Date((long) s));
        }
        return hms;
    }

    public final void prepareMediaPlayer(@NonNull SurfaceHolder surfaceHolder) {
        // A new player is created each time the surface is created, and the earlier one is
        // released here.
        if (mediaPlayer != null) mediaPlayer.release();
        // prepare() blocks until the player is ready and then triggers PreparedListener; on any
        // exception the stack trace is printed and mediaPlayer stays as the new, unprepared
        // instance.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-encodes sourcePath into a new capture file with the bitmap watermark anchored
     * bottom-right at the source's size. typemode is passed to WatermarkTaskCallback and also
     * picks the speed; a null source shows an error toast and starts nothing.
     */
    public final void transcodeWithWatermark(String sourcePath, int typemode) {
        String destPath;
        if (sourcePath == null) {
            ToastHelper.makeText(this, getResources().getString(StringIds.mps_error), Toast.LENGTH_SHORT).show();
            return;
        }
        destPath = MediaUtils.buildCapturePath(getApplicationContext(), "", ".mp4");
        // 720 by 720 is kept when the metadata read or the integer parse fails, since both sit in
        // the same try.
        int srcWidth = 720, srcHeight = 720;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(sourcePath);
            String srcWidthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String srcHeightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            srcWidth = Integer.parseInt(srcWidthStr);
            srcHeight = Integer.parseInt(srcHeightStr);

        } catch (Exception e) {
        }

        Bitmap wmbitmap = null;
        // The watermark is decoded once just to measure its width. If the video is less than 3.5
        // times that width it is decoded again at half size: a 720 px video and a 300 px watermark
        // give 2.4, so the half-size path is taken.
        if (srcWidth / Float.valueOf(BitmapFactory.decodeResource(getResources(), WatermarkResource.ir_wm_bigger).getWidth()) < 3.5) {
            // 视频较窄时按一半尺寸解码水印
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            wmbitmap = BitmapFactory.decodeResource(getResources(), WatermarkResource.ir_wm_bigger, options);
        } else {
            wmbitmap = BitmapFactory.decodeResource(getResources(), WatermarkResource.ir_wm_bigger);
        }
        WatermarkOverlay mWatermark = new WatermarkOverlay(wmbitmap, WatermarkOverlay.Anchor.RIGHT_BOTTOM, srcWidth, srcHeight);
        // Mode 1 stops the timed progress runnable before the watermark pass begins.
        if (typemode == 1) {
            handler.removeCallbacks(runnable);
        }
        final WatermarkTranscoder transcoder = new WatermarkTranscoder(sourcePath, destPath);
        transcoder.setSize(srcWidth, srcHeight);
        transcoder.setWatermark(mWatermark);
        transcoder.setFastStart(false);
        // Only mode 4 carries the chosen speed into this pass; every other mode encodes at 1.0.
        transcoder.setSpeed(typemode == 4 ? mSpeed : 1.0F);
        transcoder.setSkipAudio(false);
        transcoder.setKeepOriginal(false);
        transcoder.setCallback(new WatermarkTaskCallback(this, typemode, destPath, sourcePath));
        transcoder.start();
    }

    /**
     * Builds one Transcoder job from docPath into a new capture file, with the video's trim set to
     * zero on both ends. When sUri is null, the video's own tracks are used and audioUri, if
     * given, is appended as a further source. Otherwise sUri replaces the audio track. Progress
     * and the result arrive through the TranscoderListener methods on this activity.
     */
    public final void trimAndMerge(String docPath, Uri sUri, Uri audioUri) {

        Uri sourceUri = Uri.parse(docPath);
        outputPath = MediaUtils.buildCapturePath(this, "", ".mp4");
        // With no output path, the method returns before any sink is opened or job started.
        if (outputPath == null) return;

        DefaultDataSink dataSink;
        try {
            dataSink = new DefaultDataSink(outputPath);
        } catch (Exception e) {
            ToastHelper.makeText(this, getResources().getString(StringIds.mps_error), Toast.LENGTH_SHORT).show();
            return;
        }

        TranscoderOptions.Builder transcodeBuilder = Transcoder.into(dataSink);


        // These assignments replace the shared audioStrategy and videoStrategy fields on every
        // call.
        audioStrategy = DefaultAudioStrategy.builder()
                .channels(-1)
                .sampleRate(-1)
                .build();

        videoStrategy = new DefaultVideoStrategy.Builder().addResizer(new PassThroughResizer())
                .addResizer(new FractionResizer(1.0F))
                .frameRate(30)
                .build();

        // sUri here is the parameter, not the field, though invokeTrimAndMerge is normally given
        // the field's value.
        if (sUri == null) {
            if (sourceUri != null) {
                UriDataSource dataSourceABD = new UriDataSource(this, sourceUri);
                try {
                    // If the library rejects the trimmed source with IllegalArgumentException, a
                    // toast is shown and no job starts.
                    transcodeBuilder.addDataSource(new TrimDataSource(dataSourceABD, 0, 0));
                } catch (IllegalArgumentException e) {
                    ToastHelper.makeText(this, getResources().getString(StringIds.mps_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (audioUri != null) {
                transcodeBuilder.addDataSource(this, audioUri);
            }

        } else {
            if (sourceUri != null) {
                UriDataSource dataSourceAbc = new UriDataSource(this, sourceUri);
                try {
                    transcodeBuilder.addDataSource(TrackType.VIDEO, new TrimDataSource(dataSourceAbc, 0, 0));
                } catch (IllegalArgumentException e) {
                    ToastHelper.makeText(this, getResources().getString(StringIds.mps_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Binding sUri to the audio track only makes the picked music the job's sole audio
            // source.
            transcodeBuilder.addDataSource(TrackType.AUDIO, this, sUri);
        }
        // The job uses mSpeed as it is at submission; the completion handlers reset it to 1.0
        // afterwards.
        transcodeFuture = transcodeBuilder.setListener(this)
                .setAudioTrackStrategy(audioStrategy)
                .setVideoTrackStrategy(videoStrategy)
                .setVideoRotation(0)
                .setValidator(new TrimTrackValidatorAlt(this))
                .setSpeed(mSpeed)
                .transcode();
    }

    /**
     * Concatenates file1 and file2 into a new capture file with the same strategies as
     * trimAndMerge, but validates with TrimTrackValidator. Results come back through the same
     * listener methods, so onTranscodeCompleted decides what happens next from watermarkRemoved.
     */
    public final void mergeTrancode(String file1, String file2) {
        Uri sourceUri01 = Uri.parse(file1);
        Uri sourceUri02 = Uri.parse(file2);


        outputPath = MediaUtils.buildCapturePath(this, "", ".mp4");
        Log.d("MergeTrancode","mergeTrancode start:  " + outputPath);
        if (outputPath == null) return;

        DefaultDataSink dataSink;
        try {
            dataSink = new DefaultDataSink(outputPath);
        } catch (Exception e) {
            ToastHelper.makeText(this, getResources().getString(StringIds.mps_error), Toast.LENGTH_SHORT).show();
            return;
        }

        TranscoderOptions.Builder transcodeBuilder = Transcoder.into(dataSink);

        DefaultAudioStrategy audioStrategy = DefaultAudioStrategy.builder()
                .channels(-1)
                .sampleRate(-1)
                .build();

        DefaultVideoStrategy videoStrategy = new DefaultVideoStrategy.Builder().addResizer(new PassThroughResizer())
                .addResizer(new FractionResizer(1.0F))
                .frameRate(30)
                .build();


        if (sourceUri01 != null) {
            UriDataSource dataSourceABD = new UriDataSource(this, sourceUri01);
            try {
                transcodeBuilder.addDataSource(new TrimDataSource(dataSourceABD, 0, 0));
            } catch (IllegalArgumentException e) {
                ToastHelper.makeText(this, getResources().getString(StringIds.mps_error), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (sourceUri02 != null) {
            transcodeBuilder.addDataSource(this, sourceUri02);
        }

        transcodeFuture = transcodeBuilder.setListener(this)
                .setAudioTrackStrategy(audioStrategy)
                .setVideoTrackStrategy(videoStrategy)
                .setVideoRotation(0)
                .setValidator(new TrimTrackValidator(this))
                .setSpeed(mSpeed)
                .transcode();
        Analytics.getInstance().logEvent("combine_success");

    }

    /**
     * Extracts from docPath into a new capture file through MediaUtils.extractVideo; SaveObserver
     * receives the result along with isSaved.
     */
    public final void removeVoice(String docPath, boolean isSaved) {
        String des =  MediaUtils.buildCapturePath(getApplicationContext(),"", ".mp4");
        MediaUtils.extractVideo(docPath, des).subscribe(new SaveObserver(this, isSaved));
    }

    /**
     * Logs the throwable's text under "advanced_error" through both analytics calls; an exception
     * while logging is swallowed, so reporting cannot break the failure handling in
     * onTranscodeFailed.
     */
    public final void reportTranscoderError(final Throwable error) {
        try {
            final Bundle bundle = new Bundle();
            bundle.putString("videoedit_fail_reason", "VideoEdit fail_:  " + error.toString());
            Analytics.getInstance().logEvent("advanced_error", bundle);
            Analytics.getInstance().logCustomEvent("advanced_error",bundle);
        } catch (Exception ignored) {
        }
    }

    /**
     * saveEdit video
     *
     * @param isSaved
     */
    public final void saveEditVideo(boolean isSaved) {
        Analytics.getInstance().logEvent("video_trim_covert_start");
        // Mode 13 shows the conversion message and starts the timed progress runnable after one
        // second; other modes show the generic progress message.
        if (typeMode == 13) {
            ProgressHelper.show(this, getResources().getString(StringIds.convertin_process), false);
            handler.postDelayed(runnable, 1000);
        } else {
            ProgressHelper.show(this, getResources().getString(StringIds.in_process), false);
        }
        // Playback is paused before cutting, so the preview and its tick stop while the file is
        // processed.
        pausePlayback();
        long startTime = System.currentTimeMillis();
        String path = MediaUtils.buildCapturePath(this, "", ".mp4");
        // Trim bounds are passed in whole seconds by integer division: 4500 ms becomes 4 and 10999
        // ms becomes 10. ConvertObserver gets isSaved and the start time, which lets it measure
        // how long the cut took.
        MediaUtils.cutSegment(videoPath, path, leftProgress / 1000, rightProgress / 1000).subscribe(new ConvertObserver(this, isSaved, startTime));
    }

    /**
     * Returns true only when PlaybackParams could be applied, which needs API 23 or later and a
     * player that accepts the call; otherwise it returns false and changes nothing.
     */
    public final boolean setPlaybackSpeed(float speed) {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // Language index 0 selects the locale from Utils.getLocale; any other index looks up
            // LanguageFlags.locales, and any exception falls back to the unwrapped context.
            Locale language = Utils.getInstance(newBase).getLanguageIndex() == 0 ? Utils.getLocale(newBase) : LanguageFlags.locales.get(Utils.getInstance(newBase).getLanguageIndex());
            Context newContext = Utils.wrapContext(newBase, language);
            super.attachBaseContext(newContext);
        } catch (Exception e) {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Shows a non-cancellable progress dialog, then runs CompressObservable on an IO thread with
     * the capture directory and typemode; CompressObserver receives the dialog on the main thread.
     */
    public final void compressVideo(String videoPath, int typemode) {
        ProgressDialog compressDialog = new ProgressDialog(this);
        compressDialog.setMessage(getResources().getString(StringIds.compressin_process));
        compressDialog.setCancelable(false);
        compressDialog.show();
        Analytics.getInstance().logEvent("compress_start");
        String file_path = MediaUtils.getCaptureDir(this,"","");
        Observable.create(new CompressObservable(this, videoPath, file_path, typemode)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CompressObserver(this, compressDialog));
    }

    /**
     * Loads the picked music file.
     */
    public final void loadVideoThumbnails(final String videoPath, int typemode) {
        // A new MusicPlayer is created on each call; DurationObservable then reads videoPath off
        // the main thread, and SetupObserver continues on the main thread with the same path.
        musicPlayer = new MusicPlayer(this);
        musicPlayer.load();
        Observable.create(new DurationObservable(TrimVideoActivity.this, videoPath)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SetupObserver(this, videoPath));
    }

    /**
     * Both callbacks are rebuilt on each call; the load callback carries type, and the show
     * callback is kept so other code can fetch it through getRewardedCallback.
     */
    public final void loadRewardedAd(int type) {
        rewardedAdLoadCallback = new RewardAdLoadCallback(this, type);
        rewardedAdCallback = new RewardAdCallbackImpl(this);
        if (rewardedAd != null){
            rewardedAd.loadAd(new AdRequest.Builder().build(), rewardedAdLoadCallback);
        }
    }

    /**
     * The dialog is non-cancellable, so it closes only through its three buttons, each of which is
     * given the dialog. It is not shown while the activity is finishing or destroyed, although the
     * listeners are still attached.
     */
    public final void showRemoveWatermarkDialog() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(LayoutIds.remove_watermark_layout, null, false);
        androidx.appcompat.app.AlertDialog build = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        build.setView(view);
        build.setCancelable(false);
        if (!isFinishing() && !isDestroyed()) {
            Analytics.getInstance().logEvent("offical_watermark_promote_show");
            build.show();
        }

        view.findViewById(ViewIds.cancel_remove).setOnClickListener(new WatermarkCancelListener(this, build));

        view.findViewById(ViewIds.removewater_vip).setOnClickListener(new WatermarkPromoteListener(this, build));

        view.findViewById(ViewIds.removewater_ads).setOnClickListener(new WatermarkUnlockListener(this, build));
    }

    /**
     * compress video dialog
     */
    public final void showCompressDialog() {
        dialog = new Dialog(this);
        @SuppressLint("InflateParams") View view = View.inflate(this, LayoutIds.compress_dialog, null);

        RadioButton check2Button = view.findViewById(ViewIds.check2);
        RadioButton check3Button = view.findViewById(ViewIds.check3);
        RadioButton check4Button = view.findViewById(ViewIds.check4);
        LinearLayout pressMode2Layout = view.findViewById(ViewIds.press_mode2);
        LinearLayout pressMode3Layout = view.findViewById(ViewIds.press_mode3);
        LinearLayout pressMode4Layout = view.findViewById(ViewIds.press_mode4);
        TextView cancelDialogView = view.findViewById(ViewIds.cancel_dialog);

        cancelDialogView.setOnClickListener(new DismissClickListener(this));
        pressMode2Layout.setOnClickListener(new TrimFiveMinuteClickListener(this));
        check2Button.setOnClickListener(new TrimFiveMinuteRetryListener(this));
        pressMode3Layout.setOnClickListener(new TrimTenMinuteClickListener(this));
        check3Button.setOnClickListener(new TrimTenMinuteRetryListener(this));
        pressMode4Layout.setOnClickListener(new TrimFifteenMinuteClickListener(this));
        check4Button.setOnClickListener(new TrimFifteenMinuteRetryListener(this));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Clamps before setting the bar: -5 becomes 0 and 130 becomes 100.
     */
    public void setProgressPercent(int percent) {
        if (percent < 0) {
            percent = 0;
        }
        if (percent > 100) {
            percent = 100;
        }
        editorSeekBar.setProgress(percent);
    }

    /**
     * update video progress
     */
    public final void updatePlayProgress(int current) {
        // getDuration can be zero or negative when no length is known, and the guard leaves the
        // percent at 0 in that case. Example: position 15000 of 60000 gives 25.
        long duration = mediaPlayer.getDuration();
        double progress = mediaPlayer.getCurrentPosition();
        int finalProgress = 0;
        if (duration > 0) {
            finalProgress = (int) ((progress * 100) / duration);
        }
        setProgressPercent(finalProgress);
        playTimeView.setText(formatTime(progress));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 matches the audio picker started from the choose_music click.
        if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    // sUri is stored before the path is resolved, and then the music panel
                    // switches to the picked-track progress row.
                    sUri = data.getData();
                    final String path = FileNameUtils.getPathFromUri(this, data.getData());
                    if (path == null) {
                        ToastHelper.makeText(this, getResources().getString(StringIds.mps_error), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 3000 is passed as the typemode argument, which loadVideoThumbnails does not
                    // read.
                    loadVideoThumbnails(path, 3000);
                    musicPlayProgress.setVisibility(View.VISIBLE);
                    originalMusicLayout.setVisibility(View.GONE);
                    chooseMusicLayout.setVisibility(View.GONE);
                    originMusicVoiceView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back key only opens a confirmation; leaving happens through TrimExitCallback, and
        // playback is paused while the dialog is up.
        Dialogs.showConfirmDialog(this, (String) null, getResources().getString(StringIds.exit_confirm), getResources().getString(StringIds.exit_yes), getResources().getString(StringIds.cancel), new TrimExitCallback(this));
        pausePlayback();
    }

    @Override
    public void onClick(View view) {

        // 取消
        if (view.getId() == ViewIds.cancel_v) {
            Analytics.getInstance().logEvent("video_trim_cancle");
            editorBar.setVisibility(View.VISIBLE);
            panelLayout.setVisibility(View.INVISIBLE);
            //完成
        } else if (view.getId() == ViewIds.done_v) {
            Analytics.getInstance().logEvent("video_trim_OK");
            endTimeView.setText(DisplayUtils.formatDuration(rightProgress - leftProgress));

            // In conversion mode the trim done button saves at once with isSaved true instead of
            // returning to the tool bar.
            if (typeMode == 13) {
                saveEditVideo(true);
                return;
            }
            editorBar.setVisibility(View.VISIBLE);
            panelLayout.setVisibility(View.INVISIBLE);
            // 播放
        } else if (view.getId() == ViewIds.play_button) {

            if (mediaPlayer.isPlaying()) {
                pausePlayback();
            } else {
                startPlayback();
            }

        } else if (view.getId() == ViewIds.glsurfaceview) {
            if (actionLayout.getVisibility() == View.VISIBLE) {
                actionLayout.setVisibility(View.INVISIBLE);
            } else {
                actionLayout.setVisibility(View.VISIBLE);
                // Tapping the video shows the action bar, and HideViewRunnable is posted to run
                // after two seconds.
                actionLayout.postDelayed(new HideViewRunnable(this), 2000);
            }
            // 调节时间
        } else if (view.getId() == ViewIds.trim_expert_btn) {
            Analytics.getInstance().logEvent("video_edit_trim_click");
            editorBar.setVisibility(View.INVISIBLE);
            panelLayout.setVisibility(View.VISIBLE);
            trimActionBar.setVisibility(View.VISIBLE);
            // 调节视频速度
        } else if (view.getId() == ViewIds.speed_expert_btn) {
            Analytics.getInstance().logEvent("video_edit_speed_click");
            editorBar.setVisibility(View.INVISIBLE);
            speedLayout.setVisibility(View.VISIBLE);
            panelLayout.setVisibility(View.INVISIBLE);
            // 取消/确定 1

        } else if (view.getId() == ViewIds.speed_cancel_v) {
            // Cancel only resets mSpeed to 1.0 and does not touch the player's current playback
            // rate.
            mSpeed = 1.0f;
            speedLayout.setVisibility(View.INVISIBLE);
            editorBar.setVisibility(View.VISIBLE);
            // 取消/确定 2
        } else if (view.getId() == ViewIds.speed_done_v) {
            // The result of setPlaybackSpeed is ignored, so mSpeed keeps the chosen value for
            // later transcodes even where the preview cannot change speed.
            setPlaybackSpeed(mSpeed);
            speedLayout.setVisibility(View.INVISIBLE);
            editorBar.setVisibility(View.VISIBLE);
        } else if (view.getId() == ViewIds.music_expert_btn) {
            Analytics.getInstance().logEvent("video_edit_music_click");
            editorBar.setVisibility(View.INVISIBLE);
            musicLayout.setVisibility(View.VISIBLE);
            showOriginalMusicControls();
        } else if (view.getId() == ViewIds.music_cancel_v) {
            // Cancelling the music panel restores full video volume, stops any preview music and
            // its update runnable, and forgets the picked audio.
            soundScale = 1.0f;
            if (musicPlayer != null) {
                musicPlayer.stop();
                handler.removeCallbacks(musicRunnable);
            }
            sUri = null;
            musicLayout.setVisibility(View.INVISIBLE);
            editorBar.setVisibility(View.VISIBLE);
        } else if (view.getId() == ViewIds.music_done_v) {
            if (soundScale == 0.0f) {
                Analytics.getInstance().logEvent("video_edit_music_zero");
            }

            Analytics.getInstance().logEvent("video_edit_music_add_OK");
            // Confirming keeps sUri and soundScale but stops the music preview and its update
            // runnable.
            if (musicPlayer != null) {
                musicPlayer.stop();
                handler.removeCallbacks(musicRunnable);
            }
            musicLayout.setVisibility(View.INVISIBLE);
            editorBar.setVisibility(View.VISIBLE);
        } else if (view.getId() == ViewIds.choose_music) {
            Analytics.getInstance().logEvent("video_edit_music_add");
            Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*");
            startActivityForResult(pickIntent, 5);
            // 消除水印
        } else if (view.getId() == ViewIds.remove_watermark) {
            if (App.billing.getState().isPremium()) {
                waterMarkLayout.setVisibility(View.GONE);
                watermarkRemoved = true;
            } else {
                showRemoveWatermarkDialog();
            }
            // 保存当前编辑的视频
        } else if (view.getId() == ViewIds.editor_save) {
            Analytics.getInstance().logEvent("video_edit_save");
            Analytics.getInstance().logEvent("edit_start");

            if (musicPlayer != null){
                musicPlayer.stop();
            }
            // The watermark state becomes the isSaved argument: false while the watermark is still
            // on, true once it is removed.
            if (!watermarkRemoved) {
                saveEditVideo(false);
            } else {
                saveEditVideo(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Teardown releases the player, the duration reader, the thumbnail task and the music
        // player, removes all pending handler work, and deletes the thumbnail directory before
        // handing off to the superclass.
        watermarkRemoved = false;
        ProgressHelper.dismiss();
        if (progressAnimator != null) progressAnimator.cancel();
        if (mediaPlayer != null) mediaPlayer.release();
        if (durationReader != null) durationReader.release();
        if (thumbTask != null) thumbTask.cancel();
        thumbList.removeOnScrollListener(scrollListener);
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(runnable);
        // originalPath is set only in setupRangeSeekBar, so the directory is deleted only when
        // thumbnails were set up.
        if (!TextUtils.isEmpty(originalPath)){
            MediaUtils.deleteRecursively(new File(originalPath));
        }
        if (musicPlayer != null){
            musicPlayer.release();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops the preview, the tick and the icon animation when the screen leaves
        // the foreground.
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().logEvent("video_trim_show");
    }

    @Override
    public void onTranscodeProgress(double progress) {
        // With the watermark still on, library progress is mapped onto 0 to 50 instead of 0 to
        // 100, e.g. 0.6 gives 30 rather than 60.
        double originalTriming = progress * 50;
        Log.d("PPPP","onTranscodeProgress:  " + originalTriming);
        int percent;
        if (!watermarkRemoved) {
            percent = (int) (originalTriming);
        } else {
            percent = (int) (progress * 100);
        }
        ProgressHelper.setProgress(percent);
    }

    @Override
    public void onTranscodeCompleted(int successCode) {

        Log.d("pppp", "onTrnaCodeCompleted: " + watermarkRemoved);
        // The speed is reset for the next job whichever branch runs.
        mSpeed = 1.0f;
        if (!watermarkRemoved) {
            // With the watermark still on, the progress dialog stays open and outputPath is kept
            // for WatermarkCodeCompletedTask, which runs after two seconds.
            handler.postDelayed(new WatermarkCodeCompletedTask(this), 2000);
        } else {
            ProgressHelper.dismiss();
            if (outputPath != null) {
                Analytics.getInstance().logEvent("video_edit_save_success");
                // EditResultActivity receives the output as a file Uri under "result_uri" with
                // type 0, and this screen finishes.
                Intent intent = new Intent(getApplicationContext(), EditResultActivity.class);
                intent.putExtra("video_edit", "1");
                Bundle bundle = new Bundle();
                bundle.putParcelable("result_uri", Uri.fromFile(new File(outputPath)));
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                // Merge mode is left out of the "edit_success" event.
                if (typeMode != 11) {
                    Analytics.getInstance().logEvent("edit_success");
                }
            }
            outputPath = null;
        }

    }

    @Override
    public void onTranscodeCanceled() {

        // A cancelled job clears the dialog, the speed and the output path without any report.
        ProgressHelper.dismiss();
        mSpeed = 1.0f;
        outputPath = null;

    }

    @Override
    public void onTranscodeFailed(@NonNull Throwable exception) {

        // Failure does the same cleanup as cancel and also reports the throwable to analytics.
        ProgressHelper.dismiss();
        mSpeed = 1.0f;
        outputPath = null;
        reportTranscoderError(exception);

    }

    /**
     * Message codes: 0 adds a thumbnail sent by ConvertThread, 1 is the playback tick, 3 dismisses
     * the progress dialog, 11 starts a merge and then does the work of 4, and 4 posts seekRunnable
     * after one second. The weak reference is used only for thumbnails; the other cases call the
     * outer activity directly.
     */
    public class MessageHandler extends Handler {

        public final WeakReference<TrimVideoActivity> activityRef;

        public MessageHandler(TrimVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0: {
                    TrimVideoActivity activity = activityRef.get();
                    if (msg.what == 0 && activity.thumbAdapter != null) {
                        // ConvertThread receives this handler in setupRangeSeekBar and sends each
                        // thumbnail as a VideoEditInfo in msg.obj.
                        VideoEditInfo info = (VideoEditInfo) msg.obj;
                        activity.thumbAdapter.addItem(info);
                    }
                }
                break;
                case 1: {
                    // This runs the outer activity's method directly, not through activityRef.
                    // Message 1 keeps rescheduling itself every second, so it only stops when the
                    // callbacks are removed in onDestroy; a start removes it before sending it.
                    updatePlayProgress(0);
                    sendEmptyMessageDelayed(1, 1000);
                }
                break;
                case 3: {
                    ProgressHelper.dismiss();
                }
                break;
                case 11:
                    mergeVideos();
                    // merge start also schedules the progress update below
                case 4:
                    // seekRunnable runs once after one second; any repetition comes from the
                    // runnable itself.
                    this.postDelayed(seekRunnable, 1000);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Loops the music preview: once the player is at or past musicRightProgress it seeks to
     * musicLeftProgress and plays again; before that, or with no player, nothing happens.
     */
    public final void restartMusicPlayback() {
        if (musicPlayer != null && musicPlayer.getCurrentPosition() >= musicRightProgress) {
            musicPlayer.seekTo((int) musicLeftProgress);
            musicPlayer.play();
        }
    }

    /**
     * The music runnable is removed before posting, so repeated starts leave one update chain.
     */
    public final void startMusicPlayback() {
        if (musicPlayer != null) {
            musicPlayer.play();
            handler.removeCallbacks(musicRunnable);
            handler.post(musicRunnable);
        }
    }

    /**
     * Returns the strip's horizontal scroll in pixels, assuming all items share the first visible
     * item's width; there has to be a visible child. Example: first visible position 3, width 92
     * and left -40 give 276 + 40 = 316.
     */
    public final int getScrollXDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) thumbList.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemWidth = firstVisibleChildView.getWidth();
        return (position) * itemWidth - firstVisibleChildView.getLeft();
    }

    /**
     * Adds the trim range bar covering 0 to duration with a one-second minimum span, starts
     * thumbnail extraction, and resets both the video and music ranges. It assumes duration has
     * already been set and is positive.
     */
    public final void setupRangeSeekBar() {
        long videoDuration = duration;
        int seekBarWidth;
        boolean isLongVideo;
        if (videoDuration <= 10000L) {
            seekBarWidth = videoWidth;
            isLongVideo = false;
        } else {
            // Long videos round the bar width down to a multiple of 11 to match the 11 thumbnails,
            // e.g. 1020 px becomes 92 * 11 = 1012 px.
            seekBarWidth = videoWidth / 11 * 11;
            isLongVideo = true;
        }
        thumbList.addItemDecoration(new SpacingItemDecoration(sei, 11));
        trimRangeSeekBar = isLongVideo ? new RangeSeekBar(this, 0L, videoDuration) : new RangeSeekBar(this, 0L, videoDuration);
        trimRangeSeekBar.setSelectedMinValue(0L);
        trimRangeSeekBar.setSelectedMaxValue(videoDuration);
        trimRangeSeekBar.setMin_cut_time(1000L);
        trimRangeSeekBar.setNotifyWhileDragging(true);
        trimRangeSeekBar.setOnRangeSeekBarChangeListener(rangeListener);
        seekBarLayout.addView(trimRangeSeekBar);
        // Example: 20000 ms over a 1000 px bar gives 20 ms per pixel.
        millisecondPerPx = duration * 1.0F / seekBarWidth * 1.0F;
        originalPath = MediaUtils.getThumbDir(this);
        int thumbWidth = videoWidth / 11;
        int thumbHeight = DisplayUtils.dpToPx(62);
        // ConvertThread produces 11 thumbnails, each one-eleventh of the strip wide and 62dp tall,
        // from 0 to the full duration, writing them to originalPath and posting each one to the
        // handler as message 0.
        thumbTask = new ConvertThread(thumbWidth, thumbHeight, handler, videoPath, originalPath, 0L, videoDuration, 11);
        thumbTask.start();
        leftProgress = 0L;
        musicLeftProgress = 0L;
        rightProgress = videoDuration;
        // Pixels per millisecond over the full range: a 1000 px strip and 20000 ms give 0.05. With
        // a zero duration the division is by zero.
        averagePxMs = videoWidth * 1.0F / (rightProgress - leftProgress);
        Log.d(TAG, "------averagePxMs----:>>>>>" + averagePxMs);
    }


    // Static accessors for the listeners and tasks in app.trim, which hold the activity.

    public static String getTag() {
        return TAG;
    }

    public static RelativeLayout getActionLayout(TrimVideoActivity a) {
        return a.actionLayout;
    }

    public static FrameLayout getAddWatermarkLayout(TrimVideoActivity a) {
        return a.waterMarkLayout;
    }

    public static Uri getAudioUri(TrimVideoActivity a) {
        return a.sUri;
    }

    public static void setAudioUri(TrimVideoActivity a, Uri v) {
        a.sUri = v;
    }

    /**
     * Returns the runnable that saveEditVideo posts in conversion mode and that
     * transcodeWithWatermark mode 1 removes.
     */
    public static Runnable getCompressProgressRunnable(TrimVideoActivity a) {
        return a.runnable;
    }

    public static long getMusicEndMillis(TrimVideoActivity a) {
        return a.musicRightProgress;
    }

    public static void setMusicEndMillis(TrimVideoActivity a, long v) {
        a.musicRightProgress = v;
    }

    public static long getMusicStartMillis(TrimVideoActivity a) {
        return a.musicLeftProgress;
    }

    public static void setMusicStartMillis(TrimVideoActivity a, long v) {
        a.musicLeftProgress = v;
    }

    public static TextView getEndTimeViewOf(TrimVideoActivity a) {
        return a.endTimeView;
    }

    public static MessageHandler getHandler(TrimVideoActivity a) {
        return a.handler;
    }

    public static MediaPlayer getMediaPlayer(TrimVideoActivity a) {
        return a.mediaPlayer;
    }

    public static TextView getMusicProgressChosen(TrimVideoActivity a) {
        return a.musicProgressChosen;
    }

    public static TextView getMusicProgressEnd(TrimVideoActivity a) {
        return a.musicProgressEnd;
    }

    public static RangeSeekBar getMusicRangeSeekBar(TrimVideoActivity a) {
        return a.musicRangeSeekBar;
    }

    public static void setMusicRangeSeekBar(TrimVideoActivity a, RangeSeekBar v) {
        a.musicRangeSeekBar = v;
    }

    public static Runnable getMusicRunnable(TrimVideoActivity a) {
        return a.musicRunnable;
    }

    public static LinearLayout getMusicSeekBarLayout(TrimVideoActivity a) {
        return a.musicSeekBarLayout;
    }

    /**
     * Returns the MusicPlayer created by loadVideoThumbnails, or null before music has been
     * picked.
     */
    public static MusicPlayer getMusicTask(TrimVideoActivity a) {
        return a.musicPlayer;
    }

    /**
     * Returns soundScale, the volume for the video's own sound.
     */
    public static float getVideoVolume(TrimVideoActivity a) {
        return a.soundScale;
    }

    public static void setVideoVolume(TrimVideoActivity a, float v) {
        a.soundScale = v;
    }

    public static TextView getNewVoiceStatusView(TrimVideoActivity a) {
        return a.newVoiceStatusView;
    }

    public static int getSourceWidth(TrimVideoActivity a) {
        return a.sourceWidth;
    }

    public static void setSourceWidth(TrimVideoActivity a, int v) {
        a.sourceWidth = v;
    }

    public static int getSourceHeight(TrimVideoActivity a) {
        return a.sourceHeight;
    }

    public static void setSourceHeight(TrimVideoActivity a, int v) {
        a.sourceHeight = v;
    }

    public static float getPlaybackSpeed(TrimVideoActivity a) {
        return a.mSpeed;
    }

    public static void setPlaybackSpeedOf(TrimVideoActivity a, float v) {
        a.mSpeed = v;
    }

    public static ImageView getPositionLayout(TrimVideoActivity a) {
        return a.positionIcon;
    }

    /**
     * Returns the dialog field, which holds the compression dialog built by showCompressDialog.
     */
    public static Dialog getRewardDialog(TrimVideoActivity a) {
        return a.dialog;
    }

    public static RewardedAd getRewardedAd(TrimVideoActivity a) {
        return a.rewardedAd;
    }

    public static RewardedAdCallback getRewardedCallback(TrimVideoActivity a) {
        return a.rewardedAdCallback;
    }

    /**
     * Returns mPercent under the name used by app.trim callers.
     */
    public static double getScaleFactor(TrimVideoActivity a) {
        return a.mPercent;
    }

    public static void setScaleFactor(TrimVideoActivity a, double v) {
        a.mPercent = v;
    }

    /**
     * Computes the pixel scroll of the thumbnail strip on demand; lastScrollX is kept separately
     * through getScrollPosition.
     */
    public static int getScrollOffsetOf(TrimVideoActivity a) {
        return a.getScrollXDistance();
    }

    public static int getScrollPosition(TrimVideoActivity a) {
        return a.lastScrollX;
    }

    public static void setScrollPosition(TrimVideoActivity a, int v) {
        a.lastScrollX = v;
    }

    public static Runnable getSeekRunnable(TrimVideoActivity a) {
        return a.seekRunnable;
    }

    public static RangeSeekBar.OnRangeChangeListener getSoundSeekListener(TrimVideoActivity a) {
        return a.soundSeekListener;
    }

    public static TextView getSpeedLabelView(TrimVideoActivity a) {
        return a.speedTitleView;
    }

    /**
     * Returns millisecondPerPx, milliseconds per pixel of the trim bar.
     */
    public static float getSpeedScale(TrimVideoActivity a) {
        return a.millisecondPerPx;
    }

    /**
     * Returns scrollPos, the milliseconds scrolled off the strip's left edge.
     */
    public static long getStartMillis(TrimVideoActivity a) {
        return a.scrollPos;
    }

    public static void setStartMillis(TrimVideoActivity a, long v) {
        a.scrollPos = v;
    }

    public static TextView getStartTimeView(TrimVideoActivity a) {
        return a.startTimeView;
    }

    public static RelativeLayout getSurfaceLayout(TrimVideoActivity a) {
        return a.surfaceLayout;
    }

    public static SurfaceView getSurfaceView(TrimVideoActivity a) {
        return a.surfaceView;
    }

    /**
     * Returns the sei margin in pixels.
     */
    public static int getThumbPadding(TrimVideoActivity a) {
        return a.sei;
    }

    public static int getTouchSlop(TrimVideoActivity a) {
        return a.touchSlop;
    }

    /**
     * Returns outputPath, which WatermarkCodeCompletedTask-style follow-up work can read before it
     * is cleared.
     */
    public static String getTranscodeOutputPath(TrimVideoActivity a) {
        return a.outputPath;
    }

    public static void setOutputPath(TrimVideoActivity a, String v) {
        a.outputPath = v;
    }

    /**
     * Trim range accessors in milliseconds; startProgressAnimation and saveEditVideo read these
     * same fields.
     */
    public static long getTrimEndMillis(TrimVideoActivity a) {
        return a.rightProgress;
    }

    public static void setTrimEndMillis(TrimVideoActivity a, long v) {
        a.rightProgress = v;
    }

    public static long getTrimStartMillis(TrimVideoActivity a) {
        return a.leftProgress;
    }

    public static void setTrimStartMillis(TrimVideoActivity a, long v) {
        a.leftProgress = v;
    }

    public static VideoDurationReader getDurationReader(TrimVideoActivity a) {
        return a.durationReader;
    }

    public static RangeSeekBar getTrimRangeSeekBar(TrimVideoActivity a) {
        return a.trimRangeSeekBar;
    }

    public static TextView getTrimTimeView(TrimVideoActivity a) {
        return a.trimTimeView;
    }

    public static int getTypeMode(TrimVideoActivity a) {
        return a.typeMode;
    }

    public static void setTypeMode(TrimVideoActivity a, int v) {
        a.typeMode = v;
    }

    public static long getVideoDurationMillis(TrimVideoActivity a) {
        return a.duration;
    }

    public static void setVideoDurationMillis(TrimVideoActivity a, long v) {
        a.duration = v;
    }

    public static String getVideoPath(TrimVideoActivity a) {
        return a.videoPath;
    }

    public static TextView getVideoTimeView(TrimVideoActivity a) {
        return a.videoTimeView;
    }

    public static TextView getVoiceStatusView(TrimVideoActivity a) {
        return a.voiceStatusView;
    }

    public static boolean isSeeking(TrimVideoActivity a) {
        return a.isSeeking;
    }

    public static void setSeeking(TrimVideoActivity a, boolean v) {
        a.isSeeking = v;
    }

    public static boolean isOverScaledTouchSlop(TrimVideoActivity a) {
        return a.isOverScaledTouchSlop;
    }

    public static void setOverScaledTouchSlop(TrimVideoActivity a, boolean v) {
        a.isOverScaledTouchSlop = v;
    }

    /**
     * Setting this changes both the save path chosen in onClick and the progress scale in
     * onTranscodeProgress.
     */
    public static void setWatermarkRemoved(TrimVideoActivity a, boolean v) {
        a.watermarkRemoved = v;
    }

    public static void invokeRemoveVoice(TrimVideoActivity a, String path, boolean save) {
        a.removeVoice(path, save);
    }

    public static void invokePausePlayback(TrimVideoActivity a) {
        a.pausePlayback();
    }

    public static void pausePlayback(TrimVideoActivity a) {
        a.pausePlayback();
    }

    public static void invokeReportTranscodeError(TrimVideoActivity a, Throwable e) {
        a.reportTranscoderError(e);
    }

    public static void invokeRestartPlayback(TrimVideoActivity a) {
        a.restartPlayback();
    }

    public static void invokeSetupRangeSeekBar(TrimVideoActivity a) {
        a.setupRangeSeekBar();
    }

    public static void invokeShowCompressDialog(TrimVideoActivity a) {
        a.showCompressDialog();
    }

    public static void invokeStartPlayback(TrimVideoActivity a) {
        a.startPlayback();
    }

    /**
     * Calls restartMusicPlayback, which seeks back only once the music has reached the end of its
     * selected range.
     */
    public static void invokeSyncMusicPosition(TrimVideoActivity a) {
        a.restartMusicPlayback();
    }

    /**
     * Calls startMusicPlayback, which plays and restarts the music update runnable.
     */
    public static void resumeMusicPlayback(TrimVideoActivity a) {
        a.startMusicPlayback();
    }

    public static void invokeTranscodeWithWatermark(TrimVideoActivity a, String path, int mode) {
        a.transcodeWithWatermark(path, mode);
    }

    /**
     * Same call as invokeTranscodeWithWatermark under a second name.
     */
    public static void transcodeWithWatermark(TrimVideoActivity a, String path, int mode) {
        a.transcodeWithWatermark(path, mode);
    }

    /**
     * The music argument becomes trimAndMerge's sUri and replaces the audio track; the audio
     * argument is only appended when music is null.
     */
    public static void invokeTrimAndMerge(TrimVideoActivity a, String path, Uri music, Uri audio) {
        a.trimAndMerge(path, music, audio);
    }

    /**
     * Starts compressVideo, which shows its own non-cancellable dialog before the background work.
     */
    public static void compressVideo(TrimVideoActivity a, String path, int mode) {
        a.compressVideo(path, mode);
    }

    /**
     * Rebuilds the ad callbacks with the given type and requests an ad if the ad object exists.
     */
    public static void loadRewardedAd(TrimVideoActivity a, int type) {
        a.loadRewardedAd(type);
    }
}
