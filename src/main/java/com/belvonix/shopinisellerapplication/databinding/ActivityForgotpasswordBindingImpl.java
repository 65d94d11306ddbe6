/*
 * Keeps the forgot-password screen and an AuthViewModel in step in both directions.
 * executeBindings reads the model's EmailAddress LiveData into emailEdt, observes that LiveData,
 * and gives submitBtn a reused click listener that forwards to otpSentToEmail. The text watcher
 * runs the other way and writes edits back into the same LiveData. setAuthViewModel, LiveData
 * changes and invalidateAll each set a bit in mDirtyFlags under the lock and ask for a rebind;
 * executeBindings then takes and clears the bits to choose which views to refresh.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.belvonix.shopinisellerapplication.BR;
import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel;

/**
 * Generated binding for activity_forgotpassword. It wires two-way text of emailEdt into the view
 * model's MutableLiveData fields and click listeners calling otpSentToEmail(View).
 */
public class ActivityForgotpasswordBindingImpl extends ActivityForgotpasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression come after the bound views (binding_1..binding_2).
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 must match the bindings[3] cast to Toolbar in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImplOtpSentToEmail mAuthViewModelOtpSentToEmailAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed text into AuthViewModel.EmailAddress; with no model set, the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of AuthViewModel.EmailAddress.getValue()
            //         is AuthViewModel.EmailAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdt);
            // localize variables for thread safety
            // AuthViewModel
            AuthViewModel authViewModel = mAuthViewModel;
            // AuthViewModel.EmailAddress
            MutableLiveData<java.lang.String> authViewModelEmailAddress = null;
            // AuthViewModel.EmailAddress != null
            boolean authViewModelEmailAddressJavaLangObjectNull = false;
            // AuthViewModel != null
            boolean authViewModelJavaLangObjectNull = false;

            authViewModelJavaLangObjectNull = (authViewModel) != (null);
            if (authViewModelJavaLangObjectNull) {
                authViewModelEmailAddress = authViewModel.getEmailAddress();

                // A model whose getEmailAddress returns null also drops the typed text instead of
                // throwing.
                authViewModelEmailAddressJavaLangObjectNull = (authViewModelEmailAddress) != (null);
                if (authViewModelEmailAddressJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because the watcher reacts to edits in the view. The change then sets bit
                    // 0x1L and starts a pass.
                    authViewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgotpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at index 0 plus 3 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgotpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData fields; the view arguments follow the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears only the markers that mapBindings matched by tag. The toolbar, found by id, is
        // left as is.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailEdt.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-refresh bit and falls inside every mask in executeBindings
                // (0x7, 0x6 and 0x4). That way the first pass sets the text, the click listener
                // and the text watcher.
                mDirtyFlags = 0x4L;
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
        if (BR.AuthViewModel == variableId) {
            setAuthViewModel((com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel AuthViewModel) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // model.
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            // 0x2L marks a model swap. It matches masks 0x7 and 0x6, so the text and the click
            // listener refresh, but it misses 0x4, so the watcher is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's @Bindable AuthViewModel property.
        notifyPropertyChanged(BR.AuthViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot under which executeBindings registers EmailAddress;
                // any other id is ignored and returns false.
                return onChangeAuthViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> AuthViewModelEmailAddress, int fieldId) {
        // LiveData changes are reported with BR._all. Marking 0x1L and returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands during this
            // pass sets new bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel authViewModel = mAuthViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> authViewModelEmailAddress = null;
        java.lang.String authViewModelEmailAddressGetValue = null;
        // These locals stay null when the model or its EmailAddress is absent. The text is then
        // set from null and the button gets a null listener.
        android.view.View.OnClickListener authViewModelOtpSentToEmailAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The click listener changes only with the model (0x2) or a full refresh (0x4). For
            // example, an EmailAddress change alone gives 0x1 & 0x6 = 0 and skips this step.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (authViewModel != null) {
                        // authViewModel::otpSentToEmail
                        authViewModelOtpSentToEmailAndroidViewViewOnClickListener = (((mAuthViewModelOtpSentToEmailAndroidViewViewOnClickListener == null) ? (mAuthViewModelOtpSentToEmailAndroidViewViewOnClickListener = new OnClickListenerImplOtpSentToEmail()) : mAuthViewModelOtpSentToEmailAndroidViewViewOnClickListener).setValue(authViewModel));
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (authViewModel != null) {
                        // read AuthViewModel.EmailAddress
                        authViewModelEmailAddress = authViewModel.getEmailAddress();
                    }
                    // Points slot 0's observer at the current EmailAddress LiveData, dropping any
                    // earlier one. After a model swap, the old model's LiveData stops causing
                    // rebinds.
                    updateLiveDataRegistration(0, authViewModelEmailAddress);


                    if (authViewModelEmailAddress != null) {
                        // read AuthViewModel.EmailAddress.getValue()
                        authViewModelEmailAddressGetValue = authViewModelEmailAddress.getValue();
                    }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches. This
        // stops the edit to LiveData to setText round trip from looping.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.emailEdt, authViewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.submitBtn.setOnClickListener(authViewModelOtpSentToEmailAndroidViewViewOnClickListener);
        }
        // The watcher is installed only on a full refresh. It reads mAuthViewModel each time it
        // fires, so a model swap needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.emailEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailEdtandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImplOtpSentToEmail implements android.view.View.OnClickListener{
        /**
         * This is the target of the click. It is replaced on each pass that has a model, instead
         * of creating a new listener each time.
         */
        private com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel value;
        public OnClickListenerImplOtpSentToEmail setValue(com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller can clear the button's listener. In this
            // class the caller only ever passes a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.otpSentToEmail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AuthViewModel.EmailAddress
        flag 1 (0x2L): AuthViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
