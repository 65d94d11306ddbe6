/*
 * Builds an AuthViewModelFactory from a UserRepository and the Application, both looked up in the
 * surrounding Kodein container.
 */
package com.belvonix.shopinisellerapplication

internal object AuthViewModelFactoryBinding :(org.kodein.di.bindings.NoArgBindingKodein<Any>)-> com.belvonix.shopinisellerapplication.ui.auth.AuthViewModelFactory {
    /**
     * Each call resolves the repository first and then the Application, with a null (untagged)
     * lookup, and returns a newly constructed factory.
     */
    override fun invoke(noArgBindingKodein: org.kodein.di.bindings.NoArgBindingKodein<Any>): com.belvonix.shopinisellerapplication.ui.auth.AuthViewModelFactory {
        val repository: com.belvonix.shopinisellerapplication.data.repositories.UserRepository = noArgBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.AuthViewModelRepositoryRef()),null)
        val application: android.app.Application = noArgBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.AuthViewModelApplicationRef()),null)
        return com.belvonix.shopinisellerapplication.ui.auth.AuthViewModelFactory(repository,  application)
    }
}
