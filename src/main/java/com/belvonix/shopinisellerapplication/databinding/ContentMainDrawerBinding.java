/*
 * Gives typed access to the nine views of the content_main_drawer layout that carry ids, so code
 * can read or change them without looking them up. Each field is final and is set once by the
 * constructor from views the subclass takes out of its bindings array. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.content_main_drawer, and overloads without a
 * component use DataBindingUtil's default one. No variables are declared, so the binding itself
 * pushes nothing into the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;

/**
 * Binding for the content_main_drawer layout (the drawer's header, static entries, menu list and
 * language row). Each final field holds a view found by id; the layout declares no variables.
 */
public abstract class ContentMainDrawerBinding extends ViewDataBinding {
  /**
   * Taken from the image_logout id, slot 3 in the subclass's array.
   */
  @NonNull
  public final ImageView imageLogout;

  /**
   * Taken from the lyt_language id, slot 8.
   */
  @NonNull
  public final LinearLayout lytLanguage;

  /**
   * Taken from the nav_balance id, slot 7.
   */
  @NonNull
  public final TextView navBalance;

  /**
   * Taken from the nav_dashboad id, slot 4.
   */
  @NonNull
  public final TextView navDashboad;

  /**
   * Taken from the nav_language id, slot 9.
   */
  @NonNull
  public final TextView navLanguage;

  /**
   * Taken from the nav_products id, slot 5.
   */
  @NonNull
  public final TextView navProducts;

  /**
   * Taken from the rv_navItem id, slot 6.
   */
  @NonNull
  public final RecyclerView rvNavItem;

  /**
   * Taken from the tv_ip id, slot 2.
   */
  @NonNull
  public final TextView tvIp;

  /**
   * Taken from the userName id, slot 1.
   */
  @NonNull
  public final TextView userName;

  /**
   * Parameters follow alphabetical field order. The subclass must pass the views in exactly this
   * order, whatever their slots.
   */
  protected ContentMainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogout, LinearLayout lytLanguage, TextView navBalance, TextView navDashboad,
      TextView navLanguage, TextView navProducts, RecyclerView rvNavItem, TextView tvIp,
      TextView userName) {
    // The subclass passes 0 for _localFieldCount, because no observable fields are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogout = imageLogout;
    this.lytLanguage = lytLanguage;
    this.navBalance = navBalance;
    this.navDashboad = navDashboad;
    this.navLanguage = navLanguage;
    this.navProducts = navProducts;
    this.rvNavItem = rvNavItem;
    this.tvIp = tvIp;
    this.userName = userName;
  }

  @NonNull
  public static ContentMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_main_drawer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the explicit type argument fixes the return type.
    return ViewDataBinding.<ContentMainDrawerBinding>inflateInternal(inflater, R.layout.content_main_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_main_drawer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMainDrawerBinding>inflateInternal(inflater, R.layout.content_main_drawer, null, false, component);
  }

  public static ContentMainDrawerBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentMainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from content_main_drawer.
    return (ContentMainDrawerBinding)bind(component, view, R.layout.content_main_drawer);
  }
}
