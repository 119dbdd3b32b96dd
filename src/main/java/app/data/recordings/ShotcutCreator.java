/*
 * Parcelable creator that rebuilds a Shotcut by passing the whole Parcel to its constructor, and
 * allocates typed arrays for unparceling.
 */
package app.data.recordings;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.recorder.engine.recordings.Shotcut;

import kotlin.jvm.internal.Intrinsics;

public final class ShotcutCreator implements Parcelable.Creator<Shotcut> {
    @Override
    public Shotcut createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return new Shotcut(parcel);
    }

    @Override
    public Shotcut[] newArray(int i) {
        return new Shotcut[i];
    }
}
