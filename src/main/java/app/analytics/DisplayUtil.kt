/*
 * Reads display dimensions in pixels from the default display of the context's WindowManager,
 * through static helpers that share one private instance.
 */
package app.analytics

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

class DisplayUtil {
    fun getWindowManager(context: Context): WindowManager {
        return context.getSystemService(Context.WINDOW_SERVICE)  as WindowManager
    }

    companion object {

        private val instance = DisplayUtil()

        /**
         * getMetrics reports the area the app may use, which can leave out system bars, so this
         * can be smaller than getScreenWidth.
         */
        @JvmStatic
        fun getWidthPixels(context: Context): Int {
            val metrics = DisplayMetrics()
            instance.getWindowManager(context).defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }

        /**
         * getRealSize gives the full display height, system bars included, for the current
         * rotation.
         */
        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            val point = Point()
            instance.getWindowManager(context).defaultDisplay.getRealSize(point)
            return point.y
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val point = Point()
            instance.getWindowManager(context).defaultDisplay.getRealSize(point)
            return point.x
        }
    }
}
