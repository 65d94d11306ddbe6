/*
 * Builds a FilterViewModelFactory from a ProductRepository and the Application, which it resolves
 * through the Kodein context passed to invoke.
 */
package com.belvonix.shopinisellerapplication

internal object FilterViewModelFactoryBinding :(org.kodein.di.bindings.NoArgBindingKodein<Any>)-> com.belvonix.shopinisellerapplication.ui.home.ui.filter.FilterViewModelFactory {
    /**
     * Looks up the repository and then the Application by type token with a null tag, then
     * constructs a new factory on each call.
     */
    override fun invoke(noArgBindingKodein: org.kodein.di.bindings.NoArgBindingKodein<Any>): com.belvonix.shopinisellerapplication.ui.home.ui.filter.FilterViewModelFactory {
        val repository: com.belvonix.shopinisellerapplication.data.repositories.ProductRepository = noArgBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.FilterViewModelRepositoryRef()),null)
        val application: android.app.Application = noArgBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.FilterViewModelApplicationRef()),null)
        return com.belvonix.shopinisellerapplication.ui.home.ui.filter.FilterViewModelFactory(repository,  application)
    }
}
