/*
 * Runs as a long-lived Android service that drives screen recording from action intents sent to
 * onStartCommand. Start requests pass through startRecording, which may first launch a resolution
 * or watermark prompt or a permission activity before calling CaptureEngine.start. Pause, resume
 * and stop actions update the engine, the foreground notification built by updateForeground, and a
 * floating ball overlay whose menu is rebuilt as the idle, recording or paused set. A main-thread
 * Handler runs the timer runnable and delayed UI tasks. Flags in the companion object keep
 * recording state across instances.
 */
package com.ixleto.recorder.engine.service

import ads.kit.core.NativeAdLoader
import android.app.Service
import android.content.Intent
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcelable
import android.os.Vibrator
import androidx.lifecycle.LifecycleOwner
import com.afollestad.recorder.common.App
import com.afollestad.recorder.common.extensions.applyIf
import com.afollestad.recorder.common.intent.IntentReceiver
import com.afollestad.recorder.common.lifecycle.ServiceLifecycle
import com.afollestad.recorder.common.permissions.PermissionChecker
import com.afollestad.recorder.common.utils.Analytics
import com.afollestad.recorder.common.utils.ScreenUtils
import com.afollestad.recorder.common.utils.StatusBarUtils
import com.afollestad.recorder.common.utils.TimeUtils
import com.afollestad.recorder.common.widget.SafeToast
import com.afollestad.recorder.notifications.Notifications
import com.afollestad.recorder.notifications.R
import com.afollestad.rxkprefs.Pref
import com.floatball.lib.core.FloatBallManager
import com.floatball.lib.core.ball.BallConfig
import com.floatball.lib.core.ball.WaterMarkState
import com.floatball.lib.core.menu.MenuConfig
import com.floatball.lib.core.utils.DisplayUtils
import com.ixleto.recorder.engine.AudioChecker
import com.ixleto.recorder.engine.R as EngineR
import com.ixleto.recorder.engine.capture.CaptureEngine
import com.ixleto.recorder.engine.overlay.OverlayManager
import com.ixleto.recorder.engine.permission.AudioBlockedActivity
import com.ixleto.recorder.engine.permission.AudioPermissionActivity
import com.ixleto.recorder.engine.permission.CamPermissionActivity
import com.ixleto.recorder.engine.permission.ResolutionActivity
import com.ixleto.recorder.engine.permission.StoAndAudPermissionActivity
import com.ixleto.recorder.engine.permission.StoragePermissionActivity
import com.ixleto.recorder.engine.permission.WaterMarkPromoteActivity
import com.ixleto.recorder.engine.recordings.Recording
import com.ixleto.recorder.engine.recordings.RecordingManager
import com.ixleto.recorder.engine.recordings.RecordingScanner
import com.ixleto.recorder.engine.recordings.Shotcut
import com.ixleto.recorder.engine.shake.ShakeListener
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Acts as its own LifecycleOwner by returning serviceLifecycle, which onCreate and onDestroy move
 * forward.
 */
