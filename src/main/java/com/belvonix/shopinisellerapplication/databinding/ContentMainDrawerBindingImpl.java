/*
 * Builds the drawer binding from a ten-slot array that mapBindings fills by matching the ids in
 * sViewsWithIds. It passes slots 1 to 9 to the base class in that class's alphabetical field order
 * and keeps the root LinearLayout from slot 0. The constructor tags the root and calls
 * invalidateAll, so one pass is pending from the start. A single dirty word, guarded by the
 * instance lock, links invalidateAll, hasPendingBindings and executeBindings; no view content is
 * ever set here.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvonix.shopinisellerapplication.R;

/**
 * Concrete binding for content_main_drawer. It holds no variables and no binding expressions, so
 * a rebind only clears the dirty flags.
 */
public class ContentMainDrawerBindingImpl extends ContentMainDrawerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so view slots start at 1. Each slot number
        // here must match an index used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: userName is slot 1 here, yet it is passed last to super as bindings[1], because
        // super takes its views alphabetically.
        sViewsWithIds.put(R.id.userName, 1);
        sViewsWithIds.put(R.id.tv_ip, 2);
        sViewsWithIds.put(R.id.image_logout, 3);
        sViewsWithIds.put(R.id.nav_dashboad, 4);
        sViewsWithIds.put(R.id.nav_products, 5);
        sViewsWithIds.put(R.id.rv_navItem, 6);
        sViewsWithIds.put(R.id.nav_balance, 7);
        sViewsWithIds.put(R.id.lyt_language, 8);
        // Adding a view needs a new slot here, a larger array size in the public constructor and a
        // matching index in the super call.
        sViewsWithIds.put(R.id.nav_language, 9);
    }
    /**
     * Root view from slot 0; the cast fails if the layout's root is not a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentMainDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the 9 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentMainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds, not argument order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag puts the binding's own tag on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find this instance from that view
        // later.
        setRootTag(root);
        // Runs last, so the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only bit 0x1 as dirty, which makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the pass it schedules clears the word.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the word under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so there is nothing to set; the generated code reports
        // true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    /**
     * Writes nothing to the views; clearing the word under the lock is the entire pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
