/*
 * Runs as a started Android service that drives screen recording and screenshots in the
 * background, taking commands as intent actions in onStartCommand and routing each to a private
 * step. Those steps check storage, audio, overlay and camera permissions, open a permission
 * activity when one is missing, and otherwise hand the work to the injected capture engine. A
 * floating overlay ball is built on first need and its menu is swapped between idle, recording and
 * paused item sets, while a Handler posts the recording ticker and short delayed runnables.
 * onCreate subscribes to the engine's start, stop and error streams and attaches them to the
 * service lifecycle, which onDestroy moves to destroyed. Companion fields hold process-wide
 * recording flags, and static accessors hand the service's private members to outside callers.
 */
package com.afollestad.recorder.engine.service

import android.app.Service
import android.content.Intent
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcelable
import android.os.Vibrator
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.afollestad.recorder.common.App
import com.afollestad.recorder.common.intent.IntentReceiver
import com.afollestad.recorder.common.intent.applyIf
import app.lifecycle.LifecycleStateController
import app.permission.PermissionChecker
import com.afollestad.recorder.common.rx.attachLifecycle
import app.analytics.Analytics
import app.analytics.EventNameMapper
import com.afollestad.recorder.common.widget.AppToast
import app.di.MediaUtils
import app.overlay.OverlayController
import app.overlay.drag.DragListener
import app.overlay.util.DensityUtil
import app.recorder.floating.*
import com.afollestad.recorder.engine.capture.CaptureEngine
import com.afollestad.recorder.engine.overlay.OverlayManager
import com.afollestad.recorder.engine.permission.AudioBlockedActivity
import com.afollestad.recorder.engine.permission.AudioPermissionActivity
import com.afollestad.recorder.engine.permission.CamPermissionActivity
import com.afollestad.recorder.engine.permission.StoragePermissionActivity
import com.afollestad.recorder.engine.recordings.Recording
import app.data.recordings.MediaRepository as RecordingManager
import app.data.recordings.MediaSource as RecordingScanner
import com.afollestad.recorder.engine.recordings.Shotcut
import com.afollestad.recorder.engine.shake.ShakeDetector
import app.notification.NotificationFactory as Notifications
import com.afollestad.recorder.notifications.R
import com.afollestad.rxkprefs.Pref
import floating.window.FloatingConfig
import io.reactivex.Observable
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import java.util.Timer
import java.util.TimerTask

/**
 * Handles record in background.
 *
 *
 * 在后台处理录制
 */
class MainServiceBg : Service(), LifecycleOwner {

  /**
   * Lifecycle that the Rx subscriptions made in onCreate are attached to; onCreate moves it up to
   * resumed before subscribing and onDestroy moves it down to destroyed.
   */
  private val lifecycleRegistry = LifecycleStateController(this)
  override fun getLifecycle(): LifecycleStateController {
    return lifecycleRegistry
  }

  /**
   * Besides being passed to captureEngine.start, its isShowing state is one of the two reasons
   * startRecording refuses to start again.
   */
  private val overlayManager: OverlayManager by inject() //overlayManager通过kotlin懒加载，和上下文绑定

  // 获取通知管理类Notifications的懒加载实例
  private val notifications: Notifications by inject()

  //在生命周期内，只执行一次默认值表达式。
  private val captureEngine: CaptureEngine by inject()

  // 获取RecordingScanner的懒加载实例
  private val recordingScanner: RecordingScanner by inject()

  // 获取管理录制的RecordingManager的懒加载实例
  private val recordingManager: RecordingManager by inject()

  //获取Class<*>类的懒加载实例
  private val mainActivityClass: Class<*> by inject(named("main_activity_class"))
  // 获取快捷键 activity 的对象
  private val shortcutActivityClass: Class<*> by inject(named("shortcut_activity_class"))

  //获取传感器管理器
  private val sensorManager: SensorManager by inject()

  //获取震动器
  private val vibrator: Vibrator by inject()

  //获取权限判断
  private val permissionChecker: PermissionChecker by inject()

  //获取息屏停止设置
  private val stopOnScreenOffPref: Pref<Boolean>
      by inject(named("stop_on_screen_off"))

  //获取展示通知
  private val alwaysShowNotificationPref: Pref<Boolean>
      by inject(named("always_show_controls_notification"))

