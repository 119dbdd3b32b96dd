/*
 * Shows the result screen after a capture, with a cover thumbnail and play, share, delete, edit
 * and cancel buttons for either a screenshot or a screen recording. onCreate binds the views,
 * reads media_type from the intent extras and loads either a Shotcut or a Recording. The click
 * handler then uses that object's path or uri for each action. onResume posts a
 * ResultLayoutRunnable to the ad container. The companion accessors expose the activity's fields
 * and showCachedNativeAd to code that receives the activity. finish sets the success_record
 * preference once a capture has been loaded.
 */
package com.afollestad.recorder.engine.recordings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import ads.NativeViewBinder
import ads.networks.AdLoader
import ads.networks.NativeAd
import app.analytics.Analytics
import app.analytics.FileOpener
import app.analytics.NetworkState as NetworkStatus
import app.dialog.Dialogs
import app.main.AnimIds
import app.di.ColorRes
import app.main.LayoutIds
import app.di.StringIds
import app.di.ViewIds
import app.picture.preview.PreviewData
import app.data.recordings.AdEventListener
import org.koin.android.ext.android.inject
import app.data.recordings.ResultDeleteListener
import app.data.recordings.ResultLayoutRunnable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.afollestad.recorder.common.App
import com.afollestad.recorder.common.BaseMentActivity
import com.afollestad.recorder.engine.trim.TrimVideoActivity
import com.afollestad.recorder.engine.view.CroperActivity
import com.afollestad.rxkprefs.Pref
import org.koin.core.qualifier.named
import java.io.File

/**
 * 说明：预览 录屏或截屏图片视频的地方
 */
class RecordResultActivity : BaseMentActivity(), View.OnClickListener {

    /**
     * The view fields are filled by bindViews. They are null before that call, and any id missing
     * from the layout leaves its field null.
     */
    var playButton: ImageView? = null
    var shareButton: ImageView? = null
    var deleteButton: ImageView? = null
    var editButton: ImageView? = null
    var cancelButton: ImageView? = null
    var coverImage: ImageView? = null
    var titleView: TextView? = null
    /**
     * Holds the media_type extra, where 1 is a screenshot and 0 is a recording. It becomes null
     * when the intent has no extras, and then neither branch of onCreate loads anything.
     */
    var mediaType: Int? = 0
    /**
     * Only one of shotcut and recording is set, chosen by mediaType in onCreate; the other stays
     * null.
     */
    var shotcut: Shotcut? = null
    var recording: Recording? = null
    var adContainer: CardView? = null

    private val firstRecorder: Pref<Boolean> by inject(named("success_record"))

    private val alreadySubs: Pref<Boolean> by inject(named("subscrip"))

    private val alreadyInApps: Pref<Boolean> by inject(named("inapp_already"))

