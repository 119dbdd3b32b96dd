package app.shortcut.images

import android.app.Activity
import app.share.FileMimeType.formatDuration
import app.share.FileMimeType.getMediaDuration
import com.afollestad.recorder.engine.recordings.Recording
import com.selnemex.recorder.ui.main.MainActivity

class ShowRecordingTitle constructor(val owner: RecordingViewHolder, val recording: Recording) : Runnable {

    override fun run() {
        // The duration is worked out on the calling thread, and only the text update is posted to the
        // UI thread.
        val value = formatDuration(getMediaDuration(recording.path))
        (MainActivity.instance as Activity).runOnUiThread(SetTextRunnable(this, value))
    }
}
