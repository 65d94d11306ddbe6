/*
 * Abstract binding for the order details layout: it holds the eleven views found by id and the
 * bindable view model. The shorter inflate and bind overloads add DataBindingUtil's default
 * component and fall through to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.order_details_fragment2_fragment. Callers then set the model through
 * setOrderDetailsViewModel and read it back with getOrderDetailsViewModel.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.order_details.OrderDetailsFragment2ViewModel;

/**
 * Binding for the order_details_fragment2_fragment layout (one order's details).
 * Each final field holds a view found by id when the layout is inflated or bound, so it is set
 * once in the constructor and never changes.
 */
public abstract class OrderDetailsFragment2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvReplacedProducts;

  @NonNull
  public final RecyclerView rcvReviewProducts;

  @NonNull
  public final RelativeLayout rytProductReplaced;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtOrderDateValue;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtPaymentDate;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtSubTotalValue;

  @NonNull
  public final TextView txtTransactionId;

  @Bindable
  protected OrderDetailsFragment2ViewModel mOrderDetailsViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so the subclass must
   * pass the views in exactly this order.
   */
  protected OrderDetailsFragment2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvReplacedProducts, RecyclerView rcvReviewProducts, RelativeLayout
      rytProductReplaced, TextView txtCity, TextView txtOrderDateValue, TextView txtOrderNo,
      TextView txtOrderStatus, TextView txtPaymentDate, TextView txtPaymentType, TextView
      txtSubTotalValue, TextView txtTransactionId) {
    // _localFieldCount is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed, so a wrong order in the subclass puts views into the
    // wrong fields without any error whenever the types match, as with the seven TextViews.
    this.rcvReplacedProducts = rcvReplacedProducts;
    this.rcvReviewProducts = rcvReviewProducts;
    this.rytProductReplaced = rytProductReplaced;
    this.txtCity = txtCity;
    this.txtOrderDateValue = txtOrderDateValue;
    this.txtOrderNo = txtOrderNo;
    this.txtOrderStatus = txtOrderStatus;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentType = txtPaymentType;
    this.txtSubTotalValue = txtSubTotalValue;
    this.txtTransactionId = txtTransactionId;
  }

  /**
   * Only declared here; the subclass stores the value so that getOrderDetailsViewModel can return it.
   */
  public abstract void setOrderDetailsViewModel(@Nullable OrderDetailsFragment2ViewModel orderDetailsViewModel);

  @Nullable
  public OrderDetailsFragment2ViewModel getOrderDetailsViewModel() {
    // Null until a model is set, or after null is set.
    return mOrderDetailsViewModel;
  }

  @NonNull
  public static OrderDetailsFragment2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_details_fragment2_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderDetailsFragment2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed even when attachToRoot is false so that its layout params are applied to the
    // inflated view.
    return ViewDataBinding.<OrderDetailsFragment2FragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsFragment2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_details_fragment2_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderDetailsFragment2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params written on the XML root are not applied.
    return ViewDataBinding.<OrderDetailsFragment2FragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment2_fragment, null, false, component);
  }

  public static OrderDetailsFragment2FragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one created before the binding was
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OrderDetailsFragment2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from order_details_fragment2_fragment.
    return (OrderDetailsFragment2FragmentBinding)bind(component, view, R.layout.order_details_fragment2_fragment);
  }
}
