/*
 * Constructs a ProcessRepository from the MyApi and Application instances that the Kodein
 * container holds, which it resolves through the two Process…Ref type references.
 */
package com.belvonix.shopinisellerapplication

internal object ProcessRepositoryBinding :(org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>)-> com.belvonix.shopinisellerapplication.data.repositories.ProcessRepository {
    /**
     * The API is resolved before the Application, each with a null tag, and the two are passed to
     * the constructor in that order.
     */
    override fun invoke(noArgSimpleBindingKodein: org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>): com.belvonix.shopinisellerapplication.data.repositories.ProcessRepository {
        val myApi: com.belvonix.shopinisellerapplication.data.network.MyApi = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.ProcessRepositoryApiRef()),null)
        val application: android.app.Application = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.ProcessRepositoryApplicationRef()),null)
        return com.belvonix.shopinisellerapplication.data.repositories.ProcessRepository(myApi,  application)
    }
}
