/*
 * Supplies a ProductSecondpageViewModelFactory from a ProductRepository and the Application taken
 * from the Kodein binding context. The same repository type also feeds
 * FilterViewModelFactoryBinding.
 */
package com.belvonix.shopinisellerapplication

internal object ProductSecondpageViewModelFactoryBinding :(org.kodein.di.bindings.NoArgBindingKodein<Any>)-> com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductSecondpageViewModelFactory {
    /**
     * The repository is resolved first and the Application second, both untagged, and a new
     * factory is constructed from them on every invocation.
     */
    override fun invoke(noArgBindingKodein: org.kodein.di.bindings.NoArgBindingKodein<Any>): com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductSecondpageViewModelFactory {
        val repository: com.belvonix.shopinisellerapplication.data.repositories.ProductRepository = noArgBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.ProductSecondpageViewModelRepositoryRef()),null)
        val application: android.app.Application = noArgBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.ProductSecondpageViewModelApplicationRef()),null)
        return com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductSecondpageViewModelFactory(repository,  application)
    }
}
