/*
 * Builds the variant popup binding from a four-slot array that mapBindings fills using the ids in
 * sViewsWithIds. It passes slots 3, 1 and 2 to the base class in that class's field order, and
 * keeps the RelativeLayout root from slot 0. After tagging the root it calls invalidateAll, so a
 * first pass is pending. One dirty word, read and written under the instance lock, drives
 * hasPendingBindings; executeBindings clears it and touches no view.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding with no bound expressions; it only maps views and tracks the dirty state.
 */
public class BrandVariantPopupFragmentBindingImpl extends BrandVariantPopupFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set (-1), so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indices the private constructor reads back.
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.btnClose, 1);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.rvVarientList, 2);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.belvonixLoaderIv, 3);
    }

    public BrandVariantPopupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in slot 0 and the three views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BrandVariantPopupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each cast fails if the view's type in the
        // layout differs.
        super(bindingComponent, root, 0
                , (pl.droidsonroids.gif.GifImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Index 0 is the layout root, a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops any tag the layout set on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; 0x2 is the value every invalidation uses
            // here.
            mDirtyFlags = 0x2L;
        }
        // Scheduled outside the lock; the pass it runs clears the word.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: an id other than BR.brand_popup leaves mBrandPopup as it was and returns false.
        boolean variableSet = true;
        // Only BR.brand_popup (3) is handled; any other id returns false.
        if (com.belvonix.shopinisellerapplication.BR.brand_popup == variableId) {
            // A model of another type throws ClassCastException; null is accepted and clears the
            // model.
            setBrandPopup((com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrandPopup(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel BrandPopup) {
        // Only stores the reference: no bit is set and no rebind is requested, so nothing on
        // screen follows a model change.
        this.mBrandPopup = BrandPopup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole pass; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
