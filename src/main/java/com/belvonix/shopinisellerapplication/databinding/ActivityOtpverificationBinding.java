/*
 * Declares the typed view holder for the activity_otpverification layout: a continue button, six
 * one-digit EditTexts, a resend TextView and a toolbar. It also holds an AuthViewModel slot that
 * the subclass fills through setAuthViewModel and that getAuthViewModel reads back. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_otpverification. The
 * bind overloads wrap an existing root through the same layout id. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel;

/**
 * Base binding for the activity_otpverification layout. It holds one final reference per view with an id,
 * and the AuthViewModel variable the resend link calls.
 */
public abstract class ActivityOtpverificationBinding extends ViewDataBinding {
  /**
   * No listener is bound to continueBtn, so the owning screen must attach its own.
   */
  @NonNull
  public final AppCompatButton continueBtn;

  /**
   * otp1 to otp6 are separate fields, and the binding neither reads nor writes their text. Joining
   * the digits into one code is left to the caller.
   */
  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final EditText otp5;

  @NonNull
  public final EditText otp6;

  /**
   * resendTv is the one view whose click the subclass wires to the model.
   */
  @NonNull
  public final TextView resendTv;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Null until setAuthViewModel runs. While it is null, resendTv has no click listener.
   */
  @Bindable
  protected AuthViewModel mAuthViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; every view
   * argument must be in the same order as the fields it fills.
   */
  protected ActivityOtpverificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueBtn, EditText otp1, EditText otp2, EditText otp3, EditText otp4, EditText otp5, EditText otp6, TextView resendTv, Toolbar toolbar2) {
    // The parent constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.resendTv = resendTv;
    this.toolbar2 = toolbar2;
  }

  /**
   * Implemented by the generated subclass, which rebinds the text fields and click listeners to
   * the new model.
   */
  public abstract void setAuthViewModel(@Nullable AuthViewModel AuthViewModel);

  @Nullable
  public AuthViewModel getAuthViewModel() {
    // Returns the last model passed to setAuthViewModel, or null.
    return mAuthViewModel;
  }

  /**
   * Inflates the layout with the default binding component; attachToRoot has the same meaning as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_otpverification under root, attaching it only when attachToRoot is true,
    // and returns the binding for its root.
    return ViewDataBinding.<ActivityOtpverificationBinding>inflateInternal(inflater, R.layout.activity_otpverification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and its root layout_ attributes
    // are ignored.
    return ViewDataBinding.<ActivityOtpverificationBinding>inflateInternal(inflater, R.layout.activity_otpverification, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. It should be the root of activity_otpverification.
   */
  public static ActivityOtpverificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpverificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_otpverification.
    return (ActivityOtpverificationBinding)bind(component, view, R.layout.activity_otpverification);
  }
}
