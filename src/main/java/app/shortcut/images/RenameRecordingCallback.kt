package app.shortcut.images

import android.text.TextUtils
import app.dialog.Dialogs
import app.share.FileNameUtils.isValidRecordingName as isValid
import com.selnemex.recorder.ui.main.MainActivity
import java.io.File

internal class RenameRecordingCallback(val listener: RecordingMenuListener, val suffix: String) : Dialogs.DialogCallback() {
    override fun onTextEntered(choice: Int, text: String) {
        // Only choice 0 renames, and blank or invalid text is ignored.
        if (choice == 0) {
            if (TextUtils.isEmpty(text)) return
            if (isValid(text)) {
                val oldPath = listener.recording.path
                val i = oldPath.lastIndexOf("/")
                val path: String
                // A path with no '/' is left alone, so nothing is renamed or updated.
                // So is a name another file in the folder already has (renameTo would replace it).
                if (i >= 0 && i < oldPath.length && !File(oldPath.substring(0, i) + "/$text" + "_" + suffix + ".mp4").exists()) {
                    // Rename the file inside its folder, keeping the original suffix
                    path = oldPath.substring(0, i)
                    // The new name is "<text>_<suffix>.mp4", so the part after the last '_' is
                    // carried over from the old name.
                    if (!File(listener.recording.path).renameTo(File("$path/$text" + "_" + suffix + ".mp4"))) return
                    // The stored path and name are set only when renameTo returns true.
                    listener.recording.path = "$path/$text" + "_" + suffix + ".mp4"
                    listener.recording.name = text + "_" + suffix
                    val activity = MainActivity.instance
                    activity?.viewModel!!.updateRecordings(listener.recording)
                    val activity1 = MainActivity.instance
                    activity1?.viewModel!!.refreshRecordings()
                }
            }
        }
    }
}
