/*
 * Builds a ProductViewModelFactory for Kodein by resolving a ProductRepository and the Application
 * from the container and passing them to the factory constructor.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object ProductViewModelFactoryBinding : (NoArgBindingKodein<*>) -> ProductViewModelFactory {
    override fun invoke(receiver: NoArgBindingKodein<*>): ProductViewModelFactory {
        // The repository is fetched rather than constructed here, so the factory depends on
        // whatever untagged ProductRepository binding Kodein holds.
        val repository: ProductRepository = receiver.dkodein.Instance(TT(ProductViewModelRepositoryRef()), null)
        val application: Application = receiver.dkodein.Instance(TT(ProductViewModelApplicationRef()), null)
        return ProductViewModelFactory(repository, application)
    }
}
