@file:JvmName("SettingsRxKt")

package app.ui.settings

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Delivers the values on the main thread, where the settings screen updates its entries. */
fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
