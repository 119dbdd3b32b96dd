/*
 * Copies the video track of an MP4 at videoPath into a new file at outputPath and reports that
 * path through an RxJava emitter. The work runs only when a subscriber arrives, and
 * MediaUtils.extractVideo wraps it so that happens on the io scheduler. When several tracks have
 * the "vide" handler, the loop keeps the last one. Parsing or writing failures print their stack
 * trace and go to onError.
 */
package app.di;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultFragmenterImpl;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import java.io.File;
import java.io.FileOutputStream;

public final
class VideoTrackExtractor implements io.reactivex.ObservableOnSubscribe<String> {
  /**
   * Both paths are fixed at construction, so every subscription to one instance rewrites the same
   * output file.
   */
  public final String videoPath;

  public final String outputPath;

  public VideoTrackExtractor(String videoPath, String outputPath) {
    this.videoPath = videoPath;
    this.outputPath = outputPath;
  }

  @Override
  public void subscribe(io.reactivex.ObservableEmitter<String> emitter) {
    try {
      Movie movie = MovieCreator.build(videoPath);
      Track videoTrack = null;
      for (Track track : movie.getTracks()) {
        if ("vide".equals(track.getHandler())) {
          videoTrack = track;
        }
      }
      Movie newMovie = new Movie();
      newMovie.addTrack(videoTrack);

      DefaultMp4Builder builder = new DefaultMp4Builder();
      // The builder's default fragmenter gives a track with a single key frame no chunks.
      builder.setFragmenter(new DefaultFragmenterImpl(2));
      Container out = builder.build(newMovie);
      FileOutputStream fos = new FileOutputStream(new File(outputPath));
      out.writeContainer(fos.getChannel());
      fos.close();
      // The path is emitted only after the stream is closed, so a subscriber receives a finished
      // file.
      emitter.onNext(outputPath);
    } catch (Exception e) {
      e.printStackTrace();
      emitter.onError(e);
    }
    emitter.onComplete();
  }
}
