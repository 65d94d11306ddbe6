/*
 * Declares the typed handle for the fragment_others_variant_info layout: fourteen public final
 * view fields and a bindable ProductSecondpageViewModel. The protected constructor takes the views
 * in a fixed order that a subclass must follow. The static inflate and bind methods ask
 * ViewDataBinding to inflate or attach that layout and return the binding cast to this type. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductSecondpageViewModel;

public abstract class FragmentOthersVariantInfoBinding extends ViewDataBinding {
  /**
   * View fields are final and set once, in the constructor, from the views the subclass found in
   * the layout.
   */
  @NonNull
  public final AppCompatButton AddBtn;

  @NonNull
  public final ImageView addNewColorIv;

  @NonNull
  public final TextView addmorecolorTv;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llPricingVariant;

  @NonNull
  public final TextView prcvrntTv;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RecyclerView rvParentvarContainer;

  @NonNull
  public final RecyclerView rvPrcvariantstaticfilter;

  @NonNull
  public final LinearLayout staticfilteroptionLl;

  @NonNull
  public final TextView txtAttr;

  @NonNull
  public final TextView txtAttrVal;

  /**
   * Holds the view model last given through the setter, or null before any is set. It is protected
   * so the subclass's setter can assign it.
   */
  @Bindable
  protected ProductSecondpageViewModel mProductSecondpageViewModel;

  /**
   * The subclass passes its bindings slots in exactly this order. For example, AddBtn receives
   * bindings[14] (Add_btn), addNewColorIv receives bindings[4], and txtAttrVal receives
   * bindings[7]. The two RecyclerView parameters share a type, so swapping them would compile and
   * quietly bind each field to the other list.
   */
  protected FragmentOthersVariantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton AddBtn, ImageView addNewColorIv,
      TextView addmorecolorTv, AppCompatButton cancelBtn, ImageView imgTick,
      LinearLayout llButton, LinearLayout llPricingVariant, TextView prcvrntTv,
      RelativeLayout rlColor, RecyclerView rvParentvarContainer,
      RecyclerView rvPrcvariantstaticfilter, LinearLayout staticfilteroptionLl, TextView txtAttr,
      TextView txtAttrVal) {
    // The local field count goes to the parent, which uses it to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddBtn = AddBtn;
    this.addNewColorIv = addNewColorIv;
    this.addmorecolorTv = addmorecolorTv;
    this.cancelBtn = cancelBtn;
    this.imgTick = imgTick;
    this.llButton = llButton;
    this.llPricingVariant = llPricingVariant;
    this.prcvrntTv = prcvrntTv;
    this.rlColor = rlColor;
    this.rvParentvarContainer = rvParentvarContainer;
    this.rvPrcvariantstaticfilter = rvPrcvariantstaticfilter;
    this.staticfilteroptionLl = staticfilteroptionLl;
    this.txtAttr = txtAttr;
    this.txtAttrVal = txtAttrVal;
  }

  /**
   * Implemented by the subclass, which decides what storing the model involves.
   */
  public abstract void setProductSecondpageViewModel(
      @Nullable ProductSecondpageViewModel productSecondpageViewModel);

  @Nullable
  public ProductSecondpageViewModel getProductSecondpageViewModel() {
    // Null until a model has been set through the setter or setVariable.
    return mProductSecondpageViewModel;
  }

  @NonNull
  public static FragmentOthersVariantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOthersVariantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_others_variant_info under root, attaching the new view only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentOthersVariantInfoBinding>inflateInternal(inflater, R.layout.fragment_others_variant_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOthersVariantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the resulting view is not placed in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOthersVariantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentOthersVariantInfoBinding>inflateInternal(inflater, R.layout.fragment_others_variant_info, null, false, component);
  }

  public static FragmentOthersVariantInfoBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOthersVariantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, so the cast holds only for views
    // inflated from fragment_others_variant_info.
    return (FragmentOthersVariantInfoBinding)bind(component, view, R.layout.fragment_others_variant_info);
  }
}
