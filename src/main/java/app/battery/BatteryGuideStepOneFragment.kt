/*
 * First screen of a battery-optimisation guide. It inflates its layout and registers itself as
 * click listener on two text views. A click logs an analytics event, then either finishes the host
 * activity or asks it to show the second page. Listeners are bound in onViewCreated because view
 * is only non-null once onCreateView has returned.
 */
package app.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics.Analytics
import app.res.ViewIds
import com.selnemex.recorder.batteryoptimisiom.BatteryGuideActivity
import screenrecorder.videorecorder.recordscreen.irecorder.R

// 步骤01
class BatteryGuideStepOneFragment : Fragment(), View.OnClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.ab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        view?.findViewById<TextView?>(ViewIds.next)?.setOnClickListener(this)
        view?.findViewById<TextView?>(ViewIds.skip)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.skip -> {
                "guide_battey_optimize_1_canle".also { t -> Analytics.instance.logEvent(t) }
                activity?.finish()
            }
            R.id.next -> {
                "guide_battey_optimize_1_next".also { t -> Analytics.instance.logEvent(t) }
                // The cast fails if the host is not BatteryGuideActivity or is detached; the empty
                // catch then leaves the click with only its logged event.
                try {
                    (activity as BatteryGuideActivity).selectSecondPage()
                } catch (e: Exception) {
                }
            }
        }
    }
}
