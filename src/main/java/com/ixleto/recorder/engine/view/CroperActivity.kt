/*
 * Shows an image-cropping screen. onCreate loads the image whose Uri comes in the "crop_uri" extra
 * into a CropImageView and wires a cancel button, a done button and four aspect-ratio toggles
 * (free, 1:1, 16:9, 4:3) to onClick. Each ratio choice restyles all four toggles through the
 * set…Selected helpers, so exactly one looks active. Done starts an asynchronous crop. Its result
 * arrives in onCropImageComplete, which writes a PNG under DCIM/"iRecorder Shots" and hands the
 * file to PostSaveRunnable two seconds later. The view fields are filled in initViews, and onClick
 * relies on that through its !! calls.
 */
package com.ixleto.recorder.engine.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.util.Pair
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.lib.base.analytics.Analytics
import app.common.lib.base.ui.MessageUtils
import app.screen.recorder.core.ColorResources
import app.screen.recorder.core.IdResources
import app.screen.recorder.core.LayoutResources
import app.screen.recorder.core.StringResources
import app.screen.recorder.core.WatermarkResources
import app.screen.recorder.core.crop.BackActionListener
import app.screen.recorder.core.crop.PostSaveRunnable
import com.afollestad.recorder.common.BaseMentActivity
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ads.sdk.placement.AdPlacement
import android.view.View

class CroperActivity : BaseMentActivity(), CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener, View.OnClickListener {

    /**
     * Assigned in initViews. onClick dereferences it with !!, so clicks before initViews would
     * throw.
     */
    var cropImageView: CropImageView? = null
    var cancelButton: ImageView? = null
    var doneButton: ImageView? = null
    var freeLayout: LinearLayout? = null
    var layout11: LinearLayout? = null
    var layout16: LinearLayout? = null
    var layout43: LinearLayout? = null
    var freeImage: ImageView? = null
    var freeText: TextView? = null
    var freeImage11: ImageView? = null
    var freeText11: TextView? = null
    var freeImage16: ImageView? = null
    var freeText16: TextView? = null
    var freeImage43: ImageView? = null
    var freeText43: TextView? = null
    var back_action: ImageView? = null


    /**
     * The load runs asynchronously, and its completion is reported to onSetImageUriComplete.
     */
    fun setImageUri(imageUri: Uri) {
        cropImageView?.setImageUriAsync(imageUri)
    }

    /**
     * Left empty, so load errors passed in error are neither shown nor acted on.
     */
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {

    }

