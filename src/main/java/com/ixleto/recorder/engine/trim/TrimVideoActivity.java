/*
 * Runs one video editing screen that trims, changes speed, mixes or replaces audio, adds a
 * watermark, compresses, merges two clips or pulls out audio, depending on the type extra that the
 * static start methods put into the launching intent. The intent's path feeds three things: a
 * MediaPlayer bound to the surface, a thumbnail extractor that posts frames to TrimHandler, and a
 * range bar whose bounds become trimStartMs and trimEndMs. Saving starts with FileUtils.trimVideo.
 * Watermarking runs through VideoComposer, and audio mixing and merging run through the
 * Transcoder, whose callbacks land in the onTranscode methods and end by opening
 * EditResultActivity. The static getters, setters and call-throughs take the activity as an
 * argument and give outside code direct access to its live fields and methods.
 */
package com.ixleto.recorder.engine.trim;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.k_2;

import com.base.common.lib.LanguageConfig;
import com.base.common.lib.MusicPlayer;
import com.base.common.lib.dialog.Dialogs;
import com.base.common.lib.ui.ProgressHelper;
import com.base.common.lib.ui.Toasts;
import com.base.common.lib.util.AdSwitch;
import com.base.common.lib.util.Analytics;
import com.base.common.lib.util.LocaleHelper;
import com.recorder.video.app.DimenUtils;
import com.recorder.video.app.FileUtils;
import com.recorder.video.app.R;
import com.recorder.video.app.media.composer.VideoComposer;
import com.recorder.video.app.media.filter.WatermarkFilter;
import com.recorder.video.app.trim.BackClickListener;
import com.recorder.video.app.trim.CompressCallback;
import com.recorder.video.app.trim.CompressCancelListener;
import com.recorder.video.app.trim.CompressChoiceListener;
import com.recorder.video.app.trim.CompressTask;
import com.recorder.video.app.trim.ConvertProgressTask;
import com.recorder.video.app.trim.EditorSeekListener;
import com.recorder.video.app.trim.ExitConfirmListener;
import com.recorder.video.app.trim.ExtractAudioCallback;
import com.recorder.video.app.trim.InterstitialCloseCallback;
import com.recorder.video.app.trim.LoadConfigCallback;
import com.recorder.video.app.trim.LoadConfigTask;
import com.recorder.video.app.trim.LoadMusicCallback;
import com.recorder.video.app.trim.LoadMusicTask;
import com.recorder.video.app.trim.MergeValidator;
import com.recorder.video.app.trim.MusicTickerTask;
import com.recorder.video.app.trim.MuteSwitchListener;
import com.recorder.video.app.trim.NewSoundSeekListener;
import com.recorder.video.app.trim.PlaybackCompletionListener;
import com.recorder.video.app.trim.PlaybackPreparedListener;
import com.recorder.video.app.trim.PlaybackTickerTask;
import com.recorder.video.app.trim.ProgressUpdateListener;
import com.recorder.video.app.trim.RangeChangeListener;
import com.recorder.video.app.trim.RangeSeekListener;
import com.recorder.video.app.trim.RemoveWatermarkAdsListener;
import com.recorder.video.app.trim.RemoveWatermarkCancelListener;
import com.recorder.video.app.trim.RemoveWatermarkVipListener;
import com.recorder.video.app.trim.ResetClickListener;
import com.recorder.video.app.trim.RewardedAdListener;
import com.recorder.video.app.trim.RewardedLoadListener;
import com.recorder.video.app.trim.SaveVideoCallback;
import com.recorder.video.app.trim.ShowResultTask;
import com.recorder.video.app.trim.SoundSeekListener;
import com.recorder.video.app.trim.SpeedSeekListener;
import com.recorder.video.app.trim.ThumbAdapter;
import com.recorder.video.app.trim.ThumbLayoutManager;
import com.recorder.video.app.trim.ThumbScrollListener;
import com.recorder.video.app.trim.ThumbnailExtractor;
import com.recorder.video.app.trim.TranscodeValidator;
import com.recorder.video.app.trim.WatermarkTranscodeListener;
import com.recorder.video.app.trim.model.ThumbInfo;
import com.recorder.video.app.trim.thumb.ThumbnailTask;
import com.recorder.video.app.widget.ThumbItemDecoration;

import com.afollestad.recorder.common.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixleto.recorder.engine.BaseActivity;
import com.ixleto.recorder.engine.service.MainServiceBg;
import com.ixleto.recorder.engine.transcoder.Transcoder;
import com.ixleto.recorder.engine.transcoder.TranscoderListener;
import com.ixleto.recorder.engine.transcoder.TranscoderOptions;
import com.ixleto.recorder.engine.transcoder.engine.TrackType;
import com.ixleto.recorder.engine.transcoder.sink.DefaultDataSink;
import com.ixleto.recorder.engine.transcoder.source.TrimDataSource;
import com.ixleto.recorder.engine.transcoder.source.UriDataSource;
import com.ixleto.recorder.engine.transcoder.strategy.DefaultAudioStrategy;
import com.ixleto.recorder.engine.transcoder.strategy.DefaultVideoStrategy;
import com.ixleto.recorder.engine.transcoder.strategy.TrackStrategy;
import com.ixleto.recorder.engine.transcoder.strategy.size.FractionResizer;
import com.ixleto.recorder.engine.transcoder.strategy.size.PassThroughResizer;
import com.ixleto.recorder.engine.view.EditResultActivity;
import com.ixleto.recorder.engine.view.RangeSeekBar;

import e.b.c_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Future;

import kit.ads.core.AdManager;
import kit.ads.core.InterstitialAd;
import kit.tracking.core.AdTracker;

public class TrimVideoActivity extends BaseActivity implements View.OnClickListener, TranscoderListener {
    public static final String TAG = "TrimVideoActivity";
    /**
     * Carries the clips to merge into the new instance, because startMergeVideos puts only the
     * path and the type into the intent. startMerge reads the first two entries and then sets the
     * field back to null.
     */
    public static List<String> mergeList;
    /**
     * Accent colour used by tintMuteSwitch as the checked colour of both the mute switch's thumb
     * and its track.
     */
    public static int themeColor = Color.parseColor("#FE672D");

