/*
 * Builds the order-screen binding from an inflated view tree. mapBindings fills an 11-slot array
 * from the id-to-slot table. The private constructor casts the slots and hands them to
 * FragmentOrderBinding, then tags the root and marks everything dirty. From then on, a single
 * dirty-flag word guarded by the instance lock records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. setVariable routes id 10 to
 * setOrderViewModel, which only stores the model.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvonix.shopinisellerapplication.R;

/**
 * Concrete binding for fragment_order. It holds no binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and shared by all instances; the casts in the private constructor depend on its slot
     * numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
        // the numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 10 with no gaps, which matches the array size of 11 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.orderSearchView, 1);
        sViewsWithIds.put(R.id.point_sv, 2);
        sViewsWithIds.put(R.id.rvOrder, 3);
        sViewsWithIds.put(R.id.no_data_found, 4);
        sViewsWithIds.put(R.id.belvonix_loader_iv, 5);
        sViewsWithIds.put(R.id.bottom_navigation_ll, 6);
        sViewsWithIds.put(R.id.sort_ll, 7);
        sViewsWithIds.put(R.id.filter_ll, 8);
        sViewsWithIds.put(R.id.ll_checktick, 9);
        // Adding a view here means raising the slot count in the public constructor and passing
        // the new slot to the parent.
        sViewsWithIds.put(R.id.imv_tick, 10);
    }
    /**
     * The root RelativeLayout from slot 0; here it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the 10 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Example: belvonix_loader_iv maps to 5, so bindings[5] becomes belvonixLoaderIv, the first
     * parent argument. ll_checktick maps to 9 and imv_tick to 10, yet slot 10 is passed before
     * slot 9, because imvTick sorts before llChecktick.
     */
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The numbers chosen here must match sViewsWithIds; the parent takes the views in
        // alphabetical order of field name.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        // This cast fails with a ClassCastException if the layout root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag puts the binding's own tag on the view.
        this.mboundView0.setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; any non-zero value is enough for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones value that mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the generated id of the orderViewModel variable (BR.orderViewModel); any other id is
        // reported back as not handled.
        if (10 == variableId) {
            // Null is accepted and clears the model; a non-null object of another type throws
            // ClassCastException here.
            setOrderViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.order.OrderViewModel OrderViewModel) {
        // Stores the model without calling requestRebind. The layout binds no expressions, so
        // there is nothing to refresh.
        this.mOrderViewModel = OrderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so this only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
