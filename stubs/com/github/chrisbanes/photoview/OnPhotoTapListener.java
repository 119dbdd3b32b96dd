// Stand-in for PhotoView (not served here): hears a single tap on the picture.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap's place as fractions (0..1) of the picture's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
