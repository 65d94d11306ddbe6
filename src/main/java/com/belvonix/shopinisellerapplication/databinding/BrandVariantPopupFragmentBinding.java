/*
 * Exposes the variant popup layout brand_variant_popup_fragment as typed fields: a GIF loader
 * view, a close button and the variant list, plus a ProductViewModel held under brand_popup. Every
 * creation path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.brand_variant_popup_fragment, and the default binding component is used when none is
 * given. The subclass fills the view fields through the constructor and stores the model through
 * its setter. getBrandPopup just reads that model back.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel;

import pl.droidsonroids.gif.GifImageView;

/**
 * Base binding for brand_variant_popup_fragment, the product's variant list popup. Its fields are
 * fixed at construction and never reassigned.
 */
public abstract class BrandVariantPopupFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's bindings array, even though it is passed to the
   * constructor first.
   */
  @NonNull
  public final GifImageView belvonixLoaderIv;

  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Filled from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView rvVarientList;

  /**
   * Null until the setter stores a model; the constructor leaves it unset.
   */
  @Bindable
  protected ProductViewModel mBrandPopup;

  /**
   * The view parameters must line up one-to-one with the fields in declaration order.
   */
  protected BrandVariantPopupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView belvonixLoaderIv, ImageView btnClose,
      RecyclerView rvVarientList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belvonixLoaderIv = belvonixLoaderIv;
    this.btnClose = btnClose;
    this.rvVarientList = rvVarientList;
  }

  /**
   * Declared abstract so the generated subclass supplies the setter.
   */
  public abstract void setBrandPopup(@Nullable ProductViewModel brandPopup);

  @Nullable
  public ProductViewModel getBrandPopup() {
    // Returns the last stored model, or null if none was stored.
    return mBrandPopup;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static BrandVariantPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandVariantPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the explicit type argument fixes the return type.
    return ViewDataBinding.<BrandVariantPopupFragmentBinding>inflateInternal(inflater, R.layout.brand_variant_popup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrandVariantPopupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root comes back detached, and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandVariantPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<BrandVariantPopupFragmentBinding>inflateInternal(inflater, R.layout.brand_variant_popup_fragment, null, false, component);
  }

  /**
   * The view passed in should be the root inflated from brand_variant_popup_fragment.
   */
  public static BrandVariantPopupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandVariantPopupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when view came from brand_variant_popup_fragment.
    return (BrandVariantPopupFragmentBinding)bind(component, view, R.layout.brand_variant_popup_fragment);
  }
}
