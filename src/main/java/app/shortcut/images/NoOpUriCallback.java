/*
 * Matisse selection listener that discards the selected URIs and paths. Its single INSTANCE fills
 * a required listener slot.
 */
package app.shortcut.images;

import android.net.Uri;

import java.util.List;

public final class NoOpUriCallback implements com.zhihu.matisse.listener.OnSelectedListener {
   public static final NoOpUriCallback INSTANCE = new NoOpUriCallback();

   @Override
   public final void onSelected(List<Uri> uriList, List<String> pathList) {
   }
}