    /**
     * Called after getCroppedImageAsync from the done branch of onClick.
     */
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        Analytics.getInstance().logEvent("trim_success")
        val myDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "iRecorder Shots"
        )

        val externalDir = File(myDir.absolutePath)
        // mkdir creates only the last folder level, ignores its return value, and does nothing
        // when the folder already exists.
        externalDir.mkdir()

        // In US locale a crop at 3:07:09 PM on March 5 gives "March5-030709PM.png". hh is the
        // 12-hour clock, so the AM/PM marker keeps morning and evening names apart.
        val format = SimpleDateFormat("MMMMd-hhmmssa", Locale.US)
        val filename = format.format(Date()) + ".png"
        val file = File(externalDir, filename)

        try {
            // Two crops saved within the same second map to the same name. The second one then
            // writes nothing and keeps the existing file.
            if (!file.exists()) {
                file.createNewFile()
                val outputStream = FileOutputStream(file)
                // PNG is lossless, so the quality value of 100 does not change the output.
                result.a().compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()

        } finally {
            // Runs whether or not the write succeeded, so result.a() must not be used again after
            // this point.
            result.a().recycle()
        }
        if (file.absolutePath != null) {
            // Posted through the view's handler, so it runs on the UI thread 2000 ms later.
            // Nothing is posted if cropImageView is null. The file is passed even when writing
            // failed.
            cropImageView?.postDelayed(PostSaveRunnable(this, file),2000)

        }
    }

    /**
     * Dispatches on view id. The cancel and done buttons and the four ratio layouts are registered
     * in initViews, while back_action has its own listener.
     */
    override fun onClick(v: View) {
        if (v.id == IdResources.cancel_) {
            Analytics.getInstance().logEvent("image_crop_cancle")
            finish()
        } else if (v.id == IdResources.done_) {
            MessageUtils.show(this, resources.getString(StringResources.save_image))
            AdPlacement.get("ir_result_native", this).preload(this)
            AdPlacement.get("ir_mediaedit_inter", this).preload(this)
            Analytics.getInstance().logEvent("trim_start")
            // Returns at once; the cropped result is delivered to onCropImageComplete.
            cropImageView!!.getCroppedImageAsync()
            Analytics.getInstance().logEvent("image_crop_ok")
        } else if (v.id == IdResources.crop_free11) {
            Analytics.getInstance().logEvent("image_crop_1_1")
            // Each ratio branch turns one toggle on and the other three off, so the highlight
            // always matches the current ratio.
            setFreeRatioSelected(false)
            setRatio11Selected(true)
            setRatio16x9Selected(false)
            setRatio4x3Selected(false)
            val aspectRatio = Pair(1, 1)
            // Passes the pair's two numbers (here 1 and 1) to a(), then locks the ratio with
            // setFixedAspectRatio(true).
            cropImageView!!.a(aspectRatio.first, aspectRatio.second)
            cropImageView!!.setFixedAspectRatio(true)

        } else if (v.id == IdResources.crop_free16) {
            Analytics.getInstance().logEvent("image_crop_16_9")
            setFreeRatioSelected(false)
            setRatio11Selected(false)
            setRatio16x9Selected(true)
            setRatio4x3Selected(false)
            val aspectRatio = Pair(16, 9)
            cropImageView!!.a(aspectRatio.first, aspectRatio.second)
            cropImageView!!.setFixedAspectRatio(true)

        } else if (v.id == IdResources.crop_free43) {
            Analytics.getInstance().logEvent("image_crop_4_3")
            setFreeRatioSelected(false)
            setRatio11Selected(false)
            setRatio16x9Selected(false)
            setRatio4x3Selected(true)
            val aspectRatio = Pair(4, 3)
            cropImageView!!.a(aspectRatio.first, aspectRatio.second)
            cropImageView!!.setFixedAspectRatio(true)

        } else if (v.id == IdResources.crop_free) {

            // The free branch only unlocks the fixed ratio and never calls a(), so the last
            // numbers given to a() stay set but are not enforced.
            cropImageView!!.setFixedAspectRatio(false)
            setFreeRatioSelected(true)
            setRatio11Selected(false)
            setRatio16x9Selected(false)
            setRatio4x3Selected(false)
            Analytics.getInstance().logEvent("image_crop_free")

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.cropper_layout)
        window.statusBarColor = resources.getColor(ColorResources.black)
        // Must run before any click can reach onClick, because the handlers depend on the fields
        // it fills.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logEvent("image_crop_show")
    }

    fun initViews() {

        cropImageView = findViewById(IdResources.crop_image)
        cropImageView!!.setOnSetImageUriCompleteListener(this)
        cropImageView!!.setOnCropImageCompleteListener(this)

        cancelButton = findViewById(IdResources.cancel_)
        doneButton = findViewById(IdResources.done_)
        cancelButton!!.setOnClickListener(this)
        doneButton!!.setOnClickListener(this)

        back_action = findViewById(IdResources.back_action)

        back_action?.setOnClickListener(BackActionListener(this))

        // A missing extras bundle or a non-Uri value throws, from the !! or from the cast, and the
        // catch calls finish(). finish() does not stop this method, so the remaining views below
        // are still looked up and wired.
        try {
            val bundle = intent.extras
            val uri = bundle!!.getParcelable<Parcelable>("crop_uri") as Uri
            setImageUri(uri)
        } catch (e: Exception) {
            finish()
        }

        freeLayout = findViewById(IdResources.crop_free)
        layout11 = findViewById(IdResources.crop_free11)
        layout16 = findViewById(IdResources.crop_free16)
        layout43 = findViewById(IdResources.crop_free43)

        // The !! calls require cropper_layout to contain all four ratio layouts, or initViews
        // throws here.
        freeLayout!!.setOnClickListener(this)
        layout11!!.setOnClickListener(this)
        layout16!!.setOnClickListener(this)
        layout43!!.setOnClickListener(this)

        freeImage = findViewById(IdResources.free_image)
        freeImage11 = findViewById(IdResources.free_image11)
        freeImage16 = findViewById(IdResources.free_image16)
        freeImage43 = findViewById(IdResources.free_image43)

        freeText = findViewById(IdResources.free_text)
        freeText11 = findViewById(IdResources.free_text11)
        freeText16 = findViewById(IdResources.free_text16)
        freeText43 = findViewById(IdResources.free_text43)

    }


    /**
     * Selected uses the light background selector, the checked icon and choose_color text.
     * Unselected uses the dark selector, the light icon and colorPrimary_lightTheme text.
     */
    fun setFreeRatioSelected(isSelected: Boolean) {
        if (isSelected) {
            freeLayout?.setBackgroundResource(WatermarkResources.mp_controller_icon_selector_light)
            freeImage?.setImageResource(WatermarkResources.ic_croper_checked)
            freeText?.setTextColor(resources.getColor(ColorResources.choose_color))
        } else {
            freeLayout?.setBackgroundResource(WatermarkResources.mp_controller_icon_selector_dark)
            freeImage?.setImageResource(WatermarkResources.ic_croper_checked_light)
            freeText?.setTextColor(resources.getColor(ColorResources.colorPrimary_lightTheme))
        }
    }

    /**
     * Same pattern as setFreeRatioSelected, applied to the 1:1 toggle.
     */
    fun setRatio11Selected(isSelected: Boolean) {
        if (isSelected) {
            layout11?.setBackgroundResource(WatermarkResources.mp_controller_icon_selector_light)
            freeImage11?.setImageResource(WatermarkResources.ic_11_dark)
            freeText11?.setTextColor(resources.getColor(ColorResources.choose_color))
        } else {
            layout11?.setBackgroundResource(WatermarkResources.mp_controller_icon_selector_dark)
            freeImage11?.setImageResource(WatermarkResources.ic_11_light)
            freeText11?.setTextColor(resources.getColor(ColorResources.colorPrimary_lightTheme))
        }
    }

    /**
     * Same pattern, applied to the 16:9 toggle.
     */
    fun setRatio16x9Selected(isSelected: Boolean) {
        if (isSelected) {
            layout16?.setBackgroundResource(WatermarkResources.mp_controller_icon_selector_light)
            freeImage16?.setImageResource(WatermarkResources.ic_169_dark)
            freeText16?.setTextColor(resources.getColor(ColorResources.choose_color))
        } else {
            layout16?.setBackgroundResource(WatermarkResources.mp_controller_icon_selector_dark)
            freeImage16?.setImageResource(WatermarkResources.ic_169_light)
            freeText16?.setTextColor(resources.getColor(ColorResources.colorPrimary_lightTheme))
        }
    }

    /**
     * Same pattern, applied to the 4:3 toggle.
     */
    fun setRatio4x3Selected(isSelected: Boolean) {
        if (isSelected) {
            layout43?.setBackgroundResource(WatermarkResources.mp_controller_icon_selector_light)
            freeImage43?.setImageResource(WatermarkResources.ic_43_dark)
            freeText43?.setTextColor(resources.getColor(ColorResources.choose_color))
        } else {
            layout43?.setBackgroundResource(WatermarkResources.mp_controller_icon_selector_dark)
            freeImage43!!.setImageResource(WatermarkResources.ic_43_light)
            freeText43!!.setTextColor(resources.getColor(ColorResources.colorPrimary_lightTheme))
        }
    }

}
