/*
 * Holds a merchant repository and application for the merchant screen, but defines no state or
 * actions.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.merchant

import android.app.Application

import androidx.lifecycle.ViewModel

import com.belvonix.shopinisellerapplication.data.repositories.MerchantRepository

class MerchantViewModel(
    private val repository: MerchantRepository,
    application: Application
) : ViewModel() {


}
