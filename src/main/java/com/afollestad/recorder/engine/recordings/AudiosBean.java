/*
 * An immutable, parcelable record of one media-library audio file: path, title, size and duration.
 * It is built from a MediaStore row, or rebuilt from a Parcel through CREATOR.
 */
package com.afollestad.recorder.engine.recordings;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.recordings.AudiosBeanCreator;

/**
 * One audio file of the device's media library, as the audio list shows it.
 */
public final class AudiosBean implements Parcelable {
    /**
     * Android uses this creator to turn a Parcel back into an AudiosBean when one is passed
     * between components.
     */
    public static final Parcelable.Creator<AudiosBean> CREATOR = new AudiosBeanCreator();

    private final String path;
    private final String name;
    private final long size;
    private final long duration;

    public AudiosBean(String path, String name, long size, long duration) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.duration = duration;
    }

    public AudiosBean(Parcel parcel) {
        // Reads the fields in the same order writeToParcel writes them: two strings, then two
        // longs. Changing either order corrupts every value read.
        this(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        parcel.writeString(name);
        parcel.writeLong(size);
        parcel.writeLong(duration);
    }
}