  //是否录制声音
  private val recordAudioPref: Pref<Boolean>
      by inject(named("record_audio"))

  /**
   * Read by maybeStartShakeListener; because onCreate also observes this pref, turning it on or
   * off mid-recording re-runs that check at once.
   */
  private val stopOnShakePref: Pref<Boolean>
      by inject(named("stop_on_shake"))

  //摇晃检测器
  private val shakeDetector = ShakeDetector(sensorManager, vibrator, ServiceStopAction(this))

  /**
   * Null until initFloatingBall first runs; every use goes through a safe call, so menu, text and
   * show/hide calls made before then do nothing.
   */
  private var floatingBall: OverlayController? = null
  private var timer: Timer? = null
  private var timerTask: TimerTask? = null
  private var overlayListener = ServiceLauncherListener(this)
  /**
   * A no-argument Handler binds to the Looper of the thread that builds the service, which Android
   * does on the main thread, so posted runnables run there.
   */
  var handler = Handler()
  /**
   * A single ticker instance is posted and removed in several places (pause, resume,
   * SUPDATE_NOTIFY, stopRecording), so removeCallbacks on it cancels any pending post made by any
   * of them.
   */
  private val recordingTicker = RecordTimerTick(this)

  //暂停录制
  fun pauseCapture() {
    // Called through the companion pause and pauseRecording helpers; menu changes are left to the
    // caller.
    captureEngine.pause()
  }

  //恢复录制
  fun resumeCapture() {
    captureEngine.resume()
  }

  /**
   * initFloatingBall(true) first loads the idle menu, then, if capture has started, that menu is
   * replaced by the paused or recording menu according to the engine's paused flag. Without
   * overlay permission the ball is fully configured but show is never called.
   */
  fun showFloatingBall() {
    Analytics.getInstance().logEvent("floating_show")
    Analytics.getInstance().logNewUserEvent("floating_show")
    initFloatingBall(true)
    floatingBall?.setDismissListener(EmptyDismissListener.INSTANCE)
    if (captureEngine.isStarted) {
      if (captureEngine.paused) showPausedMenu() else showRecordingMenu()
      floatingBall?.setDrawable(resources.getDrawable(R.drawable.ic_recording_24dp), true)
      floatingBall?.setRecording(true)
    } else {
      floatingBall?.setDrawable(resources.getDrawable(R.drawable.fab_smallico), false)
    }
    if (permissionChecker.hasOverlayPermission(App.getContext()!!)) {
      floatingBall?.show()
    }
  }

  /**
   * Unlike showFloatingBall, it keeps the idle menu whatever the capture state, uses the close
   * listener, and posts FloatingHideRunnable to run 1000 ms later.
   */
  private fun showFloatingBallOpen() {
    Analytics.getInstance().logEvent("floating_show")
    Analytics.getInstance().logNewUserEvent("floating_show")
    initFloatingBall(true)
    floatingBall?.setDismissListener(EmptyCloseListener.INSTANCE)
    if (permissionChecker.hasOverlayPermission(App.getContext()!!)) {
      floatingBall?.show()
    }
    handler.postDelayed(FloatingHideRunnable(this), 1000)
  }

