/*
 * Holds typed references to the views of the fragment_processing layout and to the
 * ProcessingSellerViewModel attached to it, and provides static inflate and bind factories that
 * return it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_processing. Every bind overload ends in the superclass bind with that same
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the views through the protected constructor and implements
 * setProcessViewModel, so the model field stays null until that setter runs.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingSellerViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentProcessingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNavigationLl;

  @NonNull
  public final LinearLayout cardView1;

  @NonNull
  public final TextView checkedOrder;

  @NonNull
  public final TextView checkedPro;

  @NonNull
  public final ImageView imvCopy;

  @NonNull
  public final ImageView imvTick;

  @NonNull
  public final ImageView imvUnknown;

  @NonNull
  public final LinearLayout linearProcess;

  @NonNull
  public final LinearLayout llChecktick;

  @NonNull
  public final RelativeLayout noDataFound;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final AppCompatEditText orderSearchView;

  @NonNull
  public final TextView pendingOrder;

  @NonNull
  public final TextView pendingPro;

  @NonNull
  public final NestedScrollView pointSv;

  @NonNull
  public final TextView problemOrder;

  @NonNull
  public final TextView problemPro;

  @NonNull
  public final LinearLayout processLl;

  @NonNull
  public final TextView processedOrder;

  @NonNull
  public final TextView processedPro;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final GifImageView belvonixLoaderIv;

  /**
   * The getter reads this field. It is null until setProcessViewModel assigns it, and callers must
   * handle that case.
   */
  @Bindable
  protected ProcessingSellerViewModel mProcessViewModel;

  /**
   * The views arrive as positional arguments, so callers must pass them in exactly this order.
   * Swapping two arguments of the same type, such as two TextViews, still compiles but binds the
   * wrong view to the field.
   */
  protected FragmentProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavigationLl, LinearLayout cardView1, TextView checkedOrder,
      TextView checkedPro, ImageView imvCopy, ImageView imvTick, ImageView imvUnknown,
      LinearLayout linearProcess, LinearLayout llChecktick, RelativeLayout noDataFound,
      LinearLayout orderLl, AppCompatEditText orderSearchView, TextView pendingOrder,
      TextView pendingPro, NestedScrollView pointSv, TextView problemOrder, TextView problemPro,
      LinearLayout processLl, TextView processedOrder, TextView processedPro, RecyclerView rvOrder,
      GifImageView belvonixLoaderIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied into the field of the same name without any check, so a null
    // argument would break the @NonNull promise on that field.
    this.bottomNavigationLl = bottomNavigationLl;
    this.cardView1 = cardView1;
    this.checkedOrder = checkedOrder;
    this.checkedPro = checkedPro;
    this.imvCopy = imvCopy;
    this.imvTick = imvTick;
    this.imvUnknown = imvUnknown;
    this.linearProcess = linearProcess;
    this.llChecktick = llChecktick;
    this.noDataFound = noDataFound;
    this.orderLl = orderLl;
    this.orderSearchView = orderSearchView;
    this.pendingOrder = pendingOrder;
    this.pendingPro = pendingPro;
    this.pointSv = pointSv;
    this.problemOrder = problemOrder;
    this.problemPro = problemPro;
    this.processLl = processLl;
    this.processedOrder = processedOrder;
    this.processedPro = processedPro;
    this.rvOrder = rvOrder;
    this.belvonixLoaderIv = belvonixLoaderIv;
  }

  /**
   * The concrete binding decides what assignment does. Passing null is allowed and leaves the
   * model unset.
   */
  public abstract void setProcessViewModel(@Nullable ProcessingSellerViewModel processViewModel);

  @Nullable
  public ProcessingSellerViewModel getProcessViewModel() {
    // Returns whatever the setter last stored, or null if the setter has not been called.
    return mProcessViewModel;
  }

  @NonNull
  public static FragmentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_processing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All root-aware inflation ends here with the layout fixed to R.layout.fragment_processing.
    // root and attachToRoot follow LayoutInflater rules, so when attachToRoot is true the new
    // views are added to root.
    return ViewDataBinding.<FragmentProcessingBinding>inflateInternal(inflater, R.layout.fragment_processing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component. The two-argument overload then inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_processing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, no parent layout params are applied. The
    // caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentProcessingBinding>inflateInternal(inflater, R.layout.fragment_processing, null, false, component);
  }

  public static FragmentProcessingBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is given R.layout.fragment_processing and its result is cast. The view
    // is expected to be the root of that layout.
    return (FragmentProcessingBinding)bind(component, view, R.layout.fragment_processing);
  }
}
