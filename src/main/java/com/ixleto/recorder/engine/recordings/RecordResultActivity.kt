/*
 * Result screen shown after a screen recording or screenshot finishes, chosen by the "media_type"
 * extra (1 for a screenshot, 0 for a video). onCreate reads that extra, loads the matching
 * Recording or Shotcut, draws its thumbnail with Glide and, for videos, bumps the stored recording
 * count. Taps on the five buttons go through onClick, which branches on mediaType for play, share,
 * delete, edit and cancel. Cancel can turn into a rating prompt based on the stored count and
 * dates. onResume requests a native ad and posts it into the card container. The promote card,
 * watermark dialog and rewarded ad are reached through public methods and fields.
 */
package com.ixleto.recorder.engine.recordings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView

import app.common.lib.base.ui.DialogUtil
import app.common.lib.base.util.AdStatus
import app.common.lib.base.util.Analytics
import app.common.lib.base.util.DataHelper

import app.recorder.screen.main.AnimResources
import app.recorder.screen.main.ColorResources
import app.recorder.screen.main.IdResources
import app.recorder.screen.main.LayoutResources
import app.recorder.screen.main.PromoteItems
import app.recorder.screen.main.StringResources
import app.recorder.screen.main.preview.ShotcutHolder
import app.recorder.screen.main.result.DeleteConfirmListener
import app.recorder.screen.main.result.DismissListener
import app.recorder.screen.main.result.NativeAdListener
import app.recorder.screen.main.result.NativeAdRunnable
import app.recorder.screen.main.result.PromoteActionListener
import app.recorder.screen.main.result.RateClickListener
import app.recorder.screen.main.result.RemoveWatermarkAdsListener
import app.recorder.screen.main.result.RemoveWatermarkVipListener
import app.recorder.screen.main.result.RewardedCallbackListener
import app.recorder.screen.main.result.RewardedLoadListener
import app.recorder.screen.main.result.ThumbnailRunnable

import com.afollestad.recorder.common.App
import com.afollestad.recorder.common.BaseMentActivity
import com.afollestad.rxkprefs.Pref
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ixleto.recorder.engine.trim.TrimVideoActivity
import com.ixleto.recorder.engine.view.CroperActivity

import sdk.ads.AdViewBinder
import sdk.ads.loader.NativeAdLoader
import sdk.ads.loader.NativeAdModel
import sdk.rate.dialog.RateDialog
import sdk.track.core.AdTracker

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

import java.io.File

/**
 * The activity is its own click listener, so onClick dispatches on view id; play and edit always
 * end the screen, whether their intent starts or throws.
 */
class RecordResultActivity : BaseMentActivity(), View.OnClickListener {

    /**
     * Every view field stays null until bindViews runs, which is why each use goes through a safe
     * call.
     */
    private var playButton: ImageView? = null
    private var shareButton: ImageView? = null
    private var deleteButton: ImageView? = null
    private var editButton: ImageView? = null
    private var mainLayout: LinearLayout? = null
    private var coverImage: ImageView? = null
    private var cancelButton: ImageView? = null
    /**
     * Only one of recording and shotcut is set by onCreate, matching mediaType; finish treats
     * either being non-null as a shown result.
     */
    var recording: Recording? = null
    var shotcut: Shotcut? = null
    private var titleView: TextView? = null
    var adContainer: CardView? = null
    var promptLayout: LinearLayout? = null
    private var promoteBackground: RelativeLayout? = null
    private var promoteImage: ImageView? = null
    private var promoteMessage: TextView? = null
    private var promoteAction: TextView? = null

    /**
     * Created fresh by each loadRewardedAd call, replacing any earlier instance; the two callbacks
     * are built alongside it from the same type and path.
     */
    var rewardedAd: RewardedAd? = null
    private var rewardedAdLoadCallback: RewardedAdLoadCallback? = null
    var rewardedAdCallback: RewardedAdCallback? = null
    /**
     * Overwritten in onCreate; if the intent has no extras this becomes null, which every
     * "mediaType != 1" test treats as the video path.
     */
    var mediaType: Int? = 0

