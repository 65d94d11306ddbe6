/*
 * Constructs a ProductRepository from MyApi and the Application, both resolved from Kodein through
 * ProductApiRef and ProductApplicationRef.
 */
package com.belvonix.shopinisellerapplication

internal object ProductRepositoryBinding :(org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>)-> com.belvonix.shopinisellerapplication.data.repositories.ProductRepository {
    /**
     * Each call looks up the API and then the Application, with a null tag, and builds a new
     * repository from them.
     */
    override fun invoke(noArgSimpleBindingKodein: org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>): com.belvonix.shopinisellerapplication.data.repositories.ProductRepository {
        val myApi: com.belvonix.shopinisellerapplication.data.network.MyApi = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.ProductApiRef()),null)
        val application: android.app.Application = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.ProductApplicationRef()),null)
        return com.belvonix.shopinisellerapplication.data.repositories.ProductRepository(myApi,  application)
    }
}
