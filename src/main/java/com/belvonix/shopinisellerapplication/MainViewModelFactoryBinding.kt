package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.repositories.MainRepository
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainViewModelFactory

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

// Provider creator: builds a new factory from the main repository and the application
val MainViewModelFactoryBinding: NoArgBindingKodein<*>.() -> MainViewModelFactory = {
    MainViewModelFactory(instance<MainRepository>(), instance())
}
