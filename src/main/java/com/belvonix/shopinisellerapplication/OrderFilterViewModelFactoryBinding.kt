/*
 * Builds an OrderFilterViewModelFactory for Kodein by resolving an OrderRepository and the
 * Application from the container and passing them to the factory constructor.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import com.belvonix.shopinisellerapplication.data.repositories.OrderRepository
import com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter.OrderFilterViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object OrderFilterViewModelFactoryBinding : (NoArgBindingKodein<*>) -> OrderFilterViewModelFactory {
    override fun invoke(receiver: NoArgBindingKodein<*>): OrderFilterViewModelFactory {
        // The filter factory uses the same OrderRepository type that OrderViewModelFactoryBinding
        // resolves, reached through its own type reference with a null tag.
        val repository: OrderRepository = receiver.dkodein.Instance(TT(OrderFilterRepositoryRef()), null)
        val application: Application = receiver.dkodein.Instance(TT(OrderFilterApplicationRef()), null)
        return OrderFilterViewModelFactory(repository, application)
    }
}
