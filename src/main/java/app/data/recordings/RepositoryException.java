package app.data.recordings;

import g.f.b.j_2;

/**
 * Thrown when the media store cannot be queried at all.
 */
public final class RepositoryException extends Exception {
    public RepositoryException(String str) {
        super(str);
        j_2.b(str, "msg");
    }
}
