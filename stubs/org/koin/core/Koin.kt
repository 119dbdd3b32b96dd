// Stand-in for Koin 2.0 (io.insert-koin 2.0.x is not served here): the container the app's modules
// are loaded into. Only the members the app calls; definitions resolve by type and name for real.
package org.koin.core

import org.koin.core.module.Module
import org.koin.core.scope.Scope

class Koin {
    val rootScope = Scope(this)
    internal val definitions = ArrayList<org.koin.core.definition.BeanDefinition<*>>()

    fun loadModules(modules: List<Module>) {
        // Duplicate definitions are all kept and the last one wins; Koin throws unless override is
        // set.
        modules.forEach { definitions.addAll(it.definitions) }
    }

    inline fun <reified T> get(qualifier: org.koin.core.qualifier.Qualifier? = null,
                                noinline parameters: (() -> org.koin.core.parameter.DefinitionParameters)? = null): T =
        rootScope.get(T::class, qualifier, parameters)
}

class KoinApplication {
    val koin = Koin()

    fun modules(modules: List<Module>): KoinApplication {
        koin.loadModules(modules)
        return this
    }
}
