/*
 * Builds a RecyclerView as the whole screen, then loads the media library's audio rows on a
 * background thread. The result is handed back to the UI thread, where it replaces audios before
 * AudioChooseRunnable runs. The static helpers give outside code access to the list and let it
 * configure the RecyclerView with AudioListConfigurer.
 */
package com.afollestad.recorder.engine.view;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.recorder.common.BaseMentActivity;
import com.afollestad.recorder.engine.recordings.AudiosBean;
import com.afollestad.recyclical.RecyclicalKt;

import java.util.ArrayList;
import java.util.List;

import app.media.ui.AudioChooseRunnable;
import app.media.ui.AudioListConfigurer;

/**
 * Lists the audio files of the device's media library, each row with its thumbnail. The library
 * is read off the main thread; the list is shown once it is in.
 */
public class AudioChooseActivity extends BaseMentActivity {

    public RecyclerView audioList;
    /**
     * Starts empty, so getAudios returns an empty list rather than null before loading finishes.
     */
    public List<AudiosBean> audios = new ArrayList<>();

    /**
     * Static access to the loaded list for code outside the activity.
     */
    public static List<AudiosBean> getAudios(AudioChooseActivity activity) {
        return activity.audios;
    }

    /**
     * Attaches the RecyclerView setup to audioList; the view must already exist, as onCreate
     * ensures.
     */
    public static void showAudioList(AudioChooseActivity activity) {
        RecyclicalKt.setup(activity.audioList, new AudioListConfigurer(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioList = new RecyclerView(this);
        setContentView(audioList);
        // The query runs off the main thread so the screen is not blocked while the library is
        // read.
        new Thread(() -> {
            List<AudiosBean> found = queryAudios();
            runOnUiThread(() -> {
                // The list is swapped on the UI thread and assigned before the runnable, so the
                // runnable sees the loaded rows.
                audios = found;
                new AudioChooseRunnable(this).run();
            });
        }).start();
    }

    public List<AudiosBean> queryAudios() {
        List<AudiosBean> found = new ArrayList<>();
        // The index reads below depend on this order: 0 data, 1 title, 2 size, 3 duration.
        String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION};
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            // A null cursor ends the loop and leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                found.add(new AudiosBean(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3)));
            }
        } catch (RuntimeException e) {
            // without read access the list stays empty
        }
        return found;
    }
}
