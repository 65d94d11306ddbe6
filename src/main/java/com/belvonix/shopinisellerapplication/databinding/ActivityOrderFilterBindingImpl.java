/*
 * Fills the ActivityOrderFilterBinding fields from an inflated activity_order_filter tree.
 * mapBindings fills an eleven-slot array: slot 0 is the LinearLayout root and slots 1 to 10 follow
 * sViewsWithIds. The private constructor then reorders those slots into the parent's alphabetical
 * parameter list. No expressions are bound. mDirtyFlags is the only mutable state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it, all under the binding's
 * lock.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvonix.shopinisellerapplication.R;

/**
 * Concrete binding for activity_order_filter. It holds no binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class ActivityOrderFilterBindingImpl extends ActivityOrderFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings receives null for includes.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
        // the numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_category, 2);
        sViewsWithIds.put(R.id.arrow_iv, 3);
        sViewsWithIds.put(R.id.rv_cat_filter, 4);
        sViewsWithIds.put(R.id.rl_brand, 5);
        sViewsWithIds.put(R.id.arrow_iv_brand, 6);
        sViewsWithIds.put(R.id.rv_city, 7);
        sViewsWithIds.put(R.id.CatnoDataFound, 8);
        sViewsWithIds.put(R.id.clearall_tv, 9);
        sViewsWithIds.put(R.id.apply_btn, 10);
    }
    /**
     * Holds the root view privately. No public field exposes it, though getRoot returns the same
     * view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the 10 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example: R.id.apply_btn maps to slot 10, bindings[10] is the first view argument, and
     * so it lands in applyBtn. In the same way, R.id.toolbar maps to slot 1 and becomes the last
     * argument, toolbar.
     */
    private ActivityOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The numbers chosen here must match sViewsWithIds; the parent takes the views in
        // alphabetical order of field name.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // This cast holds only while the root element of activity_order_filter is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag puts the binding's own tag on the view.
        this.mboundView0.setTag(null);
        // Tags the root so that a later bind or getBinding on this view returns this binding.
        setRootTag(root);
        // Starts the first rebind pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, so hasPendingBindings returns
                // true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with invalidateAll and executeBindings, so the read sees their
            // latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the orderFilterViewModel variable (BR.orderFilterViewModel); any other id is
        // reported back as not handled.
        if (9 == variableId) {
            // A non-null object of any other type throws ClassCastException here. Null clears the
            // stored model.
            setOrderFilterViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter.OrderFilterViewModel) variable);
        }
        else {
            // Unknown ids are left untouched, so a caller can try several variable ids safely.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderFilterViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter.OrderFilterViewModel OrderFilterViewModel) {
        // Stores the model without calling requestRebind. The layout binds no expressions, so
        // there is nothing to refresh.
        this.mOrderFilterViewModel = OrderFilterViewModel;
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
