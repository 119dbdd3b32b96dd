/*
 * Parcelable holder for six transform values: scale, translation, rotation and pivot. The parcel
 * constructor reads the floats in the same order that writeToParcel writes them, namely scaleX,
 * scaleY, translateX, translateY, rotation, pivotX. Changing either side without the other would
 * shift every value. CREATOR is supplied by a separate creator class.
 */
package com.ixleto.recorder.engine.mp4compose;

import android.os.Parcel;
import android.os.Parcelable;

import com.screen.recorder.core.mp4compose.FillModeCustomItemCreator;

public class FillModeCustomItem implements Parcelable {


    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final float rotation;
    public final float pivotX;

    public static final Creator<FillModeCustomItem> CREATOR = new FillModeCustomItemCreator();


    /**
     * Reads the fields in the exact order they were written; Parcel stores no field names.
     */
    public FillModeCustomItem(Parcel in) {
        this.scaleX = in.readFloat();
        this.scaleY = in.readFloat();
        this.translateX = in.readFloat();
        this.translateY = in.readFloat();
        this.rotation = in.readFloat();
        this.pivotX = in.readFloat();
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain floats are written, with no file descriptors.
        return 0;
    }

    public float getPivotX() {
        return pivotX;
    }

    public float getRotation() {
        return rotation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.scaleX);
        dest.writeFloat(this.scaleY);
        dest.writeFloat(this.translateX);
        dest.writeFloat(this.translateY);
        dest.writeFloat(this.rotation);
        dest.writeFloat(this.pivotX);
    }
}
