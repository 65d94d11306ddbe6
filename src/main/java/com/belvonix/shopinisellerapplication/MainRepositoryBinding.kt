package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.repositories.MainRepository

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

// Singleton creator: builds the main repository from the database, the API and the application
val MainRepositoryBinding: NoArgSimpleBindingKodein<*>.() -> MainRepository = {
    MainRepository(instance<AppDatabase2>(), instance<MyApi>(), instance())
}
