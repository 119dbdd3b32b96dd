/*
 * Loads recordings into recordsLiveData once storage permission is held. Without permission, it
 * sets loading and emits a permission request instead. A repository failure is posted to
 * errorEvent and leaves an empty list.
 */
package app.shortcut.images

import com.afollestad.recorder.engine.recordings.Recording
import com.selnemex.recorder.ui.main.MainViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun MainViewModel.refreshRecordingsTask() {
    Timber.d("refreshRecordings()")
    if (!storagePermission.hasStoragePermission()) {
        Timber.d("refreshRecordings() - don't have storage permission yet.")
        loading.value = true
        permissionRequest.value = Unit
    } else {
        loading.value = false
        val recordings = withContext(ioDispatcher) {
            try {
                return@withContext repository.listRecordings()
            } catch (e: Exception) {
                errorEvent.postValue(e)
            }
            return@withContext listOf<Recording>()
        }
        recordsLiveData.value = recordings
        // loading stays true while the list is empty.
        loading.value = recordings.isEmpty()
    }

}