  //开始录制
  private fun startRecording() {
    // Checks run in a fixed order and each failure returns early: already started or overlay
    // showing, then storage permission, then audio permission, then the audio-in-use check; only
    // when all pass does capture start.
    Analytics.getInstance().logEvent("general_record_start")
    Analytics.getInstance().logNewUserEvent("general_record_start")
    // A flag left set by an earlier call that had to ask for a permission makes this call log the
    // device model under a separate event.
    if (permissionRequested) {
      val bundle = Bundle()
      bundle.putString("modle_type", Build.MODEL)
      Analytics.getInstance().logEvent("activity_outside_forbid", bundle)
    }
    // Because of short-circuiting, overlayManager.isShowing is only consulted when overlay
    // permission is granted.
    if (captureEngine.isStarted || (permissionChecker.hasOverlayPermission(this) && overlayManager.isShowing())) {
      Analytics.getInstance().logEvent("general_record_start_already_started")
      Analytics.getInstance().logNewUserEvent("general_record_start_already_started")
      return
    }
    if (!permissionChecker.hasStoragePermission()) { // 判断内置存储等权限，如果没有；则询问是否同意启动内置存储访问权限
      // Marks that a permission screen was shown, which the check at the top of the next call
      // reads.
      permissionRequested = true
      val bundle = Bundle()
      // Tells the storage screen it was opened from the record path; takeScreenshot sends a
      // different key ("action") instead.
      bundle.putInt("which_way", 1)
      try {
        // FLAG_ACTIVITY_NEW_TASK is needed because an activity started from a Service context has
        // no task of its own; without it startActivity throws.
        val intent = Intent(this, StoragePermissionActivity::class.java)
            .applyIf(true) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            .applyIf(false) { addFlags(0) }
            .applyIf(true) { putExtras(bundle) }
        startActivity(intent)
      } catch (e: Exception) {
      }

      return
    }
    if (!permissionChecker.hasAudioPermission()) { // 判断录音权限，如果没有则请求
      permissionRequested = true
      try {
        val intent = Intent(this, AudioPermissionActivity::class.java)
            .applyIf(true) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            .applyIf(false) { addFlags(0) }
            .applyIf(false) { putExtras(Bundle()) }
        startActivity(intent)
      } catch (e: Exception) {
      }

      return
    }
    // Three outcomes: audio wanted and free logs one event and goes on; audio wanted but in use
    // shows the blocked screen, sets audioBlocked and stops here; audio not wanted logs another
    // event and goes on.
    if (recordAudioPref.get()) {
      if (MediaUtils.canRecordAudio()) { // 判断当前是否能录制声音
        val eventName = "reocord_with_permission_audio"
        Analytics.getInstance().logEvent(eventName)
      } else { // 声音被占用时展示提示页
        try {
          val intent = Intent(this, AudioBlockedActivity::class.java)
              .applyIf(true) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
              .applyIf(false) { addFlags(0) }
              .applyIf(false) { putExtras(Bundle()) }
          startActivity(intent)
        } catch (e: Exception) {
          //do nothing
        }
        audioBlocked = true
        return
      }
    } else {
      val eventName = "reocord_with_permission_no_audio"
      Analytics.getInstance().logEvent(eventName)
    }

    // With the always-show-notification pref on, the ball is hidden before capture starts.
    if (alwaysShowNotificationPref.get()) {
      floatingBall?.hide()
    }
    captureEngine.start(this, overlayManager,
        permissionChecker.hasOverlayPermission(this), true)
  }

  // 截图
  private fun takeScreenshot() {
    // Unlike startRecording, a missing storage permission here does not set permissionRequested.
    if (!permissionChecker.hasStoragePermission()) { // 判断内置存储等权限，如果没有；则询问是否同意启动内置存储访问权限
      val bundle = Bundle()
      bundle.putInt("action", 1)
      try {
        val intent = Intent(this, StoragePermissionActivity::class.java)
            .applyIf(true) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            .applyIf(false) { addFlags(0) }
            .applyIf(true) { putExtras(bundle) }
        startActivity(intent)
      } catch (e: Exception) {
      }

      return
    }
    // The ball is hidden before the engine is asked for the screenshot.
    floatingBall?.hide()
    captureEngine.takeScreenshot(applicationContext, recordingScanner)
  }

  // 不需要声音的录制
  private fun startRecordingNoAudio() {
    // && binds tighter than ||, so this is the same test as in startRecording. Unlike that method,
    // it skips the storage, audio-permission and audio-in-use checks.
    if (captureEngine.isStarted || permissionChecker.hasOverlayPermission(this) && overlayManager.isShowing()) {
      return
    }
    // 是否录制声音
    val audioOn = permissionChecker.hasAudioPermission()
    if (alwaysShowNotificationPref.get()) {
      floatingBall?.hide()
    }
    Analytics.getInstance().logEvent("reocord_with_no_permission_audio")
    // The engine is told whether overlay permission exists, and it receives the audio flag worked
    // out above.
    captureEngine.start(this, overlayManager,
                    permissionChecker.hasOverlayPermission(this), audioOn)
  }

