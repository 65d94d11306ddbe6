/*
 * Wires up the brand_fragment_popup_fragment binding. mapBindings fills a three-slot array from
 * the ids in sViewsWithIds. The private constructor hands slots 1 and 2 to the base class, keeps
 * the root LinearLayout from slot 0, tags the root and schedules the first pass. A dirty word
 * guarded by the instance lock tracks pending work: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings tests it. The brand_popup model arrives through setVariable or
 * setBrandPopup and is only stored.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvonix.shopinisellerapplication.R;

/**
 * Binds brand_fragment_popup_fragment: the search view and the list are found by id; the brand_popup variable is held but bound to no view.
 */
public class BrandFragmentPopupFragmentBindingImpl extends BrandFragmentPopupFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views found by id, each with its slot in the bindings array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indexes read in the private constructor: 1 is the
        // list and 2 is the search view.
        sViewsWithIds.put(R.id.rcvCarMakeList, 1);
        sViewsWithIds.put(R.id.searchView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BrandFragmentPopupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in slot 0 plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandFragmentPopupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the flag mapping lists as null rather than brand_popup;
                // any nonzero value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Requested outside the lock; the scheduled pass clears the word.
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
        // Example: setVariable(3, model) stores model and returns true, while setVariable(13,
        // model) stores nothing and returns false.
        boolean variableSet = true;
        // 3 is the id of the brand_popup variable
        if (3 == variableId) {
            // The cast throws ClassCastException if variable is a non-null object of another type;
            // null passes through and clears the model.
            setBrandPopup((com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandPopup(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel BrandPopup) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // do not change when the model does.
        this.mBrandPopup = BrandPopup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are registered, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The layout binds no expression to the brand_popup variable, so a pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a concurrent invalidateAll either
            // lands before and is cleared here, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand_popup
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
