/*
 * Formats a byte count with the largest unit of GB, MB or KB it reaches, using binary multiples.
 */
package view.inflate;

public final class FileSizeKt {
   public static final String formatBytes(long $this$formatBytes) {
      String result;
      if ($this$formatBytes >= 1073741824L) {
         // Integer division truncates and no space is added. For example, 1572864 bytes (1.5 MB)
         // gives "1MB", and negative counts fall through to the "B" branch.
         String count = String.valueOf($this$formatBytes / 1073741824L);
         result = count + "GB";
      } else if ($this$formatBytes >= 1048576L) {
         String count = String.valueOf($this$formatBytes / 1048576L);
         result = count + "MB";
      } else if ($this$formatBytes >= 1024L) {
         String count = String.valueOf($this$formatBytes / 1024L);
         result = count + "KB";
      } else {
         result = $this$formatBytes + "B";
      }

      return result;
   }
}
