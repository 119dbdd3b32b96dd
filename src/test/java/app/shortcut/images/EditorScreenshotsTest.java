/*
 * Runs the screenshot features in Robolectric. It starts with the service's shortcut intent and
 * follows it through the consent activity to the mirrored display. It then drives the list tab,
 * the preview, share, delete and crop screens on images the test writes itself. setUp grants
 * storage permissions, registers the media table as the MediaStore provider and moves the external
 * storage root before any screen starts. Helpers write images, open the tab in a new main
 * activity, and find the started intents and the menu items. The list and crop states are waited
 * for, not read once, after the action that should change them.
 */
package app.shortcut.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.clearFileProviderRoots;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.idle;
import static screenrecorder.videorecorder.recordscreen.irecorder.Host.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.media.projection.IMediaProjection;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.res.ViewIds;
import com.afollestad.recorder.engine.R;
import com.afollestad.recorder.engine.permission.CapturePermissionActivity;
import com.afollestad.recorder.engine.picture.PicturePreView;
import com.afollestad.recorder.engine.service.MainServiceBg;
import com.afollestad.recorder.engine.view.CroperActivity;
import com.afollestad.recorder.engine.view.EditResultActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnemex.recorder.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import screenrecorder.videorecorder.recordscreen.irecorder.MediaTable;

