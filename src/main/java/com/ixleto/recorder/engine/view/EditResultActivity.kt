/*
 * Shows the outcome of a video trim or image crop. onCreate reads the result URI, the result type
 * and the edit mode from the launching intent, shows a preview and fills a five-entry share grid.
 * Tapping a grid cell passes the file path to ShareUtils with a target app package and logs
 * analytics events chosen by resultType and editMode. onResume logs the screen and, for users with
 * neither purchase flag set, shows a cached native ad or starts loading one. onDestroy passes the
 * result file to RecordingScanner as a video or an image, again chosen by resultType.
 */
package com.ixleto.recorder.engine.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.SimpleAdapter
import androidx.cardview.widget.CardView
import ads.core.NativeAdViewBinder
import ads.core.loader.NativeAd
import ads.core.loader.NativeAdLoader
import ads.stats.tracker.AdEventTracker
import com.afollestad.recorder.common.App
import com.afollestad.recorder.common.BaseMentActivity
import com.afollestad.recorder.common.util.AdConfig
import com.afollestad.recorder.common.util.Analytics
import com.afollestad.recorder.common.util.ShareUtils
import com.afollestad.rxkprefs.Pref
import com.bumptech.glide.Glide
import com.ixleto.recorder.engine.R
import com.ixleto.recorder.engine.recordings.RecordingScanner
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import java.io.File

