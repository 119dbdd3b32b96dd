package app.di;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultFragmenterImpl;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.FileOutputStream;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Cuts startTime..stopTime (seconds) out of an MP4 without encoding again and writes it to the
 * target path, then emits that path. The cut starts at the key frame at or before startTime, so
 * the new file can be played from its first frame.
 */
public final class ThumbnailExtractor implements ObservableOnSubscribe<String> {

    public final double startTime;
    public final double stopTime;
    public final String videoPath;
    public final String targetPath;

    public ThumbnailExtractor(double startTime, double stopTime, String videoPath, String targetPath) {
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.videoPath = videoPath;
        this.targetPath = targetPath;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        try {
            Movie movie = MovieCreator.build(videoPath);
            List<Track> tracks = movie.getTracks();
            movie.setTracks(new LinkedList<Track>());
            double start = startTime;
            for (Track track : tracks) {
                if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                    start = MediaUtils.findKeyFrameTime(track, startTime, false);
                    break;
                }
            }
            for (Track track : tracks) {
                long[] durations = track.getSampleDurations();
                double timescale = track.getTrackMetaData().getTimescale();
                double time = 0;
                long startSample = -1;
                long endSample = 0;
                for (int i = 0; i < durations.length; i++) {
                    // a sample belongs to the cut when it begins inside it
                    if (time >= start - 1e-6 && time < stopTime - 1e-6) {
                        if (startSample < 0) startSample = i;
                        endSample = i + 1;
                    }
                    time += durations[i] / timescale;
                }
                if (startSample >= 0) {
                    movie.addTrack(new CroppedTrack(track, startSample, endSample));
                }
            }
            DefaultMp4Builder builder = new DefaultMp4Builder();
            // the default fragmenter gives a track with a single key frame no chunks
            builder.setFragmenter(new DefaultFragmenterImpl(2));
            Container out = builder.build(movie);
            FileOutputStream fos = new FileOutputStream(targetPath);
            out.writeContainer(fos.getChannel());
            fos.close();
            emitter.onNext(targetPath);
        } catch (Exception e) {
            emitter.onError(e);
        }
        emitter.onComplete();
    }
}
