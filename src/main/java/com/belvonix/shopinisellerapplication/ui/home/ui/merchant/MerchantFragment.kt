/*
 * Gets its view model through ViewModelProviders with a factory taken from the nearest Kodein
 * container, then inflates fragment_merchant and hands it the model.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.FragmentMerchantBinding
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * Merchant screen: shows fragment_merchant with its MerchantViewModel bound. MainActivity creates
 * it but never shows it.
 */
class MerchantFragment : Fragment(), KodeinAware {
    /**
     * closestKodein finds the container from the surrounding context, and instance() resolves the
     * factory lazily on first use.
     */
    override val kodein by closestKodein()
    private val factory: MerchantViewModelFactory by instance()

    private lateinit var binding: FragmentMerchantBinding
    private lateinit var merchantViewModel: MerchantViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The provider returns the same instance for this fragment across configuration changes;
        // the factory builds one only when none exists.
        merchantViewModel = ViewModelProviders.of(this, factory).get(MerchantViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_merchant, container, false)
        binding.merchantViewModel = merchantViewModel
        return binding.root
    }
}
