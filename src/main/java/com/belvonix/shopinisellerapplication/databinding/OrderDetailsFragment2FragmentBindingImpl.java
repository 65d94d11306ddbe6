/*
 * The public constructor has mapBindings fill a twelve-slot array from sViewsWithIds, and the
 * private one casts each slot and passes it to the parent in field-name order. mDirtyFlags,
 * touched only under the instance lock, is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings. setVariable routes the view-model id to its setter and rejects every
 * other id.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvonix.shopinisellerapplication.R;

/**
 * Concrete binding for order_details_fragment2_fragment. It holds no binding expressions, so a rebind only
 * clears the dirty flags.
 */
public class OrderDetailsFragment2FragmentBindingImpl extends OrderDetailsFragment2FragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
        // the numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_order_no, 1);
        sViewsWithIds.put(R.id.txt_order_date_value, 2);
        sViewsWithIds.put(R.id.txt_order_status, 3);
        sViewsWithIds.put(R.id.txt_payment_type, 4);
        sViewsWithIds.put(R.id.txt_transaction_id, 5);
        sViewsWithIds.put(R.id.txt_payment_date, 6);
        sViewsWithIds.put(R.id.txt_city, 7);
        sViewsWithIds.put(R.id.txt_sub_total_value, 8);
        sViewsWithIds.put(R.id.rcv_review_products, 9);
        sViewsWithIds.put(R.id.ryt_product_replaced, 10);
        sViewsWithIds.put(R.id.rcv_replaced_products, 11);
    }
    /**
     * The root view, taken from slot 0 rather than found through sViewsWithIds.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Used by the data-binding library when inflating or binding this layout; bindingComponent may
     * be null.
     */
    public OrderDetailsFragment2FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the 11 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * For example, txtCity is the parent's fourth parameter and receives bindings[7], the slot
     * that sViewsWithIds gives R.id.txt_city; txtOrderNo receives bindings[1].
     */
    private OrderDetailsFragment2FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The numbers chosen here must match sViewsWithIds; the parent takes the views in
        // alphabetical order of field name.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The cast holds only while the layout's root is a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag puts the binding's own tag on the view.
        this.mboundView0.setTag(null);
        // setRootTag tags the root with this binding so that DataBindingUtil.getBinding can later
        // find it from the view.
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would do: it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only for an unknown id.
        boolean variableSet = true;
        // 8 is the generated id of the orderDetailsViewModel variable (BR.orderDetailsViewModel); any other id is
        // reported back as not handled.
        if (8 == variableId) {
            setOrderDetailsViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.order_details.OrderDetailsFragment2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderDetailsViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.order_details.OrderDetailsFragment2ViewModel OrderDetailsViewModel) {
        // Stores the model without calling requestRebind. The layout binds no expressions, so
        // there is nothing to refresh.
        this.mOrderDetailsViewModel = OrderDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a change is never reported.
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so this only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
