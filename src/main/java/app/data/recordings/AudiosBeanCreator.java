/*
 * Parcelable creator that rebuilds an AudiosBean by passing the whole Parcel to its constructor,
 * and allocates typed arrays for unparceling.
 */
package app.data.recordings;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.recorder.engine.recordings.AudiosBean;

import kotlin.jvm.internal.Intrinsics;

public final class AudiosBeanCreator implements Parcelable.Creator<AudiosBean> {
    @Override
    public AudiosBean createFromParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return new AudiosBean(parcel);
    }

    @Override
    public AudiosBean[] newArray(int i) {
        // The new array's elements start as null, and the framework fills them in.
        return new AudiosBean[i];
    }
}
