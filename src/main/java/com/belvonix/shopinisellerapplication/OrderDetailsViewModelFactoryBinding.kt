/*
 * Builds an OrderDetailsViewModelFactory for Kodein by resolving an OrderDetailsRepository and the
 * Application from the container and passing them to the factory constructor.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import com.belvonix.shopinisellerapplication.data.repositories.OrderDetailsRepository
import com.belvonix.shopinisellerapplication.ui.home.ui.order_details.OrderDetailsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object OrderDetailsViewModelFactoryBinding :
    (NoArgBindingKodein<*>) -> OrderDetailsViewModelFactory {
    override fun invoke(receiver: NoArgBindingKodein<*>): OrderDetailsViewModelFactory {
        // The repository is fetched rather than built here, so whatever binding Kodein holds for
        // OrderDetailsRepository decides how its MyApi and Application are supplied; the null tag
        // selects the untagged binding.
        val orderDetailsRepository: OrderDetailsRepository =
            receiver.dkodein.Instance(TT(OrderDetailsViewModelRepositoryRef()), null)
        val application: Application =
            receiver.dkodein.Instance(TT(OrderDetailsViewModelApplicationRef()), null)
        return OrderDetailsViewModelFactory(orderDetailsRepository, application)
    }
}
