// Stand-in for Koin 2.0's view-model flag (see org.koin.core.Koin).
@file:JvmName("ModuleExtKt")
package org.koin.androidx.viewmodel.dsl

import org.koin.core.definition.BeanDefinition

fun BeanDefinition<*>.setIsViewModel() {
    properties["isViewModel"] = true
}
