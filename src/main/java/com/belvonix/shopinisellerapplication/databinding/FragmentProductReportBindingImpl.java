/*
 * Concrete binding for fragment_product_report. A static table maps view ids to array slots,
 * mapBindings walks the inflated tree once to fill a 27-slot array, and the private constructor
 * hands each slot to the superclass as a typed field. The dirty flag only records that a rebind is
 * pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The DashboardViewModel can be set directly or through
 * setVariable, and it is stored only.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvonix.shopinisellerapplication.R;

/**
 * An implementation of FragmentProductReportBinding.
 */
public class FragmentProductReportBindingImpl extends FragmentProductReportBinding  {

    /**
     * This is null because no included layout here needs its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the slot where mapBindings puts that view. Slot 0 is left
        // for the root ScrollView, which is read below as bindings[0]. For example,
        // R.id.rv_topSelling maps to 4, so bindings[4] becomes the rvTopSelling field. Slots must
        // stay unique and below the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_topSellText, 1);
        sViewsWithIds.put(R.id.topSellingArrow, 2);
        sViewsWithIds.put(R.id.ll_toSellingProd, 3);
        sViewsWithIds.put(R.id.rv_topSelling, 4);
        sViewsWithIds.put(R.id.belvonix_loader_iv, 5);
        sViewsWithIds.put(R.id.no_data_found, 6);
        sViewsWithIds.put(R.id.ll_LowestSellText, 7);
        sViewsWithIds.put(R.id.LowestSellArrow, 8);
        sViewsWithIds.put(R.id.ll_lowSellingProd, 9);
        sViewsWithIds.put(R.id.rv_lowSelling, 10);
        sViewsWithIds.put(R.id.ll_TopRatedText, 11);
        sViewsWithIds.put(R.id.TopRatedArrow, 12);
        sViewsWithIds.put(R.id.ll_topRatedProd, 13);
        sViewsWithIds.put(R.id.rv_topRated, 14);
        sViewsWithIds.put(R.id.ll_LowestRatedText, 15);
        sViewsWithIds.put(R.id.LowestRatedArrow, 16);
        sViewsWithIds.put(R.id.ll_LowestRatedProd, 17);
        sViewsWithIds.put(R.id.rv_LowestRated, 18);
        sViewsWithIds.put(R.id.ll_MostVisitedText, 19);
        sViewsWithIds.put(R.id.MostVisitedArrow, 20);
        sViewsWithIds.put(R.id.ll_MostVisitedProd, 21);
        sViewsWithIds.put(R.id.rv_MostVisited, 22);
        sViewsWithIds.put(R.id.ll_LowestVisitedText, 23);
        sViewsWithIds.put(R.id.LowestVisitedArrow, 24);
        sViewsWithIds.put(R.id.ll_LowestVisitedProd, 25);
        sViewsWithIds.put(R.id.rv_LowestVisited, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Every bit is set at first, so the binding counts as dirty before the constructor's
     * invalidateAll narrows the value to 0x2. The flag is read and written only inside
     * synchronized(this) blocks.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The array size of 27 covers slot 0 for the root plus the 26 ids in sViewsWithIds, so it must
     * stay above the highest slot, 26.
     */
    public FragmentProductReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to superclass parameters by position. For example, bindings[16] becomes
     * LowestRatedArrow and bindings[5] becomes the GIF loader. The 0 means no observable local
     * fields are tracked.
     */
    private FragmentProductReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (pl.droidsonroids.gif.GifImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag, which mapBindings used to find it, is cleared. setRootTag then stores
        // this binding on the root, so a later bind or DataBindingUtil.getBinding on that view
        // returns this same object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it right away, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 4 return false, so generic callers can tell this layout has no such
        // variable. A value under id 4 that is not a DashboardViewModel throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 4 is the generated id of the dashbordViewModel variable
        if (4 == variableId) {
            setDashbordViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashbordViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModel DashbordViewModel) {
        // This only stores the reference. No flag is set and no rebind is requested, so the views
        // are not touched.
        this.mDashbordViewModel = DashbordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed, and this method always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the pending state and writes nothing to any view.
            mDirtyFlags = 0;
        }
    }
}
