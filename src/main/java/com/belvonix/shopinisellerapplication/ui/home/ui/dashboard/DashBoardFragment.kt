/*
 * Inflates fragment_dash_board, gives its pager a DashBoardViewPagerFragmentAdapter built on the
 * host activity, and links the tab strip to the pager so the tabs follow its pages.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.FragmentDashBoardBinding
import com.belvonix.shopinisellerapplication.ui.adapters.DashBoardViewPagerFragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * MainActivity's first screen: a tab strip over a pager holding the order report (tab 0) and the
 * product report (tab 1).
 */
class DashBoardFragment : Fragment() {
    private lateinit var binding: FragmentDashBoardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dash_board, container, false)
        // The adapter must be in place before the mediator below is attached, since attach throws
        // IllegalStateException for a pager with no adapter.
        binding.viewPager.adapter = DashBoardViewPagerFragmentAdapter(requireActivity())
        // Tab titles follow the adapter's page order: orders first, products second.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.shell_order_report)
            else getString(R.string.shell_product_report)
        }.attach()
        return binding.root
    }
}
