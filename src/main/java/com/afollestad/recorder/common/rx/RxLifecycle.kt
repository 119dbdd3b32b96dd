@file:JvmName("RxLifecycleKt")

package com.afollestad.recorder.common.rx

import androidx.lifecycle.LifecycleOwner
import app.rx.LifecycleKt
import io.reactivex.disposables.Disposable

/** Kotlin form of [LifecycleKt.attachLifecycle]: disposes the subscription when the owner is destroyed. */
fun Disposable.attachLifecycle(lifecycleOwner: LifecycleOwner) = LifecycleKt.attachLifecycle(this, lifecycleOwner)
