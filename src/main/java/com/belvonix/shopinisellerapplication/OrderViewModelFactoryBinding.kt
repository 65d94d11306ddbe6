/*
 * Builds an OrderViewModelFactory for Kodein by resolving an OrderRepository and the Application
 * from the container and handing both to the factory constructor.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import com.belvonix.shopinisellerapplication.data.repositories.OrderRepository
import com.belvonix.shopinisellerapplication.ui.home.ui.order.OrderViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object OrderViewModelFactoryBinding : (NoArgBindingKodein<*>) -> OrderViewModelFactory {
    override fun invoke(receiver: NoArgBindingKodein<*>): OrderViewModelFactory {
        // The repository is taken from the container, so the factory relies on whatever untagged
        // OrderRepository binding Kodein holds.
        val repository: OrderRepository = receiver.dkodein.Instance(TT(OrderViewModelRepositoryRef()), null)
        val application: Application = receiver.dkodein.Instance(TT(OrderViewModelApplicationRef()), null)
        return OrderViewModelFactory(repository, application)
    }
}
