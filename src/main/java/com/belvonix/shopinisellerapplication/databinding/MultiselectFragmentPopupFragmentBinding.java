/*
 * Declares the binding for the multiselect_fragment_popup_fragment layout, holding three views
 * found by id and a ProductViewModel stored under the brandPopup variable. A subclass looks up the
 * views, hands them to the protected constructor and implements setBrandPopup, which fills the
 * field that getBrandPopup returns. Inflate and bind overloads without a component forward to
 * deprecated twins with the default binding component. Those twins pass the layout id to the
 * ViewDataBinding helpers.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel;

/**
 * Binding for the multiselect_fragment_popup_fragment layout: search box, selectable list and done button of a multi-select dialog, and its ProductViewModel.
 */
public abstract class MultiselectFragmentPopupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView rcvCarMakeList;

  @NonNull
  public final SearchView searchView;

  /**
   * Null until setBrandPopup has stored a model.
   */
  @Bindable
  protected ProductViewModel mBrandPopup;

  /**
   * Views arrive in name order (btnDone, rcvCarMakeList, searchView), and each is assigned once
   * after the base constructor runs.
   */
  protected MultiselectFragmentPopupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone,
      RecyclerView rcvCarMakeList,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.rcvCarMakeList = rcvCarMakeList;
    this.searchView = searchView;
  }

  /**
   * Abstract here; the implementation decides whether setting a model also requests a rebind.
   */
  public abstract void setBrandPopup(@Nullable ProductViewModel brandPopup);

  /**
   * Returns null until setBrandPopup stores a model.
   */
  @Nullable
  public ProductViewModel getBrandPopup() {
    return mBrandPopup;
  }

  @NonNull
  public static MultiselectFragmentPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated like the matching overloads in the other bindings; with attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static MultiselectFragmentPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiselectFragmentPopupFragmentBinding>inflateInternal(inflater, R.layout.multiselect_fragment_popup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MultiselectFragmentPopupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static MultiselectFragmentPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultiselectFragmentPopupFragmentBinding>inflateInternal(inflater, R.layout.multiselect_fragment_popup_fragment, null, false, component);
  }

  /**
   * Uses the default binding component.
   */
  public static MultiselectFragmentPopupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiselectFragmentPopupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from multiselect_fragment_popup_fragment, since the cast
    // expects that layout's binding.
    return (MultiselectFragmentPopupFragmentBinding)bind(component, view, R.layout.multiselect_fragment_popup_fragment);
  }
}