class MainServiceBg : Service(), LifecycleOwner {
    private val serviceLifecycle = ServiceLifecycle(this)
    /**
     * Properties declared with by inject() are resolved lazily from Koin on first access. Named
     * qualifiers pick which preference or class each one gets.
     */
    internal val overlayManager: OverlayManager by inject()
    private val notifications: Notifications by inject()
    internal val captureEngine: CaptureEngine by inject()
    internal val recordingScanner: RecordingScanner by inject()
    private val recordingManager: RecordingManager by inject()
    /**
     * These two activity classes are passed only to the notification builder in updateForeground.
     */
    private val mainActivityClass: Class<*> by inject(named("main_activity_class"))
    private val shortcutActivityClass: Class<*> by inject(named("shortcut_activity_class"))
    private val sensorManager: SensorManager by inject()
    private val vibrator: Vibrator by inject()
    internal val permissionChecker: PermissionChecker by inject()
    internal val stopOnScreenOffPref: Pref<Boolean> by inject(named("stop_on_screen_off"))
    internal val recordAudioPref: Pref<Boolean> by inject(named("record_audio"))
    internal val stopOnShakePref: Pref<Boolean> by inject(named("stop_on_shake"))
    private val auidoGuideShow: Pref<Boolean> by inject(named("audio_guide"))
    internal val noFinishedFile: Pref<String> by inject(named("finish_file"))
    /**
     * Built during construction, so sensorManager and vibrator are resolved from Koin when the
     * service is created, not on first use. It is started or stopped only through
     * updateShakeListener and onDestroy.
     */
    internal val shakeListener = ShakeListener(sensorManager, vibrator, ShakeCallback(this))
    private val resolutionValue: Pref<Int> by inject(named("resolution_value"))
    /**
     * alreadySubs, alreadyInApps, tryAdUse and tempResolution are read together in stopRecording
     * to decide whether a trial resolution is rolled back.
     */
    private val alreadySubs: Pref<Boolean> by inject(named("subscrip"))
    private val alreadyInApps: Pref<Boolean> by inject(named("inapp_already"))
    private val tryAdUse: Pref<Boolean> by inject(named("try_ad"))
    private val tempResolution: Pref<Int> by inject(named("temp_resolution"))
    /**
     * recordsTimes, hasChoosed, dontShow, waterDialogShow and resolutionDontShowTime decide in
     * startRecording whether the resolution or watermark prompt comes before capture.
     */
    private val recordsTimes: Pref<Long> by inject(named("record_times"))
    private val hasChoosed: Pref<Boolean> by inject(named("choose_resolution"))
    private val dontShow: Pref<Boolean> by inject(named("re_again"))
    private val waterDialogShow: Pref<Boolean> by inject(named("waterdialog_show"))
    private val resolutionDontShowTime: Pref<Int> by inject(named("resolution_dont"))
    private val displayWaterMark: Pref<Boolean> by inject(named("water_display"))
    /**
     * Stays null until initFloatBall creates it. Calls made through ?. before that do nothing.
     */
    internal var floatBallManager: FloatBallManager? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var floatBallListener = FloatBallListener(this)
    /**
     * Created while the service is constructed, so it is bound to that thread's looper. Every
     * delayed task and the timer runnable posted through it run there.
     */
    var handler = Handler()
    /**
     * Posted when recording starts or resumes, and removed on pause and stop. That pairing decides
     * whether elapsed-time updates keep running.
     */
    internal val timerRunnable = RecordTimerTask(this)
    private val serviceCallback = ServiceCallback(this)

    override fun getLifecycle(): ServiceLifecycle {
        return this.serviceLifecycle
    }

    internal fun showRecordingMenu() {
        // The menu is cleared first so the three recording items replace the current items instead
        // of being added to them.
        this.floatBallManager?.clearMenu()
        val stopItem = RecordingStopItem(this, this.resources.getDrawable(R.drawable.fab_stop))
        val pauseItem = RecordingPauseItem(this, this.resources.getDrawable(R.drawable.fab_ico_pause))
        val shotItem = RecordingShotItem(this, this.resources.getDrawable(R.drawable.fab_ico_sceenshot_ball))
        this.floatBallManager?.addMenuItem(stopItem)?.addMenuItem(pauseItem)?.addMenuItem(shotItem)?.buildMenu()
    }

    internal fun showPausedMenu() {
        // Same clear-then-build pattern as showRecordingMenu, but with four items: stop, resume,
        // screenshot and tool.
        this.floatBallManager?.clearMenu()
        val stopItem = PausedStopItem(this, this.resources.getDrawable(R.drawable.fab_stop))
        val resumeItem = PausedResumeItem(this, this.resources.getDrawable(R.drawable.fab_ico_play))
        val shotItem = PausedShotItem(this, this.resources.getDrawable(R.drawable.fab_ico_sceenshot_ball))
        val toolItem = PausedToolItem(this, this.resources.getDrawable(R.drawable.ico_tool))
        this.floatBallManager?.addMenuItem(stopItem)?.addMenuItem(resumeItem)?.addMenuItem(shotItem)
            ?.addMenuItem(toolItem)?.buildMenu()
    }

    private fun createTimerTask() {
        // Creates the task only once, so repeated scheduling reuses the same TimerTask instance.
        if (this.timerTask == null) {
            this.timerTask = PeriodicTask()
        }
    }

