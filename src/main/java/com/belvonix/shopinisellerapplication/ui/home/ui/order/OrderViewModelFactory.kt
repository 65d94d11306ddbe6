/*
 * Lets ViewModelProvider build OrderViewModel, which needs the OrderRepository and Application
 * this factory holds, arguments a default provider could not pass.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.order

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvonix.shopinisellerapplication.data.repositories.OrderRepository

/**
 * Builds OrderViewModel from its repository and the Application, for ViewModelProviders.
 */
@Suppress("UNCHECKED_CAST")
class OrderViewModelFactory(
    private val repository: OrderRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so every call returns an OrderViewModel cast to T
        // unchecked.
        return OrderViewModel(repository, application) as T
    }
}
