/*
 * Concrete binding for fragment_product. A static table assigns each view id a slot, mapBindings
 * collects the views from the root into an array by those slots, and the private constructor
 * forwards the slots to the superclass in its parameter order. One long of dirty flags tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. Setting the view model only stores it, and no observable fields are
 * tracked.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvonix.shopinisellerapplication.R;

public class FragmentProductBindingImpl extends FragmentProductBinding  {

    /**
     * This is null, so mapBindings gets no included-layout information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 are used and slot 0 is the root layout, which gives the count of 24 passed
        // to mapBindings. A new view needs an unused slot here, a larger count, and a constructor
        // argument in the right position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addFloatingButton, 1);
        sViewsWithIds.put(R.id.selectedfiltered_ll, 2);
        sViewsWithIds.put(R.id.sf_topview, 3);
        sViewsWithIds.put(R.id.hor_sv, 4);
        sViewsWithIds.put(R.id.rv_selectedfilter, 5);
        sViewsWithIds.put(R.id.filterprctv, 6);
        sViewsWithIds.put(R.id.filterprice_tv, 7);
        sViewsWithIds.put(R.id.clearall_ll, 8);
        sViewsWithIds.put(R.id.filterclearall_tv, 9);
        sViewsWithIds.put(R.id.sf_belowview, 10);
        sViewsWithIds.put(R.id.card_view1, 11);
        sViewsWithIds.put(R.id.searchView, 12);
        sViewsWithIds.put(R.id.point_sv, 13);
        sViewsWithIds.put(R.id.rv_pro, 14);
        sViewsWithIds.put(R.id.no_data_found, 15);
        sViewsWithIds.put(R.id.belvonix_loader_iv, 16);
        sViewsWithIds.put(R.id.bottom_navigation_ll, 17);
        sViewsWithIds.put(R.id.sort_ll, 18);
        sViewsWithIds.put(R.id.filter_ll, 19);
        sViewsWithIds.put(R.id.ll_checktick, 20);
        sViewsWithIds.put(R.id.imv_copy, 21);
        sViewsWithIds.put(R.id.imv_inactive, 22);
        sViewsWithIds.put(R.id.imv_active, 23);
    }
    /**
     * The layout's root view, read from slot 0 and held only by this class.
     */
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 24 entries, where index i holds the view whose id maps to i. For
        // example, bindings[14] is the rvPro RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which agrees with onFieldChange returning false. Each cast
        // fills the superclass parameter at its position. For example, bindings[1]
        // (addFloatingButton) is the first view argument and bindings[18] (sort_ll) is the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root so a later bind
        // on that view finds it.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so the flag write agrees with the reads in hasPendingBindings and the
        // reset in executeBindings.
        synchronized(this) {
                // 0x2L replaces the initial all-ones value, so the binding stays pending until the
                // next bind pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending for any nonzero flags, either all ones or 0x2. After executeBindings
        // stores 0, this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled. Other ids return false. A non-null value that is not a
        // ProductViewModel throws ClassCastException at the cast.
        if (13 == variableId) {
            setProductViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel ProductViewModel) {
        // Stores the reference without setting a dirty flag or requesting a rebind, so the views
        // are not touched.
        this.mProductViewModel = ProductViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only resets the flags to 0 and clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
