package com.selnemex.recorder.ui.main

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import app.data.recordings.MediaRepository
import app.data.recordings.MediaSource
import app.notification.NotificationFactory
import app.permission.PermissionChecker
import app.recorder.floating.RecorderServiceCommands
import app.shortcut.ScopedViewModel
import app.shortcut.images.DeleteRecordingsJob
import app.shortcut.images.RecordingAddedConsumer
import app.shortcut.images.ShotcutAddedConsumer
import app.shortcut.images.deleteShotcutsTask
import app.shortcut.images.refreshRecordingsTask
import app.shortcut.images.refreshShotcutsTask
import app.shortcut.images.updateRecordingTask
import com.afollestad.recorder.engine.recordings.Recording
import com.afollestad.recorder.engine.recordings.Shotcut
import com.afollestad.rxkprefs.Pref
import com.afollestad.rxkprefs.RxkPrefs
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import screenrecorder.videorecorder.recordscreen.irecorder.R

/**
 * The main screen's state: the recordings and screenshots lists, the record button, and the
 * commands sent to the recorder service. Its work is in the tasks of app.shortcut.images.
 */
class MainViewModel(
  mainDispatcher: CoroutineDispatcher,
  val ioDispatcher: CoroutineDispatcher,
  private val notifications: NotificationFactory,
  private val permissionChecker: PermissionChecker,
  private val preferenceStore: RxkPrefs,
  val repository: MediaRepository,
  private val mediaSource: MediaSource,
  private val serviceCommands: RecorderServiceCommands,
  val storagePermission: PermissionChecker,
  private val alwaysShowControlsNotification: Pref<Boolean>
) : ScopedViewModel(mainDispatcher), LifecycleObserver {

  val recordsLiveData = MutableLiveData<List<Recording>>()
  val shotcutsLiveData = MutableLiveData<List<Shotcut>>()
  val loading = MutableLiveData<Boolean>()
  val permissionRequest = MutableLiveData<Unit>()
  val errorEvent = MutableLiveData<Exception>()
  /**
   * The button starts in its idle state: record icon, start text, accent tint, visible.
   */
  private val fabIcon = MutableLiveData(R.drawable.ic_record_32dp)
  private val fabText = MutableLiveData(R.string.cd_start_recording)
  private val fabTint = MutableLiveData(R.color.colorAccent)
  private val fabVisible = MutableLiveData(true)
  private val subscriptions = CompositeDisposable()

  init {
    // A file the service saves shows up in the lists as soon as the media scanner has it.
    subscriptions.add(mediaSource.observeRecordings().subscribe(RecordingAddedConsumer<Recording>(this)))
    subscriptions.add(mediaSource.observeShotcuts().subscribe(ShotcutAddedConsumer<Shotcut>(this)))
  }

  fun getRecordings(): LiveData<List<Recording>> = recordsLiveData

  fun getShotcuts(): LiveData<List<Shotcut>> = shotcutsLiveData

  fun getFabIcon(): LiveData<Int> = fabIcon

  fun getFabText(): LiveData<Int> = fabText

  fun getFabTint(): LiveData<Int> = fabTint

  fun getFabVisible(): LiveData<Boolean> = fabVisible

  @OnLifecycleEvent(ON_RESUME)
  fun onResume() {
    notifications.setAppOpen(true)
    // The lists are reloaded on every resume, so changes made while the app was away show up.
    refresh()
  }

  @OnLifecycleEvent(ON_PAUSE)
  fun onPause() {
    notifications.setAppOpen(false)
    // With the setting on, the service keeps its controls notification up while the app is away.
    if (alwaysShowControlsNotification.get()) {
      serviceCommands.startService()
    }
  }

  fun refresh() {
    refreshRecordings()
    refreshShotcuts()
  }

  fun refreshRecordings() {
    // Runs on the model's scope and ends with release() or cancel().
    scope.launch { refreshRecordingsTask() }
  }

  fun refreshShotcuts() {
    scope.launch { refreshShotcutsTask() }
  }

  fun onRecordingAdded() = refreshRecordings()

  fun onShotcutAdded() = refreshShotcuts()

  fun updateRecordings(recording: Recording) {
    scope.launch { updateRecordingTask(recording) }
  }

  /**
   * Choosing recordings here deletes them.
   */
  fun onRecordingsChosen(recordings: List<Recording>) = deleteRecordings(recordings)

  fun deleteRecordings(recordings: List<Recording>) {
    scope.launch { DeleteRecordingsJob(this@MainViewModel, recordings).execute() }
  }

  fun deleteShotcuts(shotcuts: List<Shotcut?>) {
    scope.launch { deleteShotcutsTask(shotcuts) }
  }

  /** The record button: asks the service to start recording. */
  fun startRecording() = serviceCommands.startRecording()

  /** Shows the floating ball. */
  fun show() = serviceCommands.showFloatBall()

  /**
   * Does the same as show().
   */
  fun showFloat() = serviceCommands.showFloatBall()

  /** The main screen closed itself: the floating ball takes over. */
  fun onMainFinished() = serviceCommands.showFloatBall()

  /** The screen is gone: stops the lists' updates and the running tasks. */
  fun release() {
    // Stops both the media observers and the launched tasks.
    subscriptions.clear()
    cancel()
  }

  override fun onCleared() {
    // clear() disposes the current subscriptions but leaves the container usable.
    subscriptions.clear()
    super.onCleared()
  }

  companion object {
    @JvmStatic fun getDispatcher(viewModel: MainViewModel) = viewModel.ioDispatcher

    @JvmStatic fun getRecordingManager(viewModel: MainViewModel): MediaRepository? = viewModel.repository
  }
}
