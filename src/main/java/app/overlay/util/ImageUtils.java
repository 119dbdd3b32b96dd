/*
 * A single helper that puts a Drawable on an ImageView by calling setImageDrawable.
 */
package app.overlay.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageUtils {
    public static void setImage(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
