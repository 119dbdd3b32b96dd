/*
 * Builds and launches Android intents for three actions: sharing a recorded file through a content
 * URI, sharing the app's store link as text, and opening the app's store page. shareFile is the
 * static entry point. It asks the shared INSTANCE for an ACTION_SEND intent from createShareIntent
 * and starts it, so a failure while building or launching is only printed. createShareIntent takes
 * its MIME type from FileMimeType first, and uses getMimeType when that returns the wildcard type.
 */
package app.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.tencent.bugly.crashreport.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.io.File;
import java.util.Arrays;

public final class ShareUtils {
    /**
     * The class keeps no fields besides this instance, so every caller shares one stateless
     * object.
     */
    public static final ShareUtils INSTANCE = new ShareUtils();

    public static final void shareFile(Context cxt, String file_path) {
        Intrinsics.checkParameterIsNotNull(cxt, "cxt");
        Intrinsics.checkParameterIsNotNull(file_path, "file_path");
        // Any exception from building the intent or starting the activity is caught and printed,
        // so sharing fails without telling the caller. One such case is FileProvider rejecting a
        // file outside its configured paths.
        try {
            cxt.startActivity(INSTANCE.createShareIntent(file_path, cxt));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final Intent createShareIntent(String path, Context context) {
        Intent shareIntent = new Intent();
        // A null path returns an empty intent with no action, type or stream.
        if (path == null) {
            return shareIntent;
        }
        File file = new File(path);
        // NEW_TASK lets startActivity be called from a Context that is not an Activity.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setAction(Intent.ACTION_SEND);
        String mimeType = FileMimeType.getMimeType(file);
        // The wildcard result means the file-based lookup found no specific type, so the extension
        // table is tried next.
        if (Intrinsics.areEqual((Object) mimeType, (Object) "*/*")) {
            mimeType = getMimeType(path);
        }
        // The file is exposed through the FileProvider authority as a content URI, and the read
        // grant added below lets the receiving app open it.
        Uri data = FileProvider.getUriForFile(context, "com.sample.recorder.baprovider", file);
        shareIntent.setType(mimeType);
        shareIntent.putExtra(Intent.EXTRA_STREAM, data);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return shareIntent;
    }

    public final String getMimeType(String path) {
        String type = null;
        String extension = MimeTypeMap
                .getFileExtensionFromUrl(path);
        if (extension != null) {
            type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension);
        }
        return (extension == null) ? "video/*" : type;
    }


    /**
     * Opens the store page for packageName in the store app. If no activity handles that intent,
     * it opens the web page for this app's own package instead, and a failure there is ignored.
     */
    public final void rateApp(Activity activity, String packageName) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            rateIntent.setPackage("com.android.vending");
            activity.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            } catch (Exception e1) {
                // ignored
            }
        }
    }

    public final void shareApp(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String config = context.getResources().getString(R.string.app_name);
        intent.putExtra(Intent.EXTRA_SUBJECT, config);
        // The referrer value is URL-encoded and reads utm_source=user_share once decoded.
        String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&referrer=utm_source%3Duser_share";
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = context.getResources()
                .getString(screenrecorder.videorecorder.recordscreen.irecorder.R.string.el);
        Intrinsics.checkExpressionValueIsNotNull(format, "context.resources.getStr…tring.invite_friend_tips)");
        Object[] objArr = new Object[]{config, url};
        // The format string receives the app name as its first argument and the store URL as its
        // second.
        String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(format, *args)");
        intent.putExtra(Intent.EXTRA_TEXT, format2);
        // A chooser is shown so the user picks the target app each time.
        context.startActivity(Intent.createChooser(intent,
                context.getResources().getText(screenrecorder.videorecorder.recordscreen.irecorder.R.string.ib)));
    }
}
