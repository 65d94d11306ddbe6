/*
 * Declares the typed view holder for the activity_main layout. It also declares the slot for a
 * MainViewModel, which the subclass fills through setMainViewModel and getMainViewModel reads
 * back. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_main. The bind overloads wrap a view that already exists, and reach the same
 * subclass through the layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainViewModel;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the activity_main layout. Each final field holds a view found by id and is assigned
 * once, in the constructor; the drawer layout is the root itself.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbarMain;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Parameters follow alphabetical field order. The subclass must pass the views in exactly this
   * order, whatever their slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout navHostFragment, NavigationView navView,
      Toolbar toolbarMain) {
    // The parent constructor must run first. The subclass passes 0 as the local field count
    // because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Only declared here; the subclass stores the value so that getMainViewModel can return it.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  /**
   * Returns whatever setMainViewModel last stored, or null if it was never called. There is no
   * fallback model.
   */
  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main under root, attaching it only when attachToRoot is true, and returns
    // the binding for its root view. A null component is accepted.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false. The view comes back detached, so the
    // caller must place binding.getRoot() itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_main, or the cast in the two-argument bind
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
