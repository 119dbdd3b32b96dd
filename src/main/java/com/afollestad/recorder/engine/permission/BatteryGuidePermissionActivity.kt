/*
 * Shows a battery-optimization guide screen in an immersive window, with cancel and allow buttons
 * whose clicks go to GuideCancelListener and GuideAllowListener, each given this activity.
 * requestIgnoreBatteryOptimization opens the system exemption request only when the app is not yet
 * exempt, and records that in optimizationRequested. onResume reads that flag, so the activity
 * closes when the user comes back from the system dialog.
 */
package com.afollestad.recorder.engine.permission

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.analytics.Analytics
import app.res.ViewIds as IdResources
import screenrecorder.videorecorder.recordscreen.irecorder.R.layout as LayoutResources
import app.di.StringIds as StringResources
import app.screen.recorder.core.permission.GuideAllowListener
import app.screen.recorder.core.permission.GuideCancelListener
import com.afollestad.recorder.common.BaseMentActivity

class BatteryGuidePermissionActivity : BaseMentActivity() {

    /**
     * Stays false until the system request has been started, so the onResume that follows onCreate
     * does not close the screen.
     */
    var optimizationRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.bettery_guide_layout)
        val guide_cancel = findViewById<TextView>(IdResources.guide_cancel)
        val guide_allow = findViewById<TextView>(IdResources.guide_allow)

        if (Build.VERSION.SDK_INT >= 21) {
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
        }
        // HIDE_NAVIGATION hides the navigation bar, and IMMERSIVE keeps it hidden until the user
        // swipes it back.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        // A missing extra reads as 0, so the layout's own message text stays unless the caller
        // passes 1.
        if(intent != null && intent.getIntExtra("set_new_slogan", 0) == 1){
            // The !! throws if the layout has no batter_message view.
            val batter_message = findViewById<TextView>(IdResources.batter_message)!!
            batter_message.setText(resources.getString(StringResources.battery_mess))
        }
        // The safe calls mean a missing button just gets no listener.
        guide_cancel?.setOnClickListener(GuideCancelListener(this))
        guide_allow?.setOnClickListener(GuideAllowListener(this))

        Analytics.getInstance().logEvent("permission_battery_show")
        Analytics.getInstance().trackEvent("permission_battery_show")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the lock BatteryGuideTask set before opening the guide, however the activity ends,
        // including the finish paths below.
        app.di.AppState.INSTANCE.setLocked(false)
    }
    override fun onResume() {
        super.onResume()
        // Close once the user comes back from the system battery dialog.
        if (optimizationRequested) {
            finish()
        }
    }

    fun requestIgnoreBatteryOptimization() {
        try {
            // Below API 23 nothing happens, the flag stays false, and the screen stays open.
            if (Build.VERSION.SDK_INT >= 23) {
                val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                val hasIgnored = powerManager.isIgnoringBatteryOptimizations(packageName)
                // If the app is already exempt, no dialog opens and the flag is not set, so the
                // screen does not close by itself.
                if (!hasIgnored) {
                    val intents = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    intents.data = Uri.parse("package:screenrecorder.videorecorder.recordscreen.irecorder")
                    startActivity(intents)
                    // The flag is set only after startActivity returns. If startActivity throws,
                    // for example because no activity handles the request, the catch finishes the
                    // screen instead.
                    optimizationRequested = true
                }
            }
        } catch (e: Exception) {
            finish()
        }
    }

}
