/*
 * Lets ViewModelProvider build OrderDetailsFragment2ViewModel, whose constructor needs the
 * OrderDetailsRepository and Application kept in this factory.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.order_details

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvonix.shopinisellerapplication.data.repositories.OrderDetailsRepository

/**
 * Builds OrderDetailsFragment2ViewModel from its repository and the Application, for ViewModelProviders.
 */
@Suppress("UNCHECKED_CAST")
class OrderDetailsViewModelFactory(
    private val repository: OrderDetailsRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass asks for, the result is a new OrderDetailsFragment2ViewModel with an
        // unchecked cast to T.
        return OrderDetailsFragment2ViewModel(repository, application) as T
    }
}
