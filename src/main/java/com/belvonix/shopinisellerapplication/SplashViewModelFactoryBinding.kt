/*
 * Builds a SplashViewModelFactory from a SplashRepository and the Application, which it resolves
 * from the simple no-argument Kodein binding context, not the NoArgBindingKodein that the other
 * factory bindings use.
 */
package com.belvonix.shopinisellerapplication

internal object SplashViewModelFactoryBinding :(org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>)-> com.belvonix.shopinisellerapplication.ui.splashpage.SplashViewModelFactory {
    /**
     * Resolves the repository and then the Application by type token with a null tag, then returns
     * a new factory.
     */
    override fun invoke(noArgSimpleBindingKodein: org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>): com.belvonix.shopinisellerapplication.ui.splashpage.SplashViewModelFactory {
        val repository: com.belvonix.shopinisellerapplication.data.repositories.SplashRepository = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.SplashViewModelRepositoryRef()),null)
        val application: android.app.Application = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.SplashViewModelApplicationRef()),null)
        return com.belvonix.shopinisellerapplication.ui.splashpage.SplashViewModelFactory(repository,  application)
    }
}
