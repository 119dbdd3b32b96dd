// Stand-in for Koin 2.0's Android start-up extensions (see org.koin.core.Koin): androidContext
// declares the Application and Context singles.
@file:JvmName("KoinExtKt")
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.dsl.bind

enum class Level { DEBUG, INFO, ERROR, NONE }

/**
 * Ignores the level and sets no logger in this stub; Koin installs an Android logger at that
 * level.
 */
fun KoinApplication.androidLogger(level: Level = Level.INFO): KoinApplication = this

fun KoinApplication.androidContext(androidContext: Context): KoinApplication {
    val module = Module(false, false)
    val definition = BeanDefinition<Context>(null, null, Context::class)
    definition.definition = { _, _ -> androidContext }
    definition.kind = Kind.Single
    if (androidContext is Application) bind(definition, Application::class)
    module.declareDefinition(definition, Options(false, false))
    return modules(listOf(module))
}
