/*
 * Background thread that runs one Transcoder pass over sourcePath from startMs to endMs in the
 * given mode, writing to outputPath. The Transcoder is built in the constructor with the original
 * size and the Handler, and cancel forwards to it.
 */
package app.trim;

import android.os.Handler;

import app.trim.metadata.Transcoder;

public class ConvertThread extends Thread {
    public Transcoder encoder;

    public long startMs;
    public long endMs;
    public String sourcePath;
    public String outputPath;
    public int mode;

   public ConvertThread(int originWidth,int originHeight,Handler handler, String sourcePath, String outputPath, long startMs, long endMs, int mode) {
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
        this.startMs = startMs;
        this.endMs = endMs;
        this.mode = mode;
        encoder = new Transcoder(originWidth,originHeight,handler);
    }

    public void cancel() {
        if (encoder!= null)encoder.cancel();
    }

    @Override
    public void run() {
        // No Runnable was passed to the Thread constructor, so super.run does nothing here.
        super.run();
        encoder.transcode(sourcePath,outputPath,startMs,endMs,mode);
    }
}
