// Stand-in for Koin 2.0's definitions (see org.koin.core.Koin).
package org.koin.core.definition

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class BeanDefinition<T>(val qualifier: Qualifier?, val scopeName: Qualifier?, val primaryType: KClass<*>) {
    var definition: ((Scope, DefinitionParameters) -> T)? = null
    var kind: Kind = Kind.Factory
    val secondaryTypes = ArrayList<KClass<*>>()
    val properties = HashMap<String, Any>()

    fun canBind(clazz: KClass<*>) = primaryType == clazz || clazz in secondaryTypes
}

enum class Kind { Single, Factory }

object Definitions