    /**
     * Puts no type extra into the intent, so editType keeps its -1 default and none of the type
     * branches in initView run. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity
     * start the screen.
     */
    public static void startTrimVideo(Context context, String videoPath) {
        Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The list is stored only after startActivity returns. The new instance reads mergeList only
     * when startMerge runs, and handler message 11 is what calls startMerge.
     */
    public static void startMergeVideos(Context context, String videoPath, List<String> list) {
        Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        // 11: merge
        intent.putExtra("type", 11);
        context.startActivity(intent);
        mergeList = list;
    }

    /**
     * Unlike startTrimVideo and startVideoEdit, this starter and the other typed ones set no
     * FLAG_ACTIVITY_NEW_TASK, so the context passed in should be an activity.
     */
    public static void startCompressVideo(Context context, String videoPath) {
        Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        // 12: compress
        intent.putExtra("type", 12);
        context.startActivity(intent);
    }

    public static void startExtractAudio(Context context, String videoPath) {
        Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        // 13: video to audio
        intent.putExtra("type", 13);
        context.startActivity(intent);
    }

    /**
     * Type 10 makes initView open the trim panel and its action bar straight away, with the editor
     * bar hidden.
     */
    public static void startVideoEdit(Context context, String videoPath) {
        Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 10: trim editor
        intent.putExtra("type", 10);
        context.startActivity(intent);
    }

    /**
     * From here on, each static helper takes the activity as its first argument and reads a field,
     * writes a field or forwards to an instance method. Nothing is copied, so callers see and
     * change the activity's live state.
     */
    public static String getTag() {
        return TAG;
    }

    public static SurfaceView getSurfaceView(TrimVideoActivity activity) {
        return activity.surfaceView;
    }

    public static RelativeLayout getSurfaceLayout(TrimVideoActivity activity) {
        return activity.surfaceLayout;
    }

    public static int getVideoWidth(TrimVideoActivity activity) {
        return activity.videoWidth;
    }

    public static int getVideoHeight(TrimVideoActivity activity) {
        return activity.videoHeight;
    }

    public static void callStartPlayback(TrimVideoActivity activity) {
        activity.startPlayback();
    }

    public static int getEditType(TrimVideoActivity activity) {
        return activity.editType;
    }

    public static TextView getEndTimeView(TrimVideoActivity activity) {
        return activity.endTimeView;
    }

    public static TrimHandler getHandler(TrimVideoActivity activity) {
        return activity.handler;
    }

    public static void callShowCompressDialog(TrimVideoActivity activity) {
        activity.showCompressDialog();
    }

    public static InterstitialAd getInterstitialAd(TrimVideoActivity activity) {
        return activity.interstitialAd;
    }

    public static Runnable getConvertProgressTask(TrimVideoActivity activity) {
        return activity.convertProgressTask;
    }

    public static double getScaleFactor(TrimVideoActivity activity) {
        return activity.scaleFactor;
    }

    public static Uri getMusicUri(TrimVideoActivity activity) {
        return activity.musicUri;
    }

    public static TextView getTrimTimeView(TrimVideoActivity activity) {
        return activity.trimTimeView;
    }

    public static boolean isRangeChanged(TrimVideoActivity activity) {
        return activity.isRangeChanged;
    }

    public static int callComputeScrollX(TrimVideoActivity activity) {
        return activity.computeScrollX();
    }

    public static int getLastScrollX(TrimVideoActivity activity) {
        return activity.lastScrollX;
    }

    public static int getTouchSlop(TrimVideoActivity activity) {
        return activity.touchSlop;
    }

    public static int getSidePadding(TrimVideoActivity activity) {
        return activity.sidePadding;
    }

    public static long getScrollBaseMs(TrimVideoActivity activity) {
        return activity.scrollBaseMs;
    }

    public static float getMsPerPixel(TrimVideoActivity activity) {
        return activity.msPerPixel;
    }

    public static RangeSeekBar getVideoRangeSeekBar(TrimVideoActivity activity) {
        return activity.videoRangeSeekBar;
    }

    public static void callSetupThumbnails(TrimVideoActivity activity) {
        activity.setupThumbnails();
    }

    public static long getTrimEndMs(TrimVideoActivity activity) {
        return activity.trimEndMs;
    }

    public static ImageView getPositionIcon(TrimVideoActivity activity) {
        return activity.positionIcon;
    }

    public static ThumbAdapter getThumbAdapter(TrimVideoActivity activity) {
        return activity.thumbAdapter;
    }

    /**
     * Each setter stores the value in the activity and returns that same value, so a caller can
     * use the assignment inline.
     */
    public static double setScaleFactor(TrimVideoActivity activity, double scaleFactor) {
        activity.scaleFactor = scaleFactor;
        return scaleFactor;
    }

    public static float setPlaybackSpeed(TrimVideoActivity activity, float speed) {
        activity.playbackSpeed = speed;
        return speed;
    }

    public static int setVideoWidth(TrimVideoActivity activity, int width) {
        activity.videoWidth = width;
        return width;
    }

    public static long getVideoDuration(TrimVideoActivity activity) {
        return activity.videoDuration;
    }

    public static long setVideoDuration(TrimVideoActivity activity, long duration) {
        activity.videoDuration = duration;
        return duration;
    }

    public static ProgressDialog setProgressDialog(TrimVideoActivity activity, ProgressDialog dialog) {
        activity.progressDialog = dialog;
        return dialog;
    }

    public static Uri setMusicUri(TrimVideoActivity activity, Uri uri) {
        activity.musicUri = uri;
        return uri;
    }

    public static RangeSeekBar setMusicRangeSeekBar(TrimVideoActivity activity, RangeSeekBar bar) {
        activity.musicRangeSeekBar = bar;
        return bar;
    }

    public static String setOutputPath(TrimVideoActivity activity, String path) {
        activity.outputPath = path;
        return path;
    }

    public static InterstitialAd setInterstitialAd(TrimVideoActivity activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
        return ad;
    }

    public static void callPrepareMediaPlayer(TrimVideoActivity activity, SurfaceHolder holder) {
        activity.prepareMediaPlayer(holder);
    }

    public static void callAddWatermark(TrimVideoActivity activity, String path, int action) {
        activity.addWatermark(path, action);
    }

    public static void callAddMusicToVideo(TrimVideoActivity activity, String path, Uri audioUri, Uri appendUri) {
        activity.addMusicToVideo(path, audioUri, appendUri);
    }

    public static void callExtractAudio(TrimVideoActivity activity, String path, boolean isShowResult) {
        activity.extractAudio(path, isShowResult);
    }

    public static void callReportError(TrimVideoActivity activity, Throwable e) {
        activity.reportError(e);
    }

    public static boolean setWatermarkRemoved(TrimVideoActivity activity, boolean removed) {
        activity.watermarkRemoved = removed;
        return removed;
    }

    public static void callUpdateProgress(TrimVideoActivity activity) {
        activity.updateProgress();
    }

    public static float setMusicVolume(TrimVideoActivity activity, float volume) {
        activity.musicVolume = volume;
        return volume;
    }

    public static int setVideoHeight(TrimVideoActivity activity, int height) {
        activity.videoHeight = height;
        return height;
    }

    public static long setTrimStartMs(TrimVideoActivity activity, long ms) {
        activity.trimStartMs = ms;
        return ms;
    }

    public static String getVideoPath(TrimVideoActivity activity) {
        return activity.videoPath;
    }

    public static void callCompressVideo(TrimVideoActivity activity, String path, int value) {
        activity.compressVideo(path, value);
    }

    public static boolean setPlaybackActive(TrimVideoActivity activity, boolean active) {
        activity.isPlaybackActive = active;
        return active;
    }

    public static void callStartMerge(TrimVideoActivity activity) {
        activity.startMerge();
    }

    public static int setEditType(TrimVideoActivity activity, int type) {
        activity.editType = type;
        return type;
    }

    public static long setMusicDurationMs(TrimVideoActivity activity, long ms) {
        activity.musicDurationMs = ms;
        return ms;
    }

    public static RewardedAd getRewardedAd(TrimVideoActivity activity) {
        return activity.rewardedAd;
    }

    public static boolean setRangeChanged(TrimVideoActivity activity, boolean changed) {
        activity.isRangeChanged = changed;
        return changed;
    }

    public static Runnable getPlaybackTicker(TrimVideoActivity activity) {
        return activity.playbackTicker;
    }

    public static int setLastScrollX(TrimVideoActivity activity, int scrollX) {
        activity.lastScrollX = scrollX;
        return scrollX;
    }

    public static long setScrollBaseMs(TrimVideoActivity activity, long ms) {
        activity.scrollBaseMs = ms;
        return ms;
    }

    public static FrameLayout getWatermarkLayout(TrimVideoActivity activity) {
        return activity.watermarkLayout;
    }

    public static boolean setExporting(TrimVideoActivity activity, boolean exporting) {
        activity.isExporting = exporting;
        return exporting;
    }

    public static TextView getStartTimeView(TrimVideoActivity activity) {
        return activity.startTimeView;
    }

    public static int setMaxTrimDuration(TrimVideoActivity activity, int duration) {
        activity.maxTrimDuration = duration;
        return duration;
    }

    public static long setTrimEndMs(TrimVideoActivity activity, long ms) {
        activity.trimEndMs = ms;
        return ms;
    }

    public static void callPausePlayback(TrimVideoActivity activity) {
        activity.pausePlayback();
    }

    public static long getMusicStartMs(TrimVideoActivity activity) {
        return activity.musicStartMs;
    }

    public static long setMusicStartMs(TrimVideoActivity activity, long ms) {
        activity.musicStartMs = ms;
        return ms;
    }

    public static MediaPlayer getMediaPlayer(TrimVideoActivity activity) {
        return activity.mediaPlayer;
    }

    public static void callLoadRewardedAd(TrimVideoActivity activity, int action) {
        activity.loadRewardedAd(action);
    }

    public static long getMusicEndMs(TrimVideoActivity activity) {
        return activity.musicEndMs;
    }

    public static long getTrimStartMs(TrimVideoActivity activity) {
        return activity.trimStartMs;
    }

    public static long setMusicEndMs(TrimVideoActivity activity, long ms) {
        activity.musicEndMs = ms;
        return ms;
    }

    public static Runnable getMusicTicker(TrimVideoActivity activity) {
        return activity.musicTicker;
    }

    public static SeekBar getSpeedSeekBar(TrimVideoActivity activity) {
        return activity.speedSeekBar;
    }

    public static ProgressDialog getProgressDialog(TrimVideoActivity activity) {
        return activity.progressDialog;
    }

    public static LinearLayout.LayoutParams getSpeedChooseLayoutParams(TrimVideoActivity activity) {
        return activity.speedChooseLayoutParams;
    }

    public static void callStartMusic(TrimVideoActivity activity) {
        activity.startMusic();
    }

    public static TextView getSpeedChooseView(TrimVideoActivity activity) {
        return activity.speedChooseView;
    }

    public static void callRestartPlayback(TrimVideoActivity activity) {
        activity.restartPlayback();
    }

    public static float getPlaybackSpeed(TrimVideoActivity activity) {
        return activity.playbackSpeed;
    }

    public static void callRestartMusic(TrimVideoActivity activity) {
        activity.restartMusic();
    }

    public static ThumbnailTask getThumbnailTask(TrimVideoActivity activity) {
        return activity.thumbnailTask;
    }

    public static int getMaxTrimDuration(TrimVideoActivity activity) {
        return activity.maxTrimDuration;
    }

    public static ImageView getMuteMusicButton(TrimVideoActivity activity) {
        return activity.muteMusicButton;
    }

    public static k_2 getCompressDialog(TrimVideoActivity activity) {
        return activity.compressDialog;
    }

    public static TextView getNewVoiceStatusView(TrimVideoActivity activity) {
        return activity.newVoiceStatusView;
    }

    public static String getOutputPath(TrimVideoActivity activity) {
        return activity.outputPath;
    }

    public static MusicPlayer getMusicPlayer(TrimVideoActivity activity) {
        return activity.musicPlayer;
    }

    public static boolean isExporting(TrimVideoActivity activity) {
        return activity.isExporting;
    }

    public static Switch getMuteSwitch(TrimVideoActivity activity) {
        return activity.muteSwitch;
    }

    public static RewardedAdCallback getRewardedCallback(TrimVideoActivity activity) {
        return activity.rewardedCallback;
    }

    public static ImageView getOriginAudioImage(TrimVideoActivity activity) {
        return activity.originAudioImage;
    }

    public static TextView getEndTimeAudioView(TrimVideoActivity activity) {
        return activity.endTimeAudioView;
    }

    public static float getMusicVolume(TrimVideoActivity activity) {
        return activity.musicVolume;
    }

    public static long getMusicDurationMs(TrimVideoActivity activity) {
        return activity.musicDurationMs;
    }

    public static TextView getMusicProgressEndView(TrimVideoActivity activity) {
        return activity.musicProgressEndView;
    }

    public static TextView getVideoTimeView(TrimVideoActivity activity) {
        return activity.videoTimeView;
    }

    public static TextView getMusicProgressChosenView(TrimVideoActivity activity) {
        return activity.musicProgressChosenView;
    }

    public static RangeSeekBar getMusicRangeSeekBar(TrimVideoActivity activity) {
        return activity.musicRangeSeekBar;
    }

    public static RangeSeekBar.OnRangeChangeListener getRangeChangeListener(TrimVideoActivity activity) {
        return activity.rangeChangeListener;
    }

    public static LinearLayout getMusicSeekBarLayout(TrimVideoActivity activity) {
        return activity.musicSeekBarLayout;
    }

    /**
     * Horizontal inset in pixels on each side of the thumbnail strip. initBeforeContentView
     * subtracts it twice from the screen width to get availableWidth, and it is the left offset in
     * every position-marker calculation.
     */
    public final int sidePadding = DimenUtils.dpToPx(30);

    public TextView audioExpertButton;
    public ImageView backButton;
    public InterstitialAd interstitialAd;
    public TextView endTimeView;
    public ImageView resetButton;
    public TextView playTimeView;
    public TextView startTimeView;
    public TextView speedChooseView;
    public RelativeLayout actionLayout;
    public TextView trimTitleView;
    public RelativeLayout trimActionBar;
    public TextView voiceStatusView;
    public RelativeLayout chooseMusicLayout;
    public TextView originMusicVoiceView;
    public LinearLayout editorBar;
    public RecyclerView thumbList;
    public LinearLayout speedLayout;
    public Button saveButton;
    public LinearLayout musicLayout;
    public ImageView positionIcon;
    public LinearLayout originalMusicLayout;
    public ImageView speedCancelButton;
    public TextView trimExpertButton;
    public ImageView speedDoneButton;
    public TextView speedExpertButton;
    public LinearLayout seekBarLayout;
    public TextView musicExpertButton;
    public LinearLayout mainLayout;
    public TextView endTimeAudioView;
    public LinearLayout musicSeekBarLayout;
    public TextView newVoiceStatusView;
    public LinearLayout musicProgressLayout;
    public TextView musicProgressEndView;
    public RelativeLayout surfaceLayout;
    public TextView musicProgressChosenView;
    public ImageView cancelButton;
    public ImageView doneButton;
    public k_2 compressDialog;
    public ImageView playButton;
    public ImageView audioCancelButton;
    public Future<Void> transcodeTask;
    public ImageView audioConfirmButton;
    public ImageView musicCancelButton;
    public ImageView originAudioImage;
    public ImageView musicDoneButton;
    public ImageView muteMusicButton;
    public ImageView removeWatermarkButton;
    public RangeSeekBar videoRangeSeekBar;
    public FrameLayout watermarkLayout;
    public RangeSeekBar musicRangeSeekBar;
    public MusicPlayer musicPlayer;
    public Uri musicUri;
    public SeekBar editorSeekBar;
    public RewardedAd rewardedAd;
    public SeekBar speedSeekBar;
    public RewardedAdLoadCallback rewardedLoadCallback;
    public SeekBar soundSeekBar;
    public RewardedAdCallback rewardedCallback;
    public SeekBar newSoundSeekBar;
    public ThumbnailTask thumbnailTask;
    public ProgressDialog progressDialog;
    /**
     * Strip width between the two insets, set in initBeforeContentView before initView sizes the
     * adapter items from it. For example, on a 1080-pixel screen where the inset is 90 pixels,
     * this is 900.
     */
    public int availableWidth;
    public LinearLayout originAudioLayout;
    public long videoDuration;
    public Switch muteSwitch;
    public long musicDurationMs;
    public LinearLayout.LayoutParams speedChooseLayoutParams;
    public ThumbAdapter thumbAdapter;
    /**
     * Milliseconds of video per pixel of the range width, set in setupThumbnails from the whole
     * duration. Outside code reads it through getMsPerPixel.
     */
    public float msPerPixel;
    /**
     * Pixels per millisecond over the full availableWidth. startProgressAnimation uses it to turn
     * the trim bounds into marker positions.
     */
    public float pixelsPerMs;
    public String thumbCachePath;
    public ThumbnailExtractor thumbnailExtractor;
    public boolean isRangeChanged;
    /**
     * Start of the selected range in milliseconds. setupThumbnails resets it to 0, the setters
     * change it, and saveVideo truncates it to whole seconds.
     */
    public long trimStartMs;
    public long trimEndMs;
    public ValueAnimator positionAnimator;
    public long musicStartMs;
    public long musicEndMs;
    public int touchSlop;
    public int lastScrollX;
    public boolean isPlaybackActive;
    public String videoPath;
    public SurfaceView surfaceView;
    public int videoWidth;
    public TextView videoTimeView;
    public int videoHeight;
    public TrackStrategy videoTrackStrategy;
    public TextView trimTimeView;
    public MediaPlayer mediaPlayer;
    public TrackStrategy audioTrackStrategy;

    /**
     * Millisecond offset subtracted from both trim bounds when the position marker is placed. It
     * cancels out of the animation's duration.
     */
    public long scrollBaseMs = 0L;
    public int editType = -1;
    /**
     * Speed factor passed to Transcoder.setSpeed, and to VideoComposer when the watermark action
     * is 4. Speed cancel and every end of a transcode (completed, failed or canceled) reset it to
     * 1.
     */
    public float playbackSpeed = 1.0F;
    /**
     * Becomes true when the user is VIP, when the input path already marks a watermarked file, or
     * when the watermark is removed. It chooses between saveVideo(true) and saveVideo(false), sets
     * the progress scale and picks the branch in onTranscodeCompleted. onDestroy sets it back to
     * false.
     */
    public boolean watermarkRemoved = false;
    public int maxTrimDuration = 600000;
    /**
     * True when the input path contains "watermark". initView then hides the watermark overlay as
     * if it were already removed.
     */
    public boolean isWatermarked = false;
    public float musicVolume = 1.0F;
    public int editorProgress = 0;
    /**
     * Set by the trim confirm button and cleared by its cancel button. While it is true,
     * updateProgress keeps playback inside the trim range and measures progress from trimStartMs.
     */
    public boolean trimApplied = false;

    /**
     * Kept in a field so that onDestroy can remove the same instance from the thumbnail list.
     */
    public final RecyclerView.OnScrollListener scrollListener = new ThumbScrollListener(this);

    /**
     * One handler serves thumbnail delivery, the once-a-second progress loop and the posted
     * tickers. onDestroy empties its whole queue.
     */
    public final TrimHandler handler = new TrimHandler(this);

    public final RangeSeekBar.OnRangeChangeListener rangeSeekListener = new RangeSeekListener(this);
    public final RangeSeekBar.OnRangeChangeListener rangeChangeListener = new RangeChangeListener(this);

    /**
     * Posted by startPlayback and removed by pausePlayback. startPlayback removes it before
     * posting it again, so at most one copy is queued through that path.
     */
    public Runnable playbackTicker = new PlaybackTickerTask(this);
    public Runnable musicTicker = new MusicTickerTask(this);

    public double scaleFactor = 1.0;

    /**
     * Posted one second after saveVideo starts for type 13. addWatermark removes it for action 1,
     * and onDestroy clears it with the rest of the queue.
     */
    public Runnable convertProgressTask = new ConvertProgressTask(this);

    public String outputPath = null;

    public boolean isExporting = false;

    /**
     * Only surface creation does any work. Every new surface goes to prepareMediaPlayer, which
     * builds the player the first time and afterwards only rebinds the display. Size changes and
     * surface destruction are ignored.
     */
    class SurfaceCallback implements SurfaceHolder.Callback {

        public SurfaceCallback() {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            prepareMediaPlayer(holder);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }

    @SuppressLint("HandlerLeak")
    public class TrimHandler extends Handler {
        /**
         * Only case 0 reads the activity through this reference. The other cases call the outer
         * activity's members directly, which this inner class can do because it is not static.
         */
        public final WeakReference<TrimVideoActivity> activityRef;

        public TrimHandler(TrimVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message codes: 0 delivers a thumbnail, 1 is the progress loop, 2 re-queues itself, 3
            // closes the progress view, and 11 and 4 lead to the playback ticker.
            switch (msg.what) {
                case 0: {
                    // a new thumbnail is ready
                    TrimVideoActivity activity = activityRef.get();
                    // The ThumbInfo carried in obj is appended to the strip. The message is
                    // dropped while the adapter is still null.
                    if (msg.what == 0 && null != getThumbAdapter(activity)) {
                        ThumbInfo thumb = (ThumbInfo) msg.obj;
                        getThumbAdapter(activity).addItem(thumb);
                    }
                    break;
                }
                // Redraws the seek bar and then queues itself again one second later. The loop
                // only stops when pausePlayback or startPlayback removes what 1, or when the queue
                // is cleared.
                case 1:
                    updateProgress();
                    sendEmptyMessageDelayed(1, 1000L);
                    break;
                case 2:
                    // Does no work of its own; it keeps one copy of message 2 queued every second
                    // until the queue is cleared.
                    sendEmptyMessageDelayed(2, 1000L);
                    break;
                case 3:
                    ProgressHelper.dismiss();
                    break;
                case 11:
                    // startMerge consumes mergeList, and the fall-through then schedules
                    // playbackTicker one second later, exactly as message 4 does.
                    startMerge();
                    // falls through
                case 4:
                    postDelayed(playbackTicker, 1000L);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Creates the player on the first surface; later surfaces only get attached as its display.
     */
    public final void prepareMediaPlayer(SurfaceHolder holder) {
        // Later surfaces only swap the display, so the current playback position and the attached
        // listeners are kept.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
            return;
        }

        // The field is assigned before setup. If any step below throws, the exception is only
        // printed and this player stays in the field, so later calls take the early return above.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this));
            // The blocking prepare(): this call waits until the file at videoPath is ready, or
            // throws into the catch below.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clamps the value to the seek bar's 0 to 100 range before applying it. For example, -5
     * becomes 0 and 130 becomes 100.
     */
    public void setEditorProgress(int mProgress) {
        if (mProgress < 0) {
            mProgress = 0;
        }

        if (mProgress > 100) {
            mProgress = 100;
        }
        editorSeekBar.setProgress(mProgress);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trim_video;
    }

    @Override
    public void initBeforeContentView() {
        videoPath = getIntent().getStringExtra("videoPath");
        // The type is one of the codes the starters use (10 trim editor, 11 merge, 12 compress, 13
        // audio extraction), or -1 when startTrimVideo sent none.
        editType = getIntent().getIntExtra("type", -1);

        // Without a path there is nothing to play or edit, so the activity closes before any view
        // or player is set up.
        if (videoPath == null) {
            finish();
            return;
        }
        isWatermarked = videoPath.contains("watermark");
        // A RuntimeException leaves thumbnailTask null. onDestroy and the accessor callers must
        // cope with that, and onDestroy checks for null before releasing.
        try {
            thumbnailTask = new ThumbnailTask();
        } catch (RuntimeException e) {
        }

        availableWidth = DimenUtils.screenWidth() - sidePadding * 2;
        // The platform's scaled touch slop, exposed through getTouchSlop for outside code that
        // needs a drag threshold.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        c_2.a(new LoadConfigTask(this))
                .b(e.b.i.b_2.a())
                .a(e.b.a.b.b_2.a())
                .a(new LoadConfigCallback(this));
        // Created once here. loadRewardedAd later loads it with fresh callbacks each time it is
        // called.
        rewardedAd = new RewardedAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    @Override
    public void initView() {
        surfaceView = findViewById(R.id.glsurfaceview);
        videoTimeView = findViewById(R.id.video_time);
        endTimeView = findViewById(R.id.end_time);
        trimTimeView = findViewById(R.id.trim_time);
        thumbList = findViewById(R.id.video_thumb_listview);
        positionIcon = findViewById(R.id.positionIcon);
        seekBarLayout = findViewById(R.id.id_seekBarLayout);
        surfaceLayout = findViewById(R.id.layout_surface_view);
        cancelButton = findViewById(R.id.cancel_v);
        playButton = findViewById(R.id.play_button);
        doneButton = findViewById(R.id.done_v);
        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        playButton.setOnClickListener(this);

        // The horizontal thumbnail strip. Adapter items get availableWidth / 10, for example 90
        // pixels when availableWidth is 900.
        thumbList.setLayoutManager(new ThumbLayoutManager(this, this, LinearLayoutManager.HORIZONTAL, false));
        thumbAdapter = new ThumbAdapter(this, availableWidth / 10);
        thumbList.setAdapter(thumbAdapter);
        thumbList.addOnScrollListener(scrollListener);
        thumbList.setNestedScrollingEnabled(false);


        // setFixedSize makes the surface buffer 300 by 300 pixels whatever the view's size. The
        // callback is attached before the surface exists, so its surfaceCreated starts
        // prepareMediaPlayer.
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(new SurfaceCallback());
        holder.setFixedSize(300, 300);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        actionLayout = findViewById(R.id.action_layout);
        trimActionBar = findViewById(R.id.trim_action_bar);
        chooseMusicLayout = findViewById(R.id.choose_music);
        chooseMusicLayout.setOnClickListener(this);
        editorBar = findViewById(R.id.editor_bar);
        speedLayout = findViewById(R.id.speed_layout);
        musicLayout = findViewById(R.id.music_layout);
        originalMusicLayout = findViewById(R.id.original_music_layout);
        surfaceView.setOnClickListener(this);
        backButton = findViewById(R.id.back_action_);
        backButton.setOnClickListener(new BackClickListener(this));
        startTimeView = findViewById(R.id.start_time);
        resetButton = findViewById(R.id.play_reset);
        resetButton.setOnClickListener(new ResetClickListener(this));

        audioExpertButton = findViewById(R.id.audio_expert_btn);
        audioExpertButton.setOnClickListener(this);
        playTimeView = findViewById(R.id.play_time);
        editorSeekBar = findViewById(R.id.seek_bar_editor);
        editorSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(this));
        speedSeekBar = findViewById(R.id.seek_bar_speed);
        // The speed seek bar starts at 1 before its listener is attached, so this initial value
        // triggers no listener call.
        speedSeekBar.setProgress(1);
        speedSeekBar.setOnSeekBarChangeListener(new SpeedSeekListener(this));
        removeWatermarkButton = findViewById(R.id.remove_watermark);
        watermarkLayout = findViewById(R.id.add_watermark);

        // VIP users and already-watermarked inputs skip the overlay. Marking it removed here makes
        // the save button take the saveVideo(true) path.
        if (App.instance.getBilling().isVip() || isWatermarked) {
            watermarkLayout.setVisibility(View.GONE);
            watermarkRemoved = true;
        }

        Analytics.getInstance().logEvent("offical_watermark_show");

        removeWatermarkButton.setOnClickListener(this);
        trimExpertButton = findViewById(R.id.trim_expert_btn);
        trimExpertButton.setOnClickListener(this);
        speedExpertButton = findViewById(R.id.speed_expert_btn);
        speedExpertButton.setOnClickListener(this);
        musicExpertButton = findViewById(R.id.music_expert_btn);
        musicExpertButton.setOnClickListener(this);
        mainLayout = findViewById(R.id.layout);

        musicSeekBarLayout = findViewById(R.id.music_seekBarLayout);
        musicProgressLayout = findViewById(R.id.music_play_progress);

        speedCancelButton = findViewById(R.id.speed_cancel_v);
        speedDoneButton = findViewById(R.id.speed_done_v);
        speedDoneButton.setOnClickListener(this);
        speedCancelButton.setOnClickListener(this);
        speedChooseView = findViewById(R.id.speed_choose);
        saveButton = findViewById(R.id.editor_save);
        saveButton.setOnClickListener(this);
        trimTitleView = findViewById(R.id.trim_title);
        voiceStatusView = findViewById(R.id.voice_status);
        originMusicVoiceView = findViewById(R.id.origin_music_voice);
        // Type 13 opens the trim panel at once with the editor bar hidden. The trim confirm button
        // then saves directly instead of returning to the editor.
        if (editType == 13) {
            mainLayout.setVisibility(View.VISIBLE);
            editorBar.setVisibility(View.INVISIBLE);
            trimTitleView.setText(R.string.mp42mp3);
        } else if (editType == 12) {

            trimTitleView.setText(R.string.compress_video);
        } else if (editType == 11) {

            trimTitleView.setText(R.string.merge_video);
        }
        musicCancelButton = findViewById(R.id.music_cancel_v);
        musicDoneButton = findViewById(R.id.music_done_v);
        musicCancelButton.setOnClickListener(this);
        musicDoneButton.setOnClickListener(this);
        newVoiceStatusView = findViewById(R.id.new_voice_status);
        musicProgressEndView = findViewById(R.id.music_progress_end);
        musicProgressChosenView = findViewById(R.id.music_progress_choosed);
        soundSeekBar = findViewById(R.id.sound_seek_bar);
        newSoundSeekBar = findViewById(R.id.new_sound_seek_bar);
        // Both volume bars start full before their listeners are attached, so these initial values
        // cause no listener callback.
        newSoundSeekBar.setProgress(100);
        newSoundSeekBar.setOnSeekBarChangeListener(new NewSoundSeekListener(this));
        soundSeekBar.setProgress(100);
        soundSeekBar.setOnSeekBarChangeListener(new SoundSeekListener(this));
        // Type 10 opens the trim panel together with its action bar. Type 11 and type 12 change
        // only the title above and keep the editor bar visible.
        if (editType == 10) {
            editorBar.setVisibility(View.INVISIBLE);
            mainLayout.setVisibility(View.VISIBLE);
            trimActionBar.setVisibility(View.VISIBLE);
        }
        muteMusicButton = findViewById(R.id.mute_music);
        originAudioLayout = findViewById(R.id.origin_audio);
        audioCancelButton = findViewById(R.id.audio_cancel);
        audioCancelButton.setOnClickListener(this);
        audioConfirmButton = findViewById(R.id.audio_confirm);
        audioConfirmButton.setOnClickListener(this);
        endTimeAudioView = findViewById(R.id.end_time_audio);
        originAudioImage = findViewById(R.id.origin_audio_img);
        muteSwitch = findViewById(R.id.mute_switch);
        // Tinting happens before the change listener is attached. Nothing here changes the checked
        // state.
        tintMuteSwitch();
        muteSwitch.setOnCheckedChangeListener(new MuteSwitchListener(this));
        // Keeps the speed label's live layout params, which other code reaches through
        // getSpeedChooseLayoutParams to reposition the label.
        speedChooseLayoutParams = (LinearLayout.LayoutParams) speedChooseView.getLayoutParams();

    }

    /**
     * Each list maps the checked state to themeColor and every other state to white. The empty
     * state set matches any state, so the checked entry has to come first for it to be picked. The
     * same two-state list is used with the thumb drawable and with the track drawable.
     */
    public void tintMuteSwitch() {
        b.i.c.a.a_2.a(muteSwitch.getThumbDrawable(), new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        }, new int[]{themeColor, Color.WHITE}));

        b.i.c.a.a_2.a(muteSwitch.getTrackDrawable(), new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        }, new int[]{themeColor, Color.WHITE}));
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().logEvent("video_trim_show");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the player, the progress loop, the ticker and the marker
        // animation.
        pausePlayback();
    }

    @Override
    public void onDestroy() {
        // Resets the flag and the progress view before releasing the player, the thumbnail task,
        // the extractor and the listeners.
        watermarkRemoved = false;
        ProgressHelper.dismiss();
        if (null != positionAnimator) positionAnimator.cancel();
        if (null != mediaPlayer) mediaPlayer.release();
        if (null != thumbnailTask) thumbnailTask.release();
        if (null != thumbnailExtractor) thumbnailExtractor.cancel();
        thumbList.removeOnScrollListener(scrollListener);
        // A null token removes every queued message and runnable, including the progress loop,
        // both tickers and convertProgressTask.
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(convertProgressTask);
        // Deletes the thumbnail cache directory that setupThumbnails created. It is skipped when
        // setupThumbnails never ran.
        if (!TextUtils.isEmpty(thumbCachePath)) FileUtils.delete(new File(thumbCachePath));
        if (null != musicPlayer) musicPlayer.release();
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_v) {
            // Trim cancel turns range looping off and returns to the editor bar. trimStartMs and
            // trimEndMs stay as they are.
            trimApplied = false;
            Analytics.getInstance().logEvent("video_trim_cancle");
            editorBar.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.INVISIBLE);

        } else if (v.getId() == R.id.done_v) {
            // Trim confirm turns on range looping in updateProgress and shows the selected length.
            // For example, 5,000 to 20,000 ms shows 15 seconds.
            trimApplied = true;
            Analytics.getInstance().logEvent("video_trim_OK");
            endTimeView.setText(DimenUtils.formatMs(trimEndMs - trimStartMs));
            // Errors from seeking or starting, including a player that is still null, are ignored
            // so the panel still switches.
            try {

                mediaPlayer.seekTo((int) trimStartMs);
                startPlayback();
            } catch (Exception ignored) {
            }
            // Type 13 saves immediately with isShowResult true. The other types go back to the
            // editor bar.
            if (editType == 13) {
                saveVideo(true);
            } else {
                editorBar.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.play_button) {
            if (mediaPlayer.isPlaying()) {
                pausePlayback();
            } else {
                startPlayback();
            }
        } else if (v.getId() == R.id.glsurfaceview) {
            // Tapping the video toggles playback like the play button does, but only once a player
            // exists.
            if (null != mediaPlayer)
                if (mediaPlayer.isPlaying()) {
                    pausePlayback();
                } else {
                    startPlayback();
                }
        } else if (v.getId() == R.id.trim_expert_btn) {
            Analytics.getInstance().logEvent("video_edit_trim_click");
            editorBar.setVisibility(View.INVISIBLE);
            trimActionBar.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.speed_expert_btn) {
            Analytics.getInstance().logEvent("video_edit_speed_click");
            editorBar.setVisibility(View.INVISIBLE);
            speedLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.speed_cancel_v) {
            // Only the stored speed goes back to 1 here. applyPlaybackSpeed is not called, so the
            // player's own speed is left unchanged.
            playbackSpeed = 1;
            speedLayout.setVisibility(View.INVISIBLE);
            editorBar.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.speed_done_v) {
            // Pushes the chosen speed into the player. The boolean result is ignored, so on
            // devices below API 23 playback keeps its speed while playbackSpeed still carries the
            // choice into later transcodes.
            applyPlaybackSpeed(playbackSpeed);
            speedLayout.setVisibility(View.INVISIBLE);
            editorBar.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.music_expert_btn) {
            Analytics.getInstance().logEvent("video_edit_music_click");
            Analytics.getInstance().logEvent("video_edit_music_add");
            // Request code 5 is the code onActivityResult matches to load the picked audio.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            startActivityForResult(intent, 5);
        } else if (v.getId() == R.id.music_cancel_v) {
            // Discards the music: volume back to 1, the music ticker removed and musicUri cleared.
            // Later saves then have no audio to mix.
            musicVolume = 1.0f;
            if (musicPlayer != null) {
                musicPlayer.stop();
                handler.removeCallbacks(musicTicker);
            }
            Analytics.getInstance().logEvent("video_edit_music_cancle");

            musicUri = null;
            musicLayout.setVisibility(View.INVISIBLE);
            editorBar.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.music_done_v) {
            if (musicVolume == 0.0f) {
                Analytics.getInstance().logEvent("video_edit_music_zero");
            }
            Analytics.getInstance().logEvent("video_edit_music_OK");
            // Keeps musicUri and the volume for the save, and only stops the preview and its
            // ticker.
            if (musicPlayer != null) {
                musicPlayer.stop();
                handler.removeCallbacks(musicTicker);
            }
            musicLayout.setVisibility(View.INVISIBLE);
            editorBar.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.choose_music) {

        } else if (v.getId() == R.id.editor_save) {
            Analytics.getInstance().logEvent("video_edit_save");
            Analytics.getInstance().logEvent("edit_start");
            if (musicPlayer != null) {
                musicPlayer.stop();
            }
            // Passes watermarkRemoved straight through as isShowResult. SaveVideoCallback receives
            // that value together with the trim output.
            if (!watermarkRemoved) {
                saveVideo(false);
            } else {
                saveVideo(true);
            }
        } else if (v.getId() == R.id.remove_watermark) {
            // VIP users lose the overlay at once. Everyone else gets the dialog offering the VIP
            // route or a rewarded ad.
            if (App.instance.getBilling().isVip()) {
                watermarkLayout.setVisibility(View.GONE);
                watermarkRemoved = true;
            } else {
                showRemoveWatermarkDialog();
            }
        } else if (v.getId() == R.id.audio_expert_btn) {
            Analytics.getInstance().logEvent("video_edit_audio_click");
            editorBar.setVisibility(View.INVISIBLE);
            originAudioLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.audio_cancel) {
            Analytics.getInstance().logEvent("video_edit_audio_cancle");
            editorBar.setVisibility(View.VISIBLE);
            originAudioLayout.setVisibility(View.INVISIBLE);
            if (null != mediaPlayer) {
                // Leaving the original-audio panel by cancel sets both player channels to half
                // volume.
                mediaPlayer.setVolume(0.5F, 0.5F);
            }
        } else if (v.getId() == R.id.audio_confirm) {
            editorBar.setVisibility(View.VISIBLE);
            originAudioLayout.setVisibility(View.INVISIBLE);
            Analytics.getInstance().logEvent("video_edit_audio_OK");
        }
    }

