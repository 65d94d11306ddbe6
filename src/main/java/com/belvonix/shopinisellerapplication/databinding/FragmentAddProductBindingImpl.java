/*
 * Builds the add-product binding from a two-slot array that mapBindings fills. It gives the
 * FrameLayout in slot 1 to the base class and keeps the RelativeLayout root from slot 0. After
 * tagging the root, the constructor calls invalidateAll, so a pass is pending at once. A dirty
 * word read and written under the instance lock ties invalidateAll, hasPendingBindings and
 * executeBindings together. The productViewModel model is accepted through setVariable or the
 * setter and is only stored.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvonix.shopinisellerapplication.R;

/**
 * Binds fragment_add_product: the page container is found by id; the productViewModel variable is held but bound to no view.
 */
public class FragmentAddProductBindingImpl extends FragmentAddProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views found by id, each with its slot in the bindings array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match bindings[1] in the private constructor.
        sViewsWithIds.put(R.id.attached_fragment, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and attached_fragment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes any tag on the root before setRootTag stores this binding there, so the root can
        // later be matched back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which the flag mapping lists as null rather than productViewModel;
                // any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Scheduled outside the lock; the pass it runs clears the word.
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
        // Example: setVariable(13, model) stores model and returns true, while setVariable(3,
        // model) changes nothing and returns false.
        boolean variableSet = true;
        // 13 is the id of the productViewModel variable
        if (13 == variableId) {
            // A model of the wrong type throws ClassCastException; null clears the model.
            setProductViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel ProductViewModel) {
        // Only the reference is kept: no bit is set and no rebind is requested, so the views do
        // not follow later model changes.
        this.mProductViewModel = ProductViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are registered, so every id yields false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The layout binds no expression to the productViewModel variable, so a pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so an invalidateAll that lands
        // afterwards stays pending for the next pass.
        synchronized(this) {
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
        flag 0 (0x1L): productViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
