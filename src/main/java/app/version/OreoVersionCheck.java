/*
 * Reports whether the device runs API level 26 (Android 8.0) or later.
 */
package app.version;

import android.os.Build;

public final class OreoVersionCheck implements VersionCheck {
   @Override
   public boolean isOreoOrLater() {
      return Build.VERSION.SDK_INT >= 26;
   }
}
