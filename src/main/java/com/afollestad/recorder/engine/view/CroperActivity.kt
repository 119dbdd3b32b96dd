/*
 * Shows the image passed in under "crop_uri" in a crop view and lets the user pick free cropping
 * or a fixed 1:1, 16:9 or 4:3 ratio. When the user confirms, it saves the cropped bitmap as a PNG
 * under the public DCIM directory and opens EditResultActivity with that file. Control runs from
 * onCreate to initViews, which wires listeners and starts the asynchronous load. The done button
 * asks for the crop, and the result arrives later in onCropImageComplete. The four ratio options
 * share one selected/unselected styling, and every ratio click restyles all four so that only the
 * chosen one looks selected.
 */
package com.afollestad.recorder.engine.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.Analytics
import app.di.ColorRes
import app.main.core.media.Drawables
import app.main.core.media.Layouts
import app.di.ViewIds
import app.media.ui.CropBackListener
import com.afollestad.recorder.common.BaseMentActivity
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity is its own listener for image loading, crop completion and clicks, so the crop view
 * calls back into this instance.
 */
class CroperActivity : BaseMentActivity(), CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener, View.OnClickListener {

    /**
     * Set in initViews. Several methods dereference it with !!, so using them before initViews
     * runs throws.
     */
    var cropView: CropImageView? = null
    var cancelButton: ImageView? = null
    var doneButton: ImageView? = null
    var backButton: ImageView? = null

