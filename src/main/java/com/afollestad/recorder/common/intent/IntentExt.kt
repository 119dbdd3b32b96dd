@file:JvmName("IntentExtKt")

package com.afollestad.recorder.common.intent

/** Runs [block] on the receiver only when [condition] holds, and returns the receiver either way. */
inline fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
  if (condition) block()
  return this
}