    /**
     * Koin-injected preferences selected by qualifier; get and set are read and written directly
     * on the main thread here.
     */
    private val firstRecorder: Pref<Boolean> by inject(named("success_record"))
    val alreadySubs: Pref<Boolean> by inject(named("subscrip"))
    val alreadyInApps: Pref<Boolean> by inject(named("inapp_already"))
    /**
     * Incremented once per video result shown in onCreate; the rating prompts in the cancel branch
     * read it, and screenshots never change it.
     */
    private val recordsTimes: Pref<Long> by inject(named("record_times"))
    private val promoteIndex: Pref<Int> by inject(named("promote_index"))
    private val firstRecordingTime: Pref<Long> by inject(named("first_recording"))
    val lastRecordTimes: Pref<Long> by inject(named("last_time"))
    /**
     * Read only by the four-day check before the second rating prompt; nothing in this class
     * writes it.
     */
    private val firstOpenTime: Pref<Long> by inject(named("first_time"))
    private val secondFiveShowed: Pref<Boolean> by inject(named("sec_show_dialog"))
    private val firstFiveStar: Pref<Boolean> by inject(named("success_showfive"))

    /**
     * Must run after setContentView, since findViewById searches the content view; promptLayout
     * and mainLayout get no click listener.
     */
    private fun bindViews() {
        playButton = findViewById(IdResources.play)
        shareButton = findViewById(IdResources.share)
        deleteButton = findViewById(IdResources.delete)
        editButton = findViewById(IdResources.edit)
        coverImage = findViewById(IdResources.cover)
        cancelButton = findViewById(IdResources.cancel)
        titleView = findViewById(IdResources.title)
        adContainer = findViewById(IdResources.ad_container)

        playButton?.setOnClickListener(this)
        shareButton?.setOnClickListener(this)
        deleteButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        editButton?.setOnClickListener (this)
        promptLayout = findViewById(IdResources.prompte_layout) as LinearLayout?
        mainLayout = findViewById(IdResources.mainview)


    }


    /**
     * Rotates through the promote items using the stored index modulo 4, for example a stored 5
     * picks item 1, logs the "noad" event and saves 6. Subscribers and in-app buyers see nothing
     * and the index is not advanced.
     */
    fun showPromote() {
        val layout = LayoutInflater.from(this).inflate(LayoutResources.promote_layout, null, false)
        promoteMessage = layout.findViewById(IdResources.promote_message)
        promoteAction = layout.findViewById(IdResources.promote_action)
        promoteBackground = layout.findViewById(IdResources.promote_bg)
        promoteImage = layout.findViewById(IdResources.image_resource)

        val index = promoteIndex.get()

        val alreadyReco = alreadySubs.get() || alreadyInApps.get()

        if (!alreadyReco) {
            // The same remainder picks both the item and the analytics event below, so the two
            // stay in step.
            val item = PromoteItems.items.get(index % 4)
            promoteMessage?.setText(item.text())

            promoteAction?.setBackgroundResource(item.buttonBackground())
            promoteBackground?.setBackgroundResource(item.background())
            promoteImage?.setImageResource(item.imageRes())

            promptLayout?.addView(layout)
            promptLayout?.setVisibility(View.VISIBLE)


            promoteAction?.setOnClickListener(PromoteActionListener(this, index))
            when (index % 4) {
                0 -> Analytics.instance().logEvent("result_record_promote_hd_show")
                1 -> Analytics.instance().logEvent("result_record_promote_noad_show")
                2 -> Analytics.instance().logEvent("result_record_promote_compress_show")
                3 -> Analytics.instance().logEvent("result_record_promote_mp3_show")
            }
            promoteIndex.set(index + 1)
        }

    }


    /**
     * Skips the dialog once the activity is finishing, because showing a window on a finishing
     * activity can fail; type tells RateClickListener which prompt this is.
     */
    private fun showRatePrompt(resId: Int, type: Int){

        if (!this.isFinishing){
            RateDialog(this).show(resId, RateClickListener(this, type))
        }

    }

    /**
     * The dialog is created before the buttons are wired so each listener can be handed it; the
     * VIP and ads listeners also receive type, and the ads one the file path. Only types 2 and 3
     * log a show event.
     */
    fun showWatermarkDialog(logo: Int, slogan: Int, type: Int, filePath: String?) {
        val layout = LayoutInflater.from(this).inflate(LayoutResources.promote_watermark_layout, null, false)
        val dialog = AlertDialog.Builder(this).a()

        val iconView = layout.findViewById<ImageView?>(IdResources.remove_watermark_logo)
        val sloganView = layout.findViewById<TextView?>(IdResources.slogan)
        iconView?.setImageResource(logo)
        sloganView?.setText(slogan)

        layout.findViewById<View>(IdResources.removewater_vip).setOnClickListener(RemoveWatermarkVipListener(this, dialog, type))

        layout.findViewById<View>(IdResources.removewater_ads).setOnClickListener(RemoveWatermarkAdsListener(this, type, filePath, dialog))

        layout.findViewById<View>(IdResources.cancel_remove_promote).setOnClickListener(DismissListener(dialog))

        dialog.a(layout)
        dialog.setCancelable(true)
        dialog.show()

        when (type) {
            2 -> {
                Analytics.instance().logEvent("promote_trial_compress_show")
            }
            3 -> {
                Analytics.instance().logEvent("promote_trial_mp3_show")
            }
        }

    }

