/*
 * Binds the fragment_others_info layout, whose root is a RelativeLayout, to the 24 id-bearing
 * views that FragmentOthersInfoBinding exposes as fields. A static map assigns each view id to a
 * slot, and mapBindings fills an array of 25 slots in one walk of the view tree. The private
 * constructor then passes those slots to the parent in its parameter order. A long dirty flag
 * tracks whether a binding pass is due. invalidateAll raises it, hasPendingBindings reads it, and
 * executeBindings clears it without updating any view. setVariable accepts only the product view
 * model and stores it without triggering a refresh.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOthersInfoBindingImpl extends FragmentOthersInfoBinding {

    /**
     * No included layouts are declared, so this stays null and mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Initialised with every bit set, so the binding is already pending before the constructor
     * calls invalidateAll. Accessed only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots run from 1 to 24 in the order the views appear in this map. Slot 0 is left for the
        // root. For example, ll_AdditionalDetails maps to 1 and Add_btn maps to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.ll_AdditionalDetails, 1);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.proType_txfield, 2);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.proType_edit, 3);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.proStatus_txfield, 4);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.proStatus_edit, 5);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.prodesen_txfield, 6);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.prodesen_edt, 7);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.prodesAr_txfield, 8);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.prodesAr_edt, 9);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.lyt_no_variant_selected, 10);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.sku_txfield, 11);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.sku_edit, 12);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.bar_txfield, 13);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.bar_edit, 14);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.quantity_txfield, 15);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.quantity_edit, 16);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.usd_txfield, 17);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.usd_edit, 18);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.ryt_pricing_and_variant_title, 19);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.ll_PricingVariant, 20);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.rv_parent, 21);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.ll_button, 22);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.cancel_btn, 23);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.Add_btn, 24);
    }

    public FragmentOthersInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root plus the 24 mapped ids. This count and the map above must change
        // together when a view id is added or removed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentOthersInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first argument is bindings[24] (Add_btn) and the fifth is bindings[1]
        // (ll_AdditionalDetails). Each cast must match the layout's view type. The leading 0 says
        // no observable fields are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatButton) bindings[23]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.RelativeLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then associates this binding
        // with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the binding reports pending bindings until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due. This constant is the value the rest of this
            // class leaves in place until executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 is the only variable this layout accepts. It is routed through the typed setter,
        // and any other id returns false with nothing changed.
        if (13 == variableId) {
            setProductViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel ProductViewModel) {
        // Only the field is assigned. No dirty bit is set and no rebind is requested.
        this.mProductViewModel = ProductViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag and writes nothing to the views, so the stored view model has no
            // effect on what the layout shows.
            mDirtyFlags = 0;
        }
    }

}
