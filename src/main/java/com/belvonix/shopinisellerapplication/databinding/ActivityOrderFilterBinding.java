/*
 * Declares the typed view holder for the activity_order_filter layout: ten final view references
 * and one OrderFilterViewModel slot. The subclass must supply all ten views, in parameter order,
 * through the protected constructor. It also implements setOrderFilterViewModel, which fills the
 * slot that getOrderFilterViewModel reads. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_order_filter, and the bind overloads wrap
 * an existing root. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter.OrderFilterViewModel;

/**
 * Binding for the activity_order_filter layout (the order filter screen).
 * Each final field holds a view found by id when the layout is inflated or bound, so it is set
 * once in the constructor and never changes.
 */
public abstract class ActivityOrderFilterBinding extends ViewDataBinding {
  /**
   * The binding attaches no click listener to applyBtn, clearallTv, rlCategory or rlBrand. Any
   * handling must be set by the screen that owns this binding.
   */
  @NonNull
  public final Button applyBtn;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView arrowIvBrand;

  @NonNull
  public final TextView CatnoDataFound;

  @NonNull
  public final TextView clearallTv;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlCategory;

  /**
   * The binding sets no adapter or layout manager on rvCatFilter or rvCity. The owning screen must
   * set both before either list can show items.
   */
  @NonNull
  public final RecyclerView rvCatFilter;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setOrderFilterViewModel runs. No view in this layout reads it.
   */
  @Bindable
  protected OrderFilterViewModel mOrderFilterViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so the subclass must
   * pass the views in exactly this order.
   */
  protected ActivityOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyBtn, ImageView arrowIv, ImageView arrowIvBrand, TextView CatnoDataFound, TextView
      clearallTv, RelativeLayout rlBrand, RelativeLayout rlCategory, RecyclerView rvCatFilter,
      RecyclerView rvCity, Toolbar toolbar) {
    // The parent constructor runs before the fields are set. The subclass passes 0 for the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.arrowIv = arrowIv;
    this.arrowIvBrand = arrowIvBrand;
    this.CatnoDataFound = CatnoDataFound;
    this.clearallTv = clearallTv;
    this.rlBrand = rlBrand;
    this.rlCategory = rlCategory;
    this.rvCatFilter = rvCatFilter;
    this.rvCity = rvCity;
    this.toolbar = toolbar;
  }

  /**
   * Only declared here; the subclass stores the value so that getOrderFilterViewModel can return it.
   */
  public abstract void setOrderFilterViewModel(@Nullable OrderFilterViewModel orderFilterViewModel);

  @Nullable
  public OrderFilterViewModel getOrderFilterViewModel() {
    // Returns the last stored model, or null if none was set.
    return mOrderFilterViewModel;
  }

  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_filter under root, attaching it only when attachToRoot is true, and
    // returns the binding for the layout's root.
    return ViewDataBinding.<ActivityOrderFilterBinding>inflateInternal(inflater, R.layout.activity_order_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the XML root, and the
    // view is returned unattached.
    return ViewDataBinding.<ActivityOrderFilterBinding>inflateInternal(inflater, R.layout.activity_order_filter, null, false, component);
  }

  public static ActivityOrderFilterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_order_filter, or the cast in the
    // two-argument bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_order_filter.
    return (ActivityOrderFilterBinding)bind(component, view, R.layout.activity_order_filter);
  }
}
