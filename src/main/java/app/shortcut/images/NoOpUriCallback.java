package app.shortcut.images;

import android.net.Uri;

import java.util.List;

/**
 * Shared stateless callback that ignores both the Uri list and the path list.
 */
public final class NoOpUriCallback implements c.r.a.d.b_2 {
   public static final NoOpUriCallback INSTANCE = new NoOpUriCallback();

   @Override
   public final void a(List<Uri> uriList, List<String> pathList) {
   }
}
