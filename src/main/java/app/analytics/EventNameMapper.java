/*
 * Turns a count of seconds into a two-field clock string.
 */
package app.analytics;

public class EventNameMapper {
    // Formats as mm:ss; whole hours are dropped from the output
    public static String formatDuration(int duration) {
        int i = duration;
        // Zero or negative input gives a single space, not "00:00".
        if (i <= 0) {
            return " ";
        }
        String str = "";
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        int remaining;
        // Example: 3725 gives hours 1 and remaining 125, then minutes 2 and seconds 5, so the
        // result is "02:05". Minutes of 10 or more print unpadded, as in "59:59".
        hours = i / 3600;
        if (hours > 0) {
            remaining = i - (hours * 3600);
        } else {
            hours = 0;
            remaining = i;
        }
        minutes = remaining / 60;
        if (minutes > 0) {
            remaining -= minutes * 60;
        } else {
            minutes = 0;
        }
        seconds = remaining;
        StringBuilder stringBuilder = new StringBuilder();
        String minuteString = minutes < 10 ? "0" + minutes : minutes + str;
        StringBuilder append = stringBuilder.append(minuteString).append(":");
        stringBuilder = new StringBuilder();
        String secondString = seconds < 10 ? "0" + seconds : seconds + str;
        return append.append(secondString).toString();
    }
}
