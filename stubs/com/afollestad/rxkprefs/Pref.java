// Stand-in for rxkprefs (com.afollestad:rxkprefs is not served here): one SharedPreferences value,
// with RxJava 2 for observe(). Only the members the app calls.
package com.afollestad.rxkprefs;

import io.reactivex.Observable;

public interface Pref<T> {
    String key();

    T defaultValue();

    boolean isSet();

    T get();

    void set(T value);

    void delete();

    Observable<T> observe();
}
