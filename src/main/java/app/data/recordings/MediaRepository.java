/*
 * Contract for storing recordings and shotcuts: find one by content Uri, list all of them, delete
 * either kind and update a recording. Only the two list methods declare the checked
 * RepositoryException.
 */
package app.data.recordings;

import android.net.Uri;

import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recorder.engine.recordings.Shotcut;

import java.util.List;

public interface MediaRepository {
    void deleteRecording(Recording recording);

    void deleteShotcut(Shotcut shotcut);

    Recording findRecording(Uri uri);

    Shotcut findShotcut(Uri uri);

    List<Recording> listRecordings() throws RepositoryException;

    List<Shotcut> listShotcuts() throws RepositoryException;

    void updateRecording(Recording recording);
}
