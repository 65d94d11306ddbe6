/*
 * Supplies an OrderDetailsRepository to Kodein by resolving MyApi and the Application from the
 * container, each via its own type reference, then constructing the repository from them.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.repositories.OrderDetailsRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object OrderDetailsRepositoryBinding :
    (NoArgSimpleBindingKodein<*>) -> OrderDetailsRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): OrderDetailsRepository {
        val myApi: MyApi = receiver.dkodein.Instance(TT(OrderDetailsRepositoryApiRef()), null)
        // The Application is passed second, matching the constructor order of api then
        // application; both lookups use the untagged binding.
        val applicayion: Application =
            receiver.dkodein.Instance(TT(OrderDetailsRepositoryApplicationRef()), null)
        return OrderDetailsRepository(myApi, applicayion)
    }
}
