/*
 * Exposes the fragment_add_product layout as a typed binding: one FrameLayout field for the page
 * container and a ProductViewModel held under the productViewModel variable. All inflate and bind
 * overloads end in ViewDataBinding with R.layout.fragment_add_product, using the default binding
 * component when none is passed. The subclass supplies the container at construction and
 * implements the setter. The getter only reads the stored model back.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel;

/**
 * Binding for the fragment_add_product layout: the container the product form pages are placed in, and the ProductViewModel.
 */
public abstract class FragmentAddProductBinding extends ViewDataBinding {
  /**
   * Final, so it always holds the view the subclass passed in from slot 1.
   */
  @NonNull
  public final FrameLayout attachedFragment;

  /**
   * Null until setProductViewModel has stored a model.
   */
  @Bindable
  protected ProductViewModel mProductViewModel;

  protected FragmentAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout attachedFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedFragment = attachedFragment;
  }

  /**
   * Implemented by the subclass; the getter below only reads the field it writes.
   */
  public abstract void setProductViewModel(@Nullable ProductViewModel productViewModel);

  @Nullable
  public ProductViewModel getProductViewModel() {
    // Null when no model has been stored.
    return mProductViewModel;
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only if attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(inflater, R.layout.fragment_add_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(inflater, R.layout.fragment_add_product, null, false, component);
  }

  public static FragmentAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only sound for a view inflated from fragment_add_product.
    return (FragmentAddProductBinding)bind(component, view, R.layout.fragment_add_product);
  }
}
