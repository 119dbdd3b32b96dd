/*
 * Robolectric tests drive the trim editor end to end, with real media files but fake codecs. setUp
 * writes a three-second MP4 with mp4parser and registers its duration with the shadow metadata
 * retriever. It also installs pass-through AVC codecs, and the encoder among them records the
 * format it is configured with. Each test opens the editor through its launch helper and waits
 * until the trim range is loaded. It then either saves, pumping the main looper until the result
 * screen starts, or works through the watermark-removal dialogs. encoderFormat is the shared
 * signal: set means an encoder was configured, null means none was, and tearDown clears the codecs
 * between tests.
 */
package com.afollestad.recorder.engine.trim;

import app.di.MediaUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.di.StringIds;
import app.res.ViewIds;
import com.afollestad.recorder.engine.view.EditResultActivity;
import com.afollestad.rxkprefs.Pref;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.SampleImpl;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.selnemex.recorder.App;
import com.selnemex.recorder.billing.VipBIllingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Reflection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The editor's watermark: an edit of a recording by a user who has not paid (the video_watermark
 * setting on) goes through the watermark pass; after a purchase it doesn't. Removing it offers a
 * rewarded ad, which never loads here, or VIP.
 *
 * The host's codecs give no frames: the watermark pass is followed up to the encoder it configures
 * (the recording's size), then fails there, and its error path opens the result.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsWatermarkTest {
    private Application app;
    private File recording;
    /**
     * Written only by the fake encoder's onConfigured callback and never reset inside a test, so
     * null at the end of a test means nothing configured an AVC encoder.
     */
    private final AtomicReference<MediaFormat> encoderFormat = new AtomicReference<>();

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        recording = new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "recording.mp4");
        writeRecording(recording);
        // The shadow retriever answers from this table, not from the file, so this "3000"
        // (milliseconds) is the duration openEditor later expects to see in rightProgress.
        ShadowMediaMetadataRetriever.addMetadata(recording.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // A decoder with 4096-byte input and output buffers that copies each input buffer
        // unchanged to its output.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(4096, 4096, new ShadowMediaCodec.CodecConfig.Codec() {
            @Override
            public void process(ByteBuffer in, ByteBuffer out) {
                out.put(in);
            }

            @Override
            public void onConfigured(MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
                // Captures the format so a test can check the width and height that the watermark
                // pass asked the encoder for.
                encoderFormat.set(format);
            }
        }));
    }

    @After
    public void tearDown() {
        // The shadow keeps registered codecs statically, so they are cleared here to keep one
        // test's codecs out of the next.
        ShadowMediaCodec.clearCodecs();
    }

    @Test
    public void unpaidEditOfRecordingGoesThroughWatermarkPass() {
        // A fresh app starts with the watermark setting on, which is what makes this user count as
        // unpaid.
        assertTrue(watermarkSetting().get());
        TrimVideoActivity editor = openEditor();
        // The watermark overlay is shown before saving for an unpaid user.
        assertEquals(View.VISIBLE, editor.findViewById(ViewIds.add_watermark).getVisibility());

        Intent result = save(editor);

        MediaFormat format = encoderFormat.get();
        assertNotNull("the watermark pass configures the encoder", format);
        // 640x360 matches both the size written by writeRecording and the metadata that save
        // registers for the trim.
        assertEquals(640, format.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(360, format.getInteger(MediaFormat.KEY_HEIGHT));
        // Without frames from the host's codec the pass fails; the result is the plain trim.
        assertEquals(new File(MediaUtils.getCaptureDir(null, "", "")), resultFile(result).getParentFile());
        // Saving closes the editor once the result screen is started.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void paidEditOfRecordingSkipsWatermarkPass() {
        ((App) app).getAlreadyInAppsValue().set(true);
        // The purchase flag is set before the editor opens, so the editor starts with the overlay
        // hidden.
        TrimVideoActivity editor = openEditor();
        assertEquals(View.GONE, editor.findViewById(ViewIds.add_watermark).getVisibility());

        Intent result = save(editor);

        // Still null, so no encoder was configured and the watermark pass never ran.
        assertNull(encoderFormat.get());
        // The plain trim alone produced a non-empty file.
        assertTrue(resultFile(result).length() > 0);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void unlockOffersFallBackWhenNoAdLoads() {
        TrimVideoActivity editor = openEditor();

        // The first click opens the offer dialog, and its VIP button fires an implicit intent.
        editor.findViewById(ViewIds.remove_watermark).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.removewater_vip).performClick();
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertEquals("com.bug.vip.now", vip.getAction());
        // The manifest must map the "com.bug.vip.now" action to the billing activity, or
        // resolveActivity finds nothing here.
        assertEquals(VipBIllingActivity.class.getName(),
                app.getPackageManager().resolveActivity(vip, 0).activityInfo.name);

        // The dialog is opened a second time, now to try the ad route.
        editor.findViewById(ViewIds.remove_watermark).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(ViewIds.removewater_ads).performClick();
        // Choosing the ad closes the offer and shows a progress dialog while the ad is awaited.
        assertFalse(offer.isShowing());
        assertTrue(editor.progressDialog.isShowing());
        // Advances the paused main looper's clock by 100 ms, so tasks due in that window run.
        idle(100);
        // No ad loads: the progress goes and the watermark is dropped for free.
        assertFalse(editor.progressDialog.isShowing());
        assertEquals(View.GONE, editor.findViewById(ViewIds.add_watermark).getVisibility());
        assertTrue(editor.watermarkRemoved);
        assertEquals(app.getString(StringIds.remove_forfree), ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    private Pref<Boolean> watermarkSetting() {
        // Resolves the same Koin definition the app uses, by Pref's Kotlin class and the
        // "video_watermark" qualifier; the cast is unchecked because the lookup returns an erased
        // type.
        return (Pref<Boolean>) ComponentCallbackExtKt.getKoin((ComponentCallbacks) app).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Pref.class), QualifierKt.named("video_watermark"), null);
    }

    /** The editor as the recording's result screen opens it. */
    private TrimVideoActivity openEditor() {
        // The shadow application records the started intent instead of launching it, and that
        // intent is used to build the activity.
        TrimVideoActivity.launchTrim(app, recording.getAbsolutePath());
        Intent intent = shadowOf(app).getNextStartedActivity();
        TrimVideoActivity editor = Robolectric.buildActivity(TrimVideoActivity.class, intent).setup().get();
        // Polls up to 100 times, sleeping 20 ms and draining the main looper each round, until
        // rightProgress is non-zero.
        for (int i = 0; i < 100 && editor.rightProgress == 0; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3000, editor.rightProgress);
        return editor;
    }

    /**
     * Clicks save and waits for the result screen. The trim is named by the second it is made in;
     * the host's extractor and metadata are given the recording's video for each name it can have.
     */
    private Intent save(TrimVideoActivity editor) {
        // Taken before the click so the name loop below starts from the earliest second the trim
        // can be named in.
        long start = System.currentTimeMillis();
        editor.findViewById(ViewIds.editor_save).performClick();
        File dir = new File(MediaUtils.getCaptureDir(null, "", ""));
        // With start at 12:00:00.900, the loop registers names for 12:00:00 and 12:00:01, plus
        // 12:00:02 if the clock has passed 12:00:01 by then. A save that crosses a second boundary
        // still finds its file.
        for (long t = start; t <= System.currentTimeMillis() + 1000; t += 1000) {
            String trim = new File(dir, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(t)) + ".mp4").getAbsolutePath();
            ShadowMediaMetadataRetriever.addMetadata(trim, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
            ShadowMediaMetadataRetriever.addMetadata(trim, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
            MediaFormat video = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 360);
            // MediaFormat durations are in microseconds, so 3_000_000 is the same three seconds as
            // the recording.
            video.setLong(MediaFormat.KEY_DURATION, 3_000_000L);
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(trim), video, new byte[] {0, 0, 0, 1, 101});
        }
        Intent result = null;
        // Up to 200 rounds, each a 20 ms sleep plus 100 ms of looper time, until some activity is
        // started.
        for (int i = 0; i < 200 && result == null; i++) {
            sleep();
            idle(100);
            result = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(result);
        // The started activity must be the edit result screen, not some other screen.
        assertEquals(EditResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    private static File resultFile(Intent result) {
        // The "result_uri" extra carries a Uri whose path is read as the output file's location.
        Uri uri = result.getExtras().getParcelable("result_uri");
        return new File(uri.getPath());
    }

    /** A three-second recording: one 640x360 video track, 30 frames a second, a key frame each second. */
    private static void writeRecording(File file) throws IOException {
        file.getParentFile().mkdirs();
        // 90 samples of 1000 ticks at a timescale of 30000 give 30 frames a second, and 90 / 30 =
        // 3 seconds.
        final long[] durations = new long[90];
        Arrays.fill(durations, 1000);
        final List<Sample> samples = new ArrayList<>();
        for (int i = 0; i < 90; i++) samples.add(new SampleImpl(ByteBuffer.wrap(new byte[] {0, 0, 0, 1, (byte) i})));
        final SampleDescriptionBox description = new SampleDescriptionBox();
        VisualSampleEntry avc = new VisualSampleEntry(VisualSampleEntry.TYPE3);
        avc.setDataReferenceIndex(1);
        avc.setWidth(640);
        avc.setHeight(360);
        avc.setHorizresolution(72);
        avc.setVertresolution(72);
        avc.setFrameCount(1);
        avc.setDepth(24);
        description.addBox(avc);
        final TrackMetaData meta = new TrackMetaData();
        meta.setTimescale(30000);
        meta.setWidth(640);
        meta.setHeight(360);
        Movie movie = new Movie();
        movie.addTrack(new AbstractTrack("recording") {
            public SampleDescriptionBox getSampleDescriptionBox() { return description; }
            public long[] getSampleDurations() { return durations; }
            public TrackMetaData getTrackMetaData() { return meta; }
            public String getHandler() { return "vide"; }
            public List<Sample> getSamples() { return samples; }
            // Sync-sample numbers are 1-based, so 1, 31 and 61 are the first frames of seconds
            // one, two and three.
            public long[] getSyncSamples() { return new long[] {1, 31, 61}; }
            public void close() { }
        });
        // The whole MP4 box tree is built in memory and then written out through the file's
        // channel.
        Container mp4 = new DefaultMp4Builder().build(movie);
        try (FileOutputStream out = new FileOutputStream(file)) {
            mp4.writeContainer(out.getChannel());
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Rethrown unchecked so the polling helpers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    private static void idle(long millis) {
        // idleFor moves the paused looper's clock forward and runs each task that falls due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
