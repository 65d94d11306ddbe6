/*
 * Binds fragment_others_variant_info, whose root is a RelativeLayout, to the fourteen views of
 * FragmentOthersVariantInfoBinding. A static id-to-slot map lets mapBindings gather all views into
 * a 15-slot array in one pass. The private constructor then hands those slots to the parent in its
 * parameter order. One synchronized dirty flag records whether a binding pass is due. Passes only
 * clear that flag, and the second-page view model is stored but not read by them.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOthersVariantInfoBindingImpl extends FragmentOthersVariantInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starting at -1L means the binding is treated as pending from creation. All later changes go
     * through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 through 14. For example, prcvrntTv maps to 1 and Add_btn maps
        // to 14, so those views land in bindings[1] and bindings[14]. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.prcvrntTv, 1);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.staticfilteroptionLl, 2);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.addmorecolorTv, 3);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.addNewColorIv, 4);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.rlColor, 5);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.txtAttr, 6);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.txtAttrVal, 7);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.img_tick, 8);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.rv_prcvariantstaticfilter, 9);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.ll_PricingVariant, 10);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.rvParentvarContainer, 11);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.ll_button, 12);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.cancel_btn, 13);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.Add_btn, 14);
    }

    public FragmentOthersVariantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the root slot plus the fourteen mapped ids, and must grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentOthersVariantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, each cast to the type the layout uses
        // for it. A mismatched cast fails here with a ClassCastException. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the initial pass, leaving the flag nonzero until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The rebind is requested once the lock has been released.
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
        boolean variableSet = true;
        // Only variable id 12 is handled. It goes to the typed setter, and any other id returns
        // false.
        if (12 == variableId) {
            setProductSecondpageViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductSecondpageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductSecondpageViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductSecondpageViewModel ProductSecondpageViewModel) {
        // Stores the reference only. No flag is raised and no rebind is requested.
        this.mProductSecondpageViewModel = ProductSecondpageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass just zeroes the flag, so hasPendingBindings turns false without any view
            // being changed.
            mDirtyFlags = 0;
        }
    }

}
