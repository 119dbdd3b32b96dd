/*
 * A parcelable, fully immutable MediaStore row for one screenshot. Companion.build reads it from a
 * cursor, and the companion's two comparisons tell the list whether a row is the same item and
 * whether its contents changed.
 */
package com.afollestad.recorder.engine.recordings;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import app.data.recordings.ShotcutCreator;

/**
 * One screenshot image as MediaStore lists it; the list compares rows by id and by content.
 */
public final class Shotcut implements Parcelable {
    /**
     * Holds the cursor factory and the two list comparisons.
     */
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Shotcut> CREATOR = new ShotcutCreator();

    private final long id;
    private final String path;
    /**
     * Filled from _display_name, unlike Recording, which reads title.
     */
    private final String name;
    private final long dateAdded;
    private final long size;

    public Shotcut(long id, String path, String name, long dateAdded, long size) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.dateAdded = dateAdded;
        this.size = size;
    }

    public Shotcut(Parcel parcel) {
        // The read order must match writeToParcel: long, string, string, long, long.
        this(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public long getSize() {
        return size;
    }

    public Uri getUri() {
        // Always points into the images table, with the MediaStore id appended.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(path);
        parcel.writeString(name);
        parcel.writeLong(dateAdded);
        parcel.writeLong(size);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shotcut)) return false;
        Shotcut that = (Shotcut) other;
        // Compares all five fields. Because none can change, equality and the hash code stay fixed
        // for the object's life.
        return id == that.id && dateAdded == that.dateAdded && size == that.size
                && java.util.Objects.equals(path, that.path) && java.util.Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, path, name, dateAdded, size);
    }

    @Override
    public String toString() {
        return "Shotcut(id=" + id + ", path=" + path + ", name=" + name + ", dateAdded=" + dateAdded + ", size=" + size + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** Reads the row the cursor stands on. */
        public Shotcut build(Cursor cursor) {
            // getColumnIndexOrThrow throws if any of the five columns is missing from the cursor's
            // projection.
            return new Shotcut(
                    cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("_data")),
                    cursor.getString(cursor.getColumnIndexOrThrow("_display_name")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_added")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
        }

        public boolean areTheSame(Shotcut left, Shotcut right) {
            // Same item means same MediaStore id.
            return left.getId() == right.getId();
        }

        public boolean areContentsTheSame(Shotcut left, Shotcut right) {
            // Content equality is full equals across all fields.
            return left.equals(right);
        }
    }
}
