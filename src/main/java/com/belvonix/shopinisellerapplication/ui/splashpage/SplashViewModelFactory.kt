/*
 * Supplies SplashViewModel to ViewModelProvider with the SplashRepository and Application held
 * here, arguments the default factory cannot provide.
 */
package com.belvonix.shopinisellerapplication.ui.splashpage

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvonix.shopinisellerapplication.data.repositories.SplashRepository

/**
 * Builds SplashViewModel from its repository and the Application, for ViewModelProviders.
 */
@Suppress("UNCHECKED_CAST")
class SplashViewModelFactory(
    private val repository: SplashRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class gets a new SplashViewModel, cast to T unchecked.
        return SplashViewModel(repository, application) as T
    }
}
