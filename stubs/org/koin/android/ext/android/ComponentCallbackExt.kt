// Stand-in for Koin 2.0's Android extensions (see org.koin.core.Koin).
@file:JvmName("ComponentCallbackExtKt")
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Always the global Koin here; Koin itself prefers a KoinComponent's own instance.
 */
fun ComponentCallbacks.getKoin(): Koin = GlobalContext.get().koin

inline fun <reified T> ComponentCallbacks.inject(qualifier: Qualifier? = null,
                                                 noinline parameters: (() -> DefinitionParameters)? = null): Lazy<T> =
    lazy { getKoin().get<T>(qualifier, parameters) }

inline fun <reified T> ComponentCallbacks.get(qualifier: Qualifier? = null,
                                              noinline parameters: (() -> DefinitionParameters)? = null): T =
    getKoin().get(qualifier, parameters)
