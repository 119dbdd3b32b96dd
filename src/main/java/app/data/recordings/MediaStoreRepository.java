/*
 * Implements MediaRepository on Android's MediaStore through a ContentResolver. Recordings are
 * listed from the external Files collection and shotcuts from the external Images collection. Each
 * list is filtered by a bucket name taken from a folder preference and sorted newest first, and
 * each cursor row becomes a model through that model's companion build method. Single items are
 * found by content Uri. A delete removes both the file on disk and the MediaStore row. The folder
 * names are read once when the object is built, so a later change to the preference is not seen by
 * this instance.
 */
package app.data.recordings;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recorder.engine.recordings.Shotcut;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({"Recycle"})
public final class MediaStoreRepository implements MediaRepository {
    public final ContentResolver resolver;
    // Holds only the last path segment of the preference value, because bucket_display_name holds
    // the folder's own name and not its full path. For example, /sdcard/Movies/Clips is stored as
    // Clips.
    public final String recordingsFolder;
    public final String shotscutsFolder;

    public MediaStoreRepository(Application application, final com.afollestad.rxkprefs.Pref<String> recordingsFolderPref, final com.afollestad.rxkprefs.Pref<String> shotscutFolderPref) {
        Intrinsics.checkParameterIsNotNull(application, "app");
        Intrinsics.checkParameterIsNotNull(recordingsFolderPref, "recordingsFolderPref");
        Intrinsics.checkParameterIsNotNull(shotscutFolderPref, "shotscutFolderPref");
        this.resolver = application.getContentResolver();
        this.recordingsFolder = new File((String) recordingsFolderPref.get()).getName();
        this.shotscutsFolder = new File((String) shotscutFolderPref.get()).getName();
    }

    @Override
    public void deleteRecording(Recording recording) {
        Intrinsics.checkParameterIsNotNull(recording, "recording");
        // The file is deleted first and the boolean result is ignored, so the row is still removed
        // if the file is already gone.
        new File(recording.getPath()).delete();
        try {
            this.resolver.delete(recording.getUri(), null, null);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteShotcut(Shotcut shotcut) {
        Intrinsics.checkParameterIsNotNull(shotcut, "shot");
        new File(shotcut.getPath()).delete();
        try {
            this.resolver.delete(shotcut.getUri(), null, null);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Recording findRecording(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Cursor query = this.resolver.query(uri, null, null, null, null);
        // A null cursor means the provider could not be queried, and that case throws
        // IllegalStateException. A cursor with no rows returns null instead.
        if (query != null) {
            Recording build = null;
            if (query.moveToFirst()) {
                Log.d("Scanning", "getgetget mp3:  " + query.getString(query.getColumnIndex("title")));
                // Only the first row is read, and any further rows for the same Uri are ignored.
                build = Recording.Companion.build(query);
            }
            // The cursor is closed before returning, on both the found and the not-found path.
            query.close();
            return build;
        }
        throw new IllegalStateException();
    }

    @Override
    public Shotcut findShotcut(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Cursor query = this.resolver.query(uri, null, null, null, null);
        if (query != null) {
            Shotcut build = query.moveToFirst() ? Shotcut.Companion.build(query) : null;
            query.close();
            return build;
        }
        throw new IllegalStateException();
    }

    @Override
    public List<Recording> listRecordings() throws RepositoryException {
        // Recordings are taken from the generic external Files collection and told apart by bucket
        // name, not by media type.
        Uri contentUri = MediaStore.Files.getContentUri("external");
        // The folder name is bound as a selection argument. date_added DESC puts the newest rows
        // first, and the returned list keeps that order.
        Cursor cursor = this.resolver.query(contentUri, null, "bucket_display_name = ?", new String[]{this.recordingsFolder}, "date_added DESC");
        StringBuilder stringBuilder;
        if (cursor != null) {
            List<Recording> arrayList = new ArrayList<>();
            // When moveToFirst is false there are no rows, so an empty list is returned rather
            // than an exception.
            if (cursor.moveToFirst()) {
                do {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("getgetget:  ");
                    // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
                    // _data column, before the row is built.
                    stringBuilder.append(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                    Log.d("ppsss", stringBuilder.toString());
                    arrayList.add(Recording.Companion.build(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
            return arrayList;
        }
        // This point is reached only when the cursor is null, so a checked RepositoryException is
        // thrown instead of returning a list.
        stringBuilder = new StringBuilder();
        stringBuilder.append("Unable to access ");
        stringBuilder.append(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        stringBuilder.append(" :(");
        throw new RepositoryException(stringBuilder.toString());
    }

    @Override
    public List<Shotcut> listShotcuts() throws RepositoryException {
        // Shotcuts come from the external Images collection and use the same bucket filter and
        // newest-first order as recordings.
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = this.resolver.query(uri, null, "bucket_display_name = ?", new String[]{this.shotscutsFolder}, "date_added DESC");
        StringBuilder stringBuilder;
        if (cursor != null) {
            List<Shotcut> arrayList = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(Shotcut.Companion.build(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
            return arrayList;
        }
        // Same failure path as listRecordings: a null cursor becomes a RepositoryException.
        stringBuilder = new StringBuilder();
        stringBuilder.append("Unable to access ");
        stringBuilder.append(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        stringBuilder.append(" :(");
        throw new RepositoryException(stringBuilder.toString());
    }

    @Override
    public void updateRecording(Recording recording) {
        Intrinsics.checkParameterIsNotNull(recording, "recording");
        // All five columns, including _id and _data, are written from the recording's current
        // fields, so the row is overwritten with what the model holds.
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", Long.valueOf(recording.getId()));
        contentValues.put("_data", recording.getPath());
        contentValues.put("title", recording.getTitle());
        contentValues.put("date_added", Long.valueOf(recording.getDateAdded()));
        contentValues.put("_size", Long.valueOf(recording.getSize()));
        try {
            // Any exception from update is swallowed, so callers cannot tell whether the row
            // changed.
            this.resolver.update(recording.getUri(), contentValues, null, null);
        } catch (Exception unused) {
        }
    }
}
