/*
 * Concrete binding for fragment_seller. A static table gives each of 32 view ids a slot,
 * mapBindings walks the inflated tree once to fill a 33-slot array, and the private constructor
 * casts every slot into a typed superclass field. After that, the only state is a dirty flag:
 * invalidateAll raises it and schedules a rebind, executeBindings lowers it, and
 * hasPendingBindings reports it. The DashboardViewModel reaches this class through
 * setDashbordViewModel or setVariable and is only kept in a field.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvonix.shopinisellerapplication.R;

/**
 * An implementation of FragmentSellerBinding.
 */
public class FragmentSellerBindingImpl extends FragmentSellerBinding  {

    /**
     * This is null because no included layout in fragment_seller carries a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the array slot mapBindings fills with that view. Slot 0 is
        // reserved for the root ScrollView, read below as bindings[0]. For example,
        // R.id.rv_dashProducts_seller maps to 1, so bindings[1] becomes rvDashProductsSeller.
        // Slots must stay unique and below 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_dashProducts_seller, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_userName, 3);
        sViewsWithIds.put(R.id.tv_productCount, 4);
        sViewsWithIds.put(R.id.rv_productCount_seller, 5);
        sViewsWithIds.put(R.id.txt_startdate, 6);
        sViewsWithIds.put(R.id.txt_enddate, 7);
        sViewsWithIds.put(R.id.rv_orderstatus_seller, 8);
        sViewsWithIds.put(R.id.rv_proCatCount_seller, 9);
        sViewsWithIds.put(R.id.txt_daydate, 10);
        sViewsWithIds.put(R.id.tv_Prodate, 11);
        sViewsWithIds.put(R.id.tv_dayProCount, 12);
        sViewsWithIds.put(R.id.rv_proDayCount_seller, 13);
        sViewsWithIds.put(R.id.tv_NoProCount, 14);
        sViewsWithIds.put(R.id.tv_ProCount, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.rv_latestOrders_seller, 17);
        sViewsWithIds.put(R.id.tv_dateTime, 18);
        sViewsWithIds.put(R.id.tv_CustomerName, 19);
        sViewsWithIds.put(R.id.tv_customerEmail, 20);
        sViewsWithIds.put(R.id.rv_customerregister_seller, 21);
        sViewsWithIds.put(R.id.tv_UserHour, 22);
        sViewsWithIds.put(R.id.tv_VisitCount, 23);
        sViewsWithIds.put(R.id.rv_UserVisits_seller, 24);
        sViewsWithIds.put(R.id.tv_PageViews, 25);
        sViewsWithIds.put(R.id.tv_Visits, 26);
        sViewsWithIds.put(R.id.tv_Browser, 27);
        sViewsWithIds.put(R.id.tv_Browserversion, 28);
        sViewsWithIds.put(R.id.rv_BorowserOption_seller, 29);
        sViewsWithIds.put(R.id.tv_Name, 30);
        sViewsWithIds.put(R.id.tv_VisitNo, 31);
        sViewsWithIds.put(R.id.rv_DriverList_seller, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Every bit is set at first, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 0x2. All reads and writes happen under
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 equals slot 0 for the root plus the 32 ids in sViewsWithIds, so it must exceed the
        // highest slot, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot lines up with a superclass parameter by position. For example, bindings[29]
        // becomes rvBorowserOptionSeller and bindings[6] becomes txtStartdate. The 0 tells the
        // superclass that no observable local fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag mapBindings used on the root is cleared. setRootTag then records this binding on
        // the root, so a later bind or getBinding on that view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings sets the flag
            // back to 0.
            mDirtyFlags = 0x2L;
        }
        // The rebind is scheduled rather than run inline, so repeated invalidations before it runs
        // lead to a single executeBindings.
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
        // Any id other than 4 yields false, which tells generic callers this layout lacks that
        // variable. A non-DashboardViewModel value under id 4 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 4 is the generated id of the dashbordViewModel variable
        if (4 == variableId) {
            setDashbordViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashbordViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModel DashbordViewModel) {
        // Only the reference is kept. No flag changes and no rebind is requested, so no view is
        // updated.
        this.mDashbordViewModel = DashbordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so nothing is observed, and this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pending state, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