    /**
     * The RewardedAd object is created even when filePath is null, but then no callbacks are
     * attached and nothing is loaded.
     */
    fun loadRewardedAd(type:Int, filePath: String?){
        rewardedAd = RewardedAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        if(filePath == null) return
        rewardedAdLoadCallback = RewardedLoadListener(this,type,filePath)
        rewardedAdCallback = RewardedCallbackListener(this,type,filePath)
        // The load callback and the show callback share the same type and path, so both know which
        // feature the reward unlocks.
        rewardedAd?.loadAd(AdRequest.Builder().build(),rewardedAdLoadCallback)
    }



    /**
     * Returns early without a path or a cover view; decoding is sized to 480 by 270 so a full-size
     * frame is not loaded for the small cover.
     */
    private fun loadThumbnail(local: String?) {
        if (local == null || coverImage == null) return

        // The request uses the context from App.context() rather than the activity, and fails with
        // a null-pointer error if that returns null.
        Glide.with(App.context()!!)
                .b()
                .a(true)
                .b()
                .override(480, 270)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .load(local)
                .into(coverImage!!)
    }


    /**
     * Picks the "fb" layout or the generic one from the ad source, maps every ad view id into a
     * binder, then swaps the built view into the card. Exceptions while building the view are
     * swallowed, leaving the card as it was.
     */
    private fun showNativeAd(ads: NativeAdModel?) {
        if (ads != null) {
            val gravity_ad_layout = if (ads.source() == "fb") LayoutResources.layout_download_native_ad_fb else LayoutResources.layout_download_native_ad_other
            val contentBuilder = AdViewBinder.Builder(gravity_ad_layout)
            contentBuilder.titleId(IdResources.ad_title)
            contentBuilder.subtitleId(IdResources.ad_subtitle_text)
            contentBuilder.coverImageId(IdResources.ad_cover_image)
            contentBuilder.iconImageId(IdResources.ad_icon_image)
            contentBuilder.fbMediaViewId(IdResources.ad_fb_mediaview)
            contentBuilder.admMediaViewId(IdResources.ad_adm_mediaview)
            contentBuilder.callToActionId(IdResources.ad_cta_text)
            contentBuilder.adChoicesContainerId(IdResources.ad_choices_container)
            contentBuilder.adFlagId(IdResources.ad_flag)
            val viewBinder = contentBuilder.build()

            try {
                val view = ads.getAdView(this, viewBinder)
                // A null view leaves the container untouched, so no show is logged or tracked.
                if (view != null) {
                    adContainer?.removeAllViews()
                    adContainer?.addView(view)
                    adContainer?.visibility = View.VISIBLE
                    Analytics.instance().logEvent("ad_result_adshow")
                    AdTracker.instance().logShow(ads,"ad_result_adshow")
                }
            } catch (e: Exception) {

            }

            // The listener is attached whether or not the view was shown.
            ads.setAdListener(NativeAdListener())
        }
    }

    /**
     * Public entry that drops null models before delegating to showNativeAd.
     */
    fun showAd(ads: NativeAdModel?) {
        if (ads != null) {
            showNativeAd(ads)
        }
    }

