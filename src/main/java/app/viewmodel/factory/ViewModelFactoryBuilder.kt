/*
 * Gathers per-class ViewModel creators and turns them into a ViewModelProvider.Factory. build()
 * copies the current list, so initializers added afterwards do not reach an already built factory.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    val initializers = mutableListOf<Initializer<*>>()
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (extras: CreationExtras) -> T,
    ) {
        initializers.add(Initializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory = ViewModelFactory(*initializers.toTypedArray())
}
