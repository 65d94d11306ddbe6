/*
 * Declares the binding for the fragment_order layout: ten views found by id, from the search box
 * and order list to the loader, the empty-state text and the sort and filter bars, plus an
 * OrderViewModel variable. FragmentOrderBindingImpl looks the views up and passes them to the
 * protected constructor. It also implements setOrderViewModel, which fills the field that
 * getOrderViewModel returns. The static factories inflate fragment_order or attach to a view
 * already inflated from it. Overloads without a component argument call their deprecated twins
 * with the default binding component, and those pass the layout id to the ViewDataBinding helpers.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.order.OrderViewModel;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the fragment_order layout (the order list).
 * Each final field holds a view found by id when the layout is inflated or bound, so it is set
 * once in the constructor and never changes.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  /**
   * Loader image, found by the belvonix_loader_iv id, which FragmentOrderBindingImpl maps to slot
   * 5.
   */
  @NonNull
  public final GifImageView belvonixLoaderIv;

  @NonNull
  public final LinearLayout bottomNavigationLl;

  @NonNull
  public final LinearLayout filterLl;

  /**
   * Found by the imv_tick id, slot 10.
   */
  @NonNull
  public final ImageView imvTick;

  @NonNull
  public final LinearLayout llChecktick;

  /**
   * A TextView here, whereas the field of the same name in FragmentOrderReportBinding is a
   * RelativeLayout.
   */
  @NonNull
  public final TextView noDataFound;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView; it comes from slot
   * 1.
   */
  @NonNull
  public final SearchView orderSearchView;

  @NonNull
  public final NestedScrollView pointSv;

  /**
   * Order list; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final LinearLayout sortLl;

  /**
   * Null until setOrderViewModel stores a model.
   */
  @Bindable
  protected OrderViewModel mOrderViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so the subclass must
   * pass the views in exactly this order.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView belvonixLoaderIv, LinearLayout bottomNavigationLl, LinearLayout filterLl,
      ImageView imvTick, LinearLayout llChecktick, TextView noDataFound, SearchView orderSearchView,
      NestedScrollView pointSv, RecyclerView rvOrder, LinearLayout sortLl) {
    // The base constructor runs first; the ten fields are then assigned once and are final, so the
    // views cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.belvonixLoaderIv = belvonixLoaderIv;
    this.bottomNavigationLl = bottomNavigationLl;
    this.filterLl = filterLl;
    this.imvTick = imvTick;
    this.llChecktick = llChecktick;
    this.noDataFound = noDataFound;
    this.orderSearchView = orderSearchView;
    this.pointSv = pointSv;
    this.rvOrder = rvOrder;
    this.sortLl = sortLl;
  }

  /**
   * Only declared here; the subclass stores the value so that getOrderViewModel can return it.
   */
  public abstract void setOrderViewModel(@Nullable OrderViewModel orderViewModel);

  /**
   * Returns null until a model is set, and null again if null is set.
   */
  @Nullable
  public OrderViewModel getOrderViewModel() {
    return mOrderViewModel;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one.
   */
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_order.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