    @Override
    public void onBackPressed() {
        // Confirmation goes to ExitConfirmListener, and the back press itself does not close the
        // screen. Playback is paused while the dialog is up.
        Dialogs.showConfirm(this, null, getResources().getString(R.string.exit_confirm), getResources().getString(R.string.exit_yes), getResources().getString(R.string.cancel), new ExitConfirmListener(this));
        pausePlayback();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the audio picker from the music button, and only when a result URI came
        // back.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                if (data != null && null != data.getData()) {
                    musicUri = data.getData();
                    // musicUri is stored before the path check. A URI that cannot be turned into a
                    // path shows an error toast and leaves the music panel closed.
                    String path = LocaleHelper.getPathFromUri(this, data.getData());
                    if (path == null) {
                        Toasts.makeText(this, getResources().getString(R.string.mps_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    editorBar.setVisibility(View.INVISIBLE);
                    musicLayout.setVisibility(View.VISIBLE);
                    // The 3000 value is passed as loadMusic's duration argument.
                    loadMusic(path, 3000);
                }
            }
        }
    }

    public final void showCompressDialog() {
        // The dialog is kept in compressDialog, which getCompressDialog exposes. Its content is
        // the compress layout: a radio group handled by CompressChoiceListener and a cancel text
        // handled by CompressCancelListener.
        compressDialog = new k_2.a_2(this).a();
        View customView = View.inflate(this, R.layout.compress_dialog_new, null);
        RadioGroup radioGroup = customView.findViewById(R.id.compress_choice);
        radioGroup.setOnCheckedChangeListener(new CompressChoiceListener(this));
        TextView textView = customView.findViewById(R.id.cancel_dialog);
        textView.setOnClickListener(new CompressCancelListener(this));
        compressDialog.a(customView);
        compressDialog.show();
    }

