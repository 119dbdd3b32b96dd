package app.permission;

import android.content.Context;

public interface PermissionChecker {
   boolean isReader();

   boolean isReaderFor(Context context);

   boolean isLowPower();

   boolean isOre();
}
