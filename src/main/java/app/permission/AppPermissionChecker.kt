/*
 * Answers camera, audio, storage and overlay permission checks for the app through
 * PermissionChecker. Below API 23 the three runtime permissions count as granted, since they are
 * granted at install time. For overlays below API 23, the code queries app ops by reflection
 * instead.
 */
package app.permission

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.provider.Settings

class AppPermissionChecker(val app: Application) : PermissionChecker {

    /**
     * The SDK check short-circuits first, so checkSelfPermission, which exists only from API 23,
     * is never reached on older devices.
     */
    override fun hasCameraPermission(): Boolean {
        return Build.VERSION.SDK_INT < 23 || app.checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasOverlayPermission(context: Context): Boolean {
        return if ((Build.VERSION.SDK_INT >= 23)) {
            // This branch checks the Application, while the older branch uses the package name of
            // the passed context.
            Settings.canDrawOverlays(app)
        } else {
            canDrawOverlaysByAppOps(context)
        }
    }

    override fun hasAudioPermission(): Boolean {
        return Build.VERSION.SDK_INT < 23 || app.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Calls checkOp(int, int, String) on the app ops service through reflection. Only MODE_ALLOWED
     * returns true. A missing service, a reflection error or any other result returns false.
     * Binder.getCallingUid returns this process's own uid when no IPC call is being handled.
     */
    fun canDrawOverlaysByAppOps(context: Context): Boolean {
        try {
            val appOpsClass: Class<*>?
            val appOpsService = context.getSystemService("appops")
            if (appOpsService != null) {
                appOpsClass = appOpsService.javaClass
                val checkOpNoThrowMethod = appOpsClass!!.getMethod("checkOp", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
                if (checkOpNoThrowMethod != null) {
                    // AppOpsManager.OP_SYSTEM_ALERT_WINDOW
                    val op = 24
                    val uid = Binder.getCallingUid()
                    val result = checkOpNoThrowMethod.invoke(appOpsService, op, uid, context.packageName) as Int
                    return result == AppOpsManager.MODE_ALLOWED
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    override fun hasStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT < 23 || app.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
}
