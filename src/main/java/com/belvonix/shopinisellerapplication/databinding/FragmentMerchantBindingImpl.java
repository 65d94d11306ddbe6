/*
 * Implements the merchant binding. It wraps the FrameLayout root, stores a MerchantViewModel when
 * one is set, and keeps one dirty-flag word that says whether a rebind is pending. Construction
 * maps the single root slot, tags the root and calls invalidateAll, which sets the flag and asks
 * for a rebind. executeBindings later clears the flag without touching any view. setVariable
 * routes id 7 to setMerchantViewModel and rejects every other id.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for fragment_merchant. The layout binds no expressions, so setting the view
 * model only stores it and a rebind only clears the dirty flags.
 */
public class FragmentMerchantBindingImpl extends FragmentMerchantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views with ids: only the root is mapped, in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed because the layout has none with ids; a local field count of 0 means
        // no observables are registered.
        super(bindingComponent, root, 0
            );
        // Slot 0 is the only slot mapBindings fills here, and the cast needs a FrameLayout root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag puts the binding's own tag on the view.
        this.mboundView0.setTag(null);
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only bit 0x2 as dirty, which makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings is the only method here that zeroes
            // the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the merchantViewModel variable; any other id returns false.
        if (7 == variableId) {
            // Null passes the cast and clears the stored model; a non-null object of another type
            // throws ClassCastException.
            setMerchantViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.merchant.MerchantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMerchantViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.merchant.MerchantViewModel MerchantViewModel) {
        // Stores the model without calling requestRebind, because the layout binds no expressions.
        this.mMerchantViewModel = MerchantViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag even though no view changes, so hasPendingBindings turns false after
            // the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
