/*
 * Checked exception with a required non-null message, thrown by the repository's list queries when
 * they cannot run.
 */
package app.data.recordings;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryException extends Exception {
    public RepositoryException(String str) {
        super(str);
        Intrinsics.checkParameterIsNotNull(str, "msg");
    }
}
