/*
 * Handles the item chosen from a recording's popup menu. Every branch first logs its event twice
 * through Analytics. Compress and convert pass the recording's path to the host fragment. Rename
 * opens an edit dialog whose callback keeps the name's suffix. Delete opens a confirm dialog, and
 * trim launches the trim screen.
 */
package app.shortcut.images

import android.view.MenuItem
import android.widget.PopupMenu
import app.analytics.Analytics
import app.dialog.Dialogs
import com.afollestad.recorder.engine.recordings.Recording
import com.afollestad.recorder.engine.trim.TrimVideoActivity
import com.selnemex.recorder.App
import screenrecorder.videorecorder.recordscreen.irecorder.R

class RecordingMenuListener internal constructor(
        val host: HomeFragment, val recording: Recording) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.dw -> {
                Analytics.instance!!.logEvent("videolist_compress")
                Analytics.instance!!.reportEvent("videolist_compress")
                // This is the same call as the convert item below, but with true instead of false.
                host.openCompressOrConvert(recording.path, true)
            }
            R.id.e3 -> {
                Analytics.instance!!.logEvent("videolist_convet_to_mp3")
                Analytics.instance!!.reportEvent("videolist_convet_to_mp3")
                host.openCompressOrConvert(recording.path, false)
            }
            R.id.mz -> {
                Analytics.instance!!.logEvent("videolist_rename")
                Analytics.instance!!.reportEvent("videolist_rename")
                // A name is split only if it has both a 'P' and a '_'. For example, "clip_2" has
                // no 'P', so it stays whole and the suffix is empty.
                var suffix = ""
                var viewName = ""
                // Split the name at the last '_' into the editable title and the kept suffix
                if (recording.name.contains('P') && recording.name.contains('_')) {
                    // Names without '_' skip this branch, so viewName keeps the full name and
                    // the suffix stays empty.
                    try {
                        viewName = recording.name
                        val index = recording.name.lastIndexOf('_')
                        // For example, "clip_720P" gives suffix "720P" and viewName "clip".
                        suffix = viewName.substring(index + 1)
                        viewName = recording.name
                        val endIndex = recording.name.lastIndexOf('_')
                        // viewName was reset to the full name above, and is now cut before the
                        // last '_', so the separator is dropped too.
                        viewName = viewName.substring(0, endIndex)
                    } catch (e: Exception) {
                    }
                } else viewName = recording.name
                // The suffix goes to RenameRecordingCallback so that it can append the suffix back
                // to the edited title.
                Dialogs.showEditDialog(host.activity,
                        App.instance!!.resources.getString(R.string.h8), viewName,
                        App.instance!!.resources.getString(R.string.hj), App.instance!!.resources.getString(R.string.bn),
                        RenameRecordingCallback(this, suffix))
            }
            R.id.ep -> {
                Analytics.instance!!.logEvent("videolist_delete")
                Analytics.instance!!.reportEvent("videolist_delete")
                val msg = host.resources.getString(R.string.ch)
                // The confirm dialog's callback gets this listener, so it can reach both host and
                // recording.
                Dialogs.showConfirmDialog(host.activity, null, msg,
                        App.instance!!.resources.getString(R.string.ev), App.instance!!.resources.getString(R.string.bn), MainActivityCallbackListener(this))
            }
            R.id.r0 -> {
                // Any failure while launching the trim screen is caught and ignored.
                try {
                    Analytics.instance!!.logEvent("videolist_trim")
                    Analytics.instance!!.reportEvent("videolist_trim")
                    TrimVideoActivity.launchEditWithType10(App.instance, recording.path)
                } catch (e: Exception) {
                }
            }
        }
        // Returns false for every item, handled or not, so no click is reported as consumed.
        return false
    }

}
