/*
 * create ignores modelClass and always builds a new AuthViewModel from the stored repository and
 * Application, so the unchecked cast to T holds only when AuthViewModel is the class requested.
 */
package com.belvonix.shopinisellerapplication.ui.auth

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvonix.shopinisellerapplication.data.repositories.UserRepository

/**
 * Builds AuthViewModel from its repository and the Application, for ViewModelProviders.
 */
@Suppress("UNCHECKED_CAST")
class AuthViewModelFactory(
    private val repository: UserRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AuthViewModel(repository, application) as T
    }
}
