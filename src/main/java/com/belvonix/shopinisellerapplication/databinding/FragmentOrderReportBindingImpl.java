/*
 * Binds the order-report layout, whose root is a ScrollView, to its views. The two constructors
 * collect every view that has an id in one tree walk and hand them to the parent binding. A single
 * dirty-flag field drives the refresh cycle: invalidateAll marks the binding stale and asks for a
 * rebind, hasPendingBindings reports that state, and executeBindings clears it. The dashboard view
 * model can be set, but no view reads it during a binding pass.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOrderReportBindingImpl extends FragmentOrderReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starting at -1L (every bit set) makes the binding count as pending from the moment the field
     * is created, before the constructor's own invalidateAll runs. Every later read and write
     * happens under synchronized(this), because a rebind can be requested from a thread other than
     * the one running executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each entry links a view id in the layout to a slot in the array that mapBindings fills.
        // For example, txt_date goes to slot 1, so the view found with that id lands in
        // bindings[1]. Slot 0 is kept for the root view and is never listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.txt_date, 1);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.rv_orderReport, 2);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.belvonix_loader_iv, 3);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.no_data_found, 4);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.ll_startdate, 5);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.txt_startdate, 6);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.ll_enddate, 7);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.txt_endDate, 8);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.received_tv, 9);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.receivedCount_tv, 10);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.notreceived_tv, 11);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.notreceivedCount_tv, 12);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.cancel_tv, 13);
        sViewsWithIds.put(com.belvonix.shopinisellerapplication.R.id.cancelNo_tv, 14);
    }

    public FragmentOrderReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the array: the root in slot 0 plus the 14 ids mapped above. Adding
        // a view id means raising this count together with the map, or the new slot falls outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentOrderReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that slot, or construction
        // fails with a ClassCastException. The argument order must follow the parent constructor's
        // parameter order. The 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (pl.droidsonroids.gif.GifImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared so it no longer carries the marker mapBindings used to find
        // it, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass, so hasPendingBindings reports true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The rebind is requested outside the lock, so the flag update and the scheduling are not
        // held together under synchronized(this).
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
        // Only variable id 4 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable and leaves the binding unchanged.
        if (4 == variableId) {
            setDashbordViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDashbordViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModel DashbordViewModel) {
        // The setter only stores the reference. It sets no dirty bit and requests no rebind.
        this.mDashbordViewModel = DashbordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass: no view is written here, so after one call
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