  private fun showNotification(record: Boolean, pause: Boolean) {
    // The notification action follows the record flag: a recording notification carries the stop
    // action, an idle one the exit-foreground action.
    floatingBall?.setRecording(record)
    val action = if (record) "com.selnemex.service.STOP_RECORDING" else "com.selnemex.service.EXIT_FOREGROUND"
    // Each call uses the same foreground id, so repeated calls replace the one notification
    // instead of adding new ones.
    startForeground(
        77,
        notifications.buildNotification(
            mainActivityClass,
            shortcutActivityClass,
            MainServiceBg::class.java,
            action,
            record,
            pause
        )
    )
  }

  //浮动球启动初始化方法
  private fun initFloatingBall(hidden: Boolean) {
    // The config and sizes are worked out on every call but only used when the controller is
    // created for the first time.
    val dpSize = DensityUtil.dp(this, 42)
    val config = FloatingConfig(dpSize, App.getContext()!!.resources
        ?.getDrawable(R.drawable.fab_smallico), FloatingConfig.Anchor.RIGHT_CENTER)
    // With hidden false nothing is created or changed; with true the one controller is reused and
    // its items reset to the idle menu.
    if (hidden) {
      val width = DensityUtil.dp(this, 200)
      val height = DensityUtil.dp(this, 47)
      val menuConfig = DragListener(width, height)
      if (floatingBall == null) {
        floatingBall = OverlayController(applicationContext, config, menuConfig)
        floatingBall?.setCallback(overlayListener)
      }
      floatingBall?.clearItems()
      addRecordingMenuItems()
    }
  }

  //停止录制
  private fun stopRecording(stopForeground: Boolean) {
    // Sent at the start of every stop; SUPDATE_NOTIFY sends the matching start_receive_recorder.
    this.sendBroadcast(Intent("stop_receive_recorder"))
    floatingBall?.setRecording(false)
    floatingBall?.setText(null, false)
    // Passes false here, while onDestroy passes true.
    captureEngine.stop(false)
    recording = false
    // Elapsed time is reset and the ticker removed together, so a ticker post still pending cannot
    // count on from the old value.
    elapsedSeconds = 0
    handler.removeCallbacks(recordingTicker)
    // 如果授权且没展示浮动球，则展示浮动球
    if (permissionChecker.hasOverlayPermission(this) && !isFloatingBallShown) {
      showFloatingBall()
    }
    floatingBall?.clearItems()
    addRecordingMenuItems()
    recording = false
  }

  private fun addRecordingMenuItems() {
    // Idle menu order is record, screenshot, home, toolbox; updateItems runs once after all four
    // are added, and when the ball is null the whole chain is skipped.
    val ball1 = RecordFloatingAction(this, resources.getDrawable(R.drawable.fab_ico_record))
    val ball2 = ScreenshotFloatingAction(this,
        resources.getDrawable(R.drawable.fab_ico_sceenshot_ball))
    val ball3 = HomeFloatingAction(this, resources.getDrawable(R.drawable.fab_ico_home_ball))
    val ball4 = ToolBoxFloatingAction(this, resources.getDrawable(R.drawable.ico_tool))
    floatingBall
        ?.addItem(ball1)
        ?.addItem(ball2)
        ?.addItem(ball3)
        ?.addItem(ball4)
        ?.updateItems()
  }

  /**
   * False when no controller exists yet; otherwise it asks the controller whether it is running.
   */
  private val isFloatingBallShown: Boolean
    get() = if (floatingBall != null) {
      floatingBall!!.isRunning()
    } else false

  /**
   * Called once from onCreate; java.util.Timer throws IllegalStateException if the same TimerTask
   * is scheduled twice, which this single call avoids.
   */
  private fun scheduleTimer() {
    if (timer == null) {
      timer = Timer()
    }
    createTimerTask()
    // 6 * 3600000 ms is 21,600,000 ms, six hours, used both as the first delay and as the repeat
    // period.
    timer?.schedule(timerTask!!, 6 * 3600000L, 6 * 3600000L)
  }

  private fun createTimerTask() {
    if (timerTask == null) {
      timerTask = ServiceActivePingTask()
    }
  }

  // 开启摇晃停止且正在录制时监听摇晃，否则停止监听
  private fun maybeStartShakeListener() {
    // Runs whenever the pref changes or capture starts (via the stream in onCreate) and after a
    // stop from setRunning, so the listener follows the current state.
    if (stopOnShakePref.get() && captureEngine.isStarted) {
      shakeDetector.start()
    } else {
      shakeDetector.stop()
    }
  }