    /**
     * Counts how many times a recording's result screen has loaded, not how many times it was
     * dismissed.
     */
    private val recordsTimes: Pref<Long> by inject(named("record_times"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window
            .statusBarColor =
            resources.getColor(ColorRes.result_color)
        val decorView = window.decorView
        // LAYOUT_STABLE on its own keeps the content below the system bars; it only keeps insets
        // steady if bars are later shown or hidden.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setContentView(LayoutIds.recorder_result_layout)
        overridePendingTransition(AnimIds.fade_in_scale, AnimIds.fade_out_scale)
        // Must run before loadCoverImage, which silently returns while coverImage is still null.
        bindViews()
        // Bundle.getInt returns 0 when the key is absent, so a missing media_type is treated as a
        // recording.
        mediaType = intent?.extras?.getInt("media_type")
        // 1：截屏，0：录屏
        when (mediaType) {
            1 -> {
                try {
                    Analytics.Instance.get().log("result_screenshot_show")
                    Analytics.Instance.get().send("result_screenshot_show")
                    // The cast to a non-null Shotcut throws if the parcelable is missing. The
                    // catch then logs a failure event and closes the screen.
                    shotcut = intent?.extras?.getParcelable<Shotcut>("short_address") as Shotcut
                    titleView?.setText(StringIds.result_shot_title)
                    loadCoverImage(shotcut?.path)
                } catch (e: Exception) {
                    Analytics.Instance.get().log("general_screenshot_s_permiss_fail")
                    Analytics.Instance.get().send("general_screenshot_s_permiss_fail")
                    finish()
                }

            }
            0 -> try {
                Analytics.Instance.get().log("result_record_show")
                Analytics.Instance.get().send("result_record_show")
                // A missing or wrong-typed "path" parcelable throws here, and the screen closes
                // without logging anything or touching the counter.
                recording = intent?.extras?.getParcelable<Recording>("path") as Recording
                loadCoverImage(
                    recording?.path
                )
                // Runs only after the cover load was started, e.g. a stored 4 becomes 5 for this
                // showing.
                val count = recordsTimes.get() + 1
                recordsTimes.set(count)
            } catch (e: Exception) {
                finish()
            }
        }
    }

    /**
     * Does nothing on a null path or a missing view. Otherwise it decodes a 300x300 center-cropped
     * bitmap through the application context, skipping the memory cache but keeping every disk
     * cache entry.
     */
    fun loadCoverImage(address: String?) {
        if (address == null || coverImage == null) return
        Glide.with(App.getContext()!!).asBitmap().skipMemoryCache(true).centerCrop()
            .override(300, 300).diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(address).into(coverImage!!)
    }

    override fun onResume() {
        super.onResume()
        // The ad layout runnable is posted 100 ms later and only when the device is not in
        // landscape orientation. In landscape no ad work is scheduled from here.
        if (resources.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            adContainer?.postDelayed(ResultLayoutRunnable(this), 100)
        }

        Analytics.Instance.get().log("ad_result_come")

        // Only chooses which analytics event to log; ad loading does not depend on it.
        if (NetworkStatus.isOnline())
            Analytics.Instance.get().log("ad_result_with_network")
        else
            Analytics.Instance.get().log("ad_result_with_no_network")
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade and scale pair replaces the default closing
        // animation.
        overridePendingTransition(AnimIds.fade_in_scale, AnimIds.fade_out_scale)
        // Marks that a capture result has been seen; the flag is only ever moved from false to
        // true here.
        if (shotcut != null || recording != null) {
            if (firstRecorder.get() == false) {
                firstRecorder.set(true)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIds.play -> {
                try {
                    // Any mediaType other than 1, including null, takes the recording branch.
                    if (mediaType == 1) {
                        // The preview receives the screenshot through the shared PreviewData list,
                        // because the intent built below carries no extras.
                        PreviewData.shotcuts = listOf(shotcut)
                        startActivity(Intent(PreviewData.previewAction))
                        Analytics.Instance.get().send("result_screenshot_play")
                        Analytics.Instance.get().log("result_screenshot_play")

                    } else {
                        // The recording travels under "mRecording" with type 0 to a service
                        // addressed by action and package. A start failure is swallowed and the
                        // screen still closes below.
                        val bundle = Bundle()
                        bundle.putParcelable("mRecording", recording)
                        startService(
                            Intent("launch.for.media.play").setPackage("screenrecorder.videorecorder.recordscreen.irecorder").putExtras(
                                bundle
                            ).putExtra("type", 0)
                        )
                        Analytics.Instance.get().log("result_record_play")
                        Analytics.Instance.get().send("result_record_play")
                    }
                } catch (e: Exception) {
                }

                // The screen closes whether or not the preview or player was launched.
                finish()
            }
            ViewIds.share -> {
                try {
                    if (mediaType != 1) {
                        if (recording != null) {
                            val fileUri = recording?.uri
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.setDataAndType(fileUri, "video/*")
                            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                            startActivity(shareIntent)
                            Analytics.Instance.get().log("result_record_share")
                            Analytics.Instance.get().send("result_record_share")
                        }
                    } else {
                        FileOpener.sendFile(this, shotcut!!.path, null)
                        Analytics.Instance.get().log("result_screenshot_share")
                        Analytics.Instance.get().send("result_screenshot_share")
                    }
                } catch (e: ActivityNotFoundException) {
                    finish()
                }

            }
            ViewIds.delete -> {
                try {
                    // Only asks for confirmation. The actual removal is left to
                    // ResultDeleteListener, which receives this activity.
                    Dialogs.showConfirmDialog(
                        this,
                        null,
                        resources.getString(StringIds.confirm_delete_recording),
                        resources.getString(StringIds.menu_delete),
                        resources.getString(StringIds.cancel),
                        ResultDeleteListener(this)
                    )
                } catch (e: Exception) {
                    finish()
                }

            }
            ViewIds.cancel -> {
                // The event name follows the same rule as play, so null or 0 counts as a
                // recording.
                Analytics
                    .Instance.get().log(
                        if (mediaType != 1) "result_record_cancle" else "result_screenshot_cancle"
                    )
                Analytics.Instance.get().send(
                    if (mediaType != 1) "result_record_cancle" else "result_screenshot_cancle"
                )
                finish()
            }
            ViewIds.edit -> {
                if (mediaType != 1) {
                    try {
                        Analytics
                            .Instance.get().log("video_edit_result_click")
                        Analytics.Instance.get().send("video_edit_result_click")
                        // The finally block closes the screen even when the path is null or the
                        // trim launch throws.
                        TrimVideoActivity.launchTrim(this, recording?.path!!)
                    } catch (e: Exception) {
                    } finally {
                        finish()
                    }

                } else {
                    try {
                        Analytics.Instance
                            .get().log("image_edit_result_click")
                        Analytics.Instance.get().send("image_edit_result_click")
                        val intent = Intent(this, CroperActivity::class.java)
                        val bundle = Bundle()
                        // The cropper receives a file uri built from the screenshot path under the
                        // "crop_uri" key.
                        bundle.putParcelable(
                            "crop_uri",
                            Uri.fromFile(File(shotcut?.path))
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } catch (e: Exception) {
                    } finally {
                        finish()
                    }

                }
            }
        }

    }


    /**
     * Only the five buttons get this activity as click listener. The cover, title and ad container
     * are looked up but not clickable through onClick.
     */
    fun bindViews() {
        playButton = findViewById(ViewIds.play)
        shareButton = findViewById(ViewIds.share)
        deleteButton = findViewById(ViewIds.delete)
        editButton = findViewById(ViewIds.edit)
        coverImage = findViewById(ViewIds.cover)
        cancelButton = findViewById(ViewIds.cancel)
        titleView = findViewById(ViewIds.title)
        adContainer = findViewById(ViewIds.ad_container)
        playButton?.setOnClickListener(this)
        shareButton?.setOnClickListener(this)
        deleteButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        editButton?.setOnClickListener(this)
    }

    fun showCachedNativeAd() {
        // Takes whatever ad the loader for the "ir_result_native" slot already holds. When none is
        // ready, nothing is shown and no load is requested here.
        val loader = AdLoader.get("ir_result_native", this)
        val ad = loader.ad()
        if (ad != null) {
            showNativeAd(ad)
        }
    }


    fun showNativeAd(nativeAd: NativeAd?) {
        if (nativeAd == null) return
        // The binder maps each ad element to a view id in the native ad layout. The ad's inflate
        // call uses these ids to fill its view.
        val builder = NativeViewBinder.Builder(LayoutIds.layout_download_native_ad_fb)
        builder.titleId(ViewIds.ad_title)
        builder.subtitleTextId(ViewIds.ad_subtitle_text)
        builder.coverImageId(ViewIds.ad_cover_image)
        builder.iconImageId(ViewIds.ad_icon_image)
        builder.fbMediaViewId(ViewIds.ad_fb_mediaview)
        builder.admMediaViewId(ViewIds.ad_adm_mediaview)
        builder.ctaTextId(ViewIds.ad_cta_text)
        builder.choicesContainerId(ViewIds.ad_choices_container)
        builder
            .flagId(ViewIds.ad_flag)
        val nativeAdViewBinder = builder.build()
        try {
            val ad = nativeAd.inflate(this, nativeAdViewBinder)
            if (ad != null) {
                // Existing children are removed first, so a later call swaps the shown ad instead
                // of stacking a second one.
                adContainer?.removeAllViews()
                adContainer?.addView(ad)
                adContainer?.visibility = View.VISIBLE
                Analytics.Instance.get().log("ad_result_adshow")
                // Network keys other than the three listed get only the generic show event.
                when (nativeAd.network()) {
                    "fb" -> Analytics.Instance.get().log("ad_result_adshow_facebook")
                    "adm" -> Analytics.Instance.get().log("ad_result_adshow_admob")
                    "mp" -> Analytics.Instance.get().log("ad_result_adshow_mopub")
                }
            }
        } catch (e: Exception) {

        }
        // The listener is attached even when inflate returned null or threw.
        nativeAd.setListener(AdEventListener())
    }

    companion object {
        // Accessors for the screen's parts in app.data.recordings, which take the activity.
        @JvmStatic fun getMediaType(activity: RecordResultActivity) = activity.mediaType
        @JvmStatic fun getRecording(activity: RecordResultActivity) = activity.recording
        @JvmStatic fun getShotcut(activity: RecordResultActivity) = activity.shotcut
        @JvmStatic fun getAdContainer(activity: RecordResultActivity) = activity.adContainer
        /**
         * Returns the Pref object itself rather than its value, so callers read it with get().
         */
        @JvmStatic fun readAlreadySubsPref(activity: RecordResultActivity) = activity.alreadySubs
        @JvmStatic fun readAlreadyInAppsPref(activity: RecordResultActivity) = activity.alreadyInApps
        @JvmStatic fun showCachedNativeAd(activity: RecordResultActivity) = activity.showCachedNativeAd()
    }

}
