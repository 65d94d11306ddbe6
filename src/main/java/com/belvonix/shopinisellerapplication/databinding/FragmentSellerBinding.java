/*
 * Holds typed references to every view in the fragment_seller layout that has an id: ten
 * RecyclerViews and twenty-two TextViews. Callers get an instance from the static inflate or bind
 * methods, each of which ends in ViewDataBinding with R.layout.fragment_seller. A concrete
 * subclass assigns every final field once in its constructor, and the fields stay fixed for the
 * binding's lifetime. A DashboardViewModel can be attached through the abstract setter, whose
 * behaviour the subclass defines, and read back through the getter.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModel;

/**
 * The class is abstract so the library can return a layout-specific subclass, and the public final
 * fields let callers reach views without lookups.
 */
public abstract class FragmentSellerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBorowserOptionSeller;
    @NonNull
    public final RecyclerView rvCustomerregisterSeller;
    @NonNull
    public final RecyclerView rvDashProductsSeller;
    @NonNull
    public final RecyclerView rvDriverListSeller;
    @NonNull
    public final RecyclerView rvLatestOrdersSeller;
    @NonNull
    public final RecyclerView rvOrderstatusSeller;
    @NonNull
    public final RecyclerView rvProCatCountSeller;
    @NonNull
    public final RecyclerView rvProDayCountSeller;
    @NonNull
    public final RecyclerView rvProductCountSeller;
    @NonNull
    public final RecyclerView rvUserVisitsSeller;
    @NonNull
    public final TextView tvBrowser;
    @NonNull
    public final TextView tvBrowserversion;
    @NonNull
    public final TextView tvCustomerEmail;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvDayProCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNoProCount;
    @NonNull
    public final TextView tvPageViews;
    @NonNull
    public final TextView tvProCount;
    @NonNull
    public final TextView tvProdate;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvUserHour;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVisitCount;
    @NonNull
    public final TextView tvVisitNo;
    @NonNull
    public final TextView tvVisits;
    @NonNull
    public final TextView txtDaydate;
    @NonNull
    public final TextView txtEnddate;
    @NonNull
    public final TextView txtStartdate;
    /**
     * The subclass writes this field through setDashbordViewModel. No change notification is sent
     * from this class.
     */
    @Bindable
    protected DashboardViewModel mDashbordViewModel;

    /**
     * The first three values go to the superclass, and every parameter after them is a view the
     * subclass already resolved. Arguments are matched purely by position, and 22 of them are
     * TextViews, so a swap between this list and the subclass call compiles cleanly but puts the
     * wrong TextView behind a field.
     */
    protected FragmentSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView rvBorowserOptionSeller,
                                    RecyclerView rvCustomerregisterSeller,
                                    RecyclerView rvDashProductsSeller,
                                    RecyclerView rvDriverListSeller,
                                    RecyclerView rvLatestOrdersSeller,
                                    RecyclerView rvOrderstatusSeller,
                                    RecyclerView rvProCatCountSeller,
                                    RecyclerView rvProDayCountSeller,
                                    RecyclerView rvProductCountSeller,
                                    RecyclerView rvUserVisitsSeller,
                                    TextView tvBrowser,
                                    TextView tvBrowserversion,
                                    TextView tvCustomerEmail,
                                    TextView tvCustomerName,
                                    TextView tvDate,
                                    TextView tvDateTime,
                                    TextView tvDayProCount,
                                    TextView tvName,
                                    TextView tvNoProCount,
                                    TextView tvPageViews,
                                    TextView tvProCount,
                                    TextView tvProdate,
                                    TextView tvProductCount,
                                    TextView tvStatus,
                                    TextView tvUserHour,
                                    TextView tvUserName,
                                    TextView tvVisitCount,
                                    TextView tvVisitNo,
                                    TextView tvVisits,
                                    TextView txtDaydate,
                                    TextView txtEnddate,
                                    TextView txtStartdate
    ) {
        // The superclass must be set up before the fields are assigned, and the assignments copy
        // references only.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBorowserOptionSeller = rvBorowserOptionSeller;
        this.rvCustomerregisterSeller = rvCustomerregisterSeller;
        this.rvDashProductsSeller = rvDashProductsSeller;
        this.rvDriverListSeller = rvDriverListSeller;
        this.rvLatestOrdersSeller = rvLatestOrdersSeller;
        this.rvOrderstatusSeller = rvOrderstatusSeller;
        this.rvProCatCountSeller = rvProCatCountSeller;
        this.rvProDayCountSeller = rvProDayCountSeller;
        this.rvProductCountSeller = rvProductCountSeller;
        this.rvUserVisitsSeller = rvUserVisitsSeller;
        this.tvBrowser = tvBrowser;
        this.tvBrowserversion = tvBrowserversion;
        this.tvCustomerEmail = tvCustomerEmail;
        this.tvCustomerName = tvCustomerName;
        this.tvDate = tvDate;
        this.tvDateTime = tvDateTime;
        this.tvDayProCount = tvDayProCount;
        this.tvName = tvName;
        this.tvNoProCount = tvNoProCount;
        this.tvPageViews = tvPageViews;
        this.tvProCount = tvProCount;
        this.tvProdate = tvProdate;
        this.tvProductCount = tvProductCount;
        this.tvStatus = tvStatus;
        this.tvUserHour = tvUserHour;
        this.tvUserName = tvUserName;
        this.tvVisitCount = tvVisitCount;
        this.tvVisitNo = tvVisitNo;
        this.tvVisits = tvVisits;
        this.txtDaydate = txtDaydate;
        this.txtEnddate = txtEnddate;
        this.txtStartdate = txtStartdate;
    }

    /**
     * The subclass implementation decides whether storing the model causes any rebinding.
     */
    public abstract void setDashbordViewModel(@Nullable DashboardViewModel DashbordViewModel);

    @Nullable
    public DashboardViewModel getDashbordViewModel() {
        return mDashbordViewModel;
    }
    /**
     * This overload takes the default DataBindingComponent from DataBindingUtil. If attachToRoot
     * is false, the parent only lends layout parameters, and the caller adds the root view.
     */
    @NonNull
    public static FragmentSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_seller through DataBindingUtil, and the type argument
        // fixes the result to this class.
        return ViewDataBinding.<FragmentSellerBinding>inflateInternal(inflater, R.layout.fragment_seller, root, attachToRoot, component);
    }
    /**
     * With no parent given, the root view has no container layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null and false for parent and attach keep this overload in line with the parentless one
        // above.
        return ViewDataBinding.<FragmentSellerBinding>inflateInternal(inflater, R.layout.fragment_seller, null, false, component);
    }

    /**
     * This builds a binding over a view that was already inflated from this layout.
     */
    public static FragmentSellerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSellerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the lookup creates, so the cast holds only for
        // a view from R.layout.fragment_seller.
        return (FragmentSellerBinding)bind(component, view, R.layout.fragment_seller);
    }
}
