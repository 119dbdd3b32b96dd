/*
 * Serves the media authority in tests from an in-memory SQLite database with two tables of
 * identical columns: images for any URI with an images path segment, files for all others. add
 * inserts through the application's content resolver, copying a file's path, size, time and folder
 * into the columns the app's queries read. Query, update and delete act on one row when the URI
 * ends in a numeric id, and otherwise on the caller's selection. The nested Scanner shadow feeds
 * scanned files into the same tables and reports each new row back to its listener.
 */
package screenrecorder.videorecorder.recordscreen.irecorder;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media tables, reached under the media authority (the host has no MediaStore): the
 * images under .../images/..., every other file (videos, audio) in one table of files.
 */
public class MediaTable extends ContentProvider {
    /**
     * Created in memory by onCreate, so every row lives only as long as this provider instance.
     */
    private SQLiteDatabase db;

    /** Adds a file of its folder as the media scanner would; an image is named by _display_name, the rest by title. */
    public static Uri add(Uri uri, File file, String name, String mime) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        // The name goes to _display_name for images and to title for all other files.
        values.put(table(uri).equals("images") ? "_display_name" : "title", name);
        // date_added is in seconds, so the lastModified milliseconds are divided by 1000; for
        // example, 12345 ms becomes 12.
        values.put("date_added", file.lastModified() / 1000);
        values.put("_size", file.length());
        // bucket_display_name is the name of the file's containing folder.
        values.put("bucket_display_name", file.getParentFile().getName());
        values.put("mime_type", mime);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"files", "images"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT, _display_name TEXT, date_added INTEGER, _size INTEGER, bucket_display_name TEXT, mime_type TEXT)");
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // A trailing numeric segment selects just that row, and the selection passed in is
        // ignored.
        if (hasId(uri)) return db.query(table(uri), projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, sort);
        return db.query(table(uri), projection, selection, args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns the insert URI with the new row id appended; if the insert fails, db.insert
        // gives -1 and that is what gets appended.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return hasId(uri) ? db.update(table(uri), values, "_id = ?", new String[]{uri.getLastPathSegment()}) : db.update(table(uri), values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return hasId(uri) ? db.delete(table(uri), "_id = ?", new String[]{uri.getLastPathSegment()}) : db.delete(table(uri), selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static String table(Uri uri) {
        // For example, .../images/media/5 routes to images and .../video/media/5 to files.
        return uri.getPathSegments().contains("images") ? "images" : "files";
    }

    private static boolean hasId(Uri uri) {
        // Only an all-digit last segment counts as an id, so .../media/12 addresses a row and
        // .../media addresses the table.
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    /** The system's media scanner: adds the file to its table (a picture to the images) and reports its row. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * The first path of the latest scan, kept for tests to read.
         */
        public static String lastPath;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            lastPath = paths[0];
            File file = new File(paths[0]);
            // A .png path goes to the images table; any other file goes to the video URI and lands
            // in files, with its mime type left null.
            Uri table = paths[0].endsWith(".png") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            callback.onScanCompleted(paths[0], add(table, file, file.getName(), null));
        }
    }
}
