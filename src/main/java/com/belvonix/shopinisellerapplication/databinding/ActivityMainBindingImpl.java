/*
 * Fills the ActivityMainBinding fields from an inflated activity_main tree. mapBindings collects
 * the root and the three views with ids into a four-slot array, and the private constructor hands
 * those slots to the parent. The layout binds no expressions, so the only state is mDirtyFlags.
 * invalidateAll sets it and executeBindings clears it, both under the binding's own lock. A
 * MainViewModel can be stored, but it never drives any view.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvonix.shopinisellerapplication.R;

/**
 * Concrete binding for activity_main. It holds no binding expressions, so a rebind only clears the
 * dirty flags.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout is bound through this binding, so mapBindings receives null for
        // includes.
        sIncludes = null;
        // Slot 0 is the root (drawer_layout, found by its layout tag), so view slots start at 1.
        // The included content_main_drawer is not listed: it has no id here and binds on its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
    }

    /**
     * mapBindings walks the tree under root and puts each view in the slot that sViewsWithIds
     * gives its id. For example, nav_view goes into bindings[3].
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the 3 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds, not argument order; the root is the drawerLayout field.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's tag before setRootTag puts the binding's own tag on the view.
        this.drawerLayout.setTag(null);
        // Tagging the root lets a later bind or getBinding call on this view find this same
        // binding.
        setRootTag(root);
        // Starts the first rebind. Because there are no expressions, that pass only resets
        // mDirtyFlags.
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting value of mDirtyFlags with 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only bit 0x2 as dirty, which makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of calling it on this call stack.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as invalidateAll and executeBindings, so it sees their
            // latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers that go through the generic setVariable path learn whether this layout
        // declares the variable.
        boolean variableSet = true;
        // 6 is the generated id of the mainViewModel variable; any other id returns false.
        if (6 == variableId) {
            // A non-null object that is not a MainViewModel throws ClassCastException here. Null
            // is passed through and clears the model.
            setMainViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.main.MainViewModel MainViewModel) {
        // Stores the model without calling requestRebind, because the layout binds no expressions.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
