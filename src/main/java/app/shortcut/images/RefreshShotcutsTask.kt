/*
 * Fills shotcutsLiveData from the repository on the IO dispatcher when storage permission is held.
 * Otherwise it sets loading and emits permissionRequest.
 */
package app.shortcut.images

import com.afollestad.recorder.engine.recordings.Shotcut
import com.selnemex.recorder.ui.main.MainViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun MainViewModel.refreshShotcutsTask() {
    if (!storagePermission.hasStoragePermission()) {
        Timber.d("refreshShotcuts() - don't have storage permission yet.")
        loading.value = true
        permissionRequest.value = Unit
    } else {
        loading.value = false
        val shotcuts = withContext(ioDispatcher) {
            try {
                return@withContext repository.listShotcuts()
            } catch (e: Exception) {
                // The error is posted, and the block then falls through to an empty list.
                errorEvent.postValue(e)
            }
            return@withContext listOf<Shotcut>()
        }
        shotcutsLiveData.value = shotcuts
        // An empty result keeps loading true.
        loading.value = shotcuts.isEmpty()
    }
}
