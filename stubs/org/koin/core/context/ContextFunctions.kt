// Stand-in for Koin 2.0's startKoin (see org.koin.core.Koin).
@file:JvmName("ContextFunctionsKt")
package org.koin.core.context

import org.koin.core.KoinApplication

fun startKoin(appDeclaration: (KoinApplication) -> Unit): KoinApplication {
    val app = KoinApplication()
    // A second start here replaces the first; Koin throws instead.
    GlobalContext.start(app)
    appDeclaration(app)
    return app
}
