package app.shortcut.images;

import android.net.Uri;

import java.util.List;

/**
 * Shared stateless callback that ignores both lists it receives.
 */
public final class NoOpUriListCallback implements c.r.a.d.b_2 {
   public static final NoOpUriListCallback INSTANCE = new NoOpUriListCallback();

   @Override
   public final void a(List<Uri> uriList, List<String> pathList) {
   }
}