    /**
     * Each ratio option is a layout, which is the click target, plus an icon and a label that are
     * restyled when the selection changes.
     */
    var freeLayout: LinearLayout? = null
    var free11Layout: LinearLayout? = null
    var free16Layout: LinearLayout? = null
    var free43Layout: LinearLayout? = null
    var freeImage: ImageView? = null
    var free11Image: ImageView? = null
    var free16Image: ImageView? = null
    var free43Image: ImageView? = null
    var freeText: TextView? = null
    var free11Text: TextView? = null
    var free16Text: TextView? = null
    var free43Text: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.cropper_layout)
        val window = window
        window.statusBarColor = resources.getColor(ColorRes.black)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        Analytics.get().track("image_crop_show")
    }

    /**
     * Listeners are attached before loadImage so the crop view's callbacks are registered before
     * any asynchronous work starts.
     */
    fun initViews() {
        cropView = findViewById<View>(ViewIds.crop_image) as CropImageView?
        cropView!!.setOnSetImageUriCompleteListener(this)
        cropView!!.setOnCropImageCompleteListener(this)
        cancelButton = findViewById<View>(ViewIds.cancel_) as ImageView?
        doneButton = findViewById<View>(ViewIds.done_) as ImageView?
        cancelButton!!.setOnClickListener(this)
        doneButton!!.setOnClickListener(this)
        backButton = findViewById<View>(ViewIds.back_action) as ImageView?
        backButton?.setOnClickListener(CropBackListener(this))
        try {
            val intent = intent
            val bundle = intent.extras
            if (bundle != null) {
                // A missing extra becomes an exception so that it takes the same catch path as
                // missing extras.
                val uri = bundle.getParcelable<Uri>("crop_uri") ?: throw NullPointerException("null cannot be cast to non-null type android.net.Uri")
                loadImage(uri)
            } else {
                throw NullPointerException()
            }
        } catch (e: Exception) {
            // finish() only schedules closing, so the option views below are still looked up and
            // bound.
            finish()
        }

        freeLayout = findViewById<View>(ViewIds.crop_free) as LinearLayout?
        free11Layout = findViewById<View>(ViewIds.crop_free11) as LinearLayout?
        free16Layout = findViewById<View>(ViewIds.crop_free16) as LinearLayout?
        free43Layout = findViewById<View>(ViewIds.crop_free43) as LinearLayout?

        freeLayout!!.setOnClickListener(this)
        free11Layout!!.setOnClickListener(this)
        free16Layout!!.setOnClickListener(this)
        free43Layout!!.setOnClickListener(this)

        freeImage = findViewById<View>(ViewIds.free_image) as ImageView?
        free11Image = findViewById<View>(ViewIds.free_image11) as ImageView?
        free16Image = findViewById<View>(ViewIds.free_image16) as ImageView?
        free43Image = findViewById<View>(ViewIds.free_image43) as ImageView?

        freeText = findViewById<TextView>(ViewIds.free_text)
        free11Text = findViewById<TextView>(ViewIds.free_text11)
        free16Text = findViewById<TextView>(ViewIds.free_text16)
        free43Text = findViewById<TextView>(ViewIds.free_text43)
    }

    /**
     * Loading is asynchronous, and its outcome is reported to onSetImageUriComplete.
     */
    fun loadImage(imageUri: Uri) {
        cropView?.setImageUriAsync(imageUri)
    }

    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, e: Exception?) {
    }

    /**
     * Runs after getCroppedImageAsync from the done button and writes result.bitmap to disk before
     * moving to the edit screen.
     */
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        Analytics.get().track("trim_success")

        var bitmap: Bitmap?
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val file = File(path, "iRecorder Shots")
        val des = File(file.absolutePath)
        // mkdir creates only the last directory level, and its result is not checked, so an
        // existing folder is fine.
        des.mkdir()
        // The name combines the full month name, the day, the 12-hour time with seconds and AM/PM,
        // for example "March5-021530PM", plus ".png".
        val formatter = SimpleDateFormat("MMMMd-hhmmssa", Locale.US)
        val time = formatter.format(Date())
        val filename = "$time.png"
        val desFile = File(des, filename)

        try {
            // If two crops finish within the same second, the name already exists, so nothing is
            // written and the existing file is handed on.
            if (!desFile.exists()) {
                desFile.createNewFile()
                val fos = FileOutputStream(desFile)
                bitmap = result.bitmap
                // A null bitmap or a failed compress yields false.
                val saved = bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos) ?: false
                fos.flush()
                fos.close()
                // Throwing after the stream is closed sends failures into the catch, which deletes
                // the incomplete file and stops before navigation.
                if (!saved) throw IOException("Cropped image was not written")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            desFile.delete()
            return
        } finally {
            // The finally block runs on success and also on the early return from the catch, so
            // the cropped bitmap is recycled in both cases and must not be used afterwards.
            bitmap = result.bitmap
            bitmap?.recycle()
        }

        val picPath = desFile.absolutePath

        if (picPath != null) {
            val mIntent = Intent(this, EditResultActivity::class.java)
            val mBundle = Bundle()
            // The saved file is passed on as a file Uri under "result_uri" together with "type"
            // set to 1.
            mBundle.putParcelable("result_uri", Uri.fromFile(File(picPath)))
            mBundle.putInt("type", 1)
            mIntent.putExtras(mBundle)
            startActivity(mIntent)
            // Finishing here keeps the cropper off the back stack once the edit screen opens.
            finish()
        }
    }

    /**
     * Selected uses the light background, the dark icon and choose_color. Unselected uses the dark
     * background, the light icon and colorPrimary_lightTheme.
     */
    fun setRatio11Selected(selected: Boolean) {
        if (selected) {
            free11Layout?.setBackgroundResource(Drawables.mp_controller_icon_selector_light)
            free11Image?.setImageResource(Drawables.ic_11_dark)
            free11Text?.setTextColor(resources.getColor(ColorRes.choose_color))
        } else {
            free11Layout?.setBackgroundResource(Drawables.mp_controller_icon_selector_dark)
            free11Image?.setImageResource(Drawables.ic_11_light)
            free11Text?.setTextColor(resources.getColor(ColorRes.colorPrimary_lightTheme))
        }
    }

    /**
     * The 16:9 option is held in the free16 fields.
     */
    fun setRatio169Selected(selected: Boolean) {
        if (selected) {
            free16Layout?.setBackgroundResource(Drawables.mp_controller_icon_selector_light)
            free16Image?.setImageResource(Drawables.ic_169_dark)
            free16Text?.setTextColor(resources.getColor(ColorRes.choose_color))

        } else {
            free16Layout?.setBackgroundResource(Drawables.mp_controller_icon_selector_dark)
            free16Image?.setImageResource(Drawables.ic_169_light)
            free16Text?.setTextColor(resources.getColor(ColorRes.colorPrimary_lightTheme))
        }
    }

    fun setRatio43Selected(selected: Boolean) {
        if (selected) {
            free43Layout?.setBackgroundResource(Drawables.mp_controller_icon_selector_light)
            free43Image?.setImageResource(Drawables.ic_43_dark)
            free43Text?.setTextColor(resources.getColor(ColorRes.choose_color))

        } else {
            free43Layout?.setBackgroundResource(Drawables.mp_controller_icon_selector_dark)
            free43Image!!.setImageResource(Drawables.ic_43_light)
            free43Text!!.setTextColor(resources.getColor(ColorRes.colorPrimary_lightTheme))
        }
    }

    /**
     * The free option uses the checked icons instead of a ratio icon.
     */
    fun setFreeSelected(selected: Boolean) {
        if (selected) {
            freeLayout?.setBackgroundResource(Drawables.mp_controller_icon_selector_light)
            freeImage?.setImageResource(Drawables.ic_croper_checked)
            freeText?.setTextColor(resources.getColor(ColorRes.choose_color))

        } else {
            freeLayout?.setBackgroundResource(Drawables.mp_controller_icon_selector_dark)
            freeImage?.setImageResource(Drawables.ic_croper_checked_light)
            freeText?.setTextColor(resources.getColor(ColorRes.colorPrimary_lightTheme))
        }
    }

    /**
     * Dispatches on the clicked view's id. Ids not matched here do nothing.
     */
    override fun onClick(v: View) {
        if (v.id == ViewIds.cancel_) {
            Analytics.get().track("image_crop_cancle")
            finish()
        } else if (v.id == ViewIds.done_) {
            Analytics.get().track("trim_start")
            // The crop is produced asynchronously, so the saving happens in onCropImageComplete.
            // The "image_crop_ok" event is tracked as soon as the request is made, before any
            // result arrives.
            cropView!!.getCroppedImageAsync()
            Analytics.get().track("image_crop_ok")
        } else if (v.id == ViewIds.crop_free11) {
            Analytics.get().track("image_crop_1_1")
            setFreeSelected(false)
            setRatio11Selected(true)
            setRatio169Selected(false)
            setRatio43Selected(false)
            // setAspectRatio sets the ratio and setFixedAspectRatio(true) locks the crop window to
            // it. For example, 1:1 keeps the window square while the user resizes it.
            val ratio = Pair(1, 1)
            cropView!!.setAspectRatio(ratio.first, ratio.second)
            cropView!!.setFixedAspectRatio(true)
        } else if (v.id == ViewIds.crop_free16) {
            Analytics.get().track("image_crop_16_9")
            setFreeSelected(false)
            setRatio11Selected(false)
            setRatio169Selected(true)
            setRatio43Selected(false)
            // 16 by 9 makes the window wider than tall, for example 1600 by 900.
            val ratio = Pair(16, 9)
            cropView!!.setAspectRatio(ratio.first, ratio.second)
            cropView!!.setFixedAspectRatio(true)
        } else if (v.id == ViewIds.crop_free43) {
            Analytics.get().track("image_crop_4_3")
            setFreeSelected(false)
            setRatio11Selected(false)
            setRatio169Selected(false)
            setRatio43Selected(true)
            // 4 by 3 gives, for example, 800 by 600.
            val ratio = Pair(4, 3)
            cropView!!.setAspectRatio(ratio.first, ratio.second)
            cropView!!.setFixedAspectRatio(true)
        }else if (v.id == ViewIds.crop_free) {
            // Unlocking lets the crop window be resized to any shape. In this branch the analytics
            // event is tracked after the state change rather than before it.
            cropView!!.setFixedAspectRatio(false)
            setFreeSelected(true)
            setRatio11Selected(false)
            setRatio169Selected(false)
            setRatio43Selected(false)
            Analytics.get().track("image_crop_free")
        }
    }
}
