/*
 * Lets ViewModelProvider construct ProcessingSellerViewModel, passing it the ProcessRepository and
 * Application this factory was given.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.process

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvonix.shopinisellerapplication.data.repositories.ProcessRepository

/**
 * Builds ProcessingSellerViewModel from its repository and the Application, for ViewModelProviders.
 */
@Suppress("UNCHECKED_CAST")
class ProcessingSellerViewModelFactory(
    private val repository: ProcessRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every call yields a new ProcessingSellerViewModel cast to T, whatever modelClass names;
        // ViewModelProvider keeps the instance, so create runs only when the owner has none for
        // that key.
        return ProcessingSellerViewModel(repository, application) as T
    }
}
