// Stand-in for Koin 2.0's view-model lookup (see org.koin.core.Koin): the owner's ViewModelStore
// keeps one instance per class, made from the definition in the container.
@file:JvmName("LifecycleOwnerExtKt")
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun <T : ViewModel> LifecycleOwner.getViewModel(clazz: KClass<T>, qualifier: Qualifier? = null,
                                                 parameters: (() -> DefinitionParameters)? = null): T {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            GlobalContext.get().koin.rootScope.get<Any>(clazz, qualifier, parameters) as VM
    }
    return ViewModelProvider(this as ViewModelStoreOwner, factory).get(clazz.java)
}
