/*
 * Holds a mutable static shotcut list and an action string that any code in the process can share.
 */
package app.picture.preview;

import com.afollestad.recorder.engine.recordings.Shotcut;

import java.util.ArrayList;
import java.util.List;

public class PreviewData {
    public static List<Shotcut> shotcuts = new ArrayList<>();
    public static String previewAction = "picture.preview.action";
}
