/*
 * Declares the typed handle for the login screen: five view fields filled once by the constructor
 * and a bindable AuthViewModel slot named LoginViewModel. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_login and casts the
 * result to this type. Callers then give a model to setLoginViewModel.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel;

/**
 * Base binding for the activity_login layout. It holds one final reference per view with an id,
 * and the LoginViewModel variable whose fields the language, email and password boxes fill.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is set once from the subclass's bindings array. The subclass casts each slot
   * to the declared type, so a layout change that swaps widget kinds fails at that cast.
   */
  @NonNull
  public final TextInputEditText emailphEdt;

  @NonNull
  public final TextView forgotpassTv;

  @NonNull
  public final AutoCompleteTextView languageEdt;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final TextInputEditText passwordEdt;

  /**
   * This is null until setLoginViewModel runs. The subclass reads it on each pass, and the three
   * text watchers read it on each edit.
   */
  @Bindable
  protected AuthViewModel mLoginViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; every view
   * argument must be in the same order as the fields it fills.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailphEdt, TextView forgotpassTv, AutoCompleteTextView languageEdt, AppCompatButton loginBtn, TextInputEditText passwordEdt) {
    // _localFieldCount must cover every localFieldId the subclass registers; for example, the
    // login subclass passes 3 for slots 0, 1 and 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailphEdt = emailphEdt;
    this.forgotpassTv = forgotpassTv;
    this.languageEdt = languageEdt;
    this.loginBtn = loginBtn;
    this.passwordEdt = passwordEdt;
  }

  /**
   * Implemented by the generated subclass, which rebinds the text fields and click listeners to
   * the new model.
   */
  public abstract void setLoginViewModel(@Nullable AuthViewModel LoginViewModel);

  @Nullable
  public AuthViewModel getLoginViewModel() {
    // Returns the last value passed to setLoginViewModel, or null before any call.
    return mLoginViewModel;
  }

  /**
   * Inflates the layout with the default binding component; attachToRoot has the same meaning as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast holds only while R.layout.activity_login maps to a subclass of this type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is inflated without parent layout
    // params and is not attached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. It should be the root of activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the library makes for view under R.layout.activity_login, cast to
    // this type, so view should be that layout's root.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
