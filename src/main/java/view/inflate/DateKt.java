/*
 * Formats a Date as a compact text timestamp.
 */
package view.inflate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateKt {
   public static final String timestampString(Date $this$timestampString) {
      Intrinsics.checkParameterIsNotNull($this$timestampString, "$this$timestampString");
      // Dates at or before the epoch (time 0 or negative) give "Invalid".
      if ($this$timestampString.getTime() <= 0L) {
         return "Invalid";
      } else {
         // Locale.US keeps month names and AM/PM in English. For example, 5 March at 2:07:09 PM
         // gives "March5-020709PM", with hours in 12-hour form.
         SimpleDateFormat df = new SimpleDateFormat("MMMMd-hhmmssa", Locale.US);
         String formatted = df.format($this$timestampString);
         Intrinsics.checkExpressionValueIsNotNull(formatted, "df.format(this)");
         return formatted;
      }
   }
}
