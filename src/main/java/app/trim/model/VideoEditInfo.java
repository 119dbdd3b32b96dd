package app.trim.model;

import java.io.Serializable;

/**
 * Serializable holder pairing a file path with a time value; toString prints both in quotes.
 */
public class VideoEditInfo implements Serializable {
    public String path;

    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
