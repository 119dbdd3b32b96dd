/*
 * Holds the external storage and app files directories and formats byte counts for display. Its
 * constructor starts a StorageThread through startScan. The thread is given this object.
 */
package app.analytics;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.Locale;

public class StorageInfo {
    public int doneCount = 0;
    public final File externalDir;
    public final File filesDir;
    public int runCount = 0;
    public Thread worker = null;
    public String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};

    public StorageInfo(Context context) {
        this.externalDir = Environment.getExternalStorageDirectory();
        this.filesDir = context.getFilesDir();
        startScan();
    }

    public long availableBytes(StatFs statfs) {
        // The block size is widened to long before multiplying, so large volumes do not overflow
        // int.
        return (long) statfs.getBlockSize() * statfs.getAvailableBlocks();
    }

    /**
     * Divides by 1024 while the size is above 1024, up to TB. For example, 1536 becomes " 1.50
     * KB", exactly 1024 stays " 1024.00 B", and larger sizes stay in TB. The output starts with a
     * space.
     */
    public String formatSize(float bytes) {
        float size = bytes;
        int unit = 0;
        while (size > 1024.0f && unit < 4) {
            size /= 1024.0f;
            unit++;
        }
        String format = String.format(Locale.getDefault(), " %.2f %s", new Object[]{Float.valueOf(size), this.units[unit]});
        return format;
    }

    /**
     * Synchronized so that concurrent calls start at most one thread; a new one starts only once
     * the previous thread has finished.
     */
    public final synchronized void startScan() {
        if (this.worker != null) {
            if (this.worker.isAlive()) {
                return;
            }
        }
        this.worker = new StorageThread(this);
        this.worker.start();
    }
}
