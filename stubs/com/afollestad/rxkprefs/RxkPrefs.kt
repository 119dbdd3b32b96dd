// Stand-in for rxkprefs (see Pref): the typed values of one SharedPreferences file. The JVM name
// "a" is the form the app's Java calls these members by.
package com.afollestad.rxkprefs

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxkPrefs(private val prefs: SharedPreferences) {
    private val changes = PublishSubject.create<String>()
    // Kept here: SharedPreferences holds its listeners weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> changes.onNext(key.toString()) }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    @JvmName("a") fun boolean(key: String, defaultValue: Boolean = false): Pref<Boolean> = Value(key, defaultValue)

    @JvmName("a") fun integer(key: String, defaultValue: Int = 0): Pref<Int> = Value(key, defaultValue)

    @JvmName("a") fun long(key: String, defaultValue: Long = 0L): Pref<Long> = Value(key, defaultValue)

    @JvmName("a") fun string(key: String, defaultValue: String = ""): Pref<String> = Value(key, defaultValue)

    private inner class Value<T>(private val key: String, private val defaultValue: T) : Pref<T> {
        override fun key() = key

        override fun defaultValue() = defaultValue

        override fun isSet() = prefs.contains(key)

        @Suppress("UNCHECKED_CAST")
        override fun get(): T = if (prefs.contains(key)) prefs.all[key] as T else defaultValue

        override fun set(value: T) {
            val editor = prefs.edit()
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is String -> editor.putString(key, value)
                else -> editor.remove(key)
            }
            editor.apply()
        }

        override fun delete() {
            prefs.edit().remove(key).apply()
        }

        // In this stub the first value comes from get() when observe() is called, so a later
        // subscriber first receives that possibly stale value, unlike rxkprefs, which reads the
        // value when each subscription starts.
        override fun observe(): Observable<T> = changes.filter { it == key }.map { get() }.startWith(get())
    }
}
