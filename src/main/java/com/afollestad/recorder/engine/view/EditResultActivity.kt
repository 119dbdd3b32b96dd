/*
 * Shows the result of a video trim or image crop as a Glide-loaded preview, a play button for
 * videos and a grid of share targets. onCreate reads the result Uri, the type and the edit mode
 * from the launching intent. onItemClick hands the file to sendFile and logs analytics events.
 * onDestroy asks the injected scanner to index the file unless it has been marked deleted through
 * the companion accessors.
 */
package com.afollestad.recorder.engine.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.SimpleAdapter
import com.afollestad.recorder.common.App
import com.afollestad.recorder.common.BaseMentActivity
import app.analytics.Analytics
import app.media.ui.EditResultBackListener
import app.media.ui.EditResultDeleteListener
import app.media.ui.EditResultPlayListener
import app.analytics.FileOpener.Companion.sendFile
import com.afollestad.recorder.engine.R
import app.data.recordings.MediaSource as RecordingScanner
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import java.io.File

class EditResultActivity : BaseMentActivity(), AdapterView.OnItemClickListener {
    private var shareList: GridView? = null
    private var cropImage: ImageView? = null
    private var playButton: ImageView? = null
    private var backButton: ImageView? = null
    private var deleteButton: ImageView? = null
    private var resultUri: Uri? = null
    private var fileDeleted: Boolean = false

