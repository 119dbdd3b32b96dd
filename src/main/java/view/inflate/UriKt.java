/*
 * Parses a string into an android.net.Uri, throwing a NullPointerException if the parse returns
 * null.
 */
package view.inflate;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriKt {
   public static final Uri toUri(String $this$toUri) {
      Intrinsics.checkParameterIsNotNull($this$toUri, "$this$toUri");
      Uri uri = Uri.parse($this$toUri);
      if (uri == null) {
         Intrinsics.throwNpe();
      }
      return uri;
   }
}
