// Stand-in for Koin 2.0's Scope (see org.koin.core.Koin): finds the definition for a type and
// name, keeps the instance of a single, makes a new one for a factory.
package org.koin.core.scope

import org.koin.core.Koin
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class Scope(private val koin: Koin) {
    private val singles = HashMap<Any, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: KClass<*>, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?): T {
        val definition = koin.definitions.lastOrNull { it.qualifier == qualifier && it.canBind(clazz) }
            ?: error("No definition found for '${clazz.java.name}' named '$qualifier'")
        val params = parameters?.invoke() ?: DefinitionParameters()
        if (definition.kind == Kind.Single) {
            synchronized(singles) {
                if (!singles.containsKey(definition)) singles[definition] = definition.definition!!(this, params)
                return singles[definition] as T
            }
        }
        return definition.definition!!(this, params) as T
    }

    inline fun <reified T> get(qualifier: Qualifier? = null,
                                noinline parameters: (() -> DefinitionParameters)? = null): T =
        get(T::class, qualifier, parameters)
}
