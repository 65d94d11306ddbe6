/*
 * Keeps the change-password screen's two password boxes and its submit button in step with an
 * AuthViewModel. Setting the model, or a change in one of its two LiveData fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads the bits once, rereads only the
 * values they cover and pushes those into the views. Typing goes the other way through the two
 * inverse listeners, which write the box text back into the matching LiveData. The button's
 * listener calls changePassword on whichever model was bound last.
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
 * Generated binding for activity_changepassword. It wires two-way text of newpasswordEdt,
 * confpassword into the view model's MutableLiveData fields and click listeners calling
 * changePassword(View).
 */
public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression come after the bound views (binding_1..binding_3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImplChangePassword mAuthViewModelChangePasswordAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener newpasswordEdtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed text into AuthViewModel.Newpassword; with no model set, the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of AuthViewModel.Newpassword.getValue()
            //         is AuthViewModel.Newpassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newpasswordEdt);
            // localize variables for thread safety
            // AuthViewModel
            AuthViewModel authViewModel = mAuthViewModel;
            // AuthViewModel.Newpassword
            MutableLiveData<java.lang.String> authViewModelNewpassword = null;
            // AuthViewModel.Newpassword != null
            boolean authViewModelNewpasswordJavaLangObjectNull = false;
            // AuthViewModel != null
            boolean authViewModelJavaLangObjectNull = false;

            // A null Newpassword field is dropped the same way as a missing model, so typing never
            // throws here.
            authViewModelJavaLangObjectNull = (authViewModel) != (null);
            if (authViewModelJavaLangObjectNull) {
                authViewModelNewpassword = authViewModel.getNewpassword();

                authViewModelNewpasswordJavaLangObjectNull = (authViewModelNewpassword) != (null);
                if (authViewModelNewpasswordJavaLangObjectNull) {
                    // The write fires the LiveData observer, then flag 0x1 and a rebind.
                    // TextViewBindingAdapter.setText then finds the same text and leaves the box
                    // alone, so typing neither loops nor resets the cursor.
                    authViewModelNewpassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for confpassword, feeding Confpassword and, through it, flag 0x2.
     */
    private InverseBindingListener confpasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed text into AuthViewModel.Confpassword; with no model set, the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of AuthViewModel.Confpassword.getValue()
            //         is AuthViewModel.Confpassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confpassword);
            // localize variables for thread safety
            // AuthViewModel
            AuthViewModel authViewModel = mAuthViewModel;
            // AuthViewModel.Confpassword
            MutableLiveData<java.lang.String> authViewModelConfpassword = null;
            // AuthViewModel.Confpassword != null
            boolean authViewModelConfpasswordJavaLangObjectNull = false;
            // AuthViewModel != null
            boolean authViewModelJavaLangObjectNull = false;

            authViewModelJavaLangObjectNull = (authViewModel) != (null);
            if (authViewModelJavaLangObjectNull) {
                authViewModelConfpassword = authViewModel.getConfpassword();

                authViewModelConfpasswordJavaLangObjectNull = (authViewModelConfpassword) != (null);
                if (authViewModelConfpasswordJavaLangObjectNull) {
                    authViewModelConfpassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry used when the layout is inflated or bound. mapBindings walks the view tree once and
     * fills an array indexed by slot.
     */
    public ActivityChangepasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0 plus 4 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2] comes first because the parent's first parameter is confpassword, which holds
     * slot 2; newpasswordEdt holds slot 1.
     */
    private ActivityChangepasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields; the view arguments follow the parent's parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings read frees each view's tag for other uses.
        this.mboundView0.setTag(null);
        this.confpassword.setTag(null);
        this.newpasswordEdt.setTag(null);
        this.submitBtn.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x8, a bit no other path sets. The masks 0xc, 0xd and 0xe each
     * include it, so a full invalidate rebinds the click listener and both texts, and also
     * installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.AuthViewModel, so a caller can tell that the variable
     * was not taken.
     */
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

    /**
     * Sets 0x4 but not 0x8, so swapping the model refreshes the texts and the click listener while
     * the watchers from the first pass stay in place.
     */
    @Override
    public void setAuthViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel AuthViewModel) {
        this.mAuthViewModel = AuthViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.AuthViewModel);
        // requestRebind schedules the pass instead of binding at once, so several changes in a row
        // collapse into one executeBindings.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for Newpassword and 1 for
     * Confpassword. Any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthViewModelNewpassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAuthViewModelConfpassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthViewModelNewpassword(androidx.lifecycle.MutableLiveData<java.lang.String> AuthViewModelNewpassword, int fieldId) {
        // A LiveData change arrives as BR._all, so only that id marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthViewModelConfpassword(androidx.lifecycle.MutableLiveData<java.lang.String> AuthViewModelConfpassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a change arriving while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel authViewModel = mAuthViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> authViewModelNewpassword = null;
        java.lang.String authViewModelNewpasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> authViewModelConfpassword = null;
        java.lang.String authViewModelConfpasswordGetValue = null;
        android.view.View.OnClickListener authViewModelChangePasswordAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // One listener object is created and then reused, with setValue swapping in
                    // the current model. With no model, the local stays null and the button's
                    // listener is removed below.
                    if (authViewModel != null) {
                        // authViewModel::changePassword
                        authViewModelChangePasswordAndroidViewViewOnClickListener = (((mAuthViewModelChangePasswordAndroidViewViewOnClickListener == null) ? (mAuthViewModelChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImplChangePassword()) : mAuthViewModelChangePasswordAndroidViewViewOnClickListener).setValue(authViewModel));
                    }
            }
            // 0xd covers the Newpassword field, the model and a full invalidate. Example: a change
            // only to Confpassword sets 0x2, which misses 0xd, so the new password box is not
            // touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (authViewModel != null) {
                        // read AuthViewModel.Newpassword
                        authViewModelNewpassword = authViewModel.getNewpassword();
                    }
                    // Moves the observer to the current Newpassword LiveData, or drops it when the
                    // model or field is null. LiveData changes are heard only once the binding has
                    // a lifecycle owner.
                    updateLiveDataRegistration(0, authViewModelNewpassword);


                    // With no field, the value stays null, and that null is what the box receives
                    // below.
                    if (authViewModelNewpassword != null) {
                        // read AuthViewModel.Newpassword.getValue()
                        authViewModelNewpasswordGetValue = authViewModelNewpassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (authViewModel != null) {
                        // read AuthViewModel.Confpassword
                        authViewModelConfpassword = authViewModel.getConfpassword();
                    }
                    // Same as slot 0, for Confpassword, so its changes raise flag 0x2.
                    updateLiveDataRegistration(1, authViewModelConfpassword);


                    if (authViewModelConfpassword != null) {
                        // read AuthViewModel.Confpassword.getValue()
                        authViewModelConfpasswordGetValue = authViewModelConfpassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.newpasswordEdt, authViewModelNewpasswordGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.confpassword, authViewModelConfpasswordGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.submitBtn.setOnClickListener(authViewModelChangePasswordAndroidViewViewOnClickListener);
        }
        // Only the full invalidate sets 0x8, so the watchers go on once, in the constructor's
        // first pass. They keep working across model swaps because the listeners read
        // mAuthViewModel when called.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.newpasswordEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newpasswordEdtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confpassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confpasswordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImplChangePassword implements android.view.View.OnClickListener{
        /**
         * The model the button calls into, set through setValue before the listener is attached.
         */
        private com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel value;
        public OnClickListenerImplChangePassword setValue(com.belvonix.shopinisellerapplication.ui.auth.AuthViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this binding, value is non-null here, because executeBindings attaches the
            // listener only after setValue with a model.
            this.value.changePassword(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AuthViewModel.Newpassword
        flag 1 (0x2L): AuthViewModel.Confpassword
        flag 2 (0x4L): AuthViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
