/*
 * Deletes each non-null shotcut through the repository on the IO dispatcher, then refreshes the
 * shotcut list once every deletion has finished.
 */
package app.shortcut.images

import com.afollestad.recorder.engine.recordings.Shotcut
import com.selnemex.recorder.ui.main.MainViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun MainViewModel.deleteShotcutsTask(shotcuts: List<Shotcut?>) =
    withContext(ioDispatcher) {
        for (shotcut in shotcuts) {
            // Null entries are skipped silently.
            if (shotcut != null) {
                Timber.d("deleteRecording(${shotcut.id})")
                repository.deleteShotcut(shotcut)
            }
        }
    }.also { refreshShotcuts() }
