/*
 * Gathers static helpers for sizing thumbnail items, choosing cache and capture paths, writing and
 * deleting files, finding key-frame times, reading and splitting MP4 tracks with mp4parser, and
 * probing the microphone. cutSegment and extractVideo only wrap extractor objects in RxJava
 * Observables: their work starts on subscription, runs on the io scheduler and reports on the main
 * thread. extractAudio, by contrast, parses and writes on the calling thread. The static size
 * fields are computed when the class is first loaded, so App.instance must already hold a context
 * by then.
 */
package app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class MediaUtils {
    public static final String TAG = "z";
    /**
     * Computed once at class load as the screen width less 16dp, split into ten. On a 1080 px
     * screen at density 3, dpToPx(16) is 48, and (1080 - 48) / 10 gives 103 px after integer
     * division.
     */
    public static final int itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(16)) / 10;
    /**
     * 62dp in pixels: 62 * 3 + 0.5 truncates to 186 at density 3.
     */
    public static final int itemHeight = DisplayUtils.dpToPx(62);


    public static double findKeyFrameTime(Track track, double ts, boolean next) {
        return findNearestSyncTime(track, ts, next);
    }

    /**
     * The extraction runs on the scheduler passed to subscribeOn and delivers results on the
     * scheduler passed to observeOn.
     */
    public static io.reactivex.Observable<String> cutSegment(String videoSrc, String targetPath, double startTime, double stopTime) {
        // Observable.create runs the extractor once per subscriber. Nothing is read or written
        // until subscribe is called, and a second subscription repeats the work.
        return io.reactivex.Observable.create(new ThumbnailExtractor(startTime, stopTime, videoSrc, targetPath))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static String getTag() {
        return TAG;
    }

    public static String getThumbDir(Context context) {

        File cacheDir;
        // Uses the app's external cache when external storage is mounted, else the internal cache.
        // mkdirs below also creates the small_video parent.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        File path = new File(cacheDir.getAbsolutePath() + File.separator + "small_video" + File.separator + "thumb");
        if (!path.exists()) {
            path.mkdirs();
        }
        return path.getAbsolutePath();
    }


    /**
     * Returns only the DCIM "iRecorder Capture" folder path and, unlike buildCapturePath, does not
     * create the folder.
     */
    public static String getCaptureDir(Context context, String fileName, String fileExt) {
            File directory = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "iRecorder Capture");
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
                    .format(new Date());
        return
                directory.getAbsolutePath();
    }


    public static String saveBitmap(Bitmap bitmap, String path, String fileName) {
        // A null bitmap yields an empty string and writes nothing.
        if (bitmap == null) {
            return "";
        }
        File folderFile = new File(path);
        if (!folderFile.exists()) {
            // mkdir creates only the last path element, so the parent of path must already exist.
            folderFile.mkdir();
        }
        File file = new File(folderFile, fileName);
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);
            // Encodes as JPEG at quality 80 whatever the file name's extension is. On an
            // IOException the trace is printed and the absolute path is still returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fout);
            fout.flush();
            fout.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public static void deleteRecursively(File f) {
        // Children are removed first because File.delete removes a directory only when it is
        // empty. A null from listFiles skips the loop, and each delete result is ignored.
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
        }
        f.delete();
    }

    public static void extractAudio(String videoPath, String outputPath) {
        try {
            Movie movie = MovieCreator.build(videoPath);
            Track audioTrack = null;
            // The loop does not break, so with several "soun" tracks the last one is copied.
            for (Track track : movie.getTracks()) {
                if ("soun".equals(track.getHandler())) {
                    audioTrack = track;
                }
            }
            Movie newMovie = new Movie();
            newMovie.addTrack(audioTrack);

            // The new movie holds only the audio track, so the written MP4 has no video. Any
            // exception is printed and not rethrown.
            Container out = new DefaultMp4Builder().build(newMovie);
            FileOutputStream fos = new FileOutputStream(new File(outputPath));
            out.writeContainer(fos.getChannel());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the sync sample time around the given time: the first one after it when
     * {@code next} is set, otherwise the one before it.
     */
    public static double findNearestSyncTime(Track track, double time, boolean next) {
        // Holds one start time in seconds per sync sample, in the order of getSyncSamples.
        double[] mappedSampleTime = new double[track.getSyncSamples().length];
        double timeOfSyncSamples = 0;
        long previousSample = 0;
        for (int i = 0; i < track.getSampleDurations().length; i++) {
            long delta = track.getSampleDurations()[i];

            // Sync sample numbers count from 1 while previousSample counts from 0, hence the +1.
            // binarySearch needs getSyncSamples sorted ascending.
            if (Arrays.binarySearch(track.getSyncSamples(), previousSample + 1) >= 0) {
                // samplenumber is a syncsample
                mappedSampleTime[Arrays.binarySearch(track.getSyncSamples(), previousSample + 1)] = timeOfSyncSamples;
            }
            // Adds this sample's duration, converted from timescale units to seconds, so each
            // entry is the sum of all earlier durations. Example: timescale 1000, five samples of
            // 500 and sync samples {1, 4} give [0.0, 1.5].
            timeOfSyncSamples += (double) delta / track.getTrackMetaData().getTimescale();
            previousSample++;
        }
        double previous = 0;
        // Returns at the first sync time strictly after time. With [0.0, 1.5, 3.0] and time 1.0,
        // next gives 1.5 and otherwise 0.0. With time 1.5, next gives 3.0 and otherwise 1.5
        // itself.
        for (double sample : mappedSampleTime) {
            if (sample > time) {
                if (next)
                    return sample;
                else
                    return previous;
            }
            previous = sample;
        }
        // Reached when no sync time lies after time, so both directions get the last one. A track
        // with no sync samples makes this index -1 and throws.
        return mappedSampleTime[mappedSampleTime.length - 1];
    }

    public static io.reactivex.Observable<String> extractVideo(String videoPath, String outputPath) {
        // Uses the same lazy wiring as cutSegment: work on the io scheduler, results on the main
        // thread.
        return io.reactivex.Observable.create(new VideoTrackExtractor(videoPath, outputPath))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static String buildCapturePath(Context context, String fileName, String fileExt) {
        File directory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "iRecorder Capture");
        // Locale.US keeps the timestamp digits ASCII whatever the device locale is. Two calls in
        // the same second build the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
                .format(new Date());
        // The editor's encoders and muxers can't create the folder themselves.
        directory.mkdirs();
        return
                directory.getAbsolutePath()+"/"+
         timeStamp + fileExt;
    }

    /**
     * 检测麦克风权限
     */
    public static boolean canRecordAudio() {
        // Starts as true and is cleared on any sign that recording can't start.
        boolean hasPermission = true;
        // 音频获取源
        int audioSource = MediaRecorder.AudioSource.MIC;
        // 采样率
        int sampleRateInHz = 44100;
        // 设置通道,单声道
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        // 编码制式
        int audioFormat = AudioFormat.ENCODING_DEFAULT;
        // 缓冲区大小
        int bufferSizeInBytes = 44100;
        AudioRecord record = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
        try {
            // A freshly built AudioRecord reports RECORDSTATE_STOPPED, so any other state here
            // counts as failure.
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                hasPermission = false;
            }
            //开始录音
            record.startRecording();
            // The state is read back after startRecording rather than relying on an exception,
            // since only RECORDSTATE_RECORDING is taken as success.
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
                hasPermission = false;
            }
        } catch (Exception e) {
            hasPermission = false;
        } finally {
            // Stop and release run on every path so the recorder's native resources are freed.
            // Exceptions from either call are ignored.
            try {
                record.stop();
                record.release();
            } catch (Exception e) {

            }
        }
        return hasPermission;
    }
}
