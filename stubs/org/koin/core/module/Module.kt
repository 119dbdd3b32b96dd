// Stand-in for Koin 2.0's Module (see org.koin.core.Koin).
package org.koin.core.module

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options

class Module(val isCreatedAtStart: Boolean, val override: Boolean) {
    val definitions = ArrayList<BeanDefinition<*>>()

    /**
     * Options are ignored in this stub; Koin applies them to the definition.
     */
    fun declareDefinition(definition: BeanDefinition<*>, options: Options) {
        definitions.add(definition)
    }
}
