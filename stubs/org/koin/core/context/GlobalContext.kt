// Stand-in for Koin 2.0's global context (see org.koin.core.Koin).
package org.koin.core.context

import org.koin.core.KoinApplication

object GlobalContext {
    private var app: KoinApplication? = null

    @JvmStatic
    fun get(): KoinApplication = app ?: error("KoinApplication has not been started")

    internal fun start(koinApplication: KoinApplication) {
        app = koinApplication
    }
}
