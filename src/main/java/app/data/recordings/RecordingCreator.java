/*
 * Parcelable creator that rebuilds a Recording by passing the whole Parcel to its constructor, and
 * allocates typed arrays for unparceling.
 */
package app.data.recordings;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.recorder.engine.recordings.Recording;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingCreator implements Parcelable.Creator<Recording> {
    @Override
    public Recording createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return new Recording(parcel);
    }

    @Override
    public Recording[] newArray(int i) {
        return new Recording[i];
    }
}