    private var shareAdapter: SimpleAdapter? = null
    private val shareItems = ArrayList<Map<String, Any>>()
    /**
     * Parallel to shareTitles: index i of both arrays forms grid item i, and that index is the pos
     * handled in onItemClick. Reordering one array therefore requires reordering the other and the
     * when branches.
     */
    private val shareIcons = intArrayOf(R.drawable.ig, R.drawable.whatsapp, R.drawable.fb, R.drawable.tw, R.drawable.more)
    private val shareTitles = arrayListOf(
            "Instagram", "WhatsApp", "Facebook", "Twitter", "More")
    /**
     * 0 means a trimmed video, which shows the play button and selects trim analytics and
     * scanRecording. Any other value, including the -1 default, is treated as an image crop.
     */
    private var resultType = -1
    /**
     * 1 adds the extra video_edit_* analytics events in onResume and onItemClick. It is read from
     * the video_edit extra, which defaults to 0.
     */
    private var videoEditMode = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.editor_layout)
        window.statusBarColor = resources.getColor(R.color.black)

        shareList = findViewById(R.id.share_list)
        cropImage = findViewById(R.id.crop_image)
        playButton = findViewById(R.id.play_button)
        backButton = findViewById(R.id.back_)
        backButton?.setOnClickListener(EditResultBackListener(this))
        deleteButton = findViewById(R.id.delete_)
        deleteButton?.setOnClickListener(EditResultDeleteListener(this))
        playButton?.setOnClickListener(EditResultPlayListener(this))

        // The from and to arrays bind each map's image key to des_image and its text key to
        // des_name in share_item.
        shareAdapter = SimpleAdapter(this, buildShareItems(),
                R.layout.share_item, arrayOf("image", "text"),
                intArrayOf(R.id.des_image, R.id.des_name))

        shareList?.adapter = shareAdapter
        shareList?.onItemClickListener = this

        try {
            // also stores the video_edit extra before let discards it and reads result_uri. A
            // missing extras bundle or a non-Uri value throws into the catch, which calls
            // finish().
            resultUri = intent.getIntExtra("video_edit", 0).also {
                videoEditMode = it
            }.let {
                intent.extras!!.getParcelable<Parcelable>("result_uri") as Uri
            }
        } catch (e: Exception) {
            finish()
        }
        resultType = intent.getIntExtra("type", -1)
        // skipMemoryCache(true) makes Glide bypass its memory cache for this load. Placeholder and
        // error both show default_mps.
        Glide.with(App.getContext()!!).asBitmap().load(resultUri).skipMemoryCache(true)
                .placeholder(R.drawable.default_mps).error(R.drawable.default_mps).into(cropImage!!)
        if (resultType == 0) {
            playButton?.visibility = View.VISIBLE
        }
    }

    /**
     * resultUri may be null here if onCreate finished early; then nothing is scanned.
     */
    override fun onDestroy() {
        super.onDestroy()
        // fileDeleted changes only through setFileDeleted, so a file marked deleted is not
        // scanned.
        if (!fileDeleted && resultUri?.path != null) {
           if (resultType == 0){
               recordingScanner?.scanRecording(File(resultUri?.path)) { }
           }else{
               recordingScanner?.scanShotcut(File(resultUri?.path)) { }
           }
        }
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, pos: Int, l: Long) {
        // target package and event names for each share entry
        val pkgName: String?
        val trimAnalyticsName: String
        val cropAnalyticsName: String
        val videoEditAnalyticsName: String
        // Positions follow shareTitles order. For example, pos 1 (WhatsApp) targets com.whatsapp,
        // while pos 4 (More) leaves pkgName null, so sendFile gets no specific package.
        when (pos) {
            0 -> {
                pkgName = "com.instagram.android"
                trimAnalyticsName = "video_trim_result_share_ig"
                cropAnalyticsName = "image_crop_result_share_ig"
                videoEditAnalyticsName = "video_edit_result_share_ins"
            }
            1 -> {
                pkgName = "com.whatsapp"
                trimAnalyticsName = "video_trim_result_share_wa"
                cropAnalyticsName = "image_crop_result_share_wa"
                videoEditAnalyticsName = "video_edit_result_share_wa"
            }
            2 -> {
                pkgName = "com.facebook.katana"
                trimAnalyticsName = "video_trim_result_share_fb"
                cropAnalyticsName = "image_crop_result_share_fb"
                videoEditAnalyticsName = "video_edit_result_share_fb"
            }
            3 -> {
                pkgName = "com.twitter.android"
                trimAnalyticsName = "video_trim_result_share_tw"
                cropAnalyticsName = "image_crop_result_share_tw"
                videoEditAnalyticsName = "video_edit_result_share_tw"
            }
            4 -> {
                pkgName = null
                trimAnalyticsName = "video_trim_result_share_more"
                cropAnalyticsName = "image_crop_result_share_more"
                videoEditAnalyticsName = "video_edit_result_share_others"
            }
            else -> return
        }


        sendFile(this, resultUri!!.path!!, pkgName)
        // One of the trim or crop events is logged per tap, chosen by resultType as in onResume.
        // For example, tapping Facebook with resultType 0 and videoEditMode 1 logs
        // video_trim_result_share_fb and then video_edit_result_share_fb.
        Analytics.getInstance().trackEvent(if (resultType == 0) trimAnalyticsName else cropAnalyticsName)
        if (videoEditMode == 1) {
            Analytics.getInstance().trackEvent(videoEditAnalyticsName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a share target logs the show event again.
        val showType = if (resultType == 0) "video_trim_result_show" else "image_crop_result_show"
        Analytics.getInstance().trackEvent(showType)
        if (videoEditMode == 1) {
            Analytics.getInstance().trackEvent("video_edit_result_show")
        }
    }

    /**
     * Appends five maps to the shareItems field and returns that same list, so each call adds
     * another five entries; onCreate calls it once.
     */
    fun buildShareItems(): List<Map<String, Any>> {
        for (i in shareTitles.indices) {
            val shareItem = HashMap<String, Any>()
            shareItem["image"] = shareIcons[i]
            shareItem["text"] = shareTitles[i]
            shareItems.add(shareItem)
        }
        return shareItems
    }

    /**
     * Resolved lazily by Koin on first access, which in this class is in onDestroy.
     */
    private val recordingScanner: RecordingScanner by inject()

    // Accessors for the back, delete and play listeners in app.media.ui.
    companion object {
        @JvmStatic
        fun getResultType(activity: EditResultActivity): Int = activity.resultType

        @JvmStatic
        fun getEditMode(activity: EditResultActivity): Int = activity.videoEditMode

        @JvmStatic
        fun getResultUri(activity: EditResultActivity): Uri? = activity.resultUri

        @JvmStatic
        fun setFileDeleted(activity: EditResultActivity, deleted: Boolean) {
            activity.fileDeleted = deleted
        }
    }
}