    internal fun updateShakeListener() {
        // Shake detection runs only when the preference is on and capture has started. In every
        // other case the listener is stopped, so a stale listener does not outlive the recording.
        if (this.stopOnShakePref.get() && captureEngine.isStarted()) {
            this.shakeListener.start()
        } else {
            this.shakeListener.stop()
        }
    }

    internal fun pauseRecording() {
        this.captureEngine.pause()
    }

    internal fun resumeRecording() {
        this.captureEngine.resume()
    }

    private fun showFloatBall() {
        // initFloatBall creates the manager only on its first call and always rebuilds the idle
        // menu. When capture is already running, that menu is then replaced with the paused menu
        // and the recording icon.
        this.initFloatBall(true)
        this.floatBallManager?.setIdleAction(FloatBallIdleAction.INSTANCE)
        if (this.captureEngine.isStarted()) {
            this.showPausedMenu()
            this.floatBallManager?.setBallIcon(this.resources.getDrawable(R.drawable.ic_recording_24dp), true)
            this.floatBallManager?.setRecording(true)
        } else {
            this.floatBallManager?.setBallIcon(this.resources.getDrawable(R.drawable.fab_smallico), false)
        }
        // The ball is configured even without overlay permission, but it is shown and the show is
        // logged only when permission is granted.
        if (this.permissionChecker.hasOverlayPermission(App.appContext!!)) {
            Analytics.get().logEvent("floating_show")
            Analytics.get().trackEvent("floating_show")
            this.floatBallManager?.show()
        }
    }

    private fun openFloatBall() {
        Analytics.get().logEvent("floating_show")
        Analytics.get().trackEvent("floating_show")
        // Unlike showFloatBall, this always installs the idle menu and logs the show before
        // checking overlay permission. The two posted tasks then run 150 ms and 2000 ms after
        // show().
        this.initFloatBall(true)
        if (this.permissionChecker.hasOverlayPermission(App.appContext!!)) {
            this.floatBallManager?.show()
            this.handler.postDelayed(FloatBallShowTask(this), 150)
            this.handler.postDelayed(FloatBallDelayedTask(this), 2000)
        }
    }