    /**
     * Plays the fade transition on exit and marks the first successful result; the guard means
     * repeat calls make no further write.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(AnimResources.fade_in_scale, AnimResources.fade_out_scale)
        if ((shotcut != null || recording != null) && !firstRecorder.get()) {
            firstRecorder.set(true)
        }
    }

    /**
     * Activity.onBackPressed already finishes by default, so finish runs twice here; the
     * overridden finish handles the repeat.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Every branch reads mediaType and the recording or shotcut fields set in onCreate, so onClick
     * relies on onCreate having run first.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            IdResources.play -> {
                try {
                    // Videos go to a service by action and package name, carrying the Recording
                    // parcel and type 0; screenshots are handed over through the static
                    // ShotcutHolder list before its action is launched.
                    if (mediaType != 1) {
                        val bundle = Bundle()
                        bundle.putParcelable("mRecording", recording)

                        val intent = Intent("launch.for.media.play")
                                .setPackage("screenrecorder.videorecorder.recordscreen.irecorder")
                                .putExtras(bundle)
                                .putExtra("type", 0)

                        startService(intent)
                        Analytics.instance().logEvent("result_record_play")
                        Analytics.instance().trackEvent("result_record_play")
                    } else {
                        //Photo View
                        ShotcutHolder.shotcuts = listOf(shotcut)
                        startActivity(Intent(ShotcutHolder.screenshotAction))
                        Analytics.instance().trackEvent("result_screenshot_play")
                        Analytics.instance().logEvent("result_screenshot_play")
                    }
                } catch (e: Exception) {

                } finally {
                    finish()
                }
            }
            // Only ActivityNotFoundException is caught here, and only then does the screen close;
            // after a started share the result screen stays open.
            IdResources.share -> {
                try {
                    if (mediaType != 1) {
                        if (recording != null) {
                            val uri = recording?.uri
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            // The URI is both the intent data and EXTRA_STREAM; with a null
                            // recording nothing is sent at all.
                            shareIntent.setDataAndType(uri, "video/*")
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            startActivity(shareIntent)
                            Analytics.instance().logEvent("result_record_share")
                            Analytics.instance().trackEvent("result_record_share")
                        }
                    } else {
                        DataHelper.shareFile(this@RecordResultActivity, shotcut!!.path, null)
                        Analytics.instance().logEvent("result_screenshot_share")
                        Analytics.instance().trackEvent("result_screenshot_share")
                    }
                } catch (e: ActivityNotFoundException) {
                    finish()
                    return
                }
            }
            // Deleting happens only if the user confirms, through DeleteConfirmListener; if the
            // dialog cannot be shown the screen simply closes.
            IdResources.delete -> {
                try {
                    DialogUtil.showConfirm(this, null, resources.getString(StringResources.confirm_delete_recording),
                            resources.getString(StringResources.menu_delete), resources.getString(StringResources.cancel),
                            DeleteConfirmListener(this))
                } catch (e: Exception) {
                    finish()
                }
            }
            // Logs a cancel event for the media type, then either closes or replaces the screen
            // with a rating prompt. In landscape it always closes with no prompt.
            IdResources.cancel -> {
                val result: String
                if (mediaType != 1) {
                    Analytics.instance().logEvent("result_record_cancle")
                    result = "result_record_cancle"
                } else {
                    Analytics.instance().logEvent("result_screenshot_cancle")
                    result = "result_screenshot_cancle"
                }
                Analytics.instance().trackEvent(result)

                val currentOrh = resources.configuration?.orientation

                if (currentOrh == Configuration.ORIENTATION_LANDSCAPE) {
                    finish()
                    return
                }

                // First prompt: exactly one recording and no earlier first prompt. mainLayout is
                // hidden and the activity stays open behind the dialog instead of finishing.
                if (recordsTimes.get() == 1L && (!firstFiveStar.get())) {
                    mainLayout?.setVisibility(View.GONE)
                    showRatePrompt(StringResources.success_recorder, 1)
                    firstFiveStar.set(true)
                }else {
                    // The second prompt needs at least six recordings and four days since the first open
                    if (recordsTimes.get() >= 6L && (!secondFiveShowed.get())
                            && System.currentTimeMillis() - firstOpenTime.get() >= 1000 * 60 * 60 * 24 * 4) {
                        mainLayout?.setVisibility(View.GONE)
                        showRatePrompt(StringResources.success_recorder, 2)
                        secondFiveShowed.set(true)
                    } else {
                        finish()
                        return
                    }
                }
            }
            // Videos go to trimming with the recording path; screenshots go to cropping with a
            // file URI under "crop_uri". The screen closes either way.
            IdResources.edit -> {
                try {
                    if (mediaType != 1) {
                        Analytics.instance().logEvent("video_edit_result_click")
                        Analytics.instance().trackEvent("video_edit_result_click")

                        TrimVideoActivity.startTrimVideo(this@RecordResultActivity, recording?.path)
                    } else {
                        Analytics.instance().logEvent("image_edit_result_click")
                        Analytics.instance().trackEvent("image_edit_result_click")

                        val intent = Intent(this@RecordResultActivity, CroperActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("crop_uri", Uri.fromFile(File(shotcut?.path)))
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } catch (e: Exception) {

                } finally {
                    finish()
                }
            }
        }
    }

    /**
     * Colors the status bar and keeps the layout stable under system bars, then sets content
     * before bindViews, which depends on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = resources.getColor(ColorResources.result_color)
        val decor = window.decorView
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        setContentView(LayoutResources.recorder_result_layout)

        overridePendingTransition(AnimResources.fade_in_scale, AnimResources.fade_out_scale)
        bindViews()

        // getInt yields 0 for a missing key, so an intent with extras but no media_type is treated
        // as a video; a value other than 0 or 1 loads nothing and leaves the screen open.
        mediaType = intent?.extras?.getInt("media_type")
        if (mediaType == 1) {
            try {
                Analytics.instance().logEvent("result_screenshot_show")
                Analytics.instance().trackEvent("result_screenshot_show")

                // A missing parcel makes the cast throw, which the catch turns into a failure
                // event and an immediate finish.
                shotcut = intent?.extras?.getParcelable<Shotcut>("short_address") as Shotcut
                titleView?.setText(StringResources.result_shot_title)

                loadThumbnail(shotcut?.path)
            } catch (e: Exception) {
                Analytics.instance().logEvent("general_screenshot_s_permiss_fail")
                Analytics.instance().trackEvent("general_screenshot_s_permiss_fail")
                finish()
                return
            }
        } else if(mediaType == 0){
            try {
                // The first-recording time is stamped only while the count is still 0, i.e. before
                // this increment.
                if (recordsTimes.get() == 0L) {
                    firstRecordingTime.set(System.currentTimeMillis())
                }

                // The count is raised before the parcel is read, so it goes up even when the
                // Recording is missing and the screen closes.
                recordsTimes.set(recordsTimes.get() + 1)

                Analytics.instance().logEvent("result_record_show")
                Analytics.instance().trackEvent("result_record_show")

                recording = intent?.extras?.getParcelable<Recording>("path") as Recording
                loadThumbnail(recording?.path)

                // Runs ThumbnailRunnable on its own thread with a reference to this activity.
                Thread(ThumbnailRunnable(this)).start()
            } catch (e: Exception) {
                finish()
                return
            }

        }
    }



    /**
     * Uses the form link from resources, or the built-in address when that string is empty, and
     * ends the screen whether or not a viewer opened it.
     */
    fun openFeedbackForm() {
        try {
            val provideFeedbackForm =  getResources().getString(StringResources.google_forms_link)

            val feedbackForm =
                    if (TextUtils.isEmpty(provideFeedbackForm))
                        "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform"
                    else
                        provideFeedbackForm

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(feedbackForm)))
        } catch (exception: Exception) {
        } finally {
            finish()
        }
    }

    /**
     * The native ad load starts on every resume, before the orientation and purchase checks, so it
     * happens even in landscape or for purchasers.
     */
    override fun onResume() {
        super.onResume()

        val currentOrh = resources.configuration?.orientation

        // Ad sources are passed in this order: adm_h, adm_m, fb, mp, adm, together with two
        // placement keys.
        val nativeAdRequests = arrayListOf<String>()
        nativeAdRequests.add("adm_h")
        nativeAdRequests.add("adm_m")
        nativeAdRequests.add("fb")
        nativeAdRequests.add("mp")
        nativeAdRequests.add("adm")
        val nativeLoadMode = arrayOf("ir_result_native","ir_editor_result_native")
        val model = NativeAdLoader.load(this,nativeAdRequests,nativeLoadMode)

        // In portrait, non-purchasers with ads enabled get NativeAdRunnable posted 100 ms later on
        // the ad container; if adContainer is null nothing is posted.
        if (currentOrh!=Configuration.ORIENTATION_LANDSCAPE){
            Analytics.instance().logPageShow("result")

            val alreadyReco = alreadyInApps.get() || alreadySubs.get()
            if (!alreadyReco) {
                Analytics.instance().logEvent("ad_result_ad_open")

                if (AdStatus.isEnabled()) {
                    adContainer?.postDelayed(NativeAdRunnable(this, model), 100)
                    Analytics.instance().logAdRequest("result")
                } else {
                    Analytics.instance().logAdSkipped("result")
                }
            }
        } else{
            // INVISIBLE hides the promote area in landscape but keeps its space in the layout,
            // unlike GONE.
            promptLayout?.setVisibility(View.INVISIBLE)

        }


    }

}
