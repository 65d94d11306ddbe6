/*
 * Declares the binding for the fragment_merchant layout, which carries only a MerchantViewModel
 * variable and exposes no views. The model lives in a protected field that
 * FragmentMerchantBindingImpl writes through setMerchantViewModel and that getMerchantViewModel
 * reads back. The getter therefore returns null until the setter or setVariable has run. The
 * static inflate and bind overloads either build the view tree from the layout or attach to an
 * existing one; the overloads without a component forward to deprecated twins with the default
 * binding component.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.merchant.MerchantViewModel;

/**
 * Binding for the fragment_merchant layout. The layout has no views with ids, only the
 * merchantViewModel variable.
 */
public abstract class FragmentMerchantBinding extends ViewDataBinding {
  /**
   * Marked Bindable, so it is a data binding property; it stays null until a model is set.
   */
  @Bindable
  protected MerchantViewModel mMerchantViewModel;

  /**
   * Takes no views because the layout has none with ids; the subclass keeps only the root.
   */
  protected FragmentMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only declared here; the subclass stores the value so that getMerchantViewModel can return it.
   */
  public abstract void setMerchantViewModel(@Nullable MerchantViewModel merchantViewModel);

  /**
   * Returns whatever was stored last, including null if setMerchantViewModel was called with null.
   */
  @Nullable
  public MerchantViewModel getMerchantViewModel() {
    return mMerchantViewModel;
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_merchant, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMerchantBinding>inflateInternal(inflater, R.layout.fragment_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_merchant, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantBinding>inflateInternal(inflater, R.layout.fragment_merchant, null, false, component);
  }

  /**
   * Uses the default binding component; the view must come from fragment_merchant.
   */
  public static FragmentMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_merchant.
    return (FragmentMerchantBinding)bind(component, view, R.layout.fragment_merchant);
  }
}
