// Stand-in for Play services' tasks API (com.google.android.gms.tasks is not served here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
