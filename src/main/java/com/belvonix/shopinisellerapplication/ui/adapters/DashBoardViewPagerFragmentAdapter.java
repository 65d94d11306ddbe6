/*
 * Supplies the two dashboard pages to a ViewPager2: page 0 is an order report fragment and page 1
 * is a product report fragment. Each page is a new instance created when the pager asks for it.
 */
package com.belvonix.shopinisellerapplication.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.OrderReportFragment;
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.ProductReportFragment;

public class DashBoardViewPagerFragmentAdapter extends FragmentStateAdapter {
    public DashBoardViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        Fragment frag = null;
        switch (position) {
            case 0:
                frag = new OrderReportFragment();
                break;
            case 1:
                frag = new ProductReportFragment();
                break;
            // Because getItemCount returns 2, the pager asks only for positions 0 and 1. Any other
            // position falls back to the order report instead of returning null.
            default:
                frag = new OrderReportFragment();
        }

        return frag;
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment; a higher count with no new case would show the
        // order report again.
        return 2;
    }
}
