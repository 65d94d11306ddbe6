/*
 * Holds typed references to the views of the fragment_product layout and to its ProductViewModel,
 * and provides static inflate and bind factories. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_product. Every bind overload funnels into
 * the superclass bind with that same id. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the views through the
 * protected constructor and implements setProductViewModel, so the model field is null until that
 * setter runs.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentProductBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. Note that noDataFound is a TextView
   * here, and sfBelowview and sfTopview are plain Views.
   */
  @NonNull
  public final ImageView addFloatingButton;

  @NonNull
  public final LinearLayout bottomNavigationLl;

  @NonNull
  public final LinearLayout cardView1;

  @NonNull
  public final LinearLayout clearallLl;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final TextView filterclearallTv;

  @NonNull
  public final TextView filterprctv;

  @NonNull
  public final TextView filterpriceTv;

  @NonNull
  public final HorizontalScrollView horSv;

  @NonNull
  public final ImageView imvActive;

  @NonNull
  public final ImageView imvCopy;

  @NonNull
  public final ImageView imvInactive;

  @NonNull
  public final LinearLayout llChecktick;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final NestedScrollView pointSv;

  @NonNull
  public final RecyclerView rvPro;

  @NonNull
  public final RecyclerView rvSelectedfilter;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final RelativeLayout selectedfilteredLl;

  @NonNull
  public final View sfBelowview;

  @NonNull
  public final View sfTopview;

  @NonNull
  public final GifImageView belvonixLoaderIv;

  @NonNull
  public final LinearLayout sortLl;

  /**
   * The getter returns this field. It holds null until setProductViewModel stores a model.
   */
  @Bindable
  protected ProductViewModel mProductViewModel;

  /**
   * The arguments are positional and must follow this order exactly. Swapping same-typed ones,
   * such as rvPro and rvSelectedfilter or sfBelowview and sfTopview, compiles but wires the wrong
   * view into each field.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFloatingButton, LinearLayout bottomNavigationLl, LinearLayout cardView1,
      LinearLayout clearallLl, LinearLayout filterLl, TextView filterclearallTv,
      TextView filterprctv, TextView filterpriceTv, HorizontalScrollView horSv, ImageView imvActive,
      ImageView imvCopy, ImageView imvInactive, LinearLayout llChecktick, TextView noDataFound,
      NestedScrollView pointSv, RecyclerView rvPro, RecyclerView rvSelectedfilter,
      AppCompatEditText searchView, RelativeLayout selectedfilteredLl, View sfBelowview,
      View sfTopview, GifImageView belvonixLoaderIv, LinearLayout sortLl) {
    super(_bindingComponent, _root, _localFieldCount);
    // The arguments are assigned without checks, so a null argument would break the @NonNull
    // promise on its field.
    this.addFloatingButton = addFloatingButton;
    this.bottomNavigationLl = bottomNavigationLl;
    this.cardView1 = cardView1;
    this.clearallLl = clearallLl;
    this.filterLl = filterLl;
    this.filterclearallTv = filterclearallTv;
    this.filterprctv = filterprctv;
    this.filterpriceTv = filterpriceTv;
    this.horSv = horSv;
    this.imvActive = imvActive;
    this.imvCopy = imvCopy;
    this.imvInactive = imvInactive;
    this.llChecktick = llChecktick;
    this.noDataFound = noDataFound;
    this.pointSv = pointSv;
    this.rvPro = rvPro;
    this.rvSelectedfilter = rvSelectedfilter;
    this.searchView = searchView;
    this.selectedfilteredLl = selectedfilteredLl;
    this.sfBelowview = sfBelowview;
    this.sfTopview = sfTopview;
    this.belvonixLoaderIv = belvonixLoaderIv;
    this.sortLl = sortLl;
  }

  /**
   * Implemented by the concrete binding. A null argument is accepted and leaves the model unset.
   */
  public abstract void setProductViewModel(@Nullable ProductViewModel productViewModel);

  @Nullable
  public ProductViewModel getProductViewModel() {
    // Null until the setter has stored a model, otherwise the last model stored.
    return mProductViewModel;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_product, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The end point for root-aware inflation, with the layout fixed to R.layout.fragment_product.
    // When attachToRoot is true, LayoutInflater adds the inflated views to root.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component. The two-argument overload then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_product, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout params apply. The caller must attach the
    // returned root view.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the superclass bind for R.layout.fragment_product and casts the result. The view is
    // expected to be that layout's root.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
