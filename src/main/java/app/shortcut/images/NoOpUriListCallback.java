/*
 * Matisse selection listener whose onSelected ignores both lists. The shared INSTANCE is used
 * where a callback is required but unused.
 */
package app.shortcut.images;

import android.net.Uri;

import java.util.List;

public final class NoOpUriListCallback implements com.zhihu.matisse.listener.OnSelectedListener {
   public static final NoOpUriListCallback INSTANCE = new NoOpUriListCallback();

   @Override
   public final void onSelected(List<Uri> uriList, List<String> pathList) {
   }
}
