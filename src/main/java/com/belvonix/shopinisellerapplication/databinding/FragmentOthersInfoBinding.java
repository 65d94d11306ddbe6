/*
 * Declares the typed handle for the fragment_others_info layout: one public final field per view
 * that has an id, plus a bindable product view model. A subclass supplies the views through the
 * protected constructor, in the exact order of its parameters. The static inflate and bind methods
 * are the entry points. Each one names the layout resource and passes it to ViewDataBinding, which
 * builds the binding for that layout and returns it cast to this type. The overloads without a
 * component fall back to DataBindingUtil's default component, and the overloads that take a
 * component are deprecated.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel;

public abstract class FragmentOthersInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only once, in the constructor, so it keeps pointing at the
   * same view for the binding's whole life.
   */
  @NonNull
  public final AppCompatButton AddBtn;

  @NonNull
  public final TextInputEditText barEdit;

  @NonNull
  public final TextInputLayout barTxfield;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final LinearLayout llAdditionalDetails;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llPricingVariant;

  @NonNull
  public final LinearLayout lytNoVariantSelected;

  @NonNull
  public final TextInputEditText proStatusEdit;

  @NonNull
  public final TextInputLayout proStatusTxfield;

  @NonNull
  public final TextInputEditText proTypeEdit;

  @NonNull
  public final TextInputLayout proTypeTxfield;

  @NonNull
  public final TextInputEditText prodesArEdt;

  @NonNull
  public final TextInputLayout prodesArTxfield;

  @NonNull
  public final TextInputEditText prodesenEdt;

  @NonNull
  public final TextInputLayout prodesenTxfield;

  @NonNull
  public final TextInputEditText quantityEdit;

  @NonNull
  public final TextInputLayout quantityTxfield;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final RelativeLayout rytPricingAndVariantTitle;

  @NonNull
  public final TextInputEditText skuEdit;

  @NonNull
  public final TextInputLayout skuTxfield;

  @NonNull
  public final TextInputEditText usdEdit;

  @NonNull
  public final TextInputLayout usdTxfield;

  /**
   * The view model is held in a protected field so the subclass's setter can write it. It stays
   * null until a setter call stores one.
   */
  @Bindable
  protected ProductViewModel mProductViewModel;

  /**
   * The parameter order is the contract with the subclass, which passes entries of its bindings
   * array position by position. For example, AddBtn receives bindings[24], the slot the subclass
   * maps from Add_btn. Swapping two parameters of the same type, such as two TextInputEditText
   * fields, compiles and runs but wires the wrong view to each field. Swapping parameters of
   * different types fails with a ClassCastException.
   */
  protected FragmentOthersInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton AddBtn, TextInputEditText barEdit, TextInputLayout barTxfield,
      AppCompatButton cancelBtn, LinearLayout llAdditionalDetails, LinearLayout llButton,
      LinearLayout llPricingVariant, LinearLayout lytNoVariantSelected, TextInputEditText proStatusEdit,
      TextInputLayout proStatusTxfield, TextInputEditText proTypeEdit, TextInputLayout proTypeTxfield,
      TextInputEditText prodesArEdt, TextInputLayout prodesArTxfield, TextInputEditText prodesenEdt,
      TextInputLayout prodesenTxfield, TextInputEditText quantityEdit, TextInputLayout quantityTxfield,
      RecyclerView rvParent, RelativeLayout rytPricingAndVariantTitle, TextInputEditText skuEdit,
      TextInputLayout skuTxfield, TextInputEditText usdEdit, TextInputLayout usdTxfield) {
    // The parent constructor receives the count of observable fields this binding watches. The
    // subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddBtn = AddBtn;
    this.barEdit = barEdit;
    this.barTxfield = barTxfield;
    this.cancelBtn = cancelBtn;
    this.llAdditionalDetails = llAdditionalDetails;
    this.llButton = llButton;
    this.llPricingVariant = llPricingVariant;
    this.lytNoVariantSelected = lytNoVariantSelected;
    this.proStatusEdit = proStatusEdit;
    this.proStatusTxfield = proStatusTxfield;
    this.proTypeEdit = proTypeEdit;
    this.proTypeTxfield = proTypeTxfield;
    this.prodesArEdt = prodesArEdt;
    this.prodesArTxfield = prodesArTxfield;
    this.prodesenEdt = prodesenEdt;
    this.prodesenTxfield = prodesenTxfield;
    this.quantityEdit = quantityEdit;
    this.quantityTxfield = quantityTxfield;
    this.rvParent = rvParent;
    this.rytPricingAndVariantTitle = rytPricingAndVariantTitle;
    this.skuEdit = skuEdit;
    this.skuTxfield = skuTxfield;
    this.usdEdit = usdEdit;
    this.usdTxfield = usdTxfield;
  }

  /**
   * The subclass decides what storing the model involves. The one below only assigns the field.
   */
  public abstract void setProductViewModel(@Nullable ProductViewModel productViewModel);

  @Nullable
  public ProductViewModel getProductViewModel() {
    // Returns whatever was last set through setProductViewModel or setVariable, or null if nothing
    // has been set yet.
    return mProductViewModel;
  }

  @NonNull
  public static FragmentOthersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOthersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_others_info, attaches the new view to root only when
    // attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<FragmentOthersInfoBinding>inflateInternal(inflater, R.layout.fragment_others_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOthersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the single-component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOthersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the new root view is not added to any
    // container. Placing it is left to the caller.
    return ViewDataBinding.<FragmentOthersInfoBinding>inflateInternal(inflater, R.layout.fragment_others_info, null, false, component);
  }

  public static FragmentOthersInfoBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOthersInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast therefore only
    // holds when the view's layout is fragment_others_info.
    return (FragmentOthersInfoBinding)bind(component, view, R.layout.fragment_others_info);
  }
}
