/*
 * Lets ViewModelProvider create ProductViewModel with the ProductRepository and Application stored
 * in this factory's constructor properties.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository

/**
 * Builds ProductViewModel from its repository and the Application, for ViewModelProviders.
 */
@Suppress("UNCHECKED_CAST")
class ProductViewModelFactory(
    private val repository: ProductRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a new ProductViewModel for any modelClass; the cast to T is unchecked, which is
        // why the class suppresses that warning.
        return ProductViewModel(repository, application) as T
    }
}
