package app.permission;

import android.content.Context;

public interface PermissionChecker {
   boolean hasCameraPermission();

   boolean hasOverlayPermission(Context context);

   boolean hasAudioPermission();

   boolean hasStoragePermission();
}
