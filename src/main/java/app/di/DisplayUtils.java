/*
 * Turns density-independent sizes into pixels using the display metrics of App.instance's context,
 * and formats a millisecond duration as a clock string. The metric methods throw
 * NullPointerException when that context is null.
 */
package app.di;

import com.afollestad.recorder.common.App;

import java.util.Objects;

public class DisplayUtils {

    /**
     * 获取屏幕的宽度(单位:px)
     *
     * @return 屏幕宽
     */
    public static int getScreenWidth() {
        return Objects.requireNonNull(App.instance.getContext()).getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Objects.requireNonNull(App.instance.getContext()).getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Takes milliseconds and truncates them to whole seconds. For example, 3725000 gives h=1, m=2,
     * s=5 and "01:02:05.0", while 65000 has zero hours and gives "01:05.0". The ".0" is fixed
     * text, not tenths.
     */
    public static String formatDuration(long duration) {
        duration = duration / 1000L;
        long h = duration / 3600L;
        int m = (int) (duration % 3600L) / 60;
        int s = (int) duration % 60;

        String hString = String.valueOf(h);
        String miString = String.valueOf(m);
        String sString = String.valueOf(s);


        if (h < 10) {
            hString = "0" + hString;
        }
        if (m < 10) {
            miString = "0" + miString;
        }
        if (s < 10) {
            sString = "0" + sString;
        }
        String time;
        if ("00".equals(hString)) {
            time = miString + ":" + sString + ".0";
        } else {
            time = hString + ":" + miString + ":" + sString + ".0";
        }
        return time;
    }

}
