/*
 * A parcelable MediaStore row for one recorded file. Companion.build reads it from a cursor, and
 * areTheSame and areContentsTheSame supply the list's item comparisons. Path and name can change
 * after construction; the id, date and size cannot.
 */
package com.afollestad.recorder.engine.recordings;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import app.data.recordings.RecordingCreator;
import view.inflate.FileSizeKt;

/**
 * One recorded file (a video, or an mp3 made from one) as MediaStore lists it. Rename sets a new
 * path and name in place; the list compares rows by id and by content.
 */
public final class Recording implements Parcelable {
    /**
     * Holds the cursor factory and the two list comparisons.
     */
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Recording> CREATOR = new RecordingCreator();

    /**
     * The MediaStore _id. getUri uses it, and it is the only field areTheSame compares.
     */
    private final long id;
    private String path;
    /**
     * Filled from the title column in build, so it may differ from the file name on disk.
     */
    private String name;
    private final long dateAdded;
    private final long size;

    public Recording(long id, String path, String name, long dateAdded, long size) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.dateAdded = dateAdded;
        this.size = size;
    }

    public Recording(Parcel parcel) {
        this(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The MediaStore title column is the file name without its extension. */
    public String getTitle() {
        return name;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public long getSize() {
        return size;
    }

    public boolean isAudio() {
        // A case-sensitive check on the path suffix. A null path counts as video.
        return path != null && path.endsWith(".mp3");
    }

    /** "audio/mp3" for an mp3, otherwise "video/" and the file's extension. */
    public String getMimeType() {
        // Takes everything after the last dot. For example, "/r/clip.mp4" gives "video/mp4" and
        // "/r/a.mp3" gives "audio/mp3"; a null path gives "video/".
        String extension = path == null ? "" : path.substring(path.lastIndexOf('.') + 1);
        return (isAudio() ? "audio/" : "video/") + extension;
    }

    public Uri getUri() {
        // The table is chosen by isAudio, so the id must belong to that table. For example, a
        // video with id 42 becomes the video table's URI with /42 appended.
        Uri table = isAudio() ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(table, id);
    }

    /** The size shown under the name in the list. */
    public String getDetails() {
        return FileSizeKt.formatBytes(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the Parcel constructor exactly: long, string, string,
        // long, long.
        parcel.writeLong(id);
        parcel.writeString(path);
        parcel.writeString(name);
        parcel.writeLong(dateAdded);
        parcel.writeLong(size);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Recording)) return false;
        Recording that = (Recording) other;
        // Compares all five fields, including the mutable path and name, so a rename changes both
        // equality and the hash code.
        return id == that.id && dateAdded == that.dateAdded && size == that.size
                && java.util.Objects.equals(path, that.path) && java.util.Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, path, name, dateAdded, size);
    }

    @Override
    public String toString() {
        return "Recording(id=" + id + ", path=" + path + ", name=" + name + ", dateAdded=" + dateAdded + ", size=" + size + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** Reads the row the cursor stands on. */
        public Recording build(Cursor cursor) {
            // getColumnIndexOrThrow throws if the query's projection lacks any of these five
            // columns.
            return new Recording(
                    cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("_data")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_added")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
        }

        public boolean areTheSame(Recording left, Recording right) {
            // Same item means same id, even when the path or name differs; the list then checks
            // the contents separately.
            return left.getId() == right.getId();
        }

        public boolean areContentsTheSame(Recording left, Recording right) {
            // Content equality is full equals, so a renamed row counts as changed.
            return left.equals(right);
        }
    }
}
