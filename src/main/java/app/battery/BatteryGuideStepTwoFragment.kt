/*
 * Second screen of the battery guide. One button asks the host activity to open battery settings,
 * and an image finishes the activity; each click logs an event. The fragment remembers that
 * settings were requested. When the user returns and onResume runs, it checks whether the app is
 * exempt from battery optimisations and reports success or failure to analytics.
 */
package app.battery

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics.Analytics
import app.res.ViewIds
import com.selnemex.recorder.App
import com.selnemex.recorder.batteryoptimisiom.BatteryGuideActivity
import screenrecorder.videorecorder.recordscreen.irecorder.R

// 步骤02
class BatteryGuideStepTwoFragment : Fragment(), View.OnClickListener {

    /**
     * Set only on the settings click and never reset, so every later resume repeats the check and
     * logs again.
     */
    private var batterySettingsRequested = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.ac, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        view?.findViewById<TextView?>(ViewIds.action_battery)?.setOnClickListener(this)
        view?.findViewById<ImageView?>(ViewIds.skip2)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.skip2 -> {
                "guide_battey_optimize_2_canle".also { t -> Analytics.instance.logEvent(t) }
                activity?.finish()
            }
            R.id.action_battery -> {
                "guide_battey_optimize_2_set".also { t -> Analytics.instance.logEvent(t) }
                try {
                    // Set before the call, so the flag stays on even if the cast or
                    // openBatterySettings throws.
                    batterySettingsRequested = true
                    (activity as BatteryGuideActivity).openBatterySettings()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isIgnoringBatteryOptimizations exists only from API 23 (M), so older devices skip the
        // check entirely.
        if (batterySettingsRequested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val powerManager = activity?.getSystemService(Context.POWER_SERVICE) as? PowerManager
                    ?: throw NullPointerException()
                val ignoringOptimizations = powerManager.isIgnoringBatteryOptimizations(App.instance.packageName)
                if (ignoringOptimizations) {
                    "permission_battery_success".also { t -> Analytics.instance.logEvent(t) }
                    Analytics.instance.trackEvent("permission_battery_success")
                } else {
                    "permission_battery_fail".also { t -> Analytics.instance.logEvent(t) }
                    Analytics.instance.trackEvent("permission_battery_fail")
                }
            } catch (e: Exception) {
            }
        }
    }
}
