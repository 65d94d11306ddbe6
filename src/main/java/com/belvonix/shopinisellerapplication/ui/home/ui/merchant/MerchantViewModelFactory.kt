/*
 * create returns a new MerchantViewModel built from the held repository and Application and never
 * reads modelClass, so only requests for MerchantViewModel succeed; MerchantFragment gets this
 * factory through Kodein.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.merchant

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvonix.shopinisellerapplication.data.repositories.MerchantRepository

/**
 * Builds MerchantViewModel from its repository and the Application, for ViewModelProviders.
 */
@Suppress("UNCHECKED_CAST")
class MerchantViewModelFactory(
    private val repository: MerchantRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MerchantViewModel(repository, application) as T
    }
}
