package com.afollestad.recorder.engine.service

import android.widget.Toast
import com.afollestad.recorder.common.App
import com.afollestad.recorder.common.widget.AppToast
import io.reactivex.functions.Consumer

/** Shows a capture error to the user as a toast. */
object ErrorListenerCallback : Consumer<Throwable> {
  override fun accept(error: Throwable) {
    // With no app context the error is dropped without a toast.
    val context = App.getContext() ?: return
    // A null message falls back to toString, which at least names the exception class.
    AppToast.makeText(context, error.message ?: error.toString(), Toast.LENGTH_LONG).show()
  }
}
