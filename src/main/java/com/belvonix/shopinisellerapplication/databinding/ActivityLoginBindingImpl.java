/*
 * Keeps the login screen and an AuthViewModel in step in both directions. executeBindings reads
 * three LiveData fields (Language, EmailAddress and Password) into languageEdt, emailphEdt and
 * passwordEdt, watches each under its own slot, and gives forgotpassTv and loginBtn reused
 * listeners that forward to gotoForgotPasswordActivity and onLoginClick. Three text watchers carry
 * edits back into the same LiveData. setLoginViewModel, LiveData changes and invalidateAll each
 * set a bit in mDirtyFlags and ask for a rebind, and executeBindings refreshes only the views
 * whose masks those bits hit.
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
 * Generated binding for activity_login. It wires two-way text of languageEdt, emailphEdt,
 * passwordEdt into the view model's MutableLiveData fields and click listeners calling
 * gotoForgotPasswordActivity(View), onLoginClick(View).
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id is also bound, so all are found through their binding_N tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImplGotoForgotPasswordActivity mLoginViewModelGotoForgotPasswordActivityAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily on the first pass with a model. After that they are
     * reused, and only their target model is swapped.
     */
    private OnClickListenerImplOnLoginClick mLoginViewModelOnLoginClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener languageEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed text into LoginViewModel.Language; with no model set, the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.Language.getValue()
            //         is LoginViewModel.Language.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(languageEdt);
            // localize variables for thread safety
            // LoginViewModel
            AuthViewModel loginViewModel = mLoginViewModel;
            // LoginViewModel.Language
            MutableLiveData<java.lang.String> loginViewModelLanguage = null;
            // LoginViewModel.Language != null
            boolean loginViewModelLanguageJavaLangObjectNull = false;
            // LoginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelLanguage = loginViewModel.getLanguage();

                // A model whose getLanguage returns null also drops the text instead of throwing.
                loginViewModelLanguageJavaLangObjectNull = (loginViewModelLanguage) != (null);
                if (loginViewModelLanguageJavaLangObjectNull) {
                    // This change sets bit 0x1L and starts a pass. setText then finds the same
                    // text and leaves the view alone.
                    loginViewModelLanguage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener emailphEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed text into LoginViewModel.EmailAddress; with no model set, the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.EmailAddress.getValue()
            //         is LoginViewModel.EmailAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailphEdt);
            // localize variables for thread safety
            // LoginViewModel
            AuthViewModel loginViewModel = mLoginViewModel;
            // LoginViewModel.EmailAddress
            MutableLiveData<java.lang.String> loginViewModelEmailAddress = null;
            // LoginViewModel.EmailAddress != null
            boolean loginViewModelEmailAddressJavaLangObjectNull = false;
            // LoginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelEmailAddress = loginViewModel.getEmailAddress();

                // A null EmailAddress drops the edit, the same as a null model does.
                loginViewModelEmailAddressJavaLangObjectNull = (loginViewModelEmailAddress) != (null);
                if (loginViewModelEmailAddressJavaLangObjectNull) {
                    // setValue must run on the main thread, which holds because the watcher reacts
                    // to edits in the view.
                    loginViewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passwordEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed text into LoginViewModel.Password; with no model set, the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.Password.getValue()
            //         is LoginViewModel.Password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdt);
            // localize variables for thread safety
            // LoginViewModel
            AuthViewModel loginViewModel = mLoginViewModel;
            // LoginViewModel.Password
            MutableLiveData<java.lang.String> loginViewModelPassword = null;
            // LoginViewModel.Password != null
            boolean loginViewModelPasswordJavaLangObjectNull = false;
            // LoginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelPassword = loginViewModel.getPassword();

                // A null Password drops the edit, the same as a null model does.
                loginViewModelPasswordJavaLangObjectNull = (loginViewModelPassword) != (null);
                if (loginViewModelPasswordJavaLangObjectNull) {
                    // The change sets bit 0x4L, so the next pass re-reads and re-sets only the
                    // password path.
                    loginViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at index 0 plus 5 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData fields; the view arguments follow the parent's parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clears each marker that mapBindings matched. Every view here was found by tag, because
        // sViewsWithIds is null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailphEdt.setTag(null);
        this.forgotpassTv.setTag(null);
        this.languageEdt.setTag(null);
        this.loginBtn.setTag(null);
        this.passwordEdt.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is the full-refresh bit and falls inside every mask below (0x1f, 0x18,
                // 0x19, 0x1a, 0x1c and 0x10). That way the first pass sets all three texts, both
                // click listeners and all three watchers.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false and leaves the model unchanged.
        if (BR.LoginViewModel == variableId) {
            setLoginViewModel((com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel LoginViewModel) {
        // The field is written before the flag is set, so the pass that follows sees the new
        // model.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x8L marks a model swap. It matches 0x18, 0x19, 0x1a and 0x1c, so every text and
            // both listeners refresh, but it misses 0x10, so the watchers stay as they are.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's @Bindable LoginViewModel property.
        notifyPropertyChanged(BR.LoginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is Language, 1 is
        // EmailAddress and 2 is Password. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelLanguage, int fieldId) {
        // LiveData changes arrive as BR._all. Setting 0x1L and returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelEmailAddress, int fieldId) {
        // Uses the same pattern as Language, marking bit 0x2L for EmailAddress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword, int fieldId) {
        // Uses the same pattern as Language, marking bit 0x4L for Password.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelLanguage = null;
        java.lang.String loginViewModelLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmailAddress = null;
        java.lang.String loginViewModelEmailAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
        java.lang.String loginViewModelPasswordGetValue = null;
        android.view.View.OnClickListener loginViewModelGotoForgotPasswordActivityAndroidViewViewOnClickListener = null;
        // These locals stay null when the model or a LiveData is absent. The views are then set
        // from null and both click listeners are cleared.
        android.view.View.OnClickListener loginViewModelOnLoginClickAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits, so any pending flag enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The listeners depend only on the model (0x8) and a full refresh (0x10), so a text
            // change alone skips them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (loginViewModel != null) {
                        // loginViewModel::gotoForgotPasswordActivity
                        loginViewModelGotoForgotPasswordActivityAndroidViewViewOnClickListener = (((mLoginViewModelGotoForgotPasswordActivityAndroidViewViewOnClickListener == null) ? (mLoginViewModelGotoForgotPasswordActivityAndroidViewViewOnClickListener = new OnClickListenerImplGotoForgotPasswordActivity()) : mLoginViewModelGotoForgotPasswordActivityAndroidViewViewOnClickListener).setValue(loginViewModel));
                        // loginViewModel::onLoginClick
                        loginViewModelOnLoginClickAndroidViewViewOnClickListener = (((mLoginViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mLoginViewModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImplOnLoginClick()) : mLoginViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(loginViewModel));
                    }
            }
            // 0x19 is 0x10 | 0x08 | 0x01, so Language is re-read on a full refresh, a model swap
            // or its own change. For example, a Password change (0x4) gives 0x4 & 0x19 = 0, so
            // Language is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginViewModel != null) {
                        // read LoginViewModel.Language
                        loginViewModelLanguage = loginViewModel.getLanguage();
                    }
                    // Points slot 0's observer at the current Language LiveData and drops any
                    // earlier one. With null, Language is not observed.
                    updateLiveDataRegistration(0, loginViewModelLanguage);


                    if (loginViewModelLanguage != null) {
                        // read LoginViewModel.Language.getValue()
                        loginViewModelLanguageGetValue = loginViewModelLanguage.getValue();
                    }
            }
            // 0x1a adds bit 0x2 (EmailAddress) to the full-refresh and model bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loginViewModel != null) {
                        // read LoginViewModel.EmailAddress
                        loginViewModelEmailAddress = loginViewModel.getEmailAddress();
                    }
                    // Slot 1 is registered for EmailAddress, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, loginViewModelEmailAddress);


                    if (loginViewModelEmailAddress != null) {
                        // read LoginViewModel.EmailAddress.getValue()
                        loginViewModelEmailAddressGetValue = loginViewModelEmailAddress.getValue();
                    }
            }
            // 0x1c adds bit 0x4 (Password) to the full-refresh and model bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loginViewModel != null) {
                        // read LoginViewModel.Password
                        loginViewModelPassword = loginViewModel.getPassword();
                    }
                    // Slot 2 is registered for Password, matching case 2 in onFieldChange.
                    updateLiveDataRegistration(2, loginViewModelPassword);


                    if (loginViewModelPassword != null) {
                        // read LoginViewModel.Password.getValue()
                        loginViewModelPasswordGetValue = loginViewModelPassword.getValue();
                    }
            }
        }
        // Uses the same mask as the Language read above, so the value written is always the one
        // just read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.languageEdt, loginViewModelLanguageGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.emailphEdt, loginViewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.passwordEdt, loginViewModelPasswordGetValue);
        }
        // Runs on a model swap or a full refresh. With a null model both listeners are set to
        // null, so the two views stop forwarding clicks.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.forgotpassTv.setOnClickListener(loginViewModelGotoForgotPasswordActivityAndroidViewViewOnClickListener);
            this.loginBtn.setOnClickListener(loginViewModelOnLoginClickAndroidViewViewOnClickListener);
        }
        // The watchers are installed only on a full refresh. Each reads mLoginViewModel when it
        // fires, so a model swap needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.languageEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, languageEdtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailphEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailphEdtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEdtandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImplGotoForgotPasswordActivity implements android.view.View.OnClickListener{
        /**
         * This is the target model. It is swapped on each pass that has a model, instead of
         * creating a new listener each time.
         */
        private com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel value;
        public OnClickListenerImplGotoForgotPasswordActivity setValue(com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel value) {
            this.value = value;
            // Returns null for a null model so a caller could clear the view's listener. In this
            // class the caller only passes a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoForgotPasswordActivity(arg0);
        }
    }

    public static class OnClickListenerImplOnLoginClick implements android.view.View.OnClickListener{
        /**
         * Follows the same reuse pattern as the listener above, with the target swapped on each
         * pass and the click forwarded to onLoginClick.
         */
        private com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel value;
        public OnClickListenerImplOnLoginClick setValue(com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel value) {
            this.value = value;
            // Returns null for a null model; in this class the caller only passes a non-null
            // model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoginViewModel.Language
        flag 1 (0x2L): LoginViewModel.EmailAddress
        flag 2 (0x4L): LoginViewModel.Password
        flag 3 (0x8L): LoginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
