/*
 * Saves a changed recording through the repository on the IO dispatcher, then reloads the
 * recordings once the write completes.
 */
package app.shortcut.images

import com.afollestad.recorder.engine.recordings.Recording
import com.selnemex.recorder.ui.main.MainViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun MainViewModel.updateRecordingTask(recording: Recording) {
    withContext(ioDispatcher) {
        Timber.d("updateRecording(${recording.id})")
        repository.updateRecording(recording)
    }
    refreshRecordings()
}
