/*
 * Supplies a ProcessingSellerViewModelFactory by taking a ProcessRepository and the Application
 * from the Kodein binding context. It then hands both to the factory constructor, so the factory
 * depends on ProcessRepositoryBinding's product.
 */
package com.belvonix.shopinisellerapplication

internal object ProcessingSellerViewModelFactoryBinding :(org.kodein.di.bindings.NoArgBindingKodein<Any>)-> com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingSellerViewModelFactory {
    /**
     * Both dependencies are fetched by type token with no tag, repository first, and a fresh
     * factory is returned on every call.
     */
    override fun invoke(noArgBindingKodein: org.kodein.di.bindings.NoArgBindingKodein<Any>): com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingSellerViewModelFactory {
        val repository: com.belvonix.shopinisellerapplication.data.repositories.ProcessRepository = noArgBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.ProcessingSellerViewModelRepositoryRef()),null)
        val application: android.app.Application = noArgBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.ProcessingSellerViewModelApplicationRef()),null)
        return com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingSellerViewModelFactory(repository,  application)
    }
}
