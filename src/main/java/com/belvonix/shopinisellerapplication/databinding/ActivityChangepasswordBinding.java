/*
 * Declares the change-password screen's binding: the four views with ids, the AuthViewModel
 * variable, and the static ways to obtain a binding. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_changepassword, and that layout
 * id is what selects the concrete binding. The subclass fills the view fields once through the
 * constructor and owns all writes to mAuthViewModel.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel;

/**
 * Base binding for the activity_changepassword layout. It holds one final reference per view with an id,
 * and the AuthViewModel variable whose new and confirmed passwords the two boxes fill.
 */
public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confpassword;

  @NonNull
  public final TextInputEditText newpasswordEdt;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final Toolbar toolbar2;

  @Bindable
  protected AuthViewModel mAuthViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; every view
   * argument must be in the same order as the fields it fills.
   */
  protected ActivityChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confpassword, TextInputEditText newpasswordEdt, AppCompatButton submitBtn, Toolbar toolbar2) {
    // _localFieldCount sizes the base's table of observed fields, so it must match the slots the
    // subclass registers, which is 2 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.confpassword = confpassword;
    this.newpasswordEdt = newpasswordEdt;
    this.submitBtn = submitBtn;
    this.toolbar2 = toolbar2;
  }

  /**
   * Implemented by the generated subclass, which rebinds the text fields and click listeners to
   * the new model.
   */
  public abstract void setAuthViewModel(@Nullable AuthViewModel AuthViewModel);

  /**
   * Null until setAuthViewModel runs, and null again after it is given null.
   */
  @Nullable
  public AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  /**
   * Inflates the layout with the default binding component; attachToRoot has the same meaning as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Target of the three-argument inflate; the layout id passed here decides which binding comes
    // back.
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. It should be the root of activity_changepassword.
   */
  public static ActivityChangepasswordBinding bind(@NonNull View view) {
    // For a view already inflated from activity_changepassword, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout, because the layout id tells the
    // lookup which binding to create.
    return (ActivityChangepasswordBinding)bind(component, view, R.layout.activity_changepassword);
  }
}