  //显示录制中菜单
  private fun showRecordingMenu() {
    // Recording menu holds three items: stop, pause, screenshot.
    floatingBall?.clearItems()
    val ball1 = FloatingStopAction(this, resources.getDrawable(R.drawable.fab_stop))
    val ball2 = FloatingPauseAction(this, resources.getDrawable(R.drawable.fab_ico_pause))
    val ball3 = FloatingScreenshotAction(this,
        resources.getDrawable(R.drawable.fab_ico_sceenshot_ball))
    floatingBall
        ?.addItem(ball1)
        ?.addItem(ball2)
        ?.addItem(ball3)
        ?.updateItems()
  }

  //显示暂停菜单
  private fun showPausedMenu() {
    // Paused menu holds four items: stop now, resume (play icon), screenshot and settings.
    floatingBall?.clearItems()
    val action1 = FloatingStopNowAction(this, resources.getDrawable(R.drawable.fab_stop))
    val action2 = FloatingRecordAction(this, resources.getDrawable(R.drawable.fab_ico_play))
    val action3 = FloatingShotAction(this,
        resources.getDrawable(R.drawable.fab_ico_sceenshot_ball))
    val action4 = FloatingSettingsAction(this, resources.getDrawable(R.drawable.ico_tool))
    floatingBall
        ?.addItem(action1)
        ?.addItem(action2)
        ?.addItem(action3)
        ?.addItem(action4)
        ?.updateItems()
  }

  /**
   * Binding is refused, so the service is used only through startService intents.
   */
  override fun onBind(intent: Intent): IBinder? {
    return null
  }

  override fun onCreate() {
    super.onCreate()
    // 注册广播接收
    IntentReceiver(this, RecordingReceiverRegistrar(this))
    // The lifecycle is moved up before the subscriptions below are attached to it.
    lifecycleRegistry.moveUpToResumed()
    // Either a change to the shake pref or a capture start re-runs the shake check.
    Observable.merge(
        stopOnShakePref.observe(),
        captureEngine.onStart()
    )
        .subscribe { maybeStartShakeListener() }
        .attachLifecycle(this)
    // Each finished recording goes to RecordingFileConsumer; capture errors go to
    // ErrorListenerCallback.
    captureEngine.onStop()
        .subscribe(RecordingFileConsumer(this))
        .attachLifecycle(this)
    captureEngine.onError()
        .subscribe(ErrorListenerCallback)
        .attachLifecycle(this)
    Analytics.getInstance().logEvent("app_service_active")
    Analytics.getInstance().logNewUserEvent("app_service_active")
    scheduleTimer()
  }

  override fun onDestroy() {
    // The shake listener and capture stop before the lifecycle drops, then the ball is hidden.
    shakeDetector.stop()
    captureEngine.stop(true)
    lifecycleRegistry.moveDownToDestroyed()
    floatingBall?.hide()
    super.onDestroy()
  }

