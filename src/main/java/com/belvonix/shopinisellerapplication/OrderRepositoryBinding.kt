/*
 * Supplies an OrderRepository to Kodein by resolving MyApi and the Application from the container
 * and passing them, api first, to the repository constructor.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.repositories.OrderRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object OrderRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> OrderRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): OrderRepository {
        // Each lookup uses a null tag, so only untagged bindings are matched.
        val myApi : MyApi = receiver.dkodein.Instance(TT(OrderRepositoryApiRef()), null)
        val application : Application = receiver.dkodein.Instance(TT(OrderRepositoryApplicationRef()), null)
        return OrderRepository(myApi, application)
    }
}