/**
 * Screenshots: taking one, the screenshots tab, the preview, share, delete and crop. The host has
 * no media database, so a small one stands for it: the test puts an image in the screenshots
 * folder and its row in the table the app queries, as the media scanner would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaTable.Scanner.class)
public class EditorScreenshotsTest {
    private Application app;
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both read and write permissions are granted up front, so no permission prompt interrupts
        // the screens under test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered under the MediaStore authority, so the app's queries of the media collection
        // reach the test's table.
        Robolectric.setupContentProvider(MediaTable.class, MediaStore.AUTHORITY);
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "iRecorder Shots");
        folder.mkdirs();
        // The host keeps its public folders outside its external storage root; on a device DCIM is
        // under it, where the FileProvider's external path looks.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        clearFileProviderRoots();
    }

    /**
     * The notification's screenshot action asks for the capture consent; once given, the engine
     * mirrors the screen into an image reader of the screen's size. The host composes no frame
     * into a virtual display (and its images carry no pixel planes), so the image file and its
     * tile are not reached here.
     */
    @Test
    public void screenshotAsksForConsentThenMirrorsTheScreen() {
        Intent shot = new Intent(app, MainServiceBg.class).setAction("com.selnemex.service.SHORT_CUT");
        // Started with flags 0 and start id 1, which is enough to run the service's command
        // handling for the shortcut action.
        Robolectric.buildService(MainServiceBg.class, shot).create().startCommand(0, 1);
        Intent consent = shadowOf(app).getNextStartedActivity();
        assertEquals(CapturePermissionActivity.class.getName(), consent.getComponent().getClassName());
        // The extra's default is 0, so an intent without an action extra fails this check.
        assertEquals(1, consent.getIntExtra("action", 0));

        CapturePermissionActivity permission = Robolectric.buildActivity(CapturePermissionActivity.class, consent).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(permission).getNextStartedActivityForResult();
        // The consent activity has already asked for capture during setup; the ask is read back
        // and answered as if the system dialog had been accepted.
        assertEquals(97, ask.requestCode);
        shadowOf(permission).receiveResult(ask.intent, Activity.RESULT_OK, grantedCapture());
        // The result is handled on the main looper, so the looper is idled before the displays are
        // inspected.
        idle();

        DisplayMetrics screen = new DisplayMetrics();
        DisplayManager displays = app.getSystemService(DisplayManager.class);
        displays.getDisplay(Display.DEFAULT_DISPLAY).getRealMetrics(screen);
        Display mirror = null;
        // The mirror is found by its display name; if more than one display has that name, the
        // last one listed is kept.
        for (Display display : displays.getDisplays()) {
            if ("Screenshot".equals(display.getName())) mirror = display;
        }
        assertNotNull(mirror);
        DisplayMetrics size = new DisplayMetrics();
        mirror.getRealMetrics(size);
        // Clearing the lowest bit rounds each side down to an even number, for example 1081
        // becomes 1080, and an even size stays as it is.
        assertEquals(screen.widthPixels & ~1, size.widthPixels);
        assertEquals(screen.heightPixels & ~1, size.heightPixels);
    }

    @Test
    public void tabListsTheImagesInTheFolder() throws Exception {
        putImage("Shot_one", 32, 24);
        putImage("Shot_two", 24, 32);
        ShotcutListFragment tab = startScreenshotsTab();
        // With two images written, the list must reach two tiles and the empty view must be
        // hidden.
        waitFor(() -> tileCount(tab) == 2);
        assertEquals(View.GONE, tab.getView().findViewById(ViewIds.empty_view_short).getVisibility());
    }

    /** A tap hands the preview only the tapped image, so there is no next page to swipe to. */
    @Test
    public void tapOpensThePreviewOnThatImage() throws Exception {
        putImage("Shot_one", 32, 24);
        PicturePreView preview = openPreview(startScreenshotsTab());
        assertEquals("Shot_one.png", ((TextView) preview.findViewById(R.id.pic_name)).getText().toString());
        ViewPager pager = preview.findViewById(R.id.vp_images);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void shareSendsTheImageUri() throws Exception {
        putImage("Shot_one", 32, 24);
        PicturePreView preview = openPreview(startScreenshotsTab());
        preview.findViewById(R.id.bottom_share).performClick();
        Intent sent = nextStarted(preview, Intent.ACTION_SEND);
        assertNotNull(sent);
        assertEquals("image/png", sent.getType());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content scheme shows the file is shared through a provider URI and not a raw file
        // path; only the file name at the end of the path is checked.
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/Shot_one.png"));
    }

    @Test
    public void deleteRemovesTheFileAndTheTile() throws Exception {
        File file = putImage("Shot_one", 32, 24);
        ShotcutListFragment tab = startScreenshotsTab();
        waitFor(() -> tileCount(tab) == 1);
        // The chosen item opens a dialog; clicking its positive button must delete the file, empty
        // the list and show the empty view again.
        chooseMenuItem(tab, screenrecorder.videorecorder.recordscreen.irecorder.R.id.ep);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> tileCount(tab) == 0);
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, tab.getView().findViewById(ViewIds.empty_view_short).getVisibility());
    }

    /** Edit from the tile's menu, the 16:9 frame chosen on a 32x24 image: the saved crop is 32x18, listed in the tab. */
    @Test
    public void cropSavesAnImageOfTheChosenSize() throws Exception {
        putImage("Shot_one", 32, 24);
        ShotcutListFragment tab = startScreenshotsTab();
        waitFor(() -> tileCount(tab) == 1);
        chooseMenuItem(tab, screenrecorder.videorecorder.recordscreen.irecorder.R.id.fc);
        Intent edit = nextStarted(tab.getActivity(), CroperActivity.class.getName());
        assertNotNull(edit);
        CroperActivity crop = Robolectric.buildActivity(CroperActivity.class, edit).setup().get();
        // The crop rectangle is null until the view has loaded the image, so the frame buttons are
        // pressed only after it exists.
        waitFor(() -> crop.getCropView().getCropRect() != null);
        crop.findViewById(ViewIds.crop_free16).performClick();
        crop.findViewById(ViewIds.done_).performClick();
        Intent[] result = new Intent[1];
        // nextStarted removes each intent it reads, so the one it finds is kept in the array: once
        // stored, the check short-circuits and the condition stays true on later calls. An array
        // is used because a lambda can only capture variables that are effectively final.
        waitFor(() -> result[0] != null || (result[0] = nextStarted(crop, EditResultActivity.class.getName())) != null);
        assertEquals(1, result[0].getIntExtra("type", -1));
        // The result Uri's path is read straight as a file path.
        File saved = new File(((Uri) result[0].getParcelableExtra("result_uri")).getPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the width and height are decoded; no pixels are allocated.
        bounds.inJustDecodeBounds = true;
        byte[] png = java.nio.file.Files.readAllBytes(saved.toPath());
        BitmapFactory.decodeByteArray(png, 0, png.length, bounds);
        // The 16:9 frame keeps the full width of 32 and gives a height of 32*9/16 = 18.
        assertEquals(32, bounds.outWidth);
        assertEquals(18, bounds.outHeight);
        // Closing the result screen scans the crop; the tab lists it beside the picture.
        Robolectric.buildActivity(EditResultActivity.class, result[0]).setup().destroy();
        // A new main activity is started so the tab queries the media table again after the crop
        // has been added.
        ShotcutListFragment again = startScreenshotsTab();
        waitFor(() -> tileCount(again) == 2);
    }

    /** The system's answer to the capture consent: a projection token in the result. */
    private static Intent grantedCapture() {
        Binder token = new Binder();
        // Attaching the interface lets an in-process asInterface call on this token return the
        // stub directly, with no real binder call. The stub reports that the projection is valid
        // and may capture video.
        token.attachInterface(new IMediaProjection.Default() {
            @Override
            public boolean isValid() {
                return true;
            }

            @Override
            public boolean canProjectVideo() {
                return true;
            }

            @Override
            public android.os.IBinder asBinder() {
                return token;
            }
        }, "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        // The token goes under the key that the platform's projection manager reads when turning a
        // consent result into a projection.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }

    /** An image in the screenshots folder and its row in the media table. */
    private File putImage(String title, int width, int height) throws Exception {
        File file = new File(folder, title + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid fill gives a real image of the requested size for the list, the preview and the
        // crop to decode.
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The row gets the file's name with its extension as its display name, which the preview
        // shows as the picture name.
        MediaTable.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, file.getName(), "image/png");
        return file;
    }

    private ShotcutListFragment startScreenshotsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(ViewIds.bottom_navigation)).setSelectedItemId(screenrecorder.videorecorder.recordscreen.irecorder.R.id.l5);
        idle();
        return main.downloadFragment;
    }

    private PicturePreView openPreview(ShotcutListFragment tab) throws Exception {
        waitFor(() -> tileCount(tab) == 1);
        tile(tab, 0).findViewById(ViewIds.thumbnail_shot).performClick();
        Intent open = nextStarted(tab.getActivity(), "picture.preview.action");
        assertNotNull(open);
        // Resolving the implicit action checks that the manifest routes it to the preview
        // activity; the class name is then set so that buildActivity starts that same activity
        // explicitly.
        String target = app.getPackageManager().resolveActivity(open, 0).activityInfo.name;
        assertEquals(PicturePreView.class.getName(), target);
        PicturePreView preview = Robolectric.buildActivity(PicturePreView.class, open.setClassName(app, target)).setup().get();
        idle();
        return preview;
    }

    /** The next activity started with this action or for this class (MainActivity also opens its guide). */
    private static Intent nextStarted(Activity from, String actionOrClass) {
        Intent intent;
        // Started intents are drained in order, and those that do not match are dropped. A later
        // call therefore does not see them again, and null means the queue ran out.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (actionOrClass.equals(intent.getAction())) return intent;
            if (intent.getComponent() != null && actionOrClass.equals(intent.getComponent().getClassName())) return intent;
        }
        return null;
    }

    private void chooseMenuItem(ShotcutListFragment tab, int itemId) {
        // A long press on the thumbnail opens the tile's popup menu; the item is chosen by calling
        // the menu's listener directly, as a tap on that item would.
        tile(tab, 0).findViewById(ViewIds.thumbnail_shot).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        idle();
    }

    private static int tileCount(ShotcutListFragment tab) {
        RecyclerView list = tab.getView().findViewById(ViewIds.shortcut_list);
        // This counts the adapter's items, not the laid-out rows, so it can change before the list
        // is drawn.
        return list.getAdapter().getItemCount();
    }

    private static View tile(ShotcutListFragment tab, int index) {
        RecyclerView list = tab.getView().findViewById(ViewIds.shortcut_list);
        // Only a position that is already bound to a view holder is found here, so the callers
        // wait for the tile count first.
        return list.findViewHolderForAdapterPosition(index).itemView;
    }
}
