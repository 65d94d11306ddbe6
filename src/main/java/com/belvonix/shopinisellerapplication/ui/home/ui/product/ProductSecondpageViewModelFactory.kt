/*
 * Builds ProductSecondpageViewModel for ViewModelProvider from the Application and a
 * ProductRepository, the same repository type ProductViewModelFactory takes.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository

/**
 * Builds ProductSecondpageViewModel from its repository and the Application, for ViewModelProviders.
 */
@Suppress("UNCHECKED_CAST")
class ProductSecondpageViewModelFactory(
    private val repository: ProductRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; a ProductSecondpageViewModel is created and cast to T without a
        // check.
        return ProductSecondpageViewModel(repository, application) as T
    }
}
