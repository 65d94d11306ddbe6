/*
 * Declares the binding for the fragment_order_report layout: fourteen views found by id, plus a
 * DashboardViewModel variable. The views include text views for the received, not-received and
 * cancel entries, start and end date containers, a report list, a loader and an empty-state
 * container. A subclass passes the looked-up views to the protected constructor and implements
 * setDashbordViewModel, which fills the field that getDashbordViewModel returns. Inflate and bind
 * overloads without a component argument call their deprecated twins with the default binding
 * component, and those defer to the ViewDataBinding helpers with the layout id.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModel;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the fragment_order_report layout (the daily order list and the month-range order
 * counts). Each final field holds a view found by id and is assigned once, in the constructor.
 */
public abstract class FragmentOrderReportBinding extends ViewDataBinding {
  /**
   * Paired with cancelTv; this binding only stores the view and writes no text into it.
   */
  @NonNull
  public final TextView cancelNoTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout llEnddate;

  @NonNull
  public final LinearLayout llStartdate;

  /**
   * A RelativeLayout here, unlike the TextView of the same name in FragmentOrderBinding, so code
   * shared between the two screens cannot treat the two fields alike.
   */
  @NonNull
  public final RelativeLayout noDataFound;

  /**
   * Set once; the binding itself never writes a count into it.
   */
  @NonNull
  public final TextView notreceivedCountTv;

  @NonNull
  public final TextView notreceivedTv;

  @NonNull
  public final TextView receivedCountTv;

  @NonNull
  public final TextView receivedTv;

  /**
   * Report list; this binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvOrderReport;

  /**
   * Declared after rvOrderReport rather than in name order, matching its position among the
   * constructor parameters.
   */
  @NonNull
  public final GifImageView belvonixLoaderIv;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndDate;

  /**
   * Spelled txtStartdate while its partner is txtEndDate; references must use each spelling
   * exactly.
   */
  @NonNull
  public final TextView txtStartdate;

  /**
   * The setter and getter use the same Dashbord spelling as this field.
   */
  @Bindable
  protected DashboardViewModel mDashbordViewModel;

  /**
   * Parameters follow the order in which FragmentOrderReportBindingImpl passes the mapped views;
   * swapping two of the same type would bind the wrong view without any cast error.
   */
  protected FragmentOrderReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelNoTv,
      TextView cancelTv,
      LinearLayout llEnddate,
      LinearLayout llStartdate,
      RelativeLayout noDataFound,
      TextView notreceivedCountTv,
      TextView notreceivedTv,
      TextView receivedCountTv,
      TextView receivedTv,
      RecyclerView rvOrderReport,
      GifImageView belvonixLoaderIv,
      TextView txtDate,
      TextView txtEndDate,
      TextView txtStartdate) {
    // The base class is set up first; each view field is then assigned once and stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelNoTv = cancelNoTv;
    this.cancelTv = cancelTv;
    this.llEnddate = llEnddate;
    this.llStartdate = llStartdate;
    this.noDataFound = noDataFound;
    this.notreceivedCountTv = notreceivedCountTv;
    this.notreceivedTv = notreceivedTv;
    this.receivedCountTv = receivedCountTv;
    this.receivedTv = receivedTv;
    this.rvOrderReport = rvOrderReport;
    this.belvonixLoaderIv = belvonixLoaderIv;
    this.txtDate = txtDate;
    this.txtEndDate = txtEndDate;
    this.txtStartdate = txtStartdate;
  }

  /**
   * Only declared here; the subclass stores the value so that getDashbordViewModel can return it.
   */
  public abstract void setDashbordViewModel(@Nullable DashboardViewModel DashbordViewModel);

  /**
   * Null until setDashbordViewModel has stored a model.
   */
  @Nullable
  public DashboardViewModel getDashbordViewModel() {
    return mDashbordViewModel;
  }

  @NonNull
  public static FragmentOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<FragmentOrderReportBinding>inflateInternal(inflater, R.layout.fragment_order_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderReportBinding>inflateInternal(inflater, R.layout.fragment_order_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_order_report, using the default binding component.
   */
  public static FragmentOrderReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrderReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_order_report.
    return (FragmentOrderReportBinding)bind(component, view, R.layout.fragment_order_report);
  }
}
