/*
 * Deletes the given recordings on the view model's dispatcher through its recording manager, then
 * refreshes the view model once that context switch returns.
 */
package app.shortcut.images

import com.afollestad.recorder.engine.recordings.Recording
import com.selnemex.recorder.ui.main.MainViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

class DeleteRecordingsJob(
    private val viewModel: MainViewModel,
    private val recordings: List<Recording>
) {
    suspend fun execute() {
        withContext(MainViewModel.getDispatcher(viewModel)) {
            recordings.forEach {
                if (it != null) {
                    Timber.d("deleteRecording(${it.id})")
                    // A null manager makes this call do nothing for that recording.
                    MainViewModel.getRecordingManager(viewModel)?.deleteRecording(it)
                }
            }
        }
        viewModel.refresh()
    }
}
