/*
 * The Thread subclass that StorageInfo.startScan creates, holding that StorageInfo.
 */
package app.analytics;

public class StorageThread extends Thread {
    public final StorageInfo storage;

    public StorageThread(StorageInfo info) {
        this.storage = info;
    }

    @Override
    public void run() {
    }
}