    // Shows the resolution or watermark prompt when due, otherwise checks permissions and starts capturing.
    internal fun startRecording() {
        StatusBarUtils.collapse(this)
        var promptResolution = false
        var promptWaterMark = false
        try {
            // Used only by the resolution prompt, which is skipped in landscape, where width is
            // greater than height.
            val landscape = ScreenUtils.getWidth(this) > ScreenUtils.getHeight(this)
            // Example: after at least one recording, with no resolution chosen, "don't show" off,
            // portrait orientation and no trial in use, the resolution prompt wins and the
            // watermark check is not reached.
            if (this.recordsTimes.get() >= 1L && !this.hasChoosed.get() && !this.dontShow.get() && !landscape &&
                !this.tryAdUse.get()
            ) {
                promptResolution = true
            } else if (this.dontShow.get() && !this.waterDialogShow.get() &&
                this.recordsTimes.get().toInt() - this.resolutionDontShowTime.get() == 2
            ) {
                promptWaterMark = true
            }
        } catch (e: Exception) {
        }

        if (promptResolution) {
            try {
                val intent = Intent(this, ResolutionActivity::class.java)
                // Each activity launch in this class uses the same three applyIf calls. Only the
                // flags step, and the extras step where a bundle is built, receive true.
                intent.applyIf(true, ResolutionFlags.INSTANCE)
                intent.applyIf(false, ResolutionOptions(null))
                intent.applyIf(false, ResolutionExtras(null))
                this.startActivity(intent)
            } catch (e: Exception) {
            }
            // The prompt replaces this start request. Capture begins only on a later call that
            // passes every check.
            return
        }

        if (promptWaterMark) {
            try {
                val intent = Intent(this, WaterMarkPromoteActivity::class.java)
                intent.applyIf(true, WaterMarkPromoteFlags.INSTANCE)
                intent.applyIf(false, WaterMarkPromoteOptions(null))
                intent.applyIf(false, WaterMarkPromoteExtras(null))
                this.startActivity(intent)
            } catch (e: Exception) {
            }
            return
        }

        // Set when an earlier call sent the user to a storage or audio permission screen. The next
        // start attempt records the device model with this event.
        if (permissionPending) {
            val bundle = Bundle()
            bundle.putString("modle_type", Build.MODEL)
            Analytics.get().logEvent("activity_outside_forbid", bundle)
        }

        // Returns without starting when capture is running or the overlay is already on screen
        // with overlay permission granted.
        if (this.captureEngine.isStarted() || this.permissionChecker.hasOverlayPermission(this) && this.overlayManager.isShowing()) {
            Analytics.get().logEvent("general_record_start_already_started")
            Analytics.get().trackEvent("general_record_start_already_started")
            return
        }

        if (!this.captureEngine.isStarted() && (!this.permissionChecker.hasOverlayPermission(this) || !this.overlayManager.isShowing())) {
            // The missing-permission checks run in a fixed order. If both storage and audio are
            // missing, one combined screen is shown first. Otherwise storage is checked, then
            // audio, then the audio guide, and each launch ends this call.
            if (!this.permissionChecker.hasStoragePermission() && !this.permissionChecker.hasAudioPermission()) {
                try {
                    val intent = Intent(this, StoAndAudPermissionActivity::class.java)
                    intent.applyIf(true, StoAndAudPermissionFlags.INSTANCE)
                    intent.applyIf(false, StoAndAudPermissionOptions(null))
                    intent.applyIf(false, StoAndAudPermissionExtras(null))
                    this.startActivity(intent)
                } catch (e: Exception) {
                }
                return
            }

            if (!this.permissionChecker.hasStoragePermission()) {
                permissionPending = true
                val bundle = Bundle()
                // This extra is handed to StoragePermissionActivity. takeScreenshot sends a
                // different key, "action", to the same activity.
                bundle.putInt("which_way", 1)
                try {
                    val intent = Intent(this, StoragePermissionActivity::class.java)
                    intent.applyIf(true, RecordStoragePermissionFlags.INSTANCE)
                    intent.applyIf(false, RecordStoragePermissionOptions(null))
                    intent.applyIf(true, RecordStoragePermissionExtras(bundle))
                    this.startActivity(intent)
                } catch (e: Exception) {
                }
                return
            }

            if (!this.permissionChecker.hasAudioPermission()) {
                permissionPending = true
                try {
                    val intent = Intent(this, AudioPermissionActivity::class.java)
                    intent.applyIf(true, AudioPermissionFlags.INSTANCE)
                    intent.applyIf(false, AudioPermissionOptions(null))
                    intent.applyIf(false, AudioPermissionExtras(null))
                    this.startActivity(intent)
                } catch (e: Exception) {
                }
                return
            }

            // The guide opens the audio permission activity again with showed_flag set. This
            // happens while the audio_guide preference is false, even after both permissions are
            // granted.
            if (!this.auidoGuideShow.get()) {
                val bundle = Bundle()
                bundle.putBoolean("showed_flag", true)
                try {
                    val intent = Intent(this, AudioPermissionActivity::class.java)
                    intent.applyIf(true, AudioGuideFlags.INSTANCE)
                    intent.applyIf(false, AudioGuideOptions(null))
                    intent.applyIf(true, AudioGuideExtras(bundle))
                    this.startActivity(intent)
                } catch (e: Exception) {
                }
                return
            }

            val event: String
            if (this.recordAudioPref.get()) {
                // Only reached when audio recording is enabled. An unavailable microphone opens
                // the blocked screen, sets isAudioBlocked and stops the start. An available one
                // sets audioGranted.
                if (!AudioChecker.isMicAvailable()) {
                    try {
                        val intent = Intent(this, AudioBlockedActivity::class.java)
                        intent.applyIf(true, AudioBlockedFlags.INSTANCE)
                        intent.applyIf(false, AudioBlockedOptions(null))
                        intent.applyIf(false, AudioBlockedExtras(null))
                        this.startActivity(intent)
                    } catch (e: Exception) {
                    }
                    isAudioBlocked = true
                    return
                }
                audioGranted = true
                event = "reocord_with_permission_audio"
            } else {
                event = "reocord_with_permission_no_audio"
            }
            Analytics.get().logEvent(event)
            // The last argument follows recordAudioPref, so audio is recorded only when it is on.
            this.captureEngine.start(this, this.overlayManager, this.permissionChecker.hasOverlayPermission(this), this.recordAudioPref.get())
        }
    }

