/*
 * Binds the activity_filter layout to typed view fields. The static table gives each view with an
 * id a slot number, mapBindings fills an array in that order, and the private constructor hands
 * each slot to the parent as a typed view. Because the layout binds no expressions, the dirty
 * flags only record that a pass is due: invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reports them.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvonix.shopinisellerapplication.R;

/**
 * Concrete binding for activity_filter. It holds no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so view slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here must match the bindings index cast in the private constructor. If a
        // view changes widget type or slot without both places changing, that cast fails at
        // construction.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nv_filter, 2);
        sViewsWithIds.put(R.id.rl_category, 3);
        sViewsWithIds.put(R.id.arrow_iv, 4);
        sViewsWithIds.put(R.id.llCategory, 5);
        sViewsWithIds.put(R.id.et_catgory_search, 6);
        sViewsWithIds.put(R.id.rv_cat_filter, 7);
        sViewsWithIds.put(R.id.CatnoDataFound, 8);
        sViewsWithIds.put(R.id.rl_brand, 9);
        sViewsWithIds.put(R.id.arrow_iv_brand, 10);
        sViewsWithIds.put(R.id.llBrand, 11);
        sViewsWithIds.put(R.id.et_brand_search, 12);
        sViewsWithIds.put(R.id.rv_brand, 13);
        sViewsWithIds.put(R.id.no_data_found, 14);
        sViewsWithIds.put(R.id.middle_view, 15);
        sViewsWithIds.put(R.id.clearall_tv, 16);
        sViewsWithIds.put(R.id.apply_btn, 17);
    }
    /**
     * This is the root view from slot 0, which is not exposed through the parent's fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds, not argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is always the root LinearLayout; clearing its tag removes the marker that
        // mapBindings matched.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the single refresh flag and asks for a pass, replacing the all-ones starting value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so any other pending bit is dropped.
                // With no expressions, nothing depends on which bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the filterViewModel variable (BR.filterViewModel); any other id
        // returns false.
        if (5 == variableId) {
            setFilterViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes any value, including null, and always leaves the dirty flags as they are.
     */
    public void setFilterViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.filter.FilterViewModel FilterViewModel) {
        // Stores the model without calling requestRebind, because the layout binds no expressions.
        this.mFilterViewModel = FilterViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
