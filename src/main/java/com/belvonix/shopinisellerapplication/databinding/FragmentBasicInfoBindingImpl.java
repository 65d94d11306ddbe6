/*
 * Binds the basic-info product form layout to a ProductViewModel in both directions for thirteen
 * text fields. The constructor gathers the layout's 87 views into slots, hands them to the parent
 * class and queues a full rebind. executeBindings then copies the model's strings into the fields
 * and, on a full pass, attaches text watchers whose InverseBindingListeners push each edited text
 * back through the matching model setter. The shared state is mProductViewModel plus the two-bit
 * mDirtyFlags mask. The mask is read and cleared under the instance lock, so a change recorded
 * while a pass is running is kept for the next pass.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel;

public class FragmentBasicInfoBindingImpl extends FragmentBasicInfoBinding {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings and hasPendingBindings
     * needs to check only this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; these slots run from 14 to 86. Slot 0 is the root, and slots 1 to 13 are the
     * text fields with expressions, which mapBindings finds through their layout tags instead. A
     * new id in the layout needs a slot here, a larger slot count in the constructor and a
     * matching argument in the super call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addproductTv, 14);
        sViewsWithIds.put(R.id.ryt_basic_info_title, 15);
        sViewsWithIds.put(R.id.txt_basic_info, 16);
        sViewsWithIds.put(R.id.ll_basicInfo, 17);
        sViewsWithIds.put(R.id.select_product_condition_ll, 18);
        sViewsWithIds.put(R.id.product_condition_spinner, 19);
        sViewsWithIds.put(R.id.sku_txfield, 20);
        sViewsWithIds.put(R.id.sku_edit, 21);
        sViewsWithIds.put(R.id.proTitleEng_txfield, 22);
        sViewsWithIds.put(R.id.proTitleAr_txfield, 23);
        sViewsWithIds.put(R.id.select_category_ll, 24);
        sViewsWithIds.put(R.id.txt_mainCategory, 25);
        sViewsWithIds.put(R.id.img_arrow_dropdown4, 26);
        sViewsWithIds.put(R.id.select_subCategory_ll, 27);
        sViewsWithIds.put(R.id.txt_subCat1, 28);
        sViewsWithIds.put(R.id.img_arrow_dropdown5, 29);
        sViewsWithIds.put(R.id.select_category_ll2, 30);
        sViewsWithIds.put(R.id.txt_subCat2, 31);
        sViewsWithIds.put(R.id.img_arrow_dropdown6, 32);
        sViewsWithIds.put(R.id.select_subCategory_ll3, 33);
        sViewsWithIds.put(R.id.txt_subCat3, 34);
        sViewsWithIds.put(R.id.img_arrow_dropdown7, 35);
        sViewsWithIds.put(R.id.rv_catSubCategory, 36);
        sViewsWithIds.put(R.id.btn_addNewCat, 37);
        sViewsWithIds.put(R.id.select_brand_ll, 38);
        sViewsWithIds.put(R.id.txt_brand, 39);
        sViewsWithIds.put(R.id.img_arrow_dropdown3, 40);
        sViewsWithIds.put(R.id.select_status_ll, 41);
        sViewsWithIds.put(R.id.status_spinner, 42);
        sViewsWithIds.put(R.id.select_resource_ll, 43);
        sViewsWithIds.put(R.id.resource_spinner, 44);
        sViewsWithIds.put(R.id.modelNo_txfield, 45);
        sViewsWithIds.put(R.id.barcode_txfield, 46);
        sViewsWithIds.put(R.id.btn_want_variable_image, 47);
        sViewsWithIds.put(R.id.btn_copy_bar_code, 48);
        sViewsWithIds.put(R.id.prodesen_txfield, 49);
        sViewsWithIds.put(R.id.prodesar_txfield, 50);
        sViewsWithIds.put(R.id.ryt_product_image_title, 51);
        sViewsWithIds.put(R.id.txt_product_image, 52);
        sViewsWithIds.put(R.id.ll_productImage, 53);
        sViewsWithIds.put(R.id.rvimage, 54);
        sViewsWithIds.put(R.id.ll_addImage, 55);
        sViewsWithIds.put(R.id.ryt_inventory_title, 56);
        sViewsWithIds.put(R.id.txt_inventory, 57);
        sViewsWithIds.put(R.id.ll_Inventory, 58);
        sViewsWithIds.put(R.id.select_shPercentage_ll, 59);
        sViewsWithIds.put(R.id.shPercentage_spinner, 60);
        sViewsWithIds.put(R.id.cost_per_unit_txfield, 61);
        sViewsWithIds.put(R.id.avg_cost_per_unit_txtfield, 62);
        sViewsWithIds.put(R.id.prodPrice_txfield, 63);
        sViewsWithIds.put(R.id.shippingTax_txfield, 64);
        sViewsWithIds.put(R.id.ryt_choose_color_title, 65);
        sViewsWithIds.put(R.id.txt_choose_color, 66);
        sViewsWithIds.put(R.id.ll_Available_color, 67);
        sViewsWithIds.put(R.id.rv_mainAttr, 68);
        sViewsWithIds.put(R.id.mainAttrSelectTv, 69);
        sViewsWithIds.put(R.id.ryt_discount_info_title, 70);
        sViewsWithIds.put(R.id.txt_discount, 71);
        sViewsWithIds.put(R.id.ll_Discount, 72);
        sViewsWithIds.put(R.id.Discount_txfield, 73);
        sViewsWithIds.put(R.id.cbx_seal_pro, 74);
        sViewsWithIds.put(R.id.ryt_add_video_link_title, 75);
        sViewsWithIds.put(R.id.txt_add_videos, 76);
        sViewsWithIds.put(R.id.ll_videos, 77);
        sViewsWithIds.put(R.id.videolinkOne_txfield, 78);
        sViewsWithIds.put(R.id.videolinkTwo_txfield, 79);
        sViewsWithIds.put(R.id.ryt_add_pdf_title, 80);
        sViewsWithIds.put(R.id.txt_add_pdf, 81);
        sViewsWithIds.put(R.id.ll_Pdf, 82);
        sViewsWithIds.put(R.id.rv_pdflist, 83);
        sViewsWithIds.put(R.id.ll_button, 84);
        sViewsWithIds.put(R.id.cancel_btn, 85);
        sViewsWithIds.put(R.id.continue_btn, 86);
    }
    /**
     * Root RelativeLayout taken from slot 0 and held here rather than passed to the parent
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener DiscountEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of DiscountEdit, through the watcher that executeBindings
        // attaches on a full rebind.
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.discount
            //         is mProductViewModel.setDiscount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(DiscountEdit);
            // Read through the outer instance on each call rather than captured once, so after
            // setProductViewModel swaps models, later edits go to the new one.
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            // With no model attached, the edit stays only in the view and is overwritten by the
            // next pass that pushes texts; an empty field reaches setDiscount as an empty string.
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setDiscount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the average-cost field; every value stays a String, and no number parsing or
     * validation happens in this binding.
     */
    private InverseBindingListener avgCostPerUnitEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.averageCostPerUnit
            //         is mProductViewModel.setAverageCostPerUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(avgCostPerUnitEdit);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setAverageCostPerUnit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The watcher sees every text change on barCodeEdit, so text set from code, not only typing,
     * also lands in setBarCode.
     */
    private InverseBindingListener barCodeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.barCode
            //         is mProductViewModel.setBarCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(barCodeEdit);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setBarCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Fires per change rather than on completion, so the model sees partial input: typing "12"
     * calls setCostPerUnit with "1" and then with "12".
     */
    private InverseBindingListener costPerUnitEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.costPerUnit
            //         is mProductViewModel.setCostPerUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(costPerUnitEdit);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setCostPerUnit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Model-number field feeding setModelNo, with the same null-model rule as the discount
     * listener.
     */
    private InverseBindingListener modelNoEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.modelNo
            //         is mProductViewModel.setModelNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(modelNoEdit);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setModelNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Price text is passed through unchanged, including an empty string when the field is cleared.
     */
    private InverseBindingListener prodPriceEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.productPrice
            //         is mProductViewModel.setProductPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(prodPriceEdit);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setProductPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Arabic long-description field feeding setLargeDescArab; the English description listener
     * below follows the same path.
     */
    private InverseBindingListener prodesarEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.largeDescArab
            //         is mProductViewModel.setLargeDescArab((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(prodesarEdt);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setLargeDescArab(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener prodesenEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.largeDescEng
            //         is mProductViewModel.setLargeDescEng((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(prodesenEdt);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setLargeDescEng(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Arabic title field feeding setProductTitleArab.
     */
    private InverseBindingListener productTitleArEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.productTitleArab
            //         is mProductViewModel.setProductTitleArab((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(productTitleArEdit);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setProductTitleArab(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * English title field feeding setProductTitleEng.
     */
    private InverseBindingListener productTitleEngEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.productTitleEng
            //         is mProductViewModel.setProductTitleEng((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(productTitleEngEdit);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setProductTitleEng(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Shipping-tax text goes to setShippingTax as typed, with no conversion.
     */
    private InverseBindingListener shippingTaxEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.shippingTax
            //         is mProductViewModel.setShippingTax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(shippingTaxEdit);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setShippingTax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * First video-link field feeding setVideoLink1; the second link listener below mirrors it for
     * setVideoLink2.
     */
    private InverseBindingListener videolinkOneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.videoLink1
            //         is mProductViewModel.setVideoLink1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(videolinkOneEdit);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setVideoLink1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener videolinkTwoEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProductViewModel.videoLink2
            //         is mProductViewModel.setVideoLink2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(videolinkTwoEdit);
            ProductViewModel mProductViewModel = FragmentBasicInfoBindingImpl.this.mProductViewModel;

            // is mProductViewModel != null
            boolean mProductViewModelJavaLangObjectNull = (mProductViewModel) != (null);
            if (mProductViewModelJavaLangObjectNull) {
                mProductViewModel.setVideoLink2(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Entry point for binding an existing view tree: mapBindings walks root and fills an 87-slot
     * array, one slot per tagged or id-mapped view, before the private constructor unpacks it.
     */
    public FragmentBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from the mapBindings walk; slots 14 and up are fixed by sViewsWithIds.
     */
    private FragmentBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed positionally, so their order must follow the parent constructor's
        // parameter list. The 0 is the number of observable fields this binding tracks, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[73]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ToggleButton) bindings[48]
            , (android.widget.ToggleButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatButton) bindings[85]
            , (android.widget.CheckBox) bindings[74]
            , (androidx.appcompat.widget.AppCompatButton) bindings[86]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[69]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[63]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (android.widget.Spinner) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Spinner) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.Spinner) bindings[60]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[78]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[79]
            );
        // Clears the binding tags that the layout put on the thirteen text fields and on the root
        // so that mapBindings could find them, leaving the views' tags free afterwards.
        this.DiscountEdit.setTag(null);
        this.avgCostPerUnitEdit.setTag(null);
        this.barCodeEdit.setTag(null);
        this.costPerUnitEdit.setTag(null);
        // Assigned after super because mboundView0 is a final field of this class, not of the
        // parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelNoEdit.setTag(null);
        this.prodPriceEdit.setTag(null);
        this.prodesarEdt.setTag(null);
        this.prodesenEdt.setTag(null);
        this.productTitleArEdit.setTag(null);
        this.productTitleEngEdit.setTag(null);
        this.shippingTaxEdit.setTag(null);
        this.videolinkOneEdit.setTag(null);
        this.videolinkTwoEdit.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first pass, which both fills the fields and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: a pending model bit can be dropped because the full-rebind bit alone
        // already makes executeBindings redo every text (0x2 & 0x3 is non-zero).
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a change has not yet been applied; the lock pairs with the
        // snapshot in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only the variable id; it returns false when the id is
     * not a variable of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the productViewModel variable
        if (13 == variableId) {
            setProductViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel ProductViewModel) {
        // The reference is written before the lock is taken, and the pass reads mProductViewModel
        // only after taking the same lock to clear the flags, so that pass sees this model or a
        // later one.
        this.mProductViewModel = ProductViewModel;
        synchronized(this) {
            // Example: after the first pass mDirtyFlags is 0, and this makes it 0x1. The next pass
            // then refreshes the thirteen texts (0x1 & 0x3 is non-zero) but skips the watchers
            // (0x1 & 0x2 is 0). Passing null here empties every field on that pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the productViewModel variable changed.
        notifyPropertyChanged(13);
        // Schedules the pass that applies the new model's values.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to react to.
        // Values set on the model after binding reach the views only through setProductViewModel
        // or invalidateAll.
        return false;
    }

    /**
     * Applies whatever the flags recorded since the last pass. Bit 0x1 refreshes the texts from
     * the model, and bit 0x2 refreshes the texts and also installs the thirteen text watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setProductViewModel arriving during this pass sets
        // a fresh bit that survives for the next pass instead of being wiped by a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the null check and every getter below use the
        // same object.
        ProductViewModel productViewModel = mProductViewModel;
        // All thirteen locals start as null, which is what the views receive when no model is
        // attached.
        java.lang.String largeDescArab = null;
        java.lang.String videoLink2 = null;
        java.lang.String discount = null;
        java.lang.String productPrice = null;
        java.lang.String averageCostPerUnit = null;
        java.lang.String productTitleArab = null;
        java.lang.String productTitleEng = null;
        java.lang.String modelNo = null;
        java.lang.String costPerUnit = null;
        java.lang.String videoLink1 = null;
        java.lang.String shippingTax = null;
        java.lang.String barCode = null;
        java.lang.String largeDescEng = null;

        // Getters run only when a bit is set and a model exists; with flags at 0, for example on a
        // rebind request with no change since the last pass, nothing below does any work.
        if ((dirtyFlags & 0x3L) != 0 && productViewModel != null) {
            largeDescArab = productViewModel.getLargeDescArab();
            videoLink2 = productViewModel.getVideoLink2();
            discount = productViewModel.getDiscount();
            productPrice = productViewModel.getProductPrice();
            averageCostPerUnit = productViewModel.getAverageCostPerUnit();
            productTitleArab = productViewModel.getProductTitleArab();
            productTitleEng = productViewModel.getProductTitleEng();
            modelNo = productViewModel.getModelNo();
            costPerUnit = productViewModel.getCostPerUnit();
            videoLink1 = productViewModel.getVideoLink1();
            shippingTax = productViewModel.getShippingTax();
            barCode = productViewModel.getBarCode();
            largeDescEng = productViewModel.getLargeDescEng();
        }
        // Texts are pushed whenever either bit is set, even with a null model, so detaching the
        // model empties the form. TextViewBindingAdapter.setText leaves a view alone when its
        // content is already equal, so unchanged fields keep their cursor.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.DiscountEdit, discount);
            TextViewBindingAdapter.setText(this.avgCostPerUnitEdit, averageCostPerUnit);
            TextViewBindingAdapter.setText(this.barCodeEdit, barCode);
            TextViewBindingAdapter.setText(this.costPerUnitEdit, costPerUnit);
            TextViewBindingAdapter.setText(this.modelNoEdit, modelNo);
            TextViewBindingAdapter.setText(this.prodPriceEdit, productPrice);
            TextViewBindingAdapter.setText(this.prodesarEdt, largeDescArab);
            TextViewBindingAdapter.setText(this.prodesenEdt, largeDescEng);
            TextViewBindingAdapter.setText(this.productTitleArEdit, productTitleArab);
            TextViewBindingAdapter.setText(this.productTitleEngEdit, productTitleEng);
            TextViewBindingAdapter.setText(this.shippingTaxEdit, shippingTax);
            TextViewBindingAdapter.setText(this.videolinkOneEdit, videoLink1);
            TextViewBindingAdapter.setText(this.videolinkTwoEdit, videoLink2);
        }
        // Watchers stay on the views once set, so they are installed only on a full rebind.
        // Because this block runs after the setText block, the first pass fills the fields without
        // firing the listeners. Later passes that change a field's text do fire them and write
        // that same value back to the current model.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.DiscountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, DiscountEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.avgCostPerUnitEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, avgCostPerUnitEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.barCodeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, barCodeEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.costPerUnitEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, costPerUnitEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.modelNoEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, modelNoEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.prodPriceEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, prodPriceEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.prodesarEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, prodesarEdtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.prodesenEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, prodesenEdtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.productTitleArEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, productTitleArEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.productTitleEngEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, productTitleEngEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shippingTaxEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, shippingTaxEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.videolinkOneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, videolinkOneEditandroidTextAttrChanged);
            // Every watcher passes null for the before, on and after callbacks, so only the
            // inverse listener reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.videolinkTwoEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, videolinkTwoEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productViewModel
        flag 1 (0x2L): full rebind, set by invalidateAll
    flag mapping end*/
}
