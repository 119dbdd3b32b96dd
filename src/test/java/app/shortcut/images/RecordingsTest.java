/*
 * Drives the Videos tab end to end under Robolectric. Each test seeds the recordings folder and
 * the media table through putRecording, starts MainActivity through startVideosTab and waits for
 * the list to fill. It then acts on the first row and checks both the files on disk and the list.
 * Row actions go through chooseMenuItem, and playback checks funnel into assertPlayerPlays, which
 * picks the MediaPlayer the player screen created on the main thread. setUp must run first: it
 * grants storage permissions, installs the table under the media authority and registers the
 * listener that fills mainThreadPlayers.
 */
package app.shortcut.images;

import app.di.MediaUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.idle;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import com.afollestad.recorder.engine.recordings.Recording;
import com.selnemex.recorder.service.LauncherService;
import com.selnemex.recorder.ui.main.MainActivity;
import com.selnemex.recorder.videoplayer.VideoPlayerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import screenrecorder.videorecorder.recordscreen.irecorder.MediaTable;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

/**
 * The Videos tab: the list of the recordings folder, and the actions on a recording (play, rename,
 * delete, share). The host has no media database, so a small one stands for it: the test puts a
 * file in the recordings folder and its row in the table the app queries. The host's MediaPlayer
 * decodes nothing; the test tells it the file's length.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {
    private Application app;
    private File folder;
    /**
     * Every MediaPlayer created on the main looper during a test, in creation order;
     * assertPlayerPlays reads only the last one.
     */
    private final List<MediaPlayer> mainThreadPlayers = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so every screen sees both permissions as already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers MediaTable for the media authority, so the app's queries reach the rows
        // putRecording adds; a test can register another class over it, as
        // unreadableMediaStoreShowsTheEmptyView does.
        Robolectric.setupContentProvider(MediaTable.class, MediaStore.AUTHORITY);
        // As on a device, the public folders lie in external storage (the host keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Resolved through MediaUtils.getCaptureDir with a null and two empty arguments; mkdirs
        // makes sure the folder exists before files are written, and its result is ignored, so a
        // folder that already exists is fine.
        folder = new File(MediaUtils.getCaptureDir(null, "", ""));
        folder.mkdirs();
        // Players built on other threads are left out, so the last entry belongs to whatever the
        // main thread created most recently.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            if (Looper.myLooper() == Looper.getMainLooper()) mainThreadPlayers.add(player);
        });
    }

    @Test
    public void listShowsTheRecordingsFolder() throws Exception {
        putRecording("Trip_720P");
        HomeFragment home = startVideosTab();
        // The list fills asynchronously, so the test waits for exactly one row; the row shows the
        // table title Trip_720P, not the file name with .mp4.
        waitFor(() -> rowCount(home) == 1);
        assertEquals("Trip_720P", rowText(home, 0, ViewIds.name));
        assertEquals(View.GONE, home.getView().findViewById(ViewIds.empty_view).getVisibility());
    }

    @Test
    public void emptyFolderShowsTheEmptyView() {
        HomeFragment home = startVideosTab();
        // With no row count to wait for, idle lets the queued work run before the list and the
        // empty view are read.
        idle();
        assertEquals(0, rowCount(home));
        assertEquals(View.VISIBLE, home.getView().findViewById(ViewIds.empty_view).getVisibility());
    }

    @Test
    public void renameChangesTheFileAndTheRow() throws Exception {
        File file = putRecording("Trip_720P");
        HomeFragment home = startVideosTab();
        waitFor(() -> rowCount(home) == 1);
        // Opens the first row's popup and fires the given item, then expects a dialog with a text
        // field.
        chooseMenuItem(home, R.id.mz);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(ViewIds.dialog_edit_text);
        // The field offers only Trip, and the suffix comes back on save: entering Holiday must
        // produce Holiday_720P.mp4.
        assertEquals("Trip", field.getText().toString());
        field.setText("Holiday");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File renamed = new File(folder, "Holiday_720P.mp4");
        // Both conditions are polled together, because the count stays at 1 throughout and only
        // the name shows the change.
        waitFor(() -> rowCount(home) == 1 && "Holiday_720P".equals(rowText(home, 0, ViewIds.name)));
        assertTrue(renamed.exists());
        assertFalse(file.exists());
    }

    @Test
    public void renameOntoAnotherRecordingIsRefused() throws Exception {
        File file = putRecording("Trip_720P");
        // This file has no row in the media table, so it is not listed (rowCount waits for 1), yet
        // it holds the name that renaming Trip to Home would produce.
        File other = new File(folder, "Home_720P.mp4");
        try (FileOutputStream out = new FileOutputStream(other)) {
            out.write(new byte[10]);
        }
        HomeFragment home = startVideosTab();
        waitFor(() -> rowCount(home) == 1);
        chooseMenuItem(home, R.id.mz);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.dialog_edit_text)).setText("Home");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // No list change is expected, so the test idles instead of waiting; the surviving
        // original, the other file still at 10 bytes and the unchanged row together show the
        // rename was refused.
        idle();
        assertTrue(file.exists());
        assertEquals(10, other.length());
        assertEquals("Trip_720P", rowText(home, 0, ViewIds.name));
    }

    @Test
    public void unreadableMediaStoreShowsTheEmptyView() {
        // Replaces setUp's provider for this test only; its query returns null, and the screen
        // must fall back to the empty view.
        Robolectric.setupContentProvider(UnreadableMediaTable.class, MediaStore.AUTHORITY);
        HomeFragment home = startVideosTab();
        idle();
        assertEquals(0, rowCount(home));
        assertEquals(View.VISIBLE, home.getView().findViewById(ViewIds.empty_view).getVisibility());
    }

    @Test
    public void deleteRemovesTheFileAndTheRow() throws Exception {
        File file = putRecording("Trip_720P");
        HomeFragment home = startVideosTab();
        waitFor(() -> rowCount(home) == 1);
        // Fires the given popup item, then confirms the dialog it opens with its positive button.
        chooseMenuItem(home, R.id.ep);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> rowCount(home) == 0);
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, home.getView().findViewById(ViewIds.empty_view).getVisibility());
    }

    @Test
    public void shareSendsTheFileAsContentUri() throws Exception {
        putRecording("Trip_720P");
        HomeFragment home = startVideosTab();
        waitFor(() -> rowCount(home) == 1);
        row(home, 0).findViewById(ViewIds.menu_share).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        while (sent != null && !Intent.ACTION_SEND.equals(sent.getAction())) sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("video/mp4", sent.getType());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI, not a file URI, and its path must end with the file's
        // name.
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/Trip_720P.mp4"));
    }

    @Test
    public void tapOpensThePlayerAndPlayPauseWork() throws Exception {
        File file = putRecording("Trip_720P");
        HomeFragment home = startVideosTab();
        waitFor(() -> rowCount(home) == 1);
        row(home, 0).performClick();
        // Skips other started intents until one targets VideoPlayerActivity.
        Intent open = nextStarted(home.getActivity(), VideoPlayerActivity.class);
        // The Recording parcel under the extra key recording must carry the tapped file's path.
        assertEquals(file.getPath(), ((Recording) open.getParcelableExtra("recording")).getPath());
        assertPlayerPlays(open, file);
    }

    @Test
    public void launcherServiceOpensThePlayer() throws Exception {
        File file = putRecording("Trip_720P");
        // Built from the seeded file's path, title and length.
        Recording recording = new Recording(1, file.getPath(), "Trip_720P", 0, file.length());
        // The intent the result screen sends.
        Intent intent = new Intent("launch.for.media.play").setPackage(app.getPackageName()).putExtra("mRecording", recording).putExtra("type", 0);
        // Creating the service and delivering one start command with start id 1 is enough for it
        // to start the player; the intent is read from the service's own shadow.
        LauncherService service = Robolectric.buildService(LauncherService.class, intent).create().startCommand(0, 1).get();
        Intent open = shadowOf(service).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), open.getComponent().getClassName());
        assertPlayerPlays(open, file);
    }

    /**
     * Builds the player screen from the given intent and checks that it loaded the file and that
     * one view toggles between playing and paused.
     */
    private void assertPlayerPlays(Intent open, File file) {
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
        idle();
        // The screen was just built, so the newest main-thread player is its own.
        MediaPlayer media = mainThreadPlayers.get(mainThreadPlayers.size() - 1);
        // Both sides go through DataSource.toDataSource with the same path, so they compare equal
        // only if the player was given this file.
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(media).getDataSource());
        // Playback starts paused; the first click plays, the second pauses, and the PAUSED state
        // check rules out a stop or reset.
        assertFalse(media.isPlaying());
        View play = player.findViewById(R.id.kc);
        play.performClick();
        idle();
        assertTrue(media.isPlaying());
        play.performClick();
        idle();
        assertFalse(media.isPlaying());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(media).getState());
    }

    /** A video file in the recordings folder and its row in the media table, as the scanner would add it. */
    private File putRecording(String title) throws Exception {
        File file = new File(folder, title + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 1024 zero bytes give the file a non-zero length; the content is never decoded.
            out.write(new byte[1024]);
        }
        // The row goes under the external files URI with the title the list shows and the video
        // MIME type.
        MediaTable.add(MediaStore.Files.getContentUri("external"), file, title, "video/mp4");
        // MediaInfo(60000, 0): 60000 ms long and prepared with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return file;
    }

    private HomeFragment startVideosTab() {
        // Runs MainActivity through its full start-up, then returns its homeFragment field once
        // queued work has run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main.homeFragment;
    }

    private void chooseMenuItem(HomeFragment home, int itemId) {
        // Clicking the row's checkBox view is expected to open a PopupMenu; the item is fired
        // through the listener the shadow captured, found by id, instead of a tap on a shown menu.
        // Only row 0 is acted on.
        row(home, 0).findViewById(ViewIds.checkBox).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        idle();
    }

    private static Intent nextStarted(android.app.Activity from, Class<?> target) {
        Intent intent;
        // Consumes the activity's started intents in order and returns the first whose component
        // class is target; any skipped on the way are gone, and an empty queue throws an
        // AssertionError naming the class.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        throw new AssertionError("not started: " + target.getName());
    }

    private static int rowCount(HomeFragment home) {
        RecyclerView list = home.getView().findViewById(ViewIds.list);
        // Counts adapter items, not bound views, so it reflects the data as soon as the adapter
        // has it.
        return list.getAdapter().getItemCount();
    }

    private static View row(HomeFragment home, int index) {
        RecyclerView list = home.getView().findViewById(ViewIds.list);
        // Throws a NullPointerException when the position has no view holder yet, so callers wait
        // on rowCount first.
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static String rowText(HomeFragment home, int index, int id) {
        RecyclerView.ViewHolder holder = ((RecyclerView) home.getView().findViewById(ViewIds.list)).findViewHolderForAdapterPosition(index);
        // Gives null instead of throwing when the row is not bound, so it can be polled inside
        // waitFor.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** A media table that can't be read: the resolver hands back no cursor. */
    public static class UnreadableMediaTable extends MediaTable {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // ContentResolver.query hands this null back to the app as no cursor; the class is
            // public and static so Robolectric can create it by reflection.
            return null;
        }
    }
}