  override fun onStartCommand(
    intent: Intent?,
    flags: Int,
    startId: Int
  ): Int {
    // A null intent, as START_STICKY delivers after the system restarts the service, has a null
    // action and falls to the else branch.
    when (intent?.action) {
      "com.selnemex.service.START_RECORDING" -> {
        // The extra defaults to 0, so only callers that put 1 get the notification events logged.
        val fromNotification = intent!!.getIntExtra("fromNotify", 0)
        if (fromNotification == 1) { //1代表从通知"开始录制"
          val eventName = if (permissionChecker.hasStoragePermission()) "notification_record_with_permssion" else "notification_record_no_permssion"
          Analytics.getInstance().logEvent(eventName)
          Analytics.getInstance().logNewUserEvent(eventName)
        }
        startRecording()
      }
      "com.selnemex.service.PAUSE_RECORDING" -> {
        Analytics.getInstance().logEvent("notification_recording_pause")
        showNotification(true, true)
        // Removing the ticker freezes elapsedSeconds, and the ball text is set to that frozen
        // value formatted as a duration.
        handler?.removeCallbacks(recordingTicker)
        floatingBall?.setText(EventNameMapper.formatDuration(elapsedSeconds), true)
        // The stop runnable applies the pause 200 ms later.
        handler?.postDelayed(ServiceStopRunnable(this), 200)
        Analytics.getInstance().logEvent("general_record_pause")
        Analytics.getInstance().logNewUserEvent("general_record_pause")
      }
      "com.selnemex.service.RESUME_RECORDING" -> {
        // The ticker is posted at once, so counting goes on from the paused value.
        handler?.post(recordingTicker)
        showNotification(true, false)
        // The reload runnable resumes the capture 300 ms later.
        handler?.postDelayed(ServiceReloadRunnable(this), 300)
      }
      "com.selnemex.service.START_RECORDING_NOAUDIO" -> {
        AppToast.makeText(this, resources.getString(R.string.no_sound_record), Toast.LENGTH_SHORT)
            .show()
        startRecordingNoAudio()
      }
      "com.selnemex.service.SUPDATE_NOTIFY" -> {
        ads.networks.AdLoader.get("ir_result_native", this)
            .preload(this)
        // Switches the ball and notification to the recording state, starts the ticker after 100
        // ms and posts ServiceResumeRunnable after 2000 ms, then marks recording and broadcasts
        // the start.
        floatingBall?.setDrawable(resources.getDrawable(R.drawable.ic_recording_24dp), false)
        floatingBall?.setRecording(true)
        showNotification(true, false)
        val broadcast = Intent("start_receive_recorder")
        handler?.postDelayed(recordingTicker, 100)
        handler?.postDelayed(ServiceResumeRunnable(this), 2000)
        recording = true
        sendBroadcast(broadcast)
      }
      // 删除录制文件
      "com.selnemex.service.DELETE_RECORDING" -> {
        // The sender must put a Recording under "recording"; a missing extra throws here.
        val recording = intent!!.getParcelableExtra<Recording>("recording")
        recordingManager.deleteRecording(recording!!)
      }
      "com.selnemex.service.SHORT_CUT" -> {
        Analytics.getInstance().logEvent("notification_screenshot")
        Analytics.getInstance().logNewUserEvent("notification_screenshot")
        takeScreenshot()
      }
      "com.selnemex.service.DELETE_SHOTCUTS" -> {
        try {
          // A missing extra or one that is not a Shotcut is caught and ignored.
          val shotcut = intent!!.getParcelableExtra<Parcelable>("shotcut") as Shotcut
          recordingManager.deleteShotcut(shotcut)
        } catch (ex: Exception) {
        }
      }
      "show_float_ball_open" -> {
        // Shown only when the ball is not already running, so repeated intents do not rebuild it.
        if (permissionChecker.hasOverlayPermission(this) && !isFloatingBallShown) {
          showFloatingBallOpen()
        }
      }
      "show_float_ball" -> {
        if (permissionChecker.hasOverlayPermission(this) && !isFloatingBallShown) {
          showFloatingBall()
        }
      }
      "show_hide_ball" -> {
        Analytics.getInstance().logEvent("floating_cancle")
        floatingBall?.hide()
      }
      "show_brush" -> {
        // Panel and menu are opened only with overlay permission; the hide actions need none.
        if (permissionChecker.hasOverlayPermission(this)) {
          floatingBall?.showPanel()
        }
      }
      "hide_brush" -> {
        floatingBall?.hidePanel()
      }
      "show_shot" -> {
        if (permissionChecker.hasOverlayPermission(this)) floatingBall?.showMenu()
      }
      "hide_shot" -> {
        floatingBall?.hideMenu()
      }
      // 摄像机开/关
      "show_camera" -> {
        // Without overlay permission nothing happens; with it, a missing camera permission opens
        // the request screen instead of the hint.
        if (permissionChecker.hasOverlayPermission(this)) {
          if (permissionChecker.hasCameraPermission()) {
            floatingBall?.showHint()
          } else { // 没有相机权限时请求权限
            try {
              val intent = Intent(this, CamPermissionActivity::class.java)
                  .applyIf(true) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                  .applyIf(false) { addFlags(0) }
                  .applyIf(false) { putExtras(Bundle()) }
              startActivity(intent)
            } catch (e: Exception) {
            }
          }
        }
      }
      "hide_camera" -> floatingBall?.hideHint()
      else -> {
        // Any unknown action refreshes the idle notification, but only while capture has not
        // started.
        if (!captureEngine.isStarted) {
          showNotification(false, false)
        }
      }
    }

    // START_STICKY asks the system to recreate the service after it is killed.
    return START_STICKY
  }

