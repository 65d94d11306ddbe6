/*
 * Concrete binding for fragment_processing. A static table maps each view id to a slot,
 * mapBindings fills an array of views from the root using that table, and the private constructor
 * passes those slots to the superclass in its parameter order. A long of dirty flags records
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The view model setter only stores the
 * reference, and no observable fields are tracked.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvonix.shopinisellerapplication.R;

public class FragmentProcessingBindingImpl extends FragmentProcessingBinding  {

    /**
     * This is null, so mapBindings receives no included-layout data.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 22 and slot 0 is reserved for the root layout, which is why
        // mapBindings is asked for 23 slots. Adding a view needs a new unique slot here, a larger
        // count in the constructor call, and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view1, 1);
        sViewsWithIds.put(R.id.orderSearchView, 2);
        sViewsWithIds.put(R.id.point_sv, 3);
        sViewsWithIds.put(R.id.linearProcess, 4);
        sViewsWithIds.put(R.id.pendingPro, 5);
        sViewsWithIds.put(R.id.pendingOrder, 6);
        sViewsWithIds.put(R.id.checkedPro, 7);
        sViewsWithIds.put(R.id.checkedOrder, 8);
        sViewsWithIds.put(R.id.processedPro, 9);
        sViewsWithIds.put(R.id.processedOrder, 10);
        sViewsWithIds.put(R.id.problemPro, 11);
        sViewsWithIds.put(R.id.problemOrder, 12);
        sViewsWithIds.put(R.id.rvOrder, 13);
        sViewsWithIds.put(R.id.belvonix_loader_iv, 14);
        sViewsWithIds.put(R.id.no_data_found, 15);
        sViewsWithIds.put(R.id.bottom_navigation_ll, 16);
        sViewsWithIds.put(R.id.order_ll, 17);
        sViewsWithIds.put(R.id.process_ll, 18);
        sViewsWithIds.put(R.id.ll_checktick, 19);
        sViewsWithIds.put(R.id.imv_copy, 20);
        sViewsWithIds.put(R.id.imv_tick, 21);
        sViewsWithIds.put(R.id.imv_unknown, 22);
    }
    /**
     * The layout's root view, taken from slot 0. Only this class holds it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FragmentProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 23-entry array in which index i holds the view whose id maps to i
        // in sViewsWithIds. For example, bindings[13] is the rvOrder RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is consistent with onFieldChange returning
        // false. Each cast fills the superclass parameter at its position. For example,
        // bindings[16] (bottom_navigation_ll) becomes bottomNavigationLl, the first view
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (pl.droidsonroids.gif.GifImageView) bindings[14]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view so a later
        // bind on the same view can find it.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags lock on this, so invalidateAll, hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                // 0x2L is the only flag this class sets. After construction the field goes from
                // all ones to 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, whether it is the initial all-ones value or the 0x2
        // from invalidateAll. Once executeBindings resets the flags to 0, this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is recognised. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setProcessViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingSellerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProcessViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingSellerViewModel ProcessViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, so replacing
        // the model changes nothing in the views.
        this.mProcessViewModel = ProcessViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view expressions to evaluate, so the bind pass only resets the flags to
            // 0, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
