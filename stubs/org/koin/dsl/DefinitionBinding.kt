// Stand-in for Koin 2.0's bind (see org.koin.core.Koin).
@file:JvmName("DefinitionBindingKt")
package org.koin.dsl

import org.koin.core.definition.BeanDefinition
import kotlin.reflect.KClass

fun <T> bind(definition: BeanDefinition<T>, clazz: KClass<*>): BeanDefinition<T> {
    definition.secondaryTypes.add(clazz)
    return definition
}