  /**
   * These values live on the class, so they are shared by every instance in the process and
   * outlast any one service.
   */
  companion object {
    // 录制已进行的秒数
    var elapsedSeconds = 0
    /**
     * Set true by SUPDATE_NOTIFY and false by stopRecording.
     */
    var recording = false
    /**
     * Set when startRecording finds audio in use.
     */
    var audioBlocked = false
    /**
     * Set by startRecording when it opens a storage or audio permission screen.
     */
    var permissionRequested = false
    // The form the main screen reads the recording flag in.
    fun isRecording() = recording

    // Accessors for the service's parts in app.recorder.floating, which take the service.
    @JvmStatic fun getOverlay(service: MainServiceBg) = service.floatingBall
    /**
     * Pairs of accessors reach the same member: the two overlay getters, the two engine getters
     * and the two runnable getters; setRecordingState and updateRecordingState below also both
     * call showNotification.
     */
    @JvmStatic fun getOverlayController(service: MainServiceBg) = service.floatingBall
    @JvmStatic fun getRecorder(service: MainServiceBg) = service.captureEngine
    @JvmStatic fun getRecordController(service: MainServiceBg) = service.captureEngine
    @JvmStatic fun getPermissionChecker(service: MainServiceBg) = service.permissionChecker
    @JvmStatic fun getMediaSource(service: MainServiceBg) = service.recordingScanner
    @JvmStatic fun getStopOnScreenOff(service: MainServiceBg) = service.stopOnScreenOffPref
    /**
     * Returns the same ticker instance the service posts and removes, so posts made by a caller
     * are cancelled by the service's removeCallbacks.
     */
    @JvmStatic fun getTimerRunnable(service: MainServiceBg): Runnable = service.recordingTicker
    @JvmStatic fun getUpdateRunnable(service: MainServiceBg): Runnable = service.recordingTicker
    @JvmStatic fun maybeStartShakeListener(service: MainServiceBg) = service.maybeStartShakeListener()
    @JvmStatic fun startRecording(service: MainServiceBg) = service.startRecording()
    @JvmStatic fun takeScreenshot(service: MainServiceBg) = service.takeScreenshot()
    /**
     * The stopForeground flag is passed through to the instance method.
     */
    @JvmStatic fun stopRecording(service: MainServiceBg, stopForeground: Boolean) = service.stopRecording(stopForeground)
    @JvmStatic fun setRecordingState(service: MainServiceBg, record: Boolean, pause: Boolean) = service.showNotification(record, pause)
    @JvmStatic fun updateRecordingState(service: MainServiceBg, record: Boolean, pause: Boolean) = service.showNotification(record, pause)
    @JvmStatic fun pauseRecording(service: MainServiceBg) = service.pauseCapture()
    @JvmStatic fun resumeRecording(service: MainServiceBg) = service.resumeCapture()

    // The running state: capture goes on and the ball shows the recording menu (with pause).
    @JvmStatic fun resume(service: MainServiceBg) {
      // Capture is resumed before the menu is switched.
      service.resumeCapture()
      service.showRecordingMenu()
    }

    // The paused state: capture holds and the ball shows the paused menu (with resume).
    @JvmStatic fun pause(service: MainServiceBg) {
      service.pauseCapture()
      service.showPausedMenu()
    }

    // A shake (with stop on shake on) ends the recording, and the shake listener with it.
    @JvmStatic fun setRunning(service: MainServiceBg, running: Boolean) {
      // Nothing happens when running is true or capture has not started; after the stop the shake
      // check is run again.
      if (!running && service.captureEngine.isStarted) {
        service.stopRecording(false)
        service.maybeStartShakeListener()
      }
    }

    // The ball was dragged onto the delete target: its tool windows close with it.
    @JvmStatic fun handleOverlayStop(service: MainServiceBg) {
      // Closes the panel, menu and hint opened by show_brush, show_shot and show_camera; with no
      // ball these calls do nothing.
      service.floatingBall?.hidePanel()
      service.floatingBall?.hideMenu()
      service.floatingBall?.hideHint()
    }
  }

}
