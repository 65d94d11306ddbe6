package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.repositories.SplashRepository

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

// Singleton creator: builds the splash repository from the database and the API
val SplashRepositoryBinding: NoArgSimpleBindingKodein<*>.() -> SplashRepository = {
    SplashRepository(instance<AppDatabase2>(), instance<MyApi>())
}
