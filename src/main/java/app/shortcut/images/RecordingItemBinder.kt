/*
 * Binds one recording into a list row: it loads a thumbnail with Glide, fills the name and detail
 * texts, starts a thread to show the title, and attaches selection and share click listeners.
 * Paths containing "mp3" get a plain image load and the raw name. Other items load as bitmaps, and
 * names starting with 'P' are split at the first underscore.
 */
package app.shortcut.images

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.afollestad.recorder.engine.recordings.Recording
import screenrecorder.videorecorder.recordscreen.irecorder.R

class RecordingItemBinder(
    val host: RecordingListConfigurator
) : kotlin.jvm.functions.Function3<RecordingViewHolder, Int, Recording, Unit> {
    override fun invoke(holder: RecordingViewHolder, position: Int, item: Recording) {
        bindRecording(holder, position, item)
    }

    fun bindRecording(holder: RecordingViewHolder, position: Int, item: Recording) {
        // Load thumbnail / icon
        if (item.path.contains("mp3")) {
            Glide.with(host.owner.owner.context!!)
                .load(item.uri)
                .placeholder(R.drawable.jc)
                .error(R.drawable.jc)
                .skipMemoryCache(true)
                .into(holder.itemView.findViewById<ImageView>(app.res.ViewIds.thumbnail)!!)
            holder.nameView.text = item.name
        } else {
            // Non-mp3 items are decoded as bitmaps sized to 600x350 and cached on disk in every
            // form.
            Glide.with(host.owner.owner.context!!)
                .asBitmap()
                .load(item.uri)
                .placeholder(R.drawable.jb)
                .skipMemoryCache(true)
                .override(600, 350)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.itemView.findViewById<ImageView>(app.res.ViewIds.thumbnail)!!)
            // Names starting with 'P' show only the part before the first '_'
            val nameText = if (item.name.startsWith("P") && item.name.indexOf("_") < item.name.length) {
                // For "P720_abc" this gives "P720"; with no underscore indexOf is -1, substring
                // throws, and the whole name is shown.
                try {
                    item.name.substring(0, item.name.indexOf("_"))
                } catch (e: Exception) {
                    item.name
                }
            } else item.name
            holder.nameView.text = nameText
            // Such names show the part after the first '_' as detail, otherwise "720P"
            val detailText = if (TextUtils.isEmpty(item.name) || !item.name.startsWith("P")) {
                "720P"
            } else {
                // For "P720_abc" start is 5, so the detail is "abc"; with no underscore start is 0
                // and the whole name is used; a trailing underscore puts start at the length, so
                // it steps back and gives "_".
                var start = item.name.indexOf("_") + 1
                try {
                    if (start >= item.name.length) {
                        start--
                    }
                    item.name.substring(start)
                } catch (e: Exception) {
                    "720P"
                }
            }
            holder.sizeView.text = detailText
        }
        holder.detailsView.text = item.details.toString()

        // A new thread is started on every bind.
        Thread(ShowRecordingTitle(owner = holder, recording = item)).start()

        holder.checkBoxView.setOnClickListener(RecordingItemClickListener(this, holder, item))
        holder.menuShareView.setOnClickListener(ShareRecordingClickListener(item))
    }
}
