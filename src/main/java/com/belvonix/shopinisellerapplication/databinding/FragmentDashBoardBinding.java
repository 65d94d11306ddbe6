/*
 * Exposes the two views of the fragment_dash_board layout, a TabLayout and a ViewPager2, as final
 * fields. Static factories either inflate the layout or wrap a view already inflated from it. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with the
 * default binding component, and those twins pass the layout id to the ViewDataBinding helpers.
 * FragmentDashBoardBindingImpl finds the views, hands them to the protected constructor and tracks
 * whether a rebind is pending.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvonix.shopinisellerapplication.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_dash_board layout: the report tabs and the pager holding the report
 * pages. The layout declares no variables.
 */
public abstract class FragmentDashBoardBinding extends ViewDataBinding {
  /**
   * Found by the tab_layout id; assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found by the view_pager id; like tabLayout, it is final and set only in the constructor.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow alphabetical field order. The subclass must pass the views in exactly this
   * order, whatever their slots.
   */
  protected FragmentDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // The base class is set up before the view fields are assigned; FragmentDashBoardBindingImpl
    // passes a local field count of 0, as it tracks no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dash_board, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dash_board, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dash_board instead of inflating a new one.
   */
  public static FragmentDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_dash_board.
    return (FragmentDashBoardBinding)bind(component, view, R.layout.fragment_dash_board);
  }
}
