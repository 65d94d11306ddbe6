/*
 * Declares the filter screen's binding: seventeen views found by id, a FilterViewModel variable
 * with no expressions in this class, and the static inflate and bind entry points. The subclass
 * passes the views through the constructor once, so every field is final and never reassigned. All
 * inflate and bind overloads route to ViewDataBinding with R.layout.activity_filter and, unless
 * given one, the default component.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.filter.FilterViewModel;

/**
 * Binding for the activity_filter layout. Each final field holds a view found by id and is
 * assigned once, in the constructor.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView CatnoDataFound;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView arrowIvBrand;

  @NonNull
  public final TextView clearallTv;

  @NonNull
  public final EditText etBrandSearch;

  @NonNull
  public final EditText etCatgorySearch;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * middleView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View middleView;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final NestedScrollView nvFilter;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlCategory;

  /**
   * Both lists are bare RecyclerViews; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCatFilter;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FilterViewModel mFilterViewModel;

  /**
   * Parameters follow alphabetical field order. The subclass must pass the views in exactly this
   * order, whatever their slots.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CatnoDataFound, Button applyBtn, ImageView arrowIv, ImageView arrowIvBrand,
      TextView clearallTv, EditText etBrandSearch, EditText etCatgorySearch, LinearLayout llBrand,
      LinearLayout llCategory, View middleView, TextView noDataFound, NestedScrollView nvFilter,
      RelativeLayout rlBrand, RelativeLayout rlCategory, RecyclerView rvBrand,
      RecyclerView rvCatFilter, Toolbar toolbar) {
    // The base uses _localFieldCount to size its table of observed fields. The views are then
    // stored in parameter order, one to one with the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.CatnoDataFound = CatnoDataFound;
    this.applyBtn = applyBtn;
    this.arrowIv = arrowIv;
    this.arrowIvBrand = arrowIvBrand;
    this.clearallTv = clearallTv;
    this.etBrandSearch = etBrandSearch;
    this.etCatgorySearch = etCatgorySearch;
    this.llBrand = llBrand;
    this.llCategory = llCategory;
    this.middleView = middleView;
    this.noDataFound = noDataFound;
    this.nvFilter = nvFilter;
    this.rlBrand = rlBrand;
    this.rlCategory = rlCategory;
    this.rvBrand = rvBrand;
    this.rvCatFilter = rvCatFilter;
    this.toolbar = toolbar;
  }

  /**
   * Only declared here; the subclass stores the value so that getFilterViewModel can return it.
   */
  public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);

  /**
   * Returns null until a model is set.
   */
  @Nullable
  public FilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, but the binding still wraps the
    // layout's own root view, not root.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with an explicit component; the returned view tree stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    // For a view already inflated from activity_filter, for example by setContentView; uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_filter, because the layout id passed here
    // tells the lookup which binding to create.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
