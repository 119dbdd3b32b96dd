/*
 * Builds the settings screen from the R.xml.c preference resource and binds its entries to
 * Koin-injected reactive preferences. onCreatePreferences inflates the screen, then calls one init
 * method per entry. Most set an icon and install a click or change listener that writes a stored
 * value, opens a dialog, starts a request task or logs an analytics event. Entries backed by a
 * stored value also subscribe to it on the main thread, so their summary or checked state follows
 * the value; each subscription is passed to attachLifecycle(this). onResume refreshes the language
 * summary, re-runs the watermark setup and, below API 23, hides the battery-optimization entry.
 */
package app.ui.settings

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.analytics.Analytics
import app.analytics.Utils
import com.afollestad.recorder.common.rx.attachLifecycle
import com.afollestad.rxkprefs.Pref
import com.selnemex.recorder.App
import com.selnemex.recorder.billing.VipBIllingActivity
import com.selnemex.recorder.ui.main.MainActivity
import java.io.File
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import screenrecorder.videorecorder.recordscreen.irecorder.R

class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Each preference is injected lazily by its Koin qualifier name, so it is resolved on first
     * access inside an init method or listener rather than when the fragment is constructed.
     */
    private val countdownPref by inject<Pref<Int>>(named("countdown"))
    private val recordAudioPref by inject<Pref<Boolean>>(named("record_audio"))
    /**
     * Unlike the other injected preferences, this one is public, so code outside the class can
     * read or observe the chosen folder directly.
     */
    val recordingsFolderPref by inject<Pref<String>>(named("recordings_folder"))
    private val frameRatePref by inject<Pref<Int>>(named("frame_rate"))
    private val resolutionValue by inject<Pref<Int>>(named("resolution_value"))
    private val videoBitRatePref by inject<Pref<Int>>(named("bit_rate"))
    private val audioBitRatePref by inject<Pref<Int>>(named("audio_bit_rate"))
    private val orientationPref by inject<Pref<Int>>(named("orientation"))
    private val stopOnScreenOffPref by inject<Pref<Boolean>>(named("stop_on_screen_off"))
    private val alwaysShowControlsPref by inject<Pref<Boolean>>(named("always_show_controls_notification"))
    private val stopOnShakePref by inject<Pref<Boolean>>(named("stop_on_shake"))
    private val withWaterMark by inject<Pref<Boolean>>(named("video_watermark"))
    private var active = false
    private var selectedIndex = -1

    /**
     * The preference under key in this screen (preference 1.1 returns a nullable generic one);
     * every key looked up here is in R.xml.c.
     */
    private fun findPreference(key: String): Preference = super.findPreference<Preference>(key)!!

    /**
     * A non-activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, and
     * CLEAR_TASK only works together with it. The pair removes the existing task and makes
     * MainActivity the new root.
     */
    private fun startMainActivity(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * The resource must be inflated first, because every init method below looks up its entry in
     * that hierarchy, and a missing entry throws.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.c, rootKey)
        initBatteryPref()
        initCountdown()
        initRecordAudio()
        initRecordingsFolder()
        initFrameRate()
        initResolution()
        initBitRate()
        initOrientation()
        initAlwaysShowControls()
        initStopOnScreenOff()
        initStopOnShake()
        initVersion()
        initLanguage()
        initPrivacy()
        initDisclaimer()
        initWatermark()
        initFaqPref()
    }


    private fun initBatteryPref() {
        val preference = findPreference("batery") as Preference
        preference.setIcon(R.drawable.ak)
        preference.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // The whitelist state is read before any request is made, so the logged value
                // describes the state at the moment of the click.
                val boolean = WhitelistHelper.isWhitelisted(App.instance)
                if (!boolean) {
                    // activity!! throws if the fragment has been detached by the time the click
                    // arrives.
                    App.instance.ignoreBatteryOptimization(activity!!)
                }
                Analytics.peekInstance()
                    .logEventWithParams("setting_battery_click", "whitelisted" to "${boolean}")
                // Returning true marks the click as handled, so the preference performs no default
                // navigation.
                return true
            }
        })
    }


    private fun initFaqPref() {
        val preference = findPreference("faq")
        preference.setIcon(R.drawable.d7)
        preference.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                Analytics.peekInstance().logEventWithParams("setting_faq_click")
                // Returning false lets the library continue its default click handling, so any
                // intent or fragment attached to this entry in the XML still runs.
                return false
            }
        })
    }

    private fun updateLanguageSummary() {
        val ctype = findPreference("language")
        // The summary is replaced only when the entry already has one. languageIndex must be a
        // valid index into R.array.g; for example, index 2 shows the array's third entry.
        if (ctype.summary != null) {
            val entryValues = resources.getStringArray(R.array.g)
            val lang = Utils.getInstance(App.instance).languageIndex
            ctype.summary = entryValues[lang]
        }
    }

    private fun initDisclaimer() {
        findPreference("disclaimer").setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // The dialog is built on the hosting activity, which must still be attached when
                // the click arrives.
                val disclaimerVideoDialog = DisclaimerVideosDialog(activity!!)
                disclaimerVideoDialog.show()
                return false
            }
        })
    }

    private fun initPrivacy() {
        // After the two analytics events, the click falls through to the entry's default handling
        // because the listener returns false.
        findPreference("privacy").setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                Analytics.peekInstance().logEventWithParams("disclaimer_dialog_show")
                Analytics.peekInstance()
                    .logEventWithParams("disclaimer_dialog_show_on_start_record")
                return false
            }
        })
    }

    private fun initVersion() {
        val preference = findPreference("version")
        preference.setIcon(R.drawable.ec)
        // The summary is a fixed literal here; it is not read from the package info.
        preference.summary = "1.0.39.0304.01"
    }

    private fun initAlwaysShowControls() {
        val preference = findPreference("always_show_controls_notification") as CheckBoxPreference
        preference.setIcon(R.drawable.dw)
        // The new checked value arrives as o and is written to the stored preference. Returning
        // true lets the checkbox apply the change itself.
        preference.setOnPreferenceChangeListener { preference, o ->
            Analytics.peekInstance().logEventWithParams("setting_hidewindow_click")
            alwaysShowControlsPref.set(o as Boolean)
            true
        }
        // The subscription keeps the checkbox in step with the stored value, including changes
        // made elsewhere while this screen is alive.
        alwaysShowControlsPref.observe().observeOnMain().subscribe { preference.isChecked = it }
            .attachLifecycle(this)
    }

    private fun initCountdown() {
        val preference = findPreference("countdown")
        preference.setIcon(R.drawable.cd)
        preference.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val dialog = CountdownDialog(activity!!)
                // The open and close listeners are attached only on API 21 and above; older
                // devices show the dialog without them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.setOnShowListener(AnimateOpen())
                    dialog.setOnDismissListener(AnimateClose())
                }
                dialog.show()
                Analytics.peekInstance()
                    .logEventWithParams("setting_countdowntime_click",
                        "time" to "${countdownPref.get()}")
                return true
            }
        })

        // A stored countdown of 3 shows as "3s" in the summary.
        countdownPref.observe()
            .observeOnMain()
            .subscribe { preference.summary = it.toString() + "s" }
            .attachLifecycle(this)
    }


    private fun initFrameRate() {
        val preference = findPreference("frame_rate")
        preference.setIcon(R.drawable.d2)
        preference.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                // The event is logged before the dialog opens, so it records the rate that was
                // current at the time of the click, not the one chosen in the dialog.
                Analytics.peekInstance()
                    .logEventWithParams("setting_framerate_click",
                        "frame_rate" to "${frameRatePref.get()}")
                val dialog = FrameRateDialog(activity!!)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.setOnShowListener(AnimateOpen())
                    dialog.setOnDismissListener(AnimateClose())
                }
                dialog.show()
                return true
            }
        })

        frameRatePref.observe()
            .observeOnMain()
            .subscribe {
                // The rate is turned into a string and passed to the format_fps resource; for
                // example, 30 is passed as "30".
                preference.summary = getString(R.string.format_fps, "$it")
            }.attachLifecycle(this)
    }

    private fun initLanguage() {
        val languagePref = findPreference("language")
        languagePref.setIcon(R.drawable.d_)
        val store = Utils.getInstance(App.instance)
        // The index is captured once when the screen is built and handed to the listener as a
        // plain value.
        val current: Int = store.languageIndex
        // Shared flag between the fragment and the language click listener
        val confirmed = Ref.BooleanRef()
        confirmed.element = false
        // The fragment, the captured index and the shared flag all go to the listener, which owns
        // the rest of the language flow.
        languagePref.onPreferenceClickListener = LanguageClickListener(this, current, confirmed)
    }


    private fun initOrientation() {
        val pmi = findPreference("orientation")
        pmi.setIcon(2131230982)
        // On click the orientation dialog opens, and the summary follows the stored value through
        // OrientationRequest.Value.toString.
        pmi.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val dialog = OrientationDialog(activity!!)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.setOnShowListener(AnimateOpen())
                    dialog.setOnDismissListener(AnimateClose())
                }
                dialog.show()
                Analytics.peekInstance().logEventWithParams("setting_resolution_click")
                return true
            }
        })

        orientationPref.observe()
            .observeOnMain()
            .subscribe { pmi.summary = OrientationRequest.Value.toString(it) }
            .attachLifecycle(this)
    }

    private fun initRecordAudio() {
        val pm = App.instance.packageManager
        // The feature check reads the app-wide package manager, so it does not depend on the
        // fragment being attached.
        val hasMic = pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)

        val preference = findPreference("record_audio") as CheckBoxPreference

        preference.setIcon(R.drawable.c0)
        // Without a microphone, the entry is hidden and setup stops here, so neither the listener
        // nor the subscription is installed and the stored value is left as it is.
        if (!hasMic) {
            preference.isVisible = false
            return
        }

        // Below API 23 the audio permission is granted at install time, so recording audio is
        // forced on and the checkbox is shown checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            recordAudioPref.set(true)
            preference.isChecked = true
        }

        preference.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val context = App.instance
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        // Toggle when the permission is granted, otherwise request it.
                        val permission = ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.RECORD_AUDIO)
                        // When the permission is granted, the click flips the stored value. The
                        // subscription below then moves the checkbox to match.
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            recordAudioPref.set(!recordAudioPref.get())
                        } else {
                            // The stored value is not changed on this path, so the event logged
                            // next reports the unchanged value.
                            RequestRecordAudio().runTask(this@SettingsFragment)
                        }
                        // This runs after any toggle, so the logged value is the new state when
                        // the permission was already granted.
                        Analytics.peekInstance().logEventWithParams("setting_recordaudio_click",
                            "recordaudio" to "${recordAudioPref.get()}")

                    } catch (e: RuntimeException) {
                        // Error while getting permission. Warn user of the problem
                        Toast.makeText(context,
                            R.string.text_unable_to_check_for_mic_permission,
                            Toast.LENGTH_LONG).show()
                    }
                } else {
                    // Before API 23 no runtime check is needed, and the click simply flips the
                    // stored value.
                    recordAudioPref.set(!recordAudioPref.get())
                }
                return true
            }
        })

        // The checked state is driven from recordAudioPref, so the box shows the stored value
        // after each change.
        recordAudioPref.observe()
            .observeOnMain()
            .subscribe { preference.isChecked = it }
            .attachLifecycle(this)
    }

    private fun initRecordingsFolder() {
        val preference = findPreference("recordings_folder")
        preference.setIcon(R.drawable.d1)
        // The entry stays disabled until the subscription below delivers the stored folder for the
        // first time.
        preference.setEnabled(false)
        preference.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(pref: Preference?): Boolean {
                // Disabling the entry on click blocks a second folder request while one is
                // pending. The next emission of recordingsFolderPref enables it again.
                preference.isEnabled = false
                RequestRecordingFolder().runTask(this@SettingsFragment)
                Analytics.peekInstance()
                    .logEventWithParams("setting_folderpath_click",
                        "folderpath" to "${recordingsFolderPref.get()}")
                return true
            }
        })

        recordingsFolderPref.observe()
            .observeOnMain()
            .subscribe {
                // The entry is usable once the stored folder is known, and again after a choice.
                preference.isEnabled = true
                // Only the last path segment is shown, so "/storage/emulated/0/Movies/Rec" gives
                // "Rec". A null or empty value leaves the summary blank.
                preference.summary = if (it == null || it.length == 0) {
                    ""
                } else {
                    File(it).name
                }
            }.attachLifecycle(this)
    }

    private fun initResolution() {
        val preference = findPreference("resolution")
        preference.setIcon(R.drawable.d3)
        preference.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val dialog = ResolutionDialog(activity!!)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.setOnShowListener(AnimateOpen())
                    dialog.setOnDismissListener(AnimateClose())
                }
                dialog.show()
                Analytics.peekInstance().logEventWithParams("setting_resolution_click")
                return true
            }
        })

        // A stored value of 720 shows as "720P".
        resolutionValue.observe()
            .observeOnMain()
            .subscribe {
                preference.summary = it.toString() + "P"
            }
            .attachLifecycle(this)
    }

    private fun initStopOnScreenOff() {
        val preference = findPreference("stop_on_screen_off") as CheckBoxPreference
        preference.setIcon(R.drawable.dn)
        // Only the change listener writes the stored value. The subscription mirrors it back, so
        // changes made elsewhere also reach the checkbox.
        preference.setOnPreferenceChangeListener { _, o ->
            stopOnScreenOffPref.set(o as Boolean)
            true
        }

        stopOnScreenOffPref.observe()
            .observeOnMain()
            .subscribe { preference.isChecked = it }
            .attachLifecycle(this)
    }

    private fun initStopOnShake() {
        val preference = findPreference("stop_on_shake") as CheckBoxPreference
        preference.setIcon(R.drawable.e0)
        preference.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(pref: Preference?): Boolean {
                // The click flips the stored value rather than reading the checkbox, so the box
                // ends up showing whatever stopOnShakePref holds after the subscription fires.
                this@SettingsFragment.stopOnShakePref.set(!this@SettingsFragment.stopOnShakePref
                    .get())
                return true
            }
        })
        stopOnShakePref.observe()
            .observeOnMain()
            .subscribe { preference.isChecked = it }
            .attachLifecycle(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // The event is logged only when the fragment is actually visible, so a resume while
        // hidden, for example behind another tab, is not counted.
        if (isVisible) {
            Analytics.peekInstance().logEventWithParams("setting_tab_show")
        }
        // Battery optimization does not exist before API 23, so the related entry is hidden there
        // on every resume.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val optimize = findPreference("optimition")
            optimize.isVisible = false
        }
        // The language summary and the watermark setup run again on each resume, so a language
        // change or a pro purchase made on another screen shows up when the user returns.
        updateLanguageSummary()
        initWatermark()
    }

    private fun initBitRate() {
        val preference = findPreference("bit_rate")
        preference.setIcon(R.drawable.d5)
        preference.setOnPreferenceClickListener(object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val dialog = VideoBitrateDialog(activity!!)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.setOnShowListener(AnimateOpen())
                    dialog.setOnDismissListener(AnimateClose())
                }
                dialog.show()
                Analytics.peekInstance()
                    .logEventWithParams("setting_bitrate_click",
                        "videobitrate" to "${videoBitRatePref.get()}")
                return true
            }
        })

        videoBitRatePref.observe()
            .observeOnMain()
            .subscribe { kbps -> preference.summary = if (kbps == 0) {
                "Automatic"
            } else {
                // A stored rate of 0 shows as "Automatic". Any other rate, such as 8000, is passed
                // as the string "8000" to the kbs format resource.
                getString(R.string.kbs, "${kbps.toInt()}")
            } }.attachLifecycle(this)
    }

    private fun initWatermark() {
        val preference = findPreference("video_watermark") as CheckBoxPreference
        preference.setIcon(R.drawable.ej)
        // Pro users always have the watermark turned off and the entry hidden. Otherwise the entry
        // is made visible again, which matters when this method re-runs from onResume.
        if (App.instance.isPro()) {
            withWaterMark.set(false)
            preference.isVisible = false
        } else {
            preference.isVisible = true
        }
        // Only a pro user's change is stored. For everyone else the stored value stays untouched
        // and a purchase dialog opens.
        preference.setOnPreferenceChangeListener { _, o ->
            if (App.instance.isPro()) {
                this@SettingsFragment.withWaterMark.set(o as Boolean)
            } else {
                // The dialog is built on the current activity. Both the cancel button and
                // dismissing with back clear the checkbox that the library has just ticked.
                val dialog = AlertDialog.Builder(activity).apply {
                    setTitle(R.string.title_watermark)
                    setMessage(R.string.format_unable_to_watermark)
                    setPositiveButton(R.string.open_buy_plus,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(p0: DialogInterface?, p1: Int) {
                                // The billing screen is opened from the fragment. The checkbox
                                // stays ticked until the watermark subscription or a later resume
                                // sets it from the stored value.
                                startActivity(Intent(App.instance, VipBIllingActivity::class.java))
                            }
                        })
                    setNegativeButton(R.string.cancel,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(p0: DialogInterface?, p1: Int) {
                                preference.isChecked = false
                            }

                        })
                    setOnCancelListener(object : DialogInterface.OnCancelListener {
                        override fun onCancel(p0: DialogInterface?) {
                            preference.isChecked = false
                        }
                    })
                }
                dialog.show()
            }
            // The listener returns true on both paths, so for non-pro users the checkbox first
            // shows the new state, and the dialog's buttons decide what happens next.
            true
        }

        Log.d("pppp", "setting watermark: ${withWaterMark.get()}")
        // The checkbox follows withWaterMark, which for pro users has just been forced to false
        // above.
        withWaterMark.observe()
            .observeOnMain()
            .subscribe {
                preference.isChecked = it
            }
            .attachLifecycle(this)
    }

    companion object {
        @JvmStatic fun getCountdown(fragment: SettingsFragment) = fragment.countdownPref
        @JvmStatic fun getRecordAudio(fragment: SettingsFragment) = fragment.recordAudioPref
        @JvmStatic fun getFrameRate(fragment: SettingsFragment) = fragment.frameRatePref
        @JvmStatic fun getResolution(fragment: SettingsFragment) = fragment.resolutionValue
        @JvmStatic fun getVideoBitRate(fragment: SettingsFragment) = fragment.videoBitRatePref
        @JvmStatic fun getOrientation(fragment: SettingsFragment) = fragment.orientationPref
        @JvmStatic fun getStopOnScreenOff(fragment: SettingsFragment) = fragment.stopOnScreenOffPref
        @JvmStatic fun getStopOnShake(fragment: SettingsFragment) = fragment.stopOnShakePref
        @JvmStatic fun getWatermark(fragment: SettingsFragment) = fragment.withWaterMark
        @JvmStatic fun setActive(fragment: SettingsFragment, active: Boolean) {
            fragment.active = active
        }
        @JvmStatic fun setSelectedIndex(fragment: SettingsFragment, index: Int) {
            fragment.selectedIndex = index
        }
        @JvmStatic fun startMainActivity(fragment: SettingsFragment, context: Context) = fragment.startMainActivity(context)
    }
}
