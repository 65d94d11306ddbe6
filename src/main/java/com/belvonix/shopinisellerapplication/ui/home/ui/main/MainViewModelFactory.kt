/*
 * create hands back a new MainViewModel from the held repository and Application without looking
 * at modelClass, so it serves only requests for MainViewModel.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.main

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvonix.shopinisellerapplication.data.repositories.MainRepository

/**
 * Builds MainViewModel from its repository and the Application, for ViewModelProviders.
 */
@Suppress("UNCHECKED_CAST")
class MainViewModelFactory(
    private val repository: MainRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainViewModel(repository, application) as T
    }
}
