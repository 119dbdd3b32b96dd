/*
 * Maps file extensions to MIME types and uses that type to open a recording with a VIEW intent,
 * plus helpers that read and format a media file's duration. openRecording passes the recording's
 * path to getMimeType, which scans the MIME_TYPES table. A video type sends the intent explicitly
 * to VideoPlayerActivity; any other type leaves the intent for the system to resolve.
 * getMediaDuration yields milliseconds, which formatDuration turns into a clock string. Every
 * member is static, and the tables are filled once when the class loads, so no setup call is
 * needed.
 */
package app.share;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import com.afollestad.recorder.engine.recordings.Recording;
import com.selnemex.recorder.videoplayer.VideoPlayerActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class FileMimeType {
    public static final HashMap<String, String> MIME_BY_EXTENSION = new HashMap<>();
    /**
     * Output starts with two CRLF line breaks, then date, time to the second, a literal dot, the
     * RFC 822 zone offset and " : ". It uses the default locale, and SimpleDateFormat is not
     * thread-safe, so this shared instance must not be used by several threads at once.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("\r\n\r\nyyyy-MM-dd HH:mm:ss.Z : ");
    /**
     * Each row is {extension with dot, MIME type, category}. getMimeType compares column 0 exactly
     * and returns column 1. Audio rows are tagged "other", so only the MIME string decides how
     * openRecording routes a file.
     */
    public static final String[][] MIME_TYPES = {new String[]{".3gp", "video/3gpp", "video"}, new String[]{".3gpp", "video/3gpp", "video"}, new String[]{".aiff", "audio/x-aiff", "other"}, new String[]{".apk", "application/vnd.android.package-archive", "other"}, new String[]{".apk.1", "application/vnd.android.package-archive", "other"}, new String[]{".asf", "video/x-ms-asf", "video"}, new String[]{".au", "audio/basic", "other"}, new String[]{".avi", "video/x-msvideo", "video"}, new String[]{".bin", "application/octet-stream", "other"}, new String[]{".bmp", "image/bmp", "pic"}, new String[]{".c", "text/plain", "other"}, new String[]{".class", "application/octet-stream", "other"}, new String[]{".conf", "text/plain", "other"}, new String[]{".cpp", "text/plain", "other"}, new String[]{".doc", "application/msword", "other"}, new String[]{".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "other"}, new String[]{".dot", "application/msword", "other"}, new String[]{".dotx", "application/vnd.openxmlformats-officedocument.wordprocessingml.template", "other"}, new String[]{".exe", "application/octet-stream", "other"}, new String[]{".flv", "video/x-flv", "video"}, new String[]{".gif", "image/gif", "pic"}, new String[]{".psd", "image/psd", "pic"}, new String[]{".raf", "image/x-fuji-raf", "pic"}, new String[]{".nef", "image/x-nikon-nef", "pic"}, new String[]{".kdc", "image/kdc", "pic"}, new String[]{".orf", "image/x-olympus-orf", "pic"}, new String[]{".dng", "image/dng", "pic"}, new String[]{".arw", "image/arw", "pic"}, new String[]{".webp", "image/webp", "pic"}, new String[]{".gtar", "application/x-gtar", "other"}, new String[]{".gz", "application/x-gzip", "other"}, new String[]{".h", "text/plain", "other"}, new String[]{".htm", "text/html", "other"}, new String[]{".html", "text/html", "other"}, new String[]{".mht", "text/html", "other"}, new String[]{".jar", "application/java-archive", "other"}, new String[]{".java", "text/plain", "other"}, new String[]{".jpeg", "image/jpeg", "pic"}, new String[]{".jpg", "image/jpeg", "pic"}, new String[]{".js", "application/x-javascript", "other"}, new String[]{".log", "text/plain", "other"}, new String[]{".m3u", "audio/x-mpegurl", "other"}, new String[]{".m4a", "audio/mp4a-latm", "other"}, new String[]{".m4b", "audio/mp4a-latm", "other"}, new String[]{".m4p", "audio/mp4a-latm", "other"}, new String[]{".m4u", "video/vnd.mpegurl", "video"}, new String[]{".m4v", "video/x-m4v", "video"}, new String[]{".mid", "audio/midi", "other"}, new String[]{".midi", "audio/midi", "other"}, new String[]{".mp1", "audio/mp1", "other"}, new String[]{".ra", "audio/x-realaudio", "other"}, new String[]{".ram", "audio/x-pn-realaudio", "other"}, new String[]{".ape", "audio/ape", "other"}, new String[]{".aac", "audio/aac", "other"}, new String[]{".aif", "audio/aiff", "other"}, new String[]{".cda", "audio/cda", "other"}, new String[]{".flac", "audio/flac", "other"}, new String[]{".mov", "video/quicktime", "video"}, new String[]{".mp2", "audio/x-mpeg", "other"}, new String[]{".mp3", "audio/x-mpeg", "other"}, new String[]{".mp4", "video/mp4", "video"}, new String[]{".webm", "video/webm", "video"}, new String[]{".ts", "video/MP2T", "video"}, new String[]{".rm", "video/rm", "video"}, new String[]{".f4v", "video/f4v", "video"}, new String[]{".3g2", "video/3gpp2", "video"}, new String[]{".navi", "video/navi", "video"}, new String[]{".mkv", "video/mkv", "video"}, new String[]{".mpc", "application/vnd.mpohun.certificate", "other"}, new String[]{".mpe", "video/mpeg", "video"}, new String[]{".mpeg", "video/mpeg", "video"}, new String[]{".mpg", "video/mpeg", "video"}, new String[]{".mpg4", "video/mp4", "video"}, new String[]{".mpga", "audio/mpeg", "other"}, new String[]{".msg", "application/vnd.ms-outlook", "other"}, new String[]{".ogg", "audio/ogg", "other"}, new String[]{".pdf", "application/pdf", "other"}, new String[]{".png", "image/png", "pic"}, new String[]{".pps", "application/vnd.ms-powerpoint", "other"}, new String[]{".ppt", "application/vnd.ms-powerpoint", "other"}, new String[]{".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "other"}, new String[]{".prop", "text/plain", "other"}, new String[]{".rar", "application/rar", "other"}, new String[]{".rc", "text/plain", "other"}, new String[]{".rmvb", "application/vnd.rn-realmedia-vbr", "video"}, new String[]{".rtf", "application/rtf", "other"}, new String[]{".sh", "text/plain", "other"}, new String[]{".tar", "application/x-tar", "other"}, new String[]{".tif", "image/tiff", "pic"}, new String[]{".tiff", "image/tiff", "pic"}, new String[]{".tgz", "application/x-compressed", "other"}, new String[]{".txt", "text/plain", "other"}, new String[]{".v", "video/*", "video"}, new String[]{".wmv", "video/x-ms-wmv", "video"}, new String[]{".wav", "audio/x-wav", "other"}, new String[]{".wma", "audio/x-ms-wma", "other"}, new String[]{".wps", "application/vnd.ms-works", "other"}, new String[]{".xls", "application/vnd.ms-excel", "other"}, new String[]{".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "other"}, new String[]{".xml", "text/xml", "other"}, new String[]{".xml", "text/plain", "other"}, new String[]{".z", "application/x-compress", "other"}, new String[]{".zip", "application/zip", "other"}, new String[]{".7z", "application/x-7z-compressed", "other"}, new String[]{".cab", "application/vnd.ms-cab-compressed", "other"}, new String[]{".vob", "video/x-ms-vob", "video"}, new String[]{"", "*/*", "other"}};

    static {
        // Static initializers run in source order, so the map field above already exists when this
        // block fills it.
        MIME_BY_EXTENSION.put(".3gp", "video/3gpp");
        MIME_BY_EXTENSION.put(".apk", "application/vnd.android.package-archive");
        MIME_BY_EXTENSION.put(".asf", "video/x-ms-asf");
        MIME_BY_EXTENSION.put(".avi", "video/x-msvideo");
        MIME_BY_EXTENSION.put(".bin", "application/octet-stream");
        MIME_BY_EXTENSION.put(".bmp", "image/bmp");
        MIME_BY_EXTENSION.put(".c", "text/plain");
        MIME_BY_EXTENSION.put(".class", "application/octet-stream");
        MIME_BY_EXTENSION.put(".conf", "text/plain");
        MIME_BY_EXTENSION.put(".cpp", "text/plain");
        MIME_BY_EXTENSION.put(".doc", "application/msword");
        MIME_BY_EXTENSION.put(".exe", "application/octet-stream");
        MIME_BY_EXTENSION.put(".gif", "image/gif");
        MIME_BY_EXTENSION.put(".gtar", "application/x-gtar");
        MIME_BY_EXTENSION.put(".gz", "application/x-gzip");
        MIME_BY_EXTENSION.put(".h", "text/plain");
        MIME_BY_EXTENSION.put(".htm", "text/html");
        MIME_BY_EXTENSION.put(".html", "text/html");
        MIME_BY_EXTENSION.put(".jar", "application/java-archive");
        MIME_BY_EXTENSION.put(".java", "text/plain");
        MIME_BY_EXTENSION.put(".jpeg", "image/jpeg");
        MIME_BY_EXTENSION.put(".jpg", "image/jpeg");
        MIME_BY_EXTENSION.put(".js", "application/x-javascript");
        MIME_BY_EXTENSION.put(".log", "text/plain");
        MIME_BY_EXTENSION.put(".m3u", "audio/x-mpegurl");
        MIME_BY_EXTENSION.put(".m4a", "audio/mp4a-latm");
        MIME_BY_EXTENSION.put(".m4b", "audio/mp4a-latm");
        MIME_BY_EXTENSION.put(".m4p", "audio/mp4a-latm");
        MIME_BY_EXTENSION.put(".m4u", "video/vnd.mpegurl");
        MIME_BY_EXTENSION.put(".m4v", "video/x-m4v");
        MIME_BY_EXTENSION.put(".mov", "video/quicktime");
        MIME_BY_EXTENSION.put(".mp2", "audio/x-mpeg");
        MIME_BY_EXTENSION.put(".mp3", "audio/x-mpeg");
        MIME_BY_EXTENSION.put(".mp4", "video/mp4");
        MIME_BY_EXTENSION.put(".mpc", "application/vnd.mpohun.certificate");
        MIME_BY_EXTENSION.put(".mpe", "video/mpeg");
        MIME_BY_EXTENSION.put(".mpeg", "video/mpeg");
        MIME_BY_EXTENSION.put(".mpg", "video/mpeg");
        MIME_BY_EXTENSION.put(".mpg4", "video/mp4");
        MIME_BY_EXTENSION.put(".mpga", "audio/mpeg");
        MIME_BY_EXTENSION.put(".msg", "application/vnd.ms-outlook");
        MIME_BY_EXTENSION.put(".ogg", "audio/ogg");
        MIME_BY_EXTENSION.put(".pdf", "application/pdf");
        MIME_BY_EXTENSION.put(".png", "image/png");
        MIME_BY_EXTENSION.put(".pps", "application/vnd.ms-powerpoint");
        MIME_BY_EXTENSION.put(".ppt", "application/vnd.ms-powerpoint");
        MIME_BY_EXTENSION.put(".prop", "text/plain");
        MIME_BY_EXTENSION.put(".rar", "application/x-rar-compressed");
        MIME_BY_EXTENSION.put(".rc", "text/plain");
        MIME_BY_EXTENSION.put(".rmvb", "video/x-pn-realaudio");
        MIME_BY_EXTENSION.put(".rtf", "application/rtf");
        MIME_BY_EXTENSION.put(".sh", "text/plain");
        MIME_BY_EXTENSION.put(".tar", "application/x-tar");
        MIME_BY_EXTENSION.put(".tgz", "application/x-compressed");
        MIME_BY_EXTENSION.put(".txt", "text/plain");
        MIME_BY_EXTENSION.put(".wav", "audio/x-wav");
        MIME_BY_EXTENSION.put(".wma", "audio/x-ms-wma");
        MIME_BY_EXTENSION.put(".wmv", "audio/x-ms-wmv");
        MIME_BY_EXTENSION.put(".wps", "application/vnd.ms-works");
        MIME_BY_EXTENSION.put(".xml", "text/plain");
        MIME_BY_EXTENSION.put(".z", "application/x-compress");
        MIME_BY_EXTENSION.put(".zip", "application/zip");
        MIME_BY_EXTENSION.put("", "*/*");
        MIME_BY_EXTENSION.put(".amr", "audio/amr");
    }


    // Returns 0 when the viewer was started, 4096 otherwise.
    public static int openRecording(Context context, Recording recording, int i) {
        // The context is checked first because startActivity needs it; this check and the path
        // check are the only exits before the try block.
        if (context == null) {
            return 4096;
        }
        // The "pppp" logs mark each stage: 1111 and 2222 before the intent is built, then 333, 444
        // and 555 for the three kinds of failure.
        Log.e("pppp", "1111  " + (recording.getPath() == null));
        // recording.getPath() supplies the path that decides the MIME type, so a null path gives 4096.
        if (recording.getPath() == null) {
            return 4096;
        }
        try {
            Log.e("pppp", "2222  " + recording.getPath());
            // The File is used only for its name, since getMimeType reads just the extension;
            // nothing here checks that the file exists.
            File file = new File(recording.getPath());
            Intent intent = new Intent("android.intent.action.VIEW");
            Log.e("pppp", "openFile:  " + getMimeType(file));
            // Example: "rec.MP4" lowercases to ".mp4" and gives "video/mp4", so the intent is
            // pinned to VideoPlayerActivity. "rec.m4a" gives "audio/mp4a-latm", and the intent
            // stays implicit for whichever app handles that type.
            if (getMimeType(file).startsWith("video"))
            {
                intent.setClass(context, VideoPlayerActivity.class);
            } else {
                getMimeType(file).startsWith("audio");
            }
            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an
            // Activity. setFlags replaces all flags, so it must run before addFlags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The data comes from recording.getUri() while the type comes from the path's
            // extension, so both must describe the same file. setDataAndType is used because
            // setData and setType each clear the other.
            intent.setDataAndType(recording.getUri(), getMimeType(file));
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiver read
            // recording.getUri().
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("recording", recording);
            intent.putExtra("edit", i);
            // When no activity resolves the implicit intent, this throws
            // ActivityNotFoundException, which the first catch turns into 4096.
            context.startActivity(intent);
            return 0;
        } catch (ActivityNotFoundException e) {
            Log.e("pppp", "333  " + e.toString());
            return 4096;
        } catch (SecurityException e2) {
            Log.e("pppp", "444  " + e2.toString());
            e2.printStackTrace();
            return 4096;
        } catch (Exception e3) {
            // Any other exception also maps to 4096, so callers get one failure code whatever the
            // cause.
            Log.e("pppp", "555  " + e3.toString());
            e3.printStackTrace();
            return 4096;
        }
    }

    // LauncherService's name for openRecording.
    public static int share(Context context, Recording recording, int i) {
        return openRecording(context, recording, i);
    }

    /**
     * Returns the length in milliseconds by preparing a MediaPlayer on path. prepare() is
     * synchronous, so the call blocks until the source has been read. Any failure, a bad path
     * included, returns 1000, so a result of 1000 may also mean the read failed.
     */
    public static long getMediaDuration(String path) {
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            return (long) mediaPlayer.getDuration();
        } catch (Exception e) {
            return 1000;
        } finally {
            // The player is released on both the success and the failure path, after the return
            // value has been computed.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
    }

    /**
     * Takes milliseconds, drops anything under a second and pads each part to two digits; the
     * hours part is left out when it is zero. Example: 3725000 ms is 3725 s, which gives
     * "01:02:05". 65000 ms gives hours "00" and so "01:05". Hours of 100 or more print with all
     * their digits.
     */
    public static String formatDuration(long j) {
        long j2 = j / 1000;
        long j3 = j2 / 3600;
        // Minutes come from the seconds left after whole hours, which keeps them in 0..59.
        int i = ((int) (j2 % 3600)) / 60;
        int i2 = ((int) j2) % 60;
        String valueOf = String.valueOf(j3);
        if (j3 < 10) {
            valueOf = "0" + valueOf;
        }
        String valueOf2 = String.valueOf(i);
        if (i < 10) {
            valueOf2 = "0" + valueOf2;
        }
        String valueOf3 = String.valueOf(i2);
        if (i2 < 10) {
            valueOf3 = "0" + valueOf3;
        }
        return "00".equals(valueOf) ? valueOf2 + ":" + valueOf3 : valueOf + ":" + valueOf2 + ":" + valueOf3;
    }

    public static String getMimeType(File file) {
        String name = file.getName();
        int lastIndexOf = name.lastIndexOf(".");
        String str = "*/*";
        if (lastIndexOf < 0) {
            return str;
        }
        String toLowerCase = name.substring(lastIndexOf, name.length()).toLowerCase();
        if (toLowerCase.equals("")) {
            return str;
        }
        // The loop has no break, so the last matching row wins; ".xml" has two rows and resolves
        // to "text/plain".
        for (int i = 0; i < MIME_TYPES.length; i = (i + 1)) {
            if (toLowerCase.equals(MIME_TYPES[i][0])) {
                str = MIME_TYPES[i][1];
            }
        }
        return str;
    }
}