    public final void showRemoveWatermarkDialog() {
        View downDialog = LayoutInflater.from(this).inflate(R.layout.remove_watermark_layout, null, false);
        final k_2 mRateDialog = new k_2.a_2(this).a();
        mRateDialog.a(downDialog);
        // The dialog cannot be dismissed by back or an outside tap, so one of the three buttons
        // has to close it. It is shown only while the activity is alive, but the button listeners
        // are attached either way.
        mRateDialog.setCancelable(false);
        if (!isFinishing() && !isDestroyed()) {
            Analytics.getInstance().logEvent("offical_watermark_promote_show");
            mRateDialog.show();
        }
        downDialog.findViewById(R.id.cancel_remove).setOnClickListener(new RemoveWatermarkCancelListener(this, mRateDialog));
        downDialog.findViewById(R.id.removewater_vip).setOnClickListener(new RemoveWatermarkVipListener(this, mRateDialog));
        downDialog.findViewById(R.id.removewater_ads).setOnClickListener(new RemoveWatermarkAdsListener(this, downDialog, mRateDialog));
    }

    public final void updateProgress() {
        // Progress is a percentage of the whole file. With range looping on, the position is first
        // measured from trimStartMs. For example, with duration 60,000, trimStartMs 10,000 and
        // position 25,000, the progress is 15,000 × 100 / 60,000 = 25. If duration is 0 or less,
        // the bar drops to 0 and the time label keeps its last text.
        long duration = mediaPlayer.getDuration();
        double currentPosition = mediaPlayer.getCurrentPosition();
        int progress = 0;
        if (duration > 0) {
            if (trimApplied) {
                // Reaching trimEndMs seeks back to trimStartMs. This pass still uses the position
                // read before the seek, so with trimEndMs 30,000 and position 30,500 the progress
                // is computed from 20,500.
                if (currentPosition >= trimEndMs) {
                    mediaPlayer.seekTo((int) trimStartMs);
                }
                currentPosition -= trimStartMs;
                progress = (int) (currentPosition * 100 / duration);
            } else {
                progress = (int) (currentPosition * 100 / duration);
            }
            playTimeView.setText(formatTime(currentPosition));
        }
        setEditorProgress(progress);
    }

