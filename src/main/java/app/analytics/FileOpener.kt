package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class FileOpener {

    /**
     * A null path returns an empty Intent with no action or data. Otherwise it resolves the type,
     * wraps the file in a content URI and attaches it as EXTRA_STREAM. A non-null pkg limits
     * delivery to that one package; a null pkg leaves the system to choose among every app that
     * handles ACTION_SEND.
     */
    fun buildSendIntent(path: String?, context: Context, pkg: String?): Intent {
        if (path == null) return Intent()
        val file = File(path)
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed from a non-Activity context such as
        // the Application.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_SEND
        var type = getMimeType(file)
        // Table miss falls back to the platform lookup; if that finds nothing, the type stays
        // "*/*".
        if ("*/*" == type) {
            type = getMimeTypeFromUrl(path).toString()
        }
        val ur: Uri
        // The authority must match a FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException for files outside that provider's configured paths, and
        // sendFile's catch absorbs it.
        ur = FileProvider.getUriForFile(context,
        "com.afollestad.recorder.baprovider", file)
        intent.type = type
        if (pkg != null) {
            intent.setPackage(pkg)
        }
        // The receiver gets a content URI, not the raw file path.
        intent.putExtra(Intent.EXTRA_STREAM, ur)
        // The read grant lets the receiving app open this one URI without holding storage
        // permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    fun getMimeType(file: File): String {
        var type = "*/*"
        val fName = file.name
        val dotIndex = fName.indexOf(".")
        if (dotIndex < 0) return type
        val end = fName.substring(dotIndex, fName.length).lowercase(Locale.getDefault())
        if ("" == end) return type
        // The loop never breaks, so the last matching row wins. For ".xml" the later "text/plain"
        // row overrides "text/xml".
        for (item in MIME_TABLE) {
            if (end == item[EXT_INDEX]) {
                type = item[MIME_INDEX]
            }
        }
        return type
    }

    fun getMimeTypeFromUrl(url: String?): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        } else "video/*"
    }

    /**
     * Resolves the type the same way buildSendIntent does, but puts the URI in the intent's data
     * rather than in an extra.
     */
    fun buildViewIntent(path: String?, context: Context, pkg: String?): Intent {
        if (path == null)
            return Intent()

        val file     = File(path)
        val intent   = Intent()

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_VIEW

        var type = getMimeType(file)
        Log.d("sspp", "viewIntent:  $type")
        if ("*/*" == type) {
            type = getMimeTypeFromUrl(path).toString()
        }

        val ur: Uri = FileProvider.getUriForFile(context, "com.afollestad.recorder.baprovider", file)
        // Data and type are set in one call, because setData clears the type and setType clears
        // the data.
        intent.setDataAndType(ur, type)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }


    companion object {

        /**
         * FileOpener has no fields, so one shared instance serves every static wrapper.
         */
        val instance = FileOpener()



        /**
         * Failures from FileProvider or from startActivity, such as having no activity that
         * matches, are printed and swallowed.
         */
        @JvmStatic
        fun openFile(cxt: Context, filePath: String, pkg: String?) {
            try {
                val intent = instance.buildViewIntent(filePath, cxt, pkg)
                cxt.startActivity(intent)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun openMp3(cxt: Context, uri: Uri) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri, "audio/mp3")
            try {
                Log.e("sspp", "mp3 error try ")
                cxt.startActivity(intent)
            }
            catch (e: Exception) {
                Log.e("sspp", "mp3 error:  ${e.printStackTrace()}")
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun sendFile(cxt: Context, filePath: String, pkg: String?) {
            try {
                val intent = instance.buildSendIntent(filePath, cxt, pkg)
                cxt.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // MIME type lookup util

        const val MODE_FILE     = 1
        const val MODE_FOLDER   = 2

        /**
         * These are column positions within each MIME_TABLE row. MIME_INDEX is a var that
         * getMimeType reads on every lookup, so setting it to 2 would make lookups return category
         * strings.
         */
        const val EXT_INDEX     = 0
        var MIME_INDEX          = 1
        const val CATEGORY_OTHER_INDEX   = 2
        const val KEY_CATEGORY_INDEX     = "file_category_index"
        const val TAG                    = "FileUtil"

        /**
         * The CATEGORY values are read into MIME_TABLE rows once, when the companion initializes.
         * Reassigning the var categories later does not change rows that were already built.
         */
        const val CATEGORY_DOC      = "doc"
        var CATEGORY_PIC            = "pic"
        const val CATEGORY_AUDIO    = "audio"
        var CATEGORY_VIDEO          = "video"
        const val CATEGORY_APK      = "apk"
        const val CATEGORY_ZIP      = "zip"
        const val CATEGORY_HTML     = "html"
        var CATEGORY_OTHER          = "other"

        /**
         * SimpleDateFormat treats the non-letter characters as literal text, so each formatted
         * stamp starts with two CRLF line breaks and ends with " : ". Digits follow the default
         * locale.
         */
        @SuppressLint("SimpleDateFormat")
        val DATE_FORMAT = SimpleDateFormat("\r\n\r\nyyyy-MM-dd HH:mm:ss.Z : ")

        /**
         * Each row holds a lowercase extension with its leading dot, a MIME type and a category.
         * getMimeType matches by exact string equality on the extension column.
         */
        val MIME_TABLE = arrayOf(
        arrayOf(".3gp", "video/3gpp", CATEGORY_VIDEO),
        arrayOf(".3gpp", "video/3gpp", CATEGORY_VIDEO),
        arrayOf(".aiff", "audio/x-aiff", CATEGORY_OTHER),
        arrayOf(".apk", "application/vnd.android.package-archive", CATEGORY_OTHER),
        arrayOf(".apk.1", "application/vnd.android.package-archive", CATEGORY_OTHER),
        arrayOf(".asf", "video/x-ms-asf", CATEGORY_VIDEO),
        arrayOf(".au", "audio/basic", CATEGORY_OTHER),
        arrayOf(".avi", "video/x-msvideo", CATEGORY_VIDEO),
        arrayOf(".bin", "application/octet-stream", CATEGORY_OTHER),
        arrayOf(".bmp", "image/bmp", CATEGORY_PIC),
        arrayOf(".c", "text/plain", CATEGORY_OTHER),
        arrayOf(".class", "application/octet-stream", CATEGORY_OTHER),
        arrayOf(".conf", "text/plain", CATEGORY_OTHER),
        arrayOf(".cpp", "text/plain", CATEGORY_OTHER),
        arrayOf(".doc", "application/msword", CATEGORY_OTHER),
        arrayOf(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", CATEGORY_OTHER),
        arrayOf(".dot", "application/msword", CATEGORY_OTHER),
        arrayOf(".dotx", "application/vnd.openxmlformats-officedocument.wordprocessingml.template", CATEGORY_OTHER),
        arrayOf(".exe", "application/octet-stream", CATEGORY_OTHER),
        arrayOf(".flv", "video/x-flv", CATEGORY_VIDEO),
        arrayOf(".gif", "image/gif", CATEGORY_PIC),
        arrayOf(".psd", "image/psd", CATEGORY_PIC),
        arrayOf(".raf", "image/x-fuji-raf", CATEGORY_PIC),
        arrayOf(".nef", "image/x-nikon-nef", CATEGORY_PIC),
        arrayOf(".kdc", "image/kdc", CATEGORY_PIC),
        arrayOf(".orf", "image/x-olympus-orf", CATEGORY_PIC),
        arrayOf(".dng", "image/dng", CATEGORY_PIC),
        arrayOf(".arw", "image/arw", CATEGORY_PIC),
        arrayOf(".webp", "image/webp", CATEGORY_PIC),
        arrayOf(".gtar", "application/x-gtar", CATEGORY_OTHER),
        arrayOf(".gz", "application/x-gzip", CATEGORY_OTHER),
        arrayOf(".h", "text/plain", CATEGORY_OTHER),
        arrayOf(".htm", "text/html", CATEGORY_OTHER),
        arrayOf(".html", "text/html", CATEGORY_OTHER),
        arrayOf(".mht", "text/html", CATEGORY_OTHER),
        arrayOf(".jar", "application/java-archive", CATEGORY_OTHER),
        arrayOf(".java", "text/plain", CATEGORY_OTHER),
        arrayOf(".jpeg", "image/jpeg", CATEGORY_PIC),
        arrayOf(".jpg", "image/jpeg", CATEGORY_PIC),
        arrayOf(".js", "application/x-javascript", CATEGORY_OTHER),
        arrayOf(".log", "text/plain", CATEGORY_OTHER),
        arrayOf(".m3u", "audio/x-mpegurl", CATEGORY_OTHER),
        arrayOf(".m4a", "audio/mp4a-latm", CATEGORY_OTHER),
        arrayOf(".m4b", "audio/mp4a-latm", CATEGORY_OTHER),
        arrayOf(".m4p", "audio/mp4a-latm", CATEGORY_OTHER),
        arrayOf(".m4u", "video/vnd.mpegurl", CATEGORY_VIDEO),
        arrayOf(".m4v", "video/x-m4v", CATEGORY_VIDEO),
        arrayOf(".mid", "audio/midi", CATEGORY_OTHER),
        arrayOf(".midi", "audio/midi", CATEGORY_OTHER),
        arrayOf(".mp1", "audio/mp1", CATEGORY_OTHER),
        arrayOf(".ra", "audio/x-realaudio", CATEGORY_OTHER),
        arrayOf(".ram", "audio/x-pn-realaudio", CATEGORY_OTHER),
        arrayOf(".ape", "audio/ape", CATEGORY_OTHER),
        arrayOf(".aac", "audio/aac", CATEGORY_OTHER),
        arrayOf(".aif", "audio/aiff", CATEGORY_OTHER),
        arrayOf(".cda", "audio/cda", CATEGORY_OTHER),
        arrayOf(".flac", "audio/flac", CATEGORY_OTHER),
        arrayOf(".mov", "video/quicktime", CATEGORY_VIDEO),
        arrayOf(".mp2", "audio/x-mpeg", CATEGORY_OTHER),
        arrayOf(".mp3", "audio/x-mpeg", CATEGORY_OTHER),
        arrayOf(".mp4", "video/mp4", CATEGORY_VIDEO),
        arrayOf(".webm", "video/webm", CATEGORY_VIDEO),
        arrayOf(".ts", "video/MP2T", CATEGORY_VIDEO),
        arrayOf(".rm", "video/rm", CATEGORY_VIDEO),
        arrayOf(".f4v", "video/f4v", CATEGORY_VIDEO),
        arrayOf(".3g2", "video/3gpp2", CATEGORY_VIDEO),
        arrayOf(".navi", "video/navi", CATEGORY_VIDEO),
        arrayOf(".mkv", "video/mkv", CATEGORY_VIDEO),
        arrayOf(".mpc", "application/vnd.mpohun.certificate", CATEGORY_OTHER),
        arrayOf(".mpe", "video/mpeg", CATEGORY_VIDEO),
        arrayOf(".mpeg", "video/mpeg", CATEGORY_VIDEO),
        arrayOf(".mpg", "video/mpeg", CATEGORY_VIDEO),
        arrayOf(".mpg4", "video/mp4", CATEGORY_VIDEO),
        arrayOf(".mpga", "audio/mpeg", CATEGORY_OTHER),
        arrayOf(".msg", "application/vnd.ms-outlook", CATEGORY_OTHER),
        arrayOf(".ogg", "audio/ogg", CATEGORY_OTHER),
        arrayOf(".pdf", "application/pdf", CATEGORY_OTHER),
        arrayOf(".png", "image/png", CATEGORY_PIC),
        arrayOf(".pps", "application/vnd.ms-powerpoint", CATEGORY_OTHER),
        arrayOf(".ppt", "application/vnd.ms-powerpoint", CATEGORY_OTHER),
        arrayOf(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation", CATEGORY_OTHER),
        arrayOf(".prop", "text/plain", CATEGORY_OTHER),
        arrayOf(".rar", "application/rar", CATEGORY_OTHER),
        arrayOf(".rc", "text/plain", CATEGORY_OTHER),
        arrayOf(".rmvb", "application/vnd.rn-realmedia-vbr", CATEGORY_VIDEO),
        arrayOf(".rtf", "application/rtf", CATEGORY_OTHER),
        arrayOf(".sh", "text/plain", CATEGORY_OTHER),
        arrayOf(".tar", "application/x-tar", CATEGORY_OTHER),
        arrayOf(".tif", "image/tiff", CATEGORY_PIC),
        arrayOf(".tiff", "image/tiff", CATEGORY_PIC),
        arrayOf(".tgz", "application/x-compressed", CATEGORY_OTHER),
        arrayOf(".txt", "text/plain", CATEGORY_OTHER),
        arrayOf(".v", "video/*", CATEGORY_VIDEO),
        arrayOf(".wmv", "video/x-ms-wmv", CATEGORY_VIDEO),
        arrayOf(".wav", "audio/x-wav", CATEGORY_OTHER),
        arrayOf(".wma", "audio/x-ms-wma", CATEGORY_OTHER),
        arrayOf(".wps", "application/vnd.ms-works", CATEGORY_OTHER),
        arrayOf(".xls", "application/vnd.ms-excel", CATEGORY_OTHER),
        arrayOf(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", CATEGORY_OTHER),
        arrayOf(".xml", "text/xml", CATEGORY_OTHER),
        arrayOf(".xml", "text/plain", CATEGORY_OTHER),
        arrayOf(".z", "application/x-compress", CATEGORY_OTHER),
        arrayOf(".zip", "application/zip", CATEGORY_OTHER),
        arrayOf(".7z", "application/x-7z-compressed", CATEGORY_OTHER),
        arrayOf(".cab", "application/vnd.ms-cab-compressed", CATEGORY_OTHER),
        arrayOf(".vob", "video/x-ms-vob", CATEGORY_VIDEO),
        arrayOf("", "*/*", CATEGORY_OTHER))
    }
}
