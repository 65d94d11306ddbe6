/*
 * Constructs a UserRepository from three Kodein lookups: MyApi, an AppDatabase2 and the
 * Application. It is the only binding in this set that needs a database. Its product is what
 * AuthViewModelFactoryBinding resolves.
 */
package com.belvonix.shopinisellerapplication

internal object UserRepositoryBinding :(org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>)-> com.belvonix.shopinisellerapplication.data.repositories.UserRepository {
    /**
     * The lookups run in the order API, database, Application, each by type token with a null tag,
     * and the results go to the constructor in that same order. A new repository is built on each
     * call.
     */
    override fun invoke(noArgSimpleBindingKodein: org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>): com.belvonix.shopinisellerapplication.data.repositories.UserRepository {
        val myApi: com.belvonix.shopinisellerapplication.data.network.MyApi = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.UserRepositoryApiRef()),null)
        val appDatabase: com.belvonix.shopinisellerapplication.data.database.AppDatabase2 = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.UserRepositoryDatabaseRef()),null)
        val application: android.app.Application = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.UserRepositoryApplicationRef()),null)
        return com.belvonix.shopinisellerapplication.data.repositories.UserRepository(myApi,  appDatabase,  application)
    }
}
