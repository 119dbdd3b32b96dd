package com.afollestad.recorder.engine.trim;

import app.di.MediaUtils;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.clearFileProviderRoots;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import app.shortcut.images.HomeFragment;
import com.afollestad.recorder.engine.view.EditResultActivity;
import com.afollestad.recorder.engine.view.RangeSeekBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.selnemex.recorder.App;
import com.selnemex.recorder.billing.VipBIllingActivity;
import com.selnemex.recorder.ui.main.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import screenrecorder.videorecorder.recordscreen.irecorder.Host;
import screenrecorder.videorecorder.recordscreen.irecorder.MediaTable;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * The video editor, opened from a recording's menu or from the tools tab. The clips are small MP4
 * files made with ffmpeg (src/test/resources/editor). The host's media readers decode nothing, so
 * each clip's length is told to them; the host makes no preview surface, so the test reports it
 * ready as the device's compositor would. Cuts, the sound removal and the audio extraction run
 * for real (isoparser); the passes that encode again end at the host's codecs, which give no output.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorVideoTest {
    private Application application;
    private File folder;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Content URIs from MediaTable.add resolve through this provider, both for the picker
        // results and for the recordings list.
        Robolectric.setupContentProvider(MediaTable.class, MediaStore.AUTHORITY);
        // The capture folder; the editor also saves its results here, so tests tell outputs apart
        // from inputs by name.
        folder = new File(MediaUtils.getCaptureDir(null, "", ""));
        folder.mkdirs();
        // External storage is the folder's grandparent, so the capture folder lies inside it.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        clearFileProviderRoots();
        // Encoders must be registered before any editor starts, since the transcoder looks them up
        // on its own thread.
        recordEncoders();
    }

    @After
    public void tearDown() {
        // Drops the descriptor transform that hostReadsDescriptorsAs sets, so a later test's
        // descriptors are not read as this test's clip.
        DataSource.reset();
        // The field is static and describe reads it, so it must go back to 0 or the next test's
        // clips would carry a key frame interval.
        keyFrameInterval = 0;
    }

    /** Trim from the recording's menu: the range 1 s..2 s of a 3 s clip gives a 1 s file. */
    @Test
    public void trimCutsTheChosenRange() throws Exception {
        File clip = putRecording("clip_a.mp4", "Trip_720P", 3000);
        chooseRecordingMenuItem(R.id.r0);
        TrimVideoActivity editor = openEditor(nextStarted(TrimVideoActivity.class));
        assertEquals(View.VISIBLE, editor.trimActionBar.getVisibility());
        // Left thumb from 0 to 1000 ms, then right thumb from 3000 to 2000 ms: the range is 1 s..2
        // s.
        drag(editor.trimRangeSeekBar, 0, 1000);
        drag(editor.trimRangeSeekBar, 3000, 2000);
        editor.findViewById(ViewIds.done_v).performClick();
        editor.findViewById(ViewIds.editor_save).performClick();
        File result = resultFile(nextStartedWithin(EditResultActivity.class));
        assertEquals(1.0, seconds(result, "vide"), 0.05);
        // The source recording is left as it was.
        assertEquals(3.0, seconds(clip, "vide"), 0.05);
    }

    /**
     * Speed from the tools tab's editor: 2.0x is the speed the save hands to the pass that encodes
     * the cut again. The host's decoder gives that pass no frames, so the retimed file is not made
     * and the code's error path shows the cut itself.
     */
    @Test
    public void speedChoiceGoesToTheSave() throws Exception {
        TrimVideoActivity editor = openEditor(pickFromTools(R.id.fh, TrimVideoActivity.class, putRecording("clip_a.mp4", "Trip_720P", 3000)));
        editor.findViewById(ViewIds.speed_expert_btn).performClick();
        ((SeekBar) editor.findViewById(ViewIds.seek_bar_speed)).setProgress(3);
        assertEquals("2.0x", ((TextView) editor.findViewById(ViewIds.speed_choose)).getText().toString());
        editor.findViewById(ViewIds.speed_done_v).performClick();
        assertEquals(2.0f, TrimVideoActivity.getPlaybackSpeed(editor), 0f);
        editor.findViewById(ViewIds.editor_save).performClick();
        File result = resultFile(nextStartedWithin(EditResultActivity.class));
        // 3 s, not 1.5 s: no range was cut, and the retimed pass failed, so the result is the
        // whole clip.
        assertEquals(3.0, seconds(result, "vide"), 0.05);
    }

    /** Volume: the original sound turned below 60% is taken out of the saved (here trimmed) video. */
    @Test
    public void lowVolumeSavesTheVideoWithoutItsSound() throws Exception {
        TrimVideoActivity editor = openEditor(pickFromTools(R.id.fh, TrimVideoActivity.class, putRecording("clip_a.mp4", "Trip_720P", 3000)));
        // From the tools tab the trim bar opens by its button; from the recording's menu it is
        // already shown.
        editor.findViewById(ViewIds.trim_expert_btn).performClick();
        drag(editor.trimRangeSeekBar, 0, 1000);
        drag(editor.trimRangeSeekBar, 3000, 2000);
        editor.findViewById(ViewIds.done_v).performClick();
        editor.findViewById(ViewIds.music_expert_btn).performClick();
        ((SeekBar) editor.findViewById(ViewIds.sound_seek_bar)).setProgress(45);
        assertEquals("45%", ((TextView) editor.findViewById(ViewIds.voice_status)).getText().toString());
        // The preview player follows the bar at once: 45 -> 0.45.
        assertEquals(0.45f, shadowOf(editor.mediaPlayer).getLeftVolume(), 0.001f);
        editor.findViewById(ViewIds.music_done_v).performClick();
        editor.findViewById(ViewIds.editor_save).performClick();
        File result = resultFile(nextStartedWithin(EditResultActivity.class));
        assertEquals(1.0, seconds(result, "vide"), 0.05);
        // Exactly 0: seconds gives 0 when no sound track is found.
        assertEquals(0.0, seconds(result, "soun"), 0);
    }

    /**
     * Music: the picked tune gets its own range bar, and the save hands the video of the cut and
     * the tune's sound to the transcoder: its sound encoder is set up for the tune (stereo, 16 kHz;
     * the clip's own sound is mono, 8 kHz). The host encodes nothing.
     */
    @Test
    public void pickedMusicBecomesTheSound() throws Exception {
        File clip = putRecording("clip_a.mp4", "Trip_720P", 3000);
        TrimVideoActivity editor = openEditor(pickFromTools(R.id.fh, TrimVideoActivity.class, clip));
        // The tune is added after the editor opens, so only the music picker sees it.
        File tune = putMedia("tune.m4a", "tune", "audio/mp4", 2000);
        editor.findViewById(ViewIds.music_expert_btn).performClick();
        editor.findViewById(ViewIds.choose_music).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contentUri(tune)));
        // The bar is made once the tune is read, on another thread.
        waitFor(() -> editor.musicRangeSeekBar != null);
        // 2000 is the tune's length in ms, told to the host by putMedia.
        assertEquals(2000, editor.musicRangeSeekBar.getSelectedMaxValue());
        editor.findViewById(ViewIds.music_done_v).performClick();
        editor.findViewById(ViewIds.editor_save).performClick();
        // The editor saves into the capture folder, which is also the recordings folder.
        java.util.function.Supplier<File> output = () -> {
            // Any file other than the clip and the tune is the editor's output.
            for (File f : folder.listFiles()) if (!f.equals(clip) && !f.equals(tune)) return f;
            return null;
        };
        waitFor(() -> output.get() != null);
        // The cut is told to the host as 3 s long, so the transcoder reading it back finds a
        // length and a track.
        describe(output.get().getPath(), 3000);
        waitFor(() -> encoderFormat(MediaFormat.MIMETYPE_AUDIO_AAC) != null);
        MediaFormat sound = encoderFormat(MediaFormat.MIMETYPE_AUDIO_AAC);
        // Stereo 16 kHz comes from the tune's described track, not from the clip.
        assertEquals(2, sound.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        assertEquals(16000, sound.getInteger(MediaFormat.KEY_SAMPLE_RATE));
    }

    /** The playback bar: a drag to its middle seeks the preview to the middle of the clip. */
    @Test
    public void playbackBarSeeksThePreview() throws Exception {
        putRecording("clip_a.mp4", "Trip_720P", 3000);
        chooseRecordingMenuItem(R.id.r0);
        TrimVideoActivity editor = openEditor(nextStarted(TrimVideoActivity.class));
        SeekBar bar = editor.findViewById(ViewIds.seek_bar_editor);
        // The middle of the track between the paddings, where progress is half the maximum.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        long time = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        assertEquals(50, bar.getProgress());
        // Half of the 3000 ms clip.
        assertEquals(1500, shadowOf(editor.mediaPlayer).getPendingSeek());
    }

    /**
     * Compress from the recording's menu (VIP): the five-minute choice encodes the clip at 300000
     * bits per second. The host's encoder is only set up (it encodes nothing); the test reads the
     * format the transcoder set it up with.
     */
    @Test
    public void compressEncodesAtTheChosenBitRate() throws Exception {
        App.instance.getAlreadySubsValue().set(true);
        File clip = putRecording("clip_a.mp4", "Trip_720P", 3000);
        // Compress opens the clip by file descriptor.
        hostReadsDescriptorsAs(clip);
        chooseRecordingMenuItem(R.id.dw);
        TrimVideoActivity editor = openEditor(nextStarted(TrimVideoActivity.class));
        // The menu's compress entry opens the editor in mode 12.
        assertEquals(12, TrimVideoActivity.getTypeMode(editor));
        editor.dialog.findViewById(ViewIds.press_mode2).performClick();
        // The choice starts the work at once; no save click is needed.
        assertFalse(editor.dialog.isShowing());
        waitFor(() -> encoderFormat(MediaFormat.MIMETYPE_VIDEO_AVC) != null);
        MediaFormat video = encoderFormat(MediaFormat.MIMETYPE_VIDEO_AVC);
        assertEquals(300000, video.getInteger(MediaFormat.KEY_BIT_RATE));
        // The clip's described 96x64 size is kept.
        assertEquals(96, video.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(64, video.getInteger(MediaFormat.KEY_HEIGHT));
    }

    /** A clip the transcoder finds nothing to encode in (no larger, key frames far apart): the result is a copy. */
    @Test
    public void compressOfAClipThatNeedsNoEncodingGivesACopy() throws Exception {
        App.instance.getAlreadySubsValue().set(true);
        // Set before putRecording, since describe reads it when the clip is told to the host.
        keyFrameInterval = 5;
        File clip = putRecording("clip_a.mp4", "Trip_720P", 3000);
        hostReadsDescriptorsAs(clip);
        chooseRecordingMenuItem(R.id.dw);
        openEditor(nextStarted(TrimVideoActivity.class)).dialog.findViewById(ViewIds.press_mode2).performClick();
        File result = resultFile(nextStartedWithin(EditResultActivity.class));
        // Byte for byte the same as the source.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(result.toPath()));
    }

    /** Convert to MP3 from the tools tab (VIP): the audio of the chosen range is written out. */
    @Test
    public void convertWritesTheSoundOnly() throws Exception {
        App.instance.getAlreadySubsValue().set(true);
        TrimVideoActivity editor = openEditor(pickFromTools(R.id.e2, TrimVideoActivity.class, putRecording("clip_a.mp4", "Trip_720P", 3000)));
        // The tools tab's convert entry opens the editor in mode 13.
        assertEquals(13, TrimVideoActivity.getTypeMode(editor));
        // In this mode the done button saves; there is no separate save step.
        editor.findViewById(ViewIds.done_v).performClick();
        File result = resultFile(nextStartedWithin(EditResultActivity.class));
        assertTrue(result.getName().endsWith(".mp3"));
        assertEquals(3.0, seconds(result, "soun"), 0.1);
        assertEquals(0.0, seconds(result, "vide"), 0);
    }

    /**
     * Merge from the tools tab (VIP): the editor hands both picked clips to the transcoder, which
     * sets up one encoder for the joined video. The host encodes nothing.
     */
    @Test
    public void mergeHandsBothClipsToTheTranscoder() throws Exception {
        App.instance.getAlreadySubsValue().set(true);
        File first = putRecording("clip_a.mp4", "Trip_720P", 3000);
        File second = putRecording("clip_b.mp4", "Walk_720P", 2000);
        // Both clips go back in one ClipData, in the order picked.
        TrimVideoActivity editor = openEditor(pickFromTools(R.id.rg, TrimVideoActivity.class, first, second));
        assertEquals(11, TrimVideoActivity.getTypeMode(editor));
        waitFor(() -> encoderFormat(MediaFormat.MIMETYPE_VIDEO_AVC) != null);
        // The static path list is emptied once the clips are handed on.
        assertNull(TrimVideoActivity.mPaths);
        assertEquals(96, encoderFormat(MediaFormat.MIMETYPE_VIDEO_AVC).getInteger(MediaFormat.KEY_WIDTH));
    }

    /** The result screen shows the output, plays it in the player and shares it. */
    @Test
    public void resultScreenPlaysAndSharesTheOutput() throws Exception {
        File output = putMedia("clip_b.mp4", "edited", "video/mp4", 2000);
        // Type 0 is the kind resultFile expects from the editor.
        Intent shown = new Intent(application, EditResultActivity.class).putExtra("result_uri", Uri.fromFile(output)).putExtra("type", 0);
        EditResultActivity result = Robolectric.buildActivity(EditResultActivity.class, shown).setup().get();
        View play = result.findViewById(com.afollestad.recorder.engine.R.id.play_button);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        // The player is started as a service, not an activity.
        Intent player = shadowOf(application).getNextStartedService();
        assertEquals("launch.for.media.play", player.getAction());
        assertEquals(output.getPath(), ((com.afollestad.recorder.engine.recordings.Recording) player.getParcelableExtra("mRecording")).getPath());
        android.widget.GridView share = result.findViewById(com.afollestad.recorder.engine.R.id.share_list);
        // The fifth share entry sends the file with ACTION_SEND.
        share.performItemClick(null, 4, 4);
        Intent sent = nextStarted(Intent.ACTION_SEND);
        assertNotNull(sent);
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream may be a provider URI, so only the file name is compared.
        assertTrue(stream.getPath().endsWith("/" + output.getName()));
    }

    /** Compress is a VIP tool: without a purchase the recording's menu opens the VIP screen. */
    @Test
    public void compressWithoutVipOpensTheVipScreen() throws Exception {
        putRecording("clip_a.mp4", "Trip_720P", 3000);
        chooseRecordingMenuItem(R.id.dw);
        assertNotNull(nextStarted(VipBIllingActivity.class));
        // Nothing further is started for the editor; the VIP screen takes its place.
        assertNull(nextStarted(TrimVideoActivity.class));
    }

    // ---- the user's steps

    private void chooseRecordingMenuItem(int itemId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        RecyclerView list = home.getView().findViewById(app.res.ViewIds.list);
        // The list is filled from the media table off the main thread.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Tapping the row's check box opens the recording's popup menu.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(app.res.ViewIds.checkBox).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly, as a tap on the item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        idle();
    }

    /** Taps a tool in the tools tab and picks the files in the system picker. */
    private Intent pickFromTools(int toolId, Class<?> opens, File... picked) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(app.res.ViewIds.bottom_navigation)).setSelectedItemId(R.id.fe);
        idle();
        main.editorFragment.getView().findViewById(toolId).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent answer = new Intent();
        // newRawUri makes the first item; the rest are added after it, keeping the pick order.
        ClipData clip = ClipData.newRawUri("picked", contentUri(picked[0]));
        for (int i = 1; i < picked.length; i++) clip.addItem(new ClipData.Item(contentUri(picked[i])));
        answer.setClipData(clip);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, answer);
        idle();
        return nextStarted(opens);
    }

    /** Opens the editor; the host makes no surface, so its preview surface is reported ready. */
    private TrimVideoActivity openEditor(Intent open) throws Exception {
        assertNotNull(open);
        TrimVideoActivity editor = Robolectric.buildActivity(TrimVideoActivity.class, open).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) editor.findViewById(ViewIds.glsurfaceview)).getFakeSurfaceHolder();
        // A copy is iterated, so a callback that adds or removes one cannot break the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        idle();
        // The bar must be laid out before valueToX maps values to pixels.
        waitFor(() -> editor.trimRangeSeekBar != null && editor.trimRangeSeekBar.getWidth() > 0);
        return editor;
    }

    /** Drags a thumb of the bar from one value to another (just past it, as a finger lands). */
    private static void drag(RangeSeekBar bar, long from, long to) {
        float y = bar.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.valueToX(from), y, 0));
        // The move and the release use the same point, so the value at release is the one moved
        // to.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, bar.valueToX(to) + 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, bar.valueToX(to) + 1, y, 0));
        idle();
    }

    // ---- the files

    /** A clip from the test data in the recordings folder, with its row in the media table. */
    private File putRecording(String resource, String title, long durationMs) throws Exception {
        return putMedia(resource, title, "video/mp4", durationMs);
    }

    private File putMedia(String resource, String title, String mime, long durationMs) throws Exception {
        // Named by title plus the resource's extension: "clip_a.mp4" with "Trip_720P" gives
        // "Trip_720P.mp4". The same title twice replaces the file.
        File file = new File(folder, title + resource.substring(resource.lastIndexOf('.')));
        try (InputStream in = getClass().getResourceAsStream("/editor/" + resource)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Uri row = MediaTable.add(MediaStore.Files.getContentUri("external"), file, title, mime);
        // Kept so the pickers can answer with this file's content URI.
        rows.put(file, row);
        describe(file.getPath(), durationMs);
        // Told under both the path and the content URI, since the editor may open either.
        describe(DataSource.toDataSource(application, row), file.getPath(), durationMs);
        return file;
    }

    private final java.util.Map<File, Uri> rows = new java.util.HashMap<>();

    private Uri contentUri(File file) {
        // Null for a file not put through putMedia.
        return rows.get(file);
    }

    /**
     * The host's media readers decode nothing: they are told the clip's length and its tracks as
     * ffprobe gives them (H.264 96x64 at 10 fps; the tune AAC stereo at 16 kHz). The host's
     * extractor keeps one selected track at a time, so it is told of a video's picture track only.
     */
    /** Seconds between key frames, told to the host when set (the clips have one key frame). */
    private static int keyFrameInterval;

    private static void describe(String path, long durationMs) {
        describe(DataSource.toDataSource(path), path, durationMs);
    }

    private static void describe(DataSource source, String path, long durationMs) {
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        // The player is prepared with no delay.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) durationMs, 0));
        // Chosen by extension: an .mp4 is the 96x64 picture track, anything else the AAC tune.
        MediaFormat track = path.endsWith(".mp4")
                ? MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 96, 64)
                : MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 16000, 2);
        if (path.endsWith(".mp4")) track.setInteger(MediaFormat.KEY_FRAME_RATE, 10);
        if (keyFrameInterval > 0) track.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, keyFrameInterval);
        // The format's duration is in microseconds: 3000 ms -> 3000000.
        track.setLong(MediaFormat.KEY_DURATION, durationMs * 1000);
        // No sample data is given; the host's codecs give no frames anyway.
        ShadowMediaExtractor.addTrack(source, track, new byte[0]);
    }

    /** The host's extractor can't read a file descriptor: it is told the descriptor is the clip. */
    private void hostReadsDescriptorsAs(File clip) {
        DataSource.setFileDescriptorTransform((fd, offset) -> clip.getPath());
    }

    private final Map<String, MediaFormat> encoders = new ConcurrentHashMap<>();

    /** The host's codecs pass bytes through; the test keeps the format each encoder is set up with. */
    private void recordEncoders() {
        for (String mime : new String[]{MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_AUDIO_AAC}) {
            // 64 KiB input and output buffers.
            ShadowMediaCodec.addEncoder(mime, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, new ShadowMediaCodec.CodecConfig.Codec() {
                @Override
                public void process(ByteBuffer in, ByteBuffer out) {
                    out.put(in);
                }

                @Override
                public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                    // The map is concurrent because the transcoder configures on its own thread
                    // while the test reads it. A second setup of the same kind replaces the first.
                    encoders.put(mime, format);
                }
            }));
            ShadowMediaCodec.addDecoder(mime, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
        }
    }

    private MediaFormat encoderFormat(String mime) {
        return encoders.get(mime);
    }

    private static File resultFile(Intent result) {
        assertNotNull(result);
        // -1 as default makes a missing type fail.
        assertEquals(0, result.getIntExtra("type", -1));
        return new File(((Uri) result.getParcelableExtra("result_uri")).getPath());
    }

    /** The length in seconds of the file's track of this kind ("vide" or "soun"), 0 without one. */
    private static double seconds(File file, String handler) throws Exception {
        Movie movie = MovieCreator.build(file.getPath());
        for (Track track : movie.getTracks()) {
            if (handler.equals(track.getHandler())) {
                // Duration is in timescale units: 30000 units at a timescale of 10000 are 3.0 s.
                return track.getDuration() / (double) track.getTrackMetaData().getTimescale();
            }
        }
        return 0;
    }

    // ---- the host

    private Intent nextStarted(Class<?> target) {
        return nextStarted(target.getName());
    }

    /** The next activity started for this class or with this action (other screens start in between). */
    private Intent nextStarted(String classOrAction) {
        Intent intent;
        // Each call consumes started intents: the ones skipped are gone for later calls.
        while ((intent = shadowOf(application).getNextStartedActivity()) != null) {
            if (classOrAction.equals(intent.getAction())) return intent;
            if (intent.getComponent() != null && classOrAction.equals(intent.getComponent().getClassName())) return intent;
        }
        return null;
    }

    /** Waits for the screen the editor's background work opens. */
    private Intent nextStartedWithin(Class<?> target) throws Exception {
        Intent[] found = new Intent[1];
        // Once found, the intent is kept, so later polls consume no more.
        waitFor(() -> found[0] != null || (found[0] = nextStarted(target)) != null);
        return found[0];
    }

    /** The looper's clock is kept in step with the wall clock, which names the editor's files. */
    private static void idle() {
        // Real time passes first, then the looper is moved by the same 100 ms.
        Host.sleep(100);
        Host.idle(100);
    }

    /** The editor's work runs on other threads and comes back through the main looper. */
    private static void waitFor(BooleanSupplier condition) {
        Host.waitFor(condition, EditorVideoTest::idle);
    }
}