    public final void pausePlayback() {
        Analytics.getInstance().logEvent("video_trim_pause");
        playButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        actionLayout.setVisibility(View.VISIBLE);
        isPlaybackActive = false;
        // Stops the progress loop first, so the seek bar stops moving even when the player was
        // already paused.
        handler.removeMessages(1);
        // The ticker is removed only when the player was actually playing.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(playbackTicker);
        }
        if (positionIcon.getVisibility() == View.VISIBLE) {
            positionIcon.setVisibility(View.GONE);
        }
        positionIcon.clearAnimation();
        if (positionAnimator != null && positionAnimator.isRunning()) {
            positionAnimator.cancel();
        }
    }

    public final void restartPlayback() {
        // Does nothing until playback reaches trimEndMs. Then it loops: seek back to trimStartMs,
        // start again and restart the marker from the beginning of the range.
        if (mediaPlayer.getCurrentPosition() >= trimEndMs) {
            mediaPlayer.seekTo((int) trimStartMs);
            mediaPlayer.start();
            positionIcon.clearAnimation();
            if (positionAnimator != null && positionAnimator.isRunning()) {
                positionAnimator.cancel();
            }
            startProgressAnimation();
        }
    }

    public final void startPlayback() {
        try {
            // Any exception in this sequence, such as a player that is still null, is swallowed,
            // and the steps after the failing one are skipped.
            actionLayout.setVisibility(View.INVISIBLE);
            mediaPlayer.start();
            positionIcon.clearAnimation();
            if (positionAnimator != null && positionAnimator.isRunning()) {
                positionAnimator.cancel();
            }
            startProgressAnimation();
            // The progress loop runs only while the editor bar is showing. Removing what 1 first
            // keeps a single copy of the loop queued.
            if (editorBar.getVisibility() == View.VISIBLE) {
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            }
            handler.removeCallbacks(playbackTicker);
            handler.post(playbackTicker);
        } catch (Exception e) {
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final String formatTime(double time) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return time > 0 ? sdf.format(new Date((long) time)) : "00:00";
    }

    /**
     * Returns true only when the speed reached the player. It returns false below API 23, where
     * PlaybackParams does not exist, and false when the player rejects the change.
     */
    public final boolean applyPlaybackSpeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Index 0 means the default locale. Any other index selects an entry of
            // LanguageConfig.LOCALES.
            if (LocaleHelper.prefs(context).getIndex() == 0) {
                super.attachBaseContext(LocaleHelper.wrap(context, LocaleHelper.defaultLocale()));
            } else {
                super.attachBaseContext(LocaleHelper.wrap(context, LanguageConfig.LOCALES.get(LocaleHelper.prefs(context).getIndex())));
            }
        } catch (Exception e) {
            super.attachBaseContext(context);
        }

    }

    /**
     * The progress dialog cannot be cancelled and goes to CompressCallback, which receives it
     * together with this activity. The output path comes from newTempPath, and value goes
     * unchanged to CompressTask.
     */
    public final void compressVideo(String videoPath, int value) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.compressin_process));
        dialog.setCancelable(false);
        dialog.show();
        Analytics.getInstance().logEvent("compress_start");

        String source = videoPath;
        final String destination = FileUtils.newTempPath(this, "", "");
        c_2.a(new CompressTask(this, source, destination, value))
                .b(e.b.i.b_2.a())
                .a(e.b.a.b.b_2.a())
                .a(new CompressCallback(this, dialog));
    }

    public final void loadMusic(String path, final int duration) {
        // Video playback starts before the music loads, so the picked track can be previewed
        // against the video.
        startPlayback();
        // A new MusicPlayer replaces the field on every pick. LoadMusicTask and LoadMusicCallback
        // both get the resolved path.
        musicPlayer = new MusicPlayer(this);
        musicPlayer.load();
        c_2.a(new LoadMusicTask(this, path))
                .b(e.b.i.b_2.a())
                .a(e.b.a.b.b_2.a())
                .a(new LoadMusicCallback(this, path));
    }

    public final void loadRewardedAd(int action) {
        // Both callbacks are rebuilt on every call. rewardedCallback is stored for later use
        // through getRewardedCallback, and only the load callback is passed to loadAd here.
        rewardedLoadCallback = new RewardedLoadListener(this);
        rewardedCallback = new RewardedAdListener(this);
        if (null != rewardedAd) {
            rewardedAd.loadAd(new AdRequest.Builder().build(), rewardedLoadCallback);
        }
    }

    public final void addWatermark(String inputPath, int action) {
        // A null path shows the generic error toast, and nothing is composed.
        if (inputPath == null) {
            Toasts.makeText(this, getResources().getString(R.string.mps_error), Toast.LENGTH_SHORT).show();
            return;
        }
        String destination = FileUtils.createTempPath(getApplicationContext(), "", ".mp4");
        int height = 720;
        int width = 720;
        // Falls back to 720 by 720 when metadata cannot be read. Width is assigned first, so if
        // only the height fails to parse, the real width is kept together with a height of 720.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(inputPath);
            String widthText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            width = Integer.parseInt(widthText);
            height = Integer.parseInt(heightText);
        } catch (Exception ignored) {
        }
        Bitmap bigWatermark = BitmapFactory.decodeResource(getResources(), R.mipmap.ir_wm_bigger);
        // The image choice depends on the video width divided by the larger image's width. If the
        // larger image decoded 400 pixels wide, a 1,200-pixel video gives 3.0 and uses that image
        // at half size. A 1,080-pixel video gives exactly 2.7, which fails the strict lower bound
        // and takes the smaller image. A 1,600-pixel video gives 4.0 and uses the larger image at
        // full size.
        float scale = (float) width / bigWatermark.getWidth();
        Log.e("WaterMarkTest", "scale: " + scale + "  " + bigWatermark.getWidth());
        Bitmap watermark;
        // pick the watermark image that fits the video width
        if (scale < 3.1F && scale > 2.7) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 decodes the bitmap at half its width and half its height.
            options.inSampleSize = 2;
            watermark = BitmapFactory.decodeResource(getResources(), R.mipmap.ir_wm_bigger, options);
        } else {
            Resources resources;
            int watermarkRes;
            if (scale <= 2.7) {
                resources = getResources();
                watermarkRes = R.mipmap.ir_wm;
            } else {
                resources = getResources();
                watermarkRes = R.mipmap.ir_wm_bigger;
            }
            watermark = BitmapFactory.decodeResource(resources, watermarkRes);
        }
        WatermarkFilter filter = new WatermarkFilter(watermark, WatermarkFilter.Position.RIGHT_BOTTOM, width, height);
        // Action 1 stops the pending conversion-progress ticker before composing starts.
        if (action == 1) {
            handler.removeCallbacks(convertProgressTask);
        }
        VideoComposer composer = new VideoComposer(inputPath, destination);
        composer.size(width, height);
        composer.filter(filter);
        composer.mute(false);
        // Only action 4 carries the chosen playback speed into the composed file. Every other
        // action composes at normal speed.
        composer.speed(action == 4 ? playbackSpeed : 1.0F);
        composer.flipVertical(false);
        composer.flipHorizontal(false);
        // WatermarkTranscodeListener receives the action, the new destination and the original
        // input, and handles whatever happens once composing ends.
        composer.listener(new WatermarkTranscodeListener(this, action, destination, inputPath));
        composer.start();
    }

    public final void addMusicToVideo(String inputPath, Uri audioUri, Uri appendUri) {
        Uri videoUri = Uri.parse(inputPath);
        // The temp output is kept in outputPath, which onTranscodeCompleted turns into the result
        // URI. A null temp path ends the method silently.
        outputPath = FileUtils.createTempPath(this, "", ".mp4");
        if (outputPath == null) return;
        DefaultDataSink defaultDataSink;
        try {
            defaultDataSink = new DefaultDataSink(outputPath);
        } catch (Exception e) {
            Toasts.makeText(this, getResources().getString(R.string.mps_error), Toast.LENGTH_SHORT).show();
            return;
        }
        final TranscoderOptions.Builder transcode = Transcoder.into(defaultDataSink);
        // The same audio and video strategies are used whether music is mixed in or not. They are
        // stored in fields that no other method in this class reads.
        audioTrackStrategy = DefaultAudioStrategy.builder()
                .channels(-1)
                .sampleRate(-1)
                .build();
        videoTrackStrategy = new DefaultVideoStrategy.Builder()
                .addResizer(new PassThroughResizer())
                .addResizer(new FractionResizer(1.0f))
                .frameRate(30)
                .build();

        // Without chosen music, the whole video (both tracks) goes in as a source, and appendUri,
        // when given, is added as a further source after it.
        if (audioUri == null) {
            if (videoUri != null) {
                final UriDataSource source = new UriDataSource(this, videoUri);
                try {
                    // An IllegalArgumentException from building the trim source shows the error
                    // toast and starts no transcode.
                    transcode.addDataSource(new TrimDataSource(source, 0, 0));
                } catch (IllegalArgumentException e) {
                    Toasts.makeText(this, getResources().getString(R.string.mps_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (appendUri != null) {
                transcode.addDataSource(this, appendUri);
            }
        } else {
            // replace the audio track with the chosen music
            if (videoUri != null) {
                final UriDataSource source = new UriDataSource(this, videoUri);
                try {
                    // Only the video track is taken from the clip here. The audio track comes
                    // entirely from audioUri below.
                    transcode.addDataSource(TrackType.VIDEO, new TrimDataSource(source, 0, 0));
                } catch (IllegalArgumentException e) {
                    Toasts.makeText(this, getResources().getString(R.string.mps_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            transcode.addDataSource(TrackType.AUDIO, this, audioUri);
        }
        // This activity is the listener, so progress, completion, failure and cancellation arrive
        // in the onTranscode methods. The Future is kept in transcodeTask.
        transcodeTask = transcode
                .setListener(this)
                .setAudioTrackStrategy(audioTrackStrategy)
                .setVideoTrackStrategy(videoTrackStrategy)
                .setVideoRotation(0)
                .setValidator(new TranscodeValidator(this))
                .setSpeed(playbackSpeed)
                .transcode();
    }

    /**
     * Despite its name, audioPath is the second clip from mergeList. It is added as a whole second
     * source after the first one.
     */
    public final void mergeVideos(String mp4Path, String audioPath) {
        Uri videoUri = Uri.parse(mp4Path);
        Uri audioUri = Uri.parse(audioPath);
        // A null temp path, or a sink that cannot be created, ends the merge before any source is
        // added.
        outputPath = FileUtils.createTempPath(this, "", ".mp4");
        if (outputPath == null) return;
        DefaultDataSink defaultDataSink;
        try {
            defaultDataSink = new DefaultDataSink(outputPath);
        } catch (Exception e) {
            Toasts.makeText(this, getResources().getString(R.string.mps_error), Toast.LENGTH_SHORT).show();
            return;
        }
        final TranscoderOptions.Builder transcode = Transcoder.into(defaultDataSink);
        DefaultAudioStrategy audioStrategy = DefaultAudioStrategy.builder()
                .channels(-1)
                .sampleRate(-1)
                .build();
        DefaultVideoStrategy videoStrategy = new DefaultVideoStrategy.Builder()
                .addResizer(new PassThroughResizer())
                .addResizer(new FractionResizer(1.0f))
                .frameRate(30)
                .build();

        if (videoUri != null) {
            final UriDataSource source = new UriDataSource(this, videoUri);
            try {
                transcode.addDataSource(new TrimDataSource(source, 0, 0));
            } catch (IllegalArgumentException e) {
                Toasts.makeText(this, getResources().getString(R.string.mps_error), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (audioUri != null) {
            transcode.addDataSource(this, audioUri);
        }
        transcodeTask = transcode
                .setListener(this)
                .setAudioTrackStrategy(audioStrategy)
                .setVideoTrackStrategy(videoStrategy)
                .setVideoRotation(0)
                .setValidator(new MergeValidator(this))
                .setSpeed(playbackSpeed)
                .transcode();
        // Logged as soon as the job is submitted. Its outcome arrives later through the
        // onTranscode callbacks.
        Analytics.getInstance().logEvent("combine_success");
    }

    public final void startMerge() {

        // Needs at least two clips and merges only the first two. Clearing mergeList afterwards
        // makes any later message 11 a no-op.
        if (mergeList != null && mergeList.size() >= 2) {
            AdManager.get("ir_mediaedit_inter", this).preload(this);
            AdManager.get("ir_editor_result_native", this).preload(this);
            Analytics.getInstance().logEvent("combine_start");
            ProgressHelper.show(this, getResources().getString(R.string.mergein_process), false);
            mergeVideos(mergeList.get(0), mergeList.get(1));
            mergeList = null;
        }

    }

    public final void reportError(Throwable e) {
        // Any exception while logging is swallowed so that reporting cannot break the failure path
        // that called it.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("videoedit_fail_reason", "VideoEdit fail_:  " + e.toString());
            Analytics.getInstance().logEventWithBundle("advanced_error", bundle);
            Analytics.getInstance().logEventSafe("advanced_error", bundle);
        } catch (Exception ignored) {
        }
    }

    public final void extractAudio(String inputpath, boolean isShowResult) {
        // The output gets a new temp path, and ExtractAudioCallback receives isShowResult to
        // decide its next step.
        FileUtils.extractAudio(inputpath, FileUtils.createTempPath(getApplicationContext(), "", ".mp4")).a(new ExtractAudioCallback(this, isShowResult));
    }

    public final void saveVideo(boolean isShowResult) {
        AdManager.get("ir_mediaedit_inter", this).preload(this);
        AdManager.get("ir_editor_result_native", this).preload(this);
        Analytics.getInstance().logEvent("video_trim_covert_start");
        // Type 13 also queues convertProgressTask one second later. The other types only show the
        // generic progress view.
        if (editType == 13) {
            ProgressHelper.show(this, getResources().getString(R.string.convertin_process), false);
            handler.postDelayed(convertProgressTask, 1000L);
        } else {
            ProgressHelper.show(this, getResources().getString(R.string.in_process), false);
        }
        // Pausing first keeps the player and the marker still while the file is trimmed.
        pausePlayback();
        long startMs = System.currentTimeMillis();
        // The bounds are passed in whole seconds by integer division, so 12,345 ms becomes 12 and
        // 47,999 ms becomes 47. The wall-clock start time goes to SaveVideoCallback with
        // isShowResult.
        FileUtils.trimVideo(videoPath, FileUtils.createTempPath(this, "", ".mp4"), trimStartMs / 1000L, trimEndMs / 1000L)
                .a(new SaveVideoCallback(this, isShowResult, startMs));
    }

    public final void startProgressAnimation() {
        // The marker is made visible again because pausePlayback hides it.
        if (positionIcon.getVisibility() == View.GONE) {
            positionIcon.setVisibility(View.VISIBLE);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) positionIcon.getLayoutParams();
        // The marker moves from the inset plus the start offset to the inset plus the end offset.
        // For example, with an inset of 90, pixelsPerMs 0.015, scrollBaseMs 0 and a range of
        // 10,000 to 40,000 ms, it goes from x 240 to x 690.
        ValueAnimator animator = ValueAnimator.ofInt(
                (int) (sidePadding + (trimStartMs - scrollBaseMs) * pixelsPerMs),
                (int) (sidePadding + (trimEndMs - scrollBaseMs) * pixelsPerMs));
        // scrollBaseMs cancels out, so the duration is trimEndMs − trimStartMs. In the example
        // that is 30,000 ms at a linear pace, one real millisecond per millisecond of range.
        positionAnimator = animator.setDuration(trimEndMs - scrollBaseMs - (trimStartMs - scrollBaseMs));
        positionAnimator.setInterpolator(new LinearInterpolator());
        positionAnimator.addUpdateListener(new ProgressUpdateListener(this, layoutParams));
        positionAnimator.start();
    }

    public final void restartMusic() {
        // Loops the music preview: once playback passes musicEndMs, it jumps back to musicStartMs
        // and plays again.
        if (musicPlayer != null && musicPlayer.getCurrentPosition() >= musicEndMs) {
            musicPlayer.seekTo((int) musicStartMs);
            musicPlayer.play();
        }
    }

    public final void startMusic() {
        if (musicPlayer != null) {
            musicPlayer.play();
            // Removing before posting keeps a single music ticker queued however often this is
            // called.
            handler.removeCallbacks(musicTicker);
            handler.post(musicTicker);
        }
    }

    public final int computeScrollX() {
        // Derives the strip's scroll offset as position times the item's width, minus that item's
        // left edge. For example, position 3, width 60 and left −20 give 200. This assumes all
        // items are the same width.
        LinearLayoutManager layoutManager = (LinearLayoutManager) thumbList.getLayoutManager();
        int position = layoutManager.G();
        View firstVisible = layoutManager.c(position);
        return position * firstVisible.getWidth() - firstVisible.getLeft();
    }

    public final void setupThumbnails() {
        long duration = videoDuration;
        int rangeWidth;
        boolean longVideo;
        // Clips up to 10 seconds use the full strip width. Longer clips round the width down to a
        // multiple of 11, so 900 becomes 891.
        if (duration <= 10000L) {
            rangeWidth = availableWidth;
            longVideo = false;
        } else {
            rangeWidth = availableWidth / 11 * 11;
            longVideo = true;
        }
        // Each call adds another item decoration and another range bar to the layout, so repeated
        // calls stack them.
        thumbList.addItemDecoration(new ThumbItemDecoration(sidePadding, 11));
        videoRangeSeekBar = longVideo ? new RangeSeekBar(this, 0L, duration) : new RangeSeekBar(this, 0L, duration);
        videoRangeSeekBar.setSelectedMinValue(0L);
        videoRangeSeekBar.setSelectedMaxValue(duration);
        // The range cannot shrink below 1,000 ms, and listeners are told of changes while the user
        // is still dragging.
        videoRangeSeekBar.setMin_cut_time(1000L);
        videoRangeSeekBar.setNotifyWhileDragging(true);
        videoRangeSeekBar.setOnRangeSeekBarChangeListener(rangeSeekListener);
        seekBarLayout.addView(videoRangeSeekBar);
        // Uses videoDuration, so that field must be set first. For example, 60,000 ms over 891
        // pixels gives about 67.3 ms per pixel.
        msPerPixel = videoDuration * 1.0F / rangeWidth * 1.0F;
        thumbCachePath = FileUtils.newThumbDir(this);
        int thumbWidth = availableWidth / 11;
        int thumbHeight = DimenUtils.dpToPx(62);
        // Asks for 11 thumbnails across the whole clip, each availableWidth / 11 pixels wide and
        // 62 dp tall, cached under thumbCachePath and delivered through the handler.
        thumbnailExtractor = new ThumbnailExtractor(thumbWidth, thumbHeight, handler, videoPath, thumbCachePath, 0L, duration, 11);
        thumbnailExtractor.start();
        trimStartMs = 0L;
        musicStartMs = 0L;
        trimEndMs = duration;
        // The range has just been reset to the whole clip, so this is availableWidth over the
        // duration, for example 900 / 60,000 = 0.015. With a zero duration, float division makes
        // it infinite.
        pixelsPerMs = availableWidth * 1.0F / (trimEndMs - trimStartMs);
        Log.d(TAG, "------averagePxMs----:>>>>>" + pixelsPerMs);
    }

    @Override
    public void onTranscodeProgress(double progress) {
        // Scales the transcoder's fraction to half the bar while the watermark is still on, and to
        // the full bar otherwise. For example, 0.6 shows as 30 or as 60, truncated to an int.
        ProgressHelper.setProgress((int) (progress * (!watermarkRemoved ? 50.0 : 100.0)));

    }

    @Override
    public void onTranscodeCompleted(int successCode) {
        playbackSpeed = 1;
        // With the watermark still on, ShowResultTask runs two seconds later and this method does
        // nothing more.
        if (!watermarkRemoved) {
            handler.postDelayed(new ShowResultTask(this), 2000L
            );
        } else {
            // A null outputPath, as left by an earlier failure or cancel, skips the result
            // handling completely.
            if (null != outputPath) {
                List<String> placementList = new ArrayList<>();
                placementList.add("ab_interstitial_h");
                placementList.add("ab_interstitial_m");
                placementList.add("fb_interstitial");
                placementList.add("mp_interstitial");
                placementList.add("ab_interstitial");
                // The placement list and the three key strings go to AdManager.getInterstitial,
                // which may return null.
                interstitialAd = AdManager.getInterstitial(this, placementList, new String[]{"ir_videoexit_inter", "ir_mediaedit_inter", "ir_tab_inter"});
                Analytics.getInstance().beginAdTrack("editResultInters");
                Analytics.getInstance().markAdRequested("editResultInters");
                ProgressHelper.dismiss();
                // With ads enabled and an interstitial available, the ad is shown and
                // InterstitialCloseCallback takes over. The early return then skips the result
                // launch and the edit_success event below.
                if (AdSwitch.isEnabled()) {
                    Analytics.getInstance().markAdShown("editResultInters");
                    if (null != interstitialAd) {
                        interstitialAd.setAdListener(new InterstitialCloseCallback(this));
                        interstitialAd.show();
                        if (MainServiceBg.isRecording()) {
                            Analytics.getInstance().logEvent("ad_interstitial_adshow_recording");
                            Analytics.getInstance().logEvent("ad_editresult_adshow_recording");
                        }
                        Analytics.getInstance().logEvent("ad_editResultInters_adshow");
                        AdTracker.get().track(interstitialAd, "ad_editResultInters_adshow");
                        return;
                    } else {
                        Analytics.getInstance().logEvent("video_edit_save_success");
                        // With ads enabled but no interstitial, the result screen opens at once
                        // with the output file URI and type 0, and outputPath is cleared before
                        // the activity finishes.
                        Intent intent = new Intent(getApplicationContext(), EditResultActivity.class);
                        intent.putExtra("video_edit", "1");
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("result_uri",
                                Uri.fromFile(new File(outputPath))
                        );
                        bundle.putInt("type",
                                0);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        outputPath = null;
                        finish();
                    }
                } else {
                    // With ads disabled, the ad request is logged as failed and the same result
                    // screen opens as in the no-ad case.
                    Analytics.getInstance().markAdFailed("editResultInters");
                    Analytics.getInstance().logEvent("video_edit_save_success");
                    Intent intent = new Intent(getApplicationContext(), EditResultActivity.class);
                    intent.putExtra("video_edit", "1");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("result_uri",
                            Uri.fromFile(new File(outputPath))
                    );
                    bundle.putInt("type",
                            0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    outputPath = null;
                    finish();
                }
                // Reached only when the result screen was opened directly and not through an ad.
                Analytics.getInstance().logEvent("edit_success");
            }
        }
    }

    @Override
    public void onTranscodeFailed(Throwable exception) {
        // Failure closes the progress view, resets the speed and drops the output path so that a
        // later completion cannot open a stale file, then reports the error to analytics.
        ProgressHelper.dismiss();
        playbackSpeed = 1;

        outputPath = null;
        reportError(exception);
    }

    @Override
    public void onTranscodeCanceled() {
        // Cancellation does the same cleanup as failure but reports nothing.
        ProgressHelper.dismiss();
        playbackSpeed = 1;
        outputPath = null;
    }
}