    internal fun takeScreenshot() {
        // Without storage permission, the permission screen is opened with action = 1 and no
        // screenshot is taken.
        if (!this.permissionChecker.hasStoragePermission()) {
            val bundle = Bundle()
            bundle.putInt("action", 1)
            try {
                val intent = Intent(this, StoragePermissionActivity::class.java)
                intent.applyIf(true, ShotStoragePermissionFlags.INSTANCE)
                intent.applyIf(false, ShotStoragePermissionOptions(null))
                intent.applyIf(true, ShotStoragePermissionExtras(bundle))
                this.startActivity(intent)
            } catch (e: Exception) {
            }
            return
        }
        // The ball is hidden before the capture call so it is not on screen when the screenshot is
        // requested.
        this.floatBallManager?.hide()
        this.captureEngine.takeScreenshot(this.applicationContext, this.recordingScanner)
    }

    private fun startRecordingWithoutAudio() {
        // Uses the same "not started and no overlay showing" guard as startRecording, but skips
        // every prompt and permission screen.
        if (!this.captureEngine.isStarted() && (!this.permissionChecker.hasOverlayPermission(this) || !this.overlayManager.isShowing())) {
            // A Ref is used so the same boolean holder can be passed to NoOverlayStartTask for the
            // delayed start.
            val withAudio = Ref.BooleanRef()
            withAudio.element = false
            if (this.permissionChecker.hasAudioPermission()) {
                withAudio.element = true
            }
            // With overlay permission, capture starts at once. Without it, a toast is shown and
            // the start is handed to NoOverlayStartTask after 4500 ms. The analytics event is
            // logged in both cases.
            if (this.permissionChecker.hasOverlayPermission(this)) {
                this.captureEngine.start(this, this.overlayManager, this.permissionChecker.hasOverlayPermission(this), withAudio.element)
            } else {
                SafeToast.makeText(this, this.resources.getString(EngineR.string.toast_without_float), 0).show()
                this.handler?.postDelayed(NoOverlayStartTask(this, withAudio), 4500)
            }
            Analytics.get().logEvent("reocord_with_no_permission_audio")
        }
    }

    internal fun stopRecording() {
        // An on-screen watermark is removed before the rest of the stop sequence runs.
        if (WaterMarkState.showing) {
            this.floatBallManager?.hideWatermark()
            Analytics.get().logEvent("general_record_finish_watermark_done")
            Analytics.get().logEvent("general_record_finish_watermark_OK")
        }
        StatusBarUtils.collapse(this)
        // The broadcast goes out before the engine is stopped. The ball's recording flag and timer
        // text are cleared in the same step.
        this.sendBroadcast(Intent("stop_receive_recorder"))
        this.floatBallManager?.setRecording(false)
        this.floatBallManager?.setTimerText(null, false)
        this.captureEngine.stop(false)
        recordingStarted = false
        // state is formatted as the ball's timer text in the PAUSE action, so it is reset here
        // along with recordingStarted.
        state = 0
        // Removing the timer runnable stops elapsed-time updates that were posted when recording
        // started or resumed.
        this.handler.removeCallbacks(this.timerRunnable)
        // The ball is shown again only if overlay permission exists and it is not already visible.
        // The idle menu then replaces whatever menu was active.
        if (this.permissionChecker.hasOverlayPermission(this) && !this.isFloatBallShowing()) {
            this.showFloatBall()
        }
        this.floatBallManager?.clearMenu()
        this.showIdleMenu()
        recordingStarted = false
        try {
            // Rolls back a trial resolution. If the user has neither a subscription nor an in-app
            // purchase and tryAdUse is set, resolutionValue is restored from tempResolution.
            // tryAdUse is then cleared in every case that does not throw.
            if (!this.alreadySubs.get() && !this.alreadyInApps.get() && this.tryAdUse.get()) {
                this.resolutionValue.set(this.tempResolution.get())
            }
            this.tryAdUse.set(false)
        } catch (e: Exception) {
        }
        // StopCleanupTask runs 3000 ms after stop, once the engine stop and UI reset above have
        // been issued.
        this.handler?.postDelayed(StopCleanupTask.INSTANCE, 3000)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding is not supported; callers talk to the service only through start intents.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The intent receiver is registered before the lifecycle reaches created. StartupTask runs
        // one second after onCreate.
        IntentReceiver(this, ServiceIntentHandler(this))
        this.serviceLifecycle.onCreate()
        this.handler?.postDelayed(StartupTask(this), 1000)
    }