class EditResultActivity : BaseMentActivity(), AdapterView.OnItemClickListener {
    private var resultSaved = false
    /**
     * Backing list for the share grid; the buildShareItems getter fills it, and SimpleAdapter
     * receives this same list as its data.
     */
    private var shareItems: MutableList<Map<String, Any>> = ArrayList<Map<String, Any>>()
    private var backButton: ImageView? = null
    private var deleteButton: ImageView? = null
    /**
     * A value of 0 marks a video result: it shows the play button, selects scanVideo and selects
     * the video_trim_* event names. Any other value, including the -1 default used when the intent
     * has no "type" extra, is treated as an image.
     */
    private var resultType = -1
    /**
     * Read from the "video_edit" extra; when it equals 1, onResume and onItemClick each log an
     * extra video_edit_* event on top of the trim or crop event.
     */
    private var editMode = 0
    private var shareAdapter: SimpleAdapter? = null
    private var shareList: GridView? = null
    private var resultUri: Uri? = null
    private var cropImage: ImageView? = null
    private var playButton: ImageView? = null
    private var adContainer: CardView? = null
    /**
     * Purchase flags injected by qualifier; if either reads true, onResume hides the ad card and
     * makes no ad request.
     */
    private val alreadySubs by inject<Pref<Boolean>>(named("subscrip"))
    private val alreadyInApps by inject<Pref<Boolean>>(named("inapp_already"))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.editor_layout)
        getWindow().statusBarColor = getResources().getColor(R.color.black)
        shareList = findViewById(R.id.share_list)
        cropImage = findViewById(R.id.crop_image)
        playButton = findViewById(R.id.play_button)
        backButton = findViewById(R.id.back_)
        adContainer = findViewById(R.id.ad_container1)
        backButton?.setOnClickListener(BackClickListener(this))
        deleteButton = findViewById(R.id.delete_)
        deleteButton?.setOnClickListener(DeleteClickListener(this))
        playButton?.setOnClickListener(PlayClickListener(this))
        // The from keys "image" and "text" must match the keys set in buildShareItems, and they
        // bind in order to des_image and des_name in share_item.
        shareAdapter = SimpleAdapter(
            this,
            this.buildShareItems,
            R.layout.share_item,
            arrayOf<String>("image", "text"),
            intArrayOf(R.id.des_image, R.id.des_name)
        )
        shareList?.setAdapter(shareAdapter)
        shareList?.setOnItemClickListener(this)
        shareList?.setSelector(ColorDrawable(Color.TRANSPARENT))
        try {
            // If the extras or "result_uri" are missing, the cast throws and finish() is called,
            // but onCreate keeps going; resultUri stays null, so the Glide load below gets a null
            // model and onDestroy skips the scan.
            editMode = this.intent.getIntExtra("video_edit", 0)
            val bundle = intent.extras!!
            resultUri = bundle.getParcelable<Parcelable>("result_uri") as Uri
        } catch (e: Exception) {
            finish()
        }
        // This is read outside the try block, so it is set even when extracting the URI failed.
        resultType = this.intent.getIntExtra("type", -1)
        // Loads the result URI into crop_image; Glide is bound to App.context here rather than to
        // this activity.
        Glide.with(App.context!!).b().load(this.resultUri).a(true).a(R.drawable.default_mps)
            .into(cropImage!!)
        // Only a video result (type 0) reveals the play button; for other types the button keeps
        // the visibility set by the layout.
        if (resultType == 0) {
            playButton?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // onDestroy runs on every exit, so the scan happens here once rather than per share
        // action; resultSaved is only ever false in this class, so the scan always runs when a
        // result URI was received unless that changes.
        super.onDestroy()
        // Hand the result file to the recording scanner unless the flag was set or no URI was received
        if (!resultSaved && resultUri != null) {
            // File is built from the URI's path part only, so the scan expects the result URI to
            // carry a local file path; the empty lambdas ignore the scanner's callback.
            if (resultType == 0) {
                recordingScanner?.scanVideo(File(resultUri?.path)) { }
            } else {
                recordingScanner?.scanImage(File(resultUri?.path)) { }
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // share items
        if (position == 0) {
            ShareUtils.share(this, resultUri!!.path, "com.instagram.android")
            if (resultType == 0) {
                Analytics.getInstance().logEvent("video_trim_result_share_ig")
            } else {
                Analytics.getInstance().logEvent("image_crop_result_share_ig")
            }
            if (editMode == 1) {
                Analytics.getInstance().logEvent("video_edit_result_share_ins")
            }
        } else if (position == 1) {
            ShareUtils.share(this, resultUri!!.path, "com.whatsapp")
            if (resultType == 0) {
                Analytics.getInstance().logEvent("video_trim_result_share_wa")
            } else {
                Analytics.getInstance().logEvent("image_crop_result_share_wa")
            }
            if (editMode == 1) {
                Analytics.getInstance().logEvent("video_edit_result_share_wa")
            }
        } else if (position == 2) {
            ShareUtils.share(this, resultUri!!.path, "com.facebook.katana")
            if (resultType == 0) {
                Analytics.getInstance().logEvent("video_trim_result_share_fb")
            } else {
                Analytics.getInstance().logEvent("image_crop_result_share_fb")
            }
            if (editMode == 1) {
                Analytics.getInstance().logEvent("video_edit_result_share_fb")
            }
        } else if (position == 3) {
            ShareUtils.share(this, resultUri!!.path, "com.twitter.android")
            if (resultType == 0) {
                Analytics.getInstance().logEvent("video_trim_result_share_tw")
            } else {
                Analytics.getInstance().logEvent("image_crop_result_share_tw")
            }
            if (editMode == 1) {
                Analytics.getInstance().logEvent("video_edit_result_share_tw")
            }
        } else if (position == 4) {
            // The More entry passes no package name, unlike the four app-specific branches.
            ShareUtils.share(this, resultUri!!.path, null)
            if (resultType == 0) {
                Analytics.getInstance().logEvent("video_trim_result_share_more")
            } else {
                Analytics.getInstance().logEvent("image_crop_result_share_more")
            }
            if (editMode == 1) {
                Analytics.getInstance().logEvent("video_edit_result_share_others")
            }
        }
    }

    /**
     * Koin resolves this lazily on first access, which happens in onDestroy.
     */
    private val recordingScanner by inject<RecordingScanner>()
    private val buildShareItems: List<Map<String, Any>>
        /**
         * Each read appends five new maps to shareItems and returns that same list, so the getter
         * is read only once, in onCreate. shareIcons and shareTitles are initialised during
         * construction, before onCreate runs, so they are ready even though they are declared
         * below. Example: i = 1 gives {image = R.drawable.whatsapp, text = "WhatsApp"}.
         */
        private get() {
            for (i in shareTitles.indices) {
                val item: MutableMap<String, Any> = HashMap()
                item["image"] = shareIcons.get(i)
                item["text"] = shareTitles.get(i)
                shareItems.add(item)
            }
            return shareItems
        }
    /**
     * Indexed in parallel with shareTitles; both must keep five entries in the same order so that
     * the grid and onItemClick agree.
     */
    private val shareIcons = intArrayOf(
        R.drawable.ig,
        R.drawable.whatsapp,
        R.drawable.fb,
        R.drawable.tw,
        R.drawable.more
    )
    private val shareTitles: ArrayList<String> = arrayListOf("Instagram", "WhatsApp", "Facebook", "Twitter", "More")
    override fun onResume() {
        super.onResume()
        if (resultType == 0) {
            Analytics.getInstance().logEvent("video_trim_result_show")
        } else {
            Analytics.getInstance().logEvent("image_crop_result_show")
        }
        if (editMode == 1) {
            Analytics.getInstance().logEvent("video_edit_result_show")
        }
        Analytics.getInstance().logScreen("editResult")
        // Either purchase flag hides the card with INVISIBLE, which keeps its layout space, and
        // skips all ad logging.
        if (alreadySubs.get() == true || alreadyInApps.get() == true) {
            adContainer?.visibility = View.INVISIBLE
        } else {
            Analytics.getInstance().logAdRequest("editResult")
            if (AdConfig.isEnabled) {
                Analytics.getInstance().logAdShow("editResult")
                // getCachedAd receives these source keys and the two unit names; a null result
                // sends loadNativeAd down its fresh-load path.
                val priorities = arrayListOf("adm_h", "adm_m", "fb", "mp", "adm")
                val adUnits =
                    arrayOf("ir_result_native", "ir_editor_result_native")
                loadNativeAd(NativeAdLoader.getCachedAd(this, priorities, adUnits))
            } else {
                Analytics.getInstance().logAdFail("editResult")
            }
        }
    }

    private fun showNativeAd(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            val adLayout: Int
            // Ads whose source is "fb" use a separate layout; both layouts must contain every view
            // ID bound below.
            adLayout = if ("fb" == nativeAd.source) {
                R.layout.layout_edit_native_ad_fb
            } else {
                R.layout.layout_edit_native_ad
            }
            val adBuilder: NativeAdViewBinder.Builder = NativeAdViewBinder.Builder(adLayout)
            adBuilder.titleId(R.id.ad_title)
            adBuilder.subtitleTextId(R.id.ad_subtitle_text)
            adBuilder.coverImageId(R.id.ad_cover_image)
            adBuilder.iconImageId(R.id.ad_icon_image)
            adBuilder.fbMediaViewId(R.id.ad_fb_mediaview)
            adBuilder.admMediaViewId(R.id.ad_adm_mediaview)
            adBuilder.callToActionId(R.id.ad_cta_text)
            adBuilder.adChoicesContainerId(R.id.ad_choices_container)
            adBuilder.adFlagId(R.id.ad_flag)
            val layoutConfig: NativeAdViewBinder = adBuilder.build()
            // If createView throws or returns null, the container is left as it was and no show
            // event is logged; the callback listener is still attached afterwards.
            try {
                val view: View? = nativeAd.createView(this, layoutConfig)
                if (view != null) {
                    adContainer?.removeAllViews()
                    adContainer?.addView(view)
                    adContainer?.visibility = View.VISIBLE
                    Analytics.getInstance().logEvent("ad_editresult_adshow")
                    AdEventTracker.getInstance().trackShow(nativeAd, "ad_editresult_adshow")
                }
            } catch (e: Exception) {
            }
            nativeAd.setListener(NativeAdCallback())
        }
    }

    /**
     * A cached ad is shown at once; otherwise a new request starts for the
     * "ir_editor_result_native" unit only, and ResultAdListener receives the outcome.
     */
    private fun loadNativeAd(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            showNativeAd(nativeAd)
        } else {
            NativeAdLoader.get("ir_editor_result_native", this)
                .load(this, 3, 500, ResultAdListener(this))
        }
    }
}
