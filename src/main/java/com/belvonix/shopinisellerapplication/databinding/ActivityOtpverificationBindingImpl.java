/*
 * Fills the ActivityOtpverificationBinding fields from the inflated tree and binds one expression:
 * a click on resendTv calls the model's resentOtpSentToEmail. mDirtyFlags drives the work.
 * setAuthViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings takes and clears the flags under the lock. When either bit was set, it points
 * one reused OnClickListenerImplResentOtpSentToEmail at the current model and attaches it to
 * resendTv, or detaches the listener when the model is null.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvonix.shopinisellerapplication.BR;
import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel;

/**
 * Generated binding for activity_otpverification. It wires click listeners calling
 * resentOtpSentToEmail(View).
 */
public class ActivityOtpverificationBindingImpl extends ActivityOtpverificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression come after the bound views (binding_1..binding_1).
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed here. resendTv carries a click expression, so mapBindings finds it
        // by its layout tag instead of by id, and the listed ids start at 2.
        sViewsWithIds.put(R.id.toolbar2, 2);
        sViewsWithIds.put(R.id.otp1, 3);
        sViewsWithIds.put(R.id.otp2, 4);
        sViewsWithIds.put(R.id.otp3, 5);
        sViewsWithIds.put(R.id.otp4, 6);
        sViewsWithIds.put(R.id.otp5, 7);
        sViewsWithIds.put(R.id.otp6, 8);
        sViewsWithIds.put(R.id.continue_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImplResentOtpSentToEmail mAuthViewModelResentOtpSentToEmailAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityOtpverificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus 9 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example: resendTv comes from bindings[1] and toolbar2 from bindings[2]. They are
     * passed last because the parent takes resendTv then toolbar2 after the six EditTexts.
     */
    private ActivityOtpverificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed LiveData fields; the view arguments follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and resendTv were found through their layout tags. Clearing both tags leaves
        // them free, and setRootTag then puts the binding's own tag on the root.
        this.resendTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidation bit. That is enough for the next
                // executeBindings to rebuild the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns true only for BR.AuthViewModel. Any other id is ignored and reported as not
        // handled.
        if (BR.AuthViewModel == variableId) {
            // A non-null object of any other type throws ClassCastException. Null clears the
            // model, and the next rebind then removes the resend listener.
            setAuthViewModel((com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel AuthViewModel) {
        // Only stores the model and marks it dirty. The listener is not touched until
        // executeBindings runs.
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's AuthViewModel property that it changed.
        notifyPropertyChanged(BR.AuthViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAuthViewModel that runs during this
            // pass sets fresh bits and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel authViewModel = mAuthViewModel;
        android.view.View.OnClickListener authViewModelResentOtpSentToEmailAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches a model change (0x1) or a full invalidation (0x2). Either one rebuilds
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model the listener stays null, and the setOnClickListener below
                    // then removes click handling from resendTv.
                    if (authViewModel != null) {
                        // authViewModel::resentOtpSentToEmail
                        authViewModelResentOtpSentToEmailAndroidViewViewOnClickListener = (((mAuthViewModelResentOtpSentToEmailAndroidViewViewOnClickListener == null) ? (mAuthViewModelResentOtpSentToEmailAndroidViewViewOnClickListener = new OnClickListenerImplResentOtpSentToEmail()) : mAuthViewModelResentOtpSentToEmailAndroidViewViewOnClickListener).setValue(authViewModel));
                    }
            }
        }
        // Example: setAuthViewModel(vm) leaves flags at 0x1, and 0x1 & 0x3 is nonzero. So resendTv
        // gets the shared listener holding vm, and a tap calls vm.resentOtpSentToEmail(resendTv).
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.resendTv.setOnClickListener(authViewModelResentOtpSentToEmailAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImplResentOtpSentToEmail implements android.view.View.OnClickListener{
        private com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel value;
        /**
         * Repoints the one listener object at a new model instead of creating a new listener on
         * each rebind.
         */
        public OnClickListenerImplResentOtpSentToEmail setValue(com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel value) {
            this.value = value;
            // For a null value this returns null, so the caller attaches no listener at all rather
            // than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked view, resendTv, and forwards it to the model held in value. The
            // value is set before the listener is attached.
            this.value.resentOtpSentToEmail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AuthViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