    override fun onDestroy() {
        // Shake detection is stopped before the engine is stopped with true, and the ball is
        // hidden after the lifecycle is moved to destroyed.
        this.shakeListener.stop()
        this.captureEngine.stop(true)
        this.serviceLifecycle.onDestroy()
        this.floatBallManager?.hide()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        // Intents with no action are ignored. The method still returns 1, the value of
        // Service.START_STICKY.
        if (intent != null && action != null) {
            when (action) {
                "show_watermark" -> {
                    // The watermark is shown only when its preference is on, overlay permission
                    // exists and it is not already showing, so repeated intents do not stack it.
                    if (this.displayWaterMark.get() && this.permissionChecker.hasOverlayPermission(this) && !WaterMarkState.showing) {
                        this.floatBallManager?.showWatermark()
                        Analytics.get().logEvent("general_record_finish_watermark_start")
                    }
                }
                "exit_notify" -> {
                    Analytics.get().logEvent("notification_cancle")
                    // Cancels the capture, then removes the foreground notification and stops the
                    // service.
                    this.captureEngine.cancel()
                    this.stopForeground(true)
                    this.stopSelf()
                }
                "show_shot" -> {
                    if (this.permissionChecker.hasOverlayPermission(this)) {
                        this.floatBallManager?.showShot()
                    }
                }
                "com.selnemex.service.RESUME_RECORDING" -> {
                    StatusBarUtils.collapse(this)
                    // The timer runnable is posted again, and the notification is switched to
                    // recording and not paused. ResumeUiTask runs 300 ms later.
                    this.handler?.post(this.timerRunnable)
                    this.updateForeground(true, false)
                    this.handler?.postDelayed(ResumeUiTask(this), 300)
                }
                "show_hide_ball" -> {
                    Analytics.get().logEvent("floating_cancle")
                    this.floatBallManager?.hide()
                }
                "show_float_ball_open" -> {
                    if (this.permissionChecker.hasOverlayPermission(this) && !this.isFloatBallShowing()) {
                        this.openFloatBall()
                    }
                    // Any exception from posting the idle foreground notification is caught and
                    // ignored, so the ball still opens.
                    try {
                        this.updateForeground(false, false)
                    } catch (e: Exception) {
                    }
                }
                "hide_camera" -> {
                    this.floatBallManager?.hideCamera()
                }
                "com.selnemex.service.DELETE_SHOTCUTS" -> {
                    try {
                        // A missing or wrongly typed extra throws inside the try, and the delete
                        // is skipped.
                        val shotcut = intent.getParcelableExtra<Parcelable>("shotcut") as Shotcut
                        this.recordingManager.deleteShotcut(shotcut)
                    } catch (e: Exception) {
                    }
                }
                "hide_watermark" -> {
                    if (this.permissionChecker.hasOverlayPermission(this)) {
                        this.floatBallManager?.hideWatermark()
                    }
                }
                "com.selnemex.service.START_RECORDING_NOAUDIO" -> {
                    SafeToast.makeText(this, this.resources.getString(R.string.no_sound_record), 0).show()
                    this.startRecordingWithoutAudio()
                }
                "show_camera" -> {
                    // Without overlay permission nothing happens. With it, the camera view is
                    // shown if camera permission exists; otherwise the camera permission screen is
                    // launched.
                    if (this.permissionChecker.hasOverlayPermission(this)) {
                        if (this.permissionChecker.hasCameraPermission()) {
                            this.floatBallManager?.showCamera()
                        } else {
                            try {
                                val cameraIntent = Intent(this, CamPermissionActivity::class.java)
                                cameraIntent.applyIf(true, CamPermissionFlags.INSTANCE)
                                cameraIntent.applyIf(false, CamPermissionOptions(null))
                                cameraIntent.applyIf(false, CamPermissionExtras(null))
                                this.startActivity(cameraIntent)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                "show_float_ball" -> {
                    if (this.permissionChecker.hasOverlayPermission(this) && !this.isFloatBallShowing()) {
                        this.showFloatBall()
                    }
                }
                "com.selnemex.service.START_RECORDING" -> {
                    // The analytics block runs only when fromnotify is 1. Without the extra the
                    // default 0 skips it, but startRecording is still called.
                    if (intent.getIntExtra("fromnotify", 0) == 1) {
                        if (ScreenUtils.getWidth(this) > ScreenUtils.getHeight(this)) {
                            Analytics.get().logEvent("landscape_general_record_start")
                            Analytics.get().logEvent("landscape_newuser_general_record_start")
                        } else {
                            Analytics.get().logEvent("portrait_general_record_start")
                            Analytics.get().logEvent("portrait_newuser_general_record_start")
                        }
                        Analytics.get().logEvent("general_record_start")
                        Analytics.get().trackEvent("general_record_start")
                        // The event name depends on storage permission at the moment the
                        // notification was tapped.
                        val event = if (this.permissionChecker.hasStoragePermission()) {
                            "notification_record_with_permssion"
                        } else {
                            "notification_record_no_permssion"
                        }
                        Analytics.get().logEvent(event)
                        Analytics.get().trackEvent(event)
                    }
                    this.startRecording()
                }
                "hide_brush" -> {
                    this.floatBallManager?.hideBrush()
                }
                "hide_shot" -> {
                    this.floatBallManager?.hideShot()
                }
                "show_brush" -> {
                    if (this.permissionChecker.hasOverlayPermission(this)) {
                        this.floatBallManager?.showBrush()
                    }
                }
                "com.selnemex.service.PAUSE_RECORDING" -> {
                    StatusBarUtils.collapse(this)
                    // The engine is paused and the notification updated before the timer runnable
                    // is removed. The ball then shows the frozen duration formatted from state,
                    // and PauseUiTask runs 200 ms later.
                    this.pauseRecording()
                    this.updateForeground(true, true)
                    this.handler?.removeCallbacks(this.timerRunnable)
                    this.floatBallManager?.setTimerText(TimeUtils.formatDuration(state), true)
                    this.handler?.postDelayed(PauseUiTask(this), 200)
                    Analytics.get().logEvent("general_record_pause")
                    Analytics.get().trackEvent("general_record_pause")
                    Analytics.get().logEvent("notification_recording_pause")
                }
                "start_notification" -> {
                    // The idle notification is posted only when capture is not running, so it
                    // never replaces an active recording notification.
                    if (!this.captureEngine.isStarted()) {
                        this.updateForeground(false, false)
                    }
                }
                "com.selnemex.service.SHORT_CUT" -> {
                    Analytics.get().logEvent("notification_screenshot")
                    Analytics.get().trackEvent("notification_screenshot")
                    this.takeScreenshot()
                }
                "com.selnemex.service.STOP_RECORDING_EXTRA" -> {
                    Analytics.get().logEvent("notification_recording_stop")
                    this.stopRecording()
                }
                "com.selnemex.service.DELETE_RECORDING" -> {
                    // Unlike DELETE_SHOTCUTS, this read and cast are not wrapped in a try.
                    val parcelable: Parcelable = intent.getParcelableExtra("recording")
                    val recording = parcelable as Recording
                    this.recordingManager.deleteRecording(recording)
                }
                "com.selnemex.service.SUPDATE_NOTIFY" -> {
                    NativeAdLoader.forPlacement("ir_result_native", this).preload(this)
                    // Marks the UI as recording. The timer runnable starts after 100 ms and
                    // RecordingStartedTask after 2000 ms.
                    this.floatBallManager?.setBallIcon(this.resources.getDrawable(R.drawable.ic_recording_24dp), false)
                    this.floatBallManager?.setRecording(true)
                    this.updateForeground(true, false)
                    val startIntent = Intent("start_receive_recorder")
                    this.handler?.postDelayed(this.timerRunnable, 100)
                    this.handler?.postDelayed(RecordingStartedTask(this), 2000)
                    recordingStarted = true
                    this.sendBroadcast(startIntent)
                    // Clearing hasChoosed lets the resolution prompt in startRecording qualify
                    // again on a later start.
                    this.hasChoosed.set(false)
                }
            }
        }
        return 1
    }

    internal fun updateForeground(recording: Boolean, paused: Boolean) {
        this.floatBallManager?.setRecording(recording)
        // While recording, the notification carries the STOP_RECORDING action; otherwise it
        // carries EXIT_FOREGROUND. The paused flag is passed through to the notification.
        val action: String = if (recording) "com.selnemex.service.STOP_RECORDING" else "com.selnemex.service.EXIT_FOREGROUND"
        // Using the same notification id 77 each time makes each call replace the previous
        // foreground notification.
        this.startForeground(
            77,
            this.notifications.createNotification(
                this.mainActivityClass,
                this.shortcutActivityClass,
                MainServiceBg::class.java,
                action,
                recording,
                paused
            )
        )
    }

    private fun initFloatBall(recording: Boolean) {
        // The ball is 42 dp wide. When a menu is built, it is 200 dp by 47 dp, converted to pixels
        // for the current display.
        val ballSize = DisplayUtils.dpToPx(this, 42.0f)
        val icon = App.appContext?.resources?.getDrawable(R.drawable.fab_smallico)
        val ballConfig = BallConfig(ballSize, icon, BallConfig.Gravity.RIGHT_CENTER)
        // Nothing is created or rebuilt when recording is false.
        if (recording) {
            val menuConfig = MenuConfig(
                DisplayUtils.dpToPx(this, 200.0f),
                DisplayUtils.dpToPx(this, 47.0f)
            )
            // The manager and its listener are created only once. Later calls only clear the menu
            // and rebuild the idle menu.
            if (this.floatBallManager == null) {
                this.floatBallManager = FloatBallManager(this.applicationContext, ballConfig, menuConfig)
                this.floatBallManager?.setOnBallListener(this.floatBallListener)
            }
            this.floatBallManager?.clearMenu()
            this.showIdleMenu()
        }
    }

    private fun showIdleMenu() {
        // Idle menu order is record, screenshot, home and tool. Callers clear the previous menu
        // before calling this.
        val recordItem = IdleRecordItem(this, this.resources.getDrawable(R.drawable.fab_ico_record))
        val shotItem = IdleShotItem(this, this.resources.getDrawable(R.drawable.fab_ico_sceenshot_ball))
        val homeItem = IdleHomeItem(this, this.resources.getDrawable(R.drawable.fab_ico_home_ball))
        val toolItem = IdleToolItem(this, this.resources.getDrawable(R.drawable.ico_tool))
        this.floatBallManager?.addMenuItem(recordItem)?.addMenuItem(shotItem)?.addMenuItem(homeItem)
            ?.addMenuItem(toolItem)?.buildMenu()
    }

    private fun isFloatBallShowing(): Boolean {
        // Returns false when no manager has been created yet.
        if (this.floatBallManager != null) {
            if (this.floatBallManager!!.isShowing()) {
                return true
            }
        }
        return false
    }

    // Runs the periodic task every six hours.
    internal fun schedulePeriodicTask() {
        // The Timer is created once and reused. The first run and each later run come after the
        // same interval.
        if (this.timer == null) {
            this.timer = Timer()
        }
        this.createTimerTask()
        this.timer?.schedule(this.timerTask, 21600000L, 21600000L)
    }

    companion object {
        /**
         * Holds the duration formatted into the ball's timer text on pause. It is reset to 0 in
         * stopRecording.
         */
        var state: Int = 0

        /**
         * The JvmStatic getter lets Java code read the flag as a static method of the class.
         */
        @get:JvmStatic
        var recordingStarted: Boolean = false

        /**
         * Set when an audio recording start is stopped because the microphone is unavailable.
         */
        var isAudioBlocked: Boolean = false

        /**
         * Set when startRecording reaches capture with audio enabled and the microphone available.
         */
        var audioGranted: Boolean = false

        /**
         * Set when a storage or audio permission screen is launched. It is read at the start of
         * the next startRecording call.
         */
        var permissionPending: Boolean = false
    }
}
