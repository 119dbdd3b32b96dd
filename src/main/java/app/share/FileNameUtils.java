/*
 * Turns content and document Uris into filesystem paths and checks proposed recording names.
 * getFilePath and getDisplayName lead into getPathFromUri, which picks a branch by Uri authority
 * and scheme; several branches end in getDataColumn's query of the "_data" column. When a download
 * document has no usable row, a file is named with createUniqueFile inside getDocumentsCacheDir
 * and filled by copyUriToFile. isValidRecordingName combines character rules with recordingExists.
 */
package app.share;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public final class FileNameUtils {
    public static File getDocumentsCacheDir(Context context) {
        File file = new File(context.getCacheDir(), "documents");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Returns a newly created empty file in the given directory, or null when the name is null,
     * resolves outside the directory, or cannot be created. On a clash a counter goes before the
     * last dot: with "a.mp4" taken it tries "a(1).mp4", then "a(2).mp4". A dot at index 0 is not
     * treated as an extension, so ".env" becomes ".env(1)".
     */
    public static File createUniqueFile(String str, File file) {
        if (str == null) {
            return null;
        }
        File file2 = new File(file, str);
        String str2 = "";
        if (file2.exists()) {
            int lastIndexOf = str.lastIndexOf('.');
            if (lastIndexOf > 0) {
                String substring = str.substring(0, lastIndexOf);
                str2 = str.substring(lastIndexOf);
                str = substring;
            }
            int i = 0;
            while (file2.exists()) {
                i++;
                file2 = new File(file, str + "(" + i + ")" + str2);
            }
        }
        if (!isInsideDirectory(file, file2)) {
            return null;
        }
        boolean z = false;
        try {
            // createNewFile returns false if the file appeared after the loop's check, and that
            // case also returns null.
            z = file2.createNewFile();
        } catch (IOException e) {
            Log.w("FileUtils", e);
        }
        if (z) {
            return file2;
        }
        return null;
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so a name like "../x" is rejected. The
     * appended separator keeps a sibling such as "documents2" from passing as inside "documents",
     * and the directory itself does not count as inside.
     */
    private static boolean isInsideDirectory(File dir, File child) {
        try {
            String base = dir.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return child.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            Log.w("FileUtils", e);
            return false;
        }
    }

    /**
     * When the resolver reports no MIME type, the name is the last element of getFilePath's
     * result, which is the Uri string itself if no path is found. Otherwise the name is the first
     * row's "_display_name", or null if the query returns no cursor.
     */
    public static String getDisplayName(Context context, Uri uri) {
        String str = null;
        if (context.getContentResolver().getType(uri) == null && context != null) {
            String filePath = getFilePath(context, uri);
            return filePath == null ? getFileName(uri.toString()) : new File(filePath).getName();
        }
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        if (query != null) {
            int columnIndex = query.getColumnIndex("_display_name");
            query.moveToFirst();
            str = query.getString(columnIndex);
            query.close();
        }
        return str;
    }

    /**
     * Returns the "_data" value of the first matching row. No row, a null cursor or any exception
     * gives null, and a cursor that was opened is closed in finally.
     */
    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        String[] strArr2 = {"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, strArr2, str, strArr, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Overwrites the file at str with the Uri's bytes, 1024 at a time, until read returns -1. An
     * IOException is only printed, so a partly written file can remain.
     */
    public static void copyUriToFile(Context context, Uri uri, String str) {
        InputStream inputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(str, false));
            byte[] bArr = new byte[1024];
            int read;
            while ((read = inputStream.read(bArr)) != -1) {
                bufferedOutputStream.write(bArr, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Only "<name>.mp4" in a fixed capture folder under the public DCIM directory is checked.
     */
    public static boolean recordingExists(String str) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "iRecorder Capture");
        return new File(file.getAbsolutePath() + "/" + str + ".mp4").exists();
    }

    /**
     * Document Uris on API 19 and up are split by provider authority. Other content Uris go
     * straight to the "_data" lookup, file Uris return their path, and anything else returns null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        Uri contentUri = null;
        boolean atLeastKitKat = true;
        if (Build.VERSION.SDK_INT < 19) {
            atLeastKitKat = false;
        }
        if (atLeastKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            String type;
            String path;
            if (isFileProviderUri(uri)) {
                return DocumentsContract.getDocumentId(uri);
            }
            if (isExternalStorageDocument(uri)) {
                // An id such as "primary:Music/a.mp3" gives <external storage>/Music/a.mp3. Other
                // volume types match neither test and end up returning null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                if ("home".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/documents/" + split[1];
                }
            }
            if (isDownloadsDocument(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                if (documentId == null || !documentId.startsWith("raw:")) {
                    for (String downloadsUri : new String[]{"content://downloads/public_downloads", "content://downloads/my_downloads"}) {
                        try {
                            // Long.valueOf throws for a non-numeric id, and the empty catch then
                            // moves on to the next table.
                            Uri downloadUri = ContentUris.withAppendedId(Uri.parse(downloadsUri), Long.valueOf(documentId));
                            path = getDataColumn(context, downloadUri, null, null);
                            if (path != null) {
                                return path;
                            }
                        } catch (Exception e) {
                        }
                    }
                    // When neither download table has a path, the content is copied into the cache
                    // folder under its name, and the copy's path is returned; if the file cannot
                    // be created, null is returned.
                    String fileName = context.getContentResolver().getType(uri) == null ? getFileName(uri.toString()) : getDisplayName(context, uri);
                    path = null;
                    File createUniqueFile = createUniqueFile(fileName, getDocumentsCacheDir(context));
                    if (createUniqueFile != null) {
                        path = createUniqueFile.getAbsolutePath();
                        copyUriToFile(context, uri, path);
                    }
                    return path;
                }
                // A "raw:" id already holds a path: "raw:/storage/x.pdf" gives "/storage/x.pdf".
                return documentId.substring(4);
            } else if (isMediaDocument(uri)) {
                // An id such as "video:42" selects the MediaStore table by its prefix and matches
                // 42 against _id.
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                type = split2[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split2[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme()))
        {
            return isGooglePhotosUri(uri) ? uri.getLastPathSegment() : getDataColumn(context, uri, null, null);
        }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static String getFileName(String str) {
        // With no slash, lastIndexOf gives -1, so the whole string is returned.
        return str == null ? null : str.substring(str.lastIndexOf('/') + 1);
    }

    /**
     * Falls back to the Uri's own string, so the result may not be a filesystem path.
     */
    public static String getFilePath(Context context, Uri uri) {
        String pathFromUri = getPathFromUri(context, uri);
        return pathFromUri == null ? uri.toString() : pathFromUri;
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * A name passes when it is non-blank, has no "/" or "?", does not start with "_", and has no
     * matching .mp4 yet. && stops at the first failure, so the file check runs last. Example:
     * "_take" fails the pattern, while "clip" passes only while clip.mp4 is absent.
     */
    public static boolean isValidRecordingName(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.getTrimmedLength(str) != 0 && !str.contains("/") && !str.contains("?") && !Pattern.compile("^_.*").matcher(str).matches() && !recordingExists(str);
    }

    /**
     * For this authority, getPathFromUri returns the document id itself as the path.
     */
    public static boolean isFileProviderUri(Uri uri) {
        return "screenrecorder.videorecorder.recordscreen.irecorder.fileprovider".equals(uri.getAuthority());
    }
}
