/*
 * Connects the product edit form to a ProductViewModel in both directions. Values from the model
 * are copied into thirteen text inputs, and text typed into any of them is written back through
 * the matching model setter. The constructor finds every view once, storing them in a 91-slot
 * array, and hands them to the superclass fields. A two-bit dirty mask, guarded by the instance
 * lock, records what changed: setProductViewModel sets 0x1, invalidateAll sets 0x2, and both
 * request a rebind. executeBindings later takes and clears the mask, pushes text when either bit
 * is set, and installs the text watchers only when 0x2 is set.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel;

/**
 * Declares little state of its own beyond the dirty mask and the root view. The bound model and
 * the view references it reads and writes, such as mProductViewModel and DiscountEdit, are fields
 * of the FragmentBasicInfoEditBinding superclass.
 */
public class FragmentBasicInfoEditBindingImpl extends FragmentBasicInfoEditBinding  {

    /**
     * Set to null below, so mapBindings is given no included layouts to fill into the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-located view to its slot in the bindings array that the constructor receives
     * from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 90 are filled by view id through this table. Slot 0 (the root) and slots 1
        // to 13 (the thirteen bound inputs) do not appear here; they are the views whose tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor casts. For example,
        // addproductTv goes to slot 14, which the constructor casts to TextView. Renumbering only
        // one side would hand the superclass the wrong view or throw a ClassCastException.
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
        sViewsWithIds.put(R.id.ryt_primary_product, 68);
        sViewsWithIds.put(R.id.txt_primary_product, 69);
        sViewsWithIds.put(R.id.img_arrow_dropdown1, 70);
        sViewsWithIds.put(R.id.ryt_variant_product, 71);
        sViewsWithIds.put(R.id.txt_variant_product, 72);
        sViewsWithIds.put(R.id.img_arrow_dropdown2, 73);
        sViewsWithIds.put(R.id.ryt_discount_info_title, 74);
        sViewsWithIds.put(R.id.txt_discount, 75);
        sViewsWithIds.put(R.id.ll_Discount, 76);
        sViewsWithIds.put(R.id.Discount_txfield, 77);
        sViewsWithIds.put(R.id.cbx_seal_pro, 78);
        sViewsWithIds.put(R.id.ryt_add_video_link_title, 79);
        sViewsWithIds.put(R.id.txt_add_videos, 80);
        sViewsWithIds.put(R.id.ll_videos, 81);
        sViewsWithIds.put(R.id.videolinkOne_txfield, 82);
        sViewsWithIds.put(R.id.videolinkTwo_txfield, 83);
        sViewsWithIds.put(R.id.ryt_add_pdf_title, 84);
        sViewsWithIds.put(R.id.txt_add_pdf, 85);
        sViewsWithIds.put(R.id.ll_Pdf, 86);
        sViewsWithIds.put(R.id.rv_pdflist, 87);
        sViewsWithIds.put(R.id.ll_button, 88);
        sViewsWithIds.put(R.id.cancel_btn, 89);
        // The highest slot is 90, one below the 91 passed to mapBindings in the public
        // constructor. Adding an id-mapped view means raising that count as well.
        sViewsWithIds.put(R.id.continue_btn, 90);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers: push edited text back into the view model
    private InverseBindingListener DiscountEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in the discount input once executeBindings has attached it
        // as a watcher. Text is set before watchers are attached, so the very first fill does not
        // echo back. On later rebinds a changed text does fire this, writing the value just read
        // straight back into the same model.
        @Override
        public void onChange() {
            // Reads the whole current text, not just the changed range, so the model always
            // receives the complete field value.
            String textValue = TextViewBindingAdapter.getTextString(DiscountEdit);
            // Copied into a local once, so the null check and the setter call see the same model
            // even if setProductViewModel swaps it meanwhile.
            ProductViewModel productViewModel = mProductViewModel;
            // With no model bound the edit is dropped, not queued. The next bind after a model is
            // set overwrites the field from that model instead.
            if (productViewModel != null) {
                productViewModel.setDiscount(textValue);
            }
        }
    };
    /**
     * Same read, copy, check, write sequence as the discount listener, feeding
     * setAverageCostPerUnit. The text is passed on as typed with no numeric parsing here, so any
     * number checking has to happen on the model side.
     */
    private InverseBindingListener avgCostPerUnitEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(avgCostPerUnitEdit);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setAverageCostPerUnit(textValue);
            }
        }
    };
    /**
     * Feeds setBarCode on every keystroke, so the model sees each partial value while the user is
     * still typing, not only the finished code.
     */
    private InverseBindingListener barCodeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(barCodeEdit);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setBarCode(textValue);
            }
        }
    };
    /**
     * Writes the cost per unit as raw text. Like the other listeners it holds no reference to the
     * model between calls, so after a model swap the next keystroke goes to the new model.
     */
    private InverseBindingListener costPerUnitEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(costPerUnitEdit);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setCostPerUnit(textValue);
            }
        }
    };
    /**
     * Watcher for the model number input. It shares nothing with the other listeners except
     * mProductViewModel, so each input updates only its own model property.
     */
    private InverseBindingListener modelNoEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(modelNoEdit);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setModelNo(textValue);
            }
        }
    };
    /**
     * Feeds setProductPrice with the raw text. The price shown and the price stored stay equal
     * only while this watcher is attached, which happens on a pass with bit 0x2 set.
     */
    private InverseBindingListener prodPriceEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(prodPriceEdit);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setProductPrice(textValue);
            }
        }
    };
    /**
     * Feeds setLargeDescArab from prodesarEdt. Long descriptions are copied in full on every
     * change, since getTextString returns the entire text each time.
     */
    private InverseBindingListener prodesarEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(prodesarEdt);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setLargeDescArab(textValue);
            }
        }
    };
    /**
     * Feeds setLargeDescEng from prodesenEdt, following the same null-model rule: edits made while
     * no model is bound are lost.
     */
    private InverseBindingListener prodesenEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(prodesenEdt);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setLargeDescEng(textValue);
            }
        }
    };
    /**
     * Feeds setProductTitleArab from productTitleArEdit. The listener object is created once per
     * binding and reused by every watcher installation.
     */
    private InverseBindingListener productTitleArEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(productTitleArEdit);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setProductTitleArab(textValue);
            }
        }
    };
    /**
     * Feeds setProductTitleEng from productTitleEngEdit. This is the reverse of the setText call
     * in executeBindings that reads getProductTitleEng.
     */
    private InverseBindingListener productTitleEngEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(productTitleEngEdit);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setProductTitleEng(textValue);
            }
        }
    };
    /**
     * Feeds setShippingTax with the raw text of shippingTaxEdit, one call per text change.
     */
    private InverseBindingListener shippingTaxEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(shippingTaxEdit);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setShippingTax(textValue);
            }
        }
    };
    /**
     * Feeds setVideoLink1. The link text is stored exactly as typed, with no trimming or format
     * check in this class.
     */
    private InverseBindingListener videolinkOneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(videolinkOneEdit);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setVideoLink1(textValue);
            }
        }
    };
    /**
     * Feeds setVideoLink2 and completes the thirteen inverse listeners, one for each input given
     * text in executeBindings.
     */
    private InverseBindingListener videolinkTwoEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(videolinkTwoEdit);
            ProductViewModel productViewModel = mProductViewModel;
            if (productViewModel != null) {
                productViewModel.setVideoLink2(textValue);
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root once and fills a 91-element array
     * covering indices 0 to 90: the root at 0, the tagged inputs at 1 to 13, and the id-mapped
     * views at 14 to 90.
     */
    public FragmentBasicInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the array is built before any field is assigned. Slots whose views are not
        // found come back null, and the casts below accept null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * Private, because the bindings array must come from mapBindings with the exact slot layout
     * the casts below expect.
     */
    private FragmentBasicInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has no cases.
        // The remaining arguments follow the superclass parameter order, not slot order, and each
        // casts one slot to the type that field expects.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[77]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ToggleButton) bindings[48]
            , (android.widget.ToggleButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatButton) bindings[89]
            , (android.widget.CheckBox) bindings[78]
            , (androidx.appcompat.widget.AppCompatButton) bindings[90]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[81]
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[71]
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
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[72]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[82]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[83]
            );
        // Clears the lookup tag on each view that was found by tag, so the tag is not left on the
        // view afterwards. Only the root and slots 1 to 13 need this.
        this.DiscountEdit.setTag(null);
        this.avgCostPerUnitEdit.setTag(null);
        this.barCodeEdit.setTag(null);
        this.costPerUnitEdit.setTag(null);
        // The root RelativeLayout is the only view held in a field declared in this class. It is
        // taken from slot 0 of the same array.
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
        // Links the root view back to this binding object, so the binding can later be looked up
        // from the view hierarchy.
        setRootTag(root);
        // Called last so the first pass runs with every view field assigned. It replaces the
        // all-ones initial mask with 0x2, which is enough because 0x2 passes both the text check
        // and the watcher check in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because setters on other threads also touch the mask.
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is discarded. Nothing is lost, because
                // 0x2 already passes the 0x3 text check, and that check reads the current
                // mProductViewModel anyway.
                mDirtyFlags = 0x2L;
        }
        // Only asks the base class to schedule a pass; the views change when executeBindings runs,
        // not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            // Any nonzero bit counts as pending. Once executeBindings has cleared the mask, this
            // returns false until a setter or invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only for ids this binding does not use, so callers can tell
        // whether the variable was accepted.
        boolean variableSet = true;
        // Id 13 is the only id routed here. It reaches the same setter a direct call would use, so
        // both paths mark the same dirty bit.
        if (13 == variableId) {
            setProductViewModel((com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductViewModel(@Nullable com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel ProductViewModel) {
        // Stored before the dirty bit is set. A pass that snapshots the mask afterwards therefore
        // reads this model.
        this.mProductViewModel = ProductViewModel;
        synchronized(this) {
            // Sets only 0x1, so the next pass refreshes the thirteen texts but does not reinstall
            // watchers. Worked example: called right after construction, the mask becomes 0x2 |
            // 0x1 = 0x3, and one pass does both texts and watchers. Called later, the mask is 0x1;
            // since 0x1 & 0x2 is 0, the watchers stay as they were. They need no change, because
            // each one reads mProductViewModel at the moment of the edit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, using the same id 13 that setVariable routes here.
        notifyPropertyChanged(13);
        // Schedules executeBindings, which picks up the 0x1 bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, since the constructor passed a count of 0. There is
        // never a field id to match, so this always returns false.
        switch (localFieldId) {
        }
        // As a result, changes made inside the model from code do not reach the screen until
        // setProductViewModel or invalidateAll is called again.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Holds the snapshot used for every mask test below, so a single pass never sees a mix of
        // old and new bits.
        long dirtyFlags = 0;
        // Snapshots and clears the mask in one locked step. A setter that runs during this pass
        // sets a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so with no model bound each input is later given null text
        // and appears cleared.
        java.lang.String productViewModelLargeDescArab = null;
        java.lang.String productViewModelVideoLink2 = null;
        java.lang.String productViewModelDiscount = null;
        java.lang.String productViewModelProductPrice = null;
        java.lang.String productViewModelAverageCostPerUnit = null;
        java.lang.String productViewModelProductTitleArab = null;
        java.lang.String productViewModelProductTitleEng = null;
        java.lang.String productViewModelModelNo = null;
        java.lang.String productViewModelCostPerUnit = null;
        java.lang.String productViewModelVideoLink1 = null;
        java.lang.String productViewModelShippingTax = null;
        java.lang.String productViewModelBarCode = null;
        java.lang.String productViewModelLargeDescEng = null;
        // Read once into a local, so the whole pass uses one model even if setProductViewModel
        // swaps it meanwhile.
        com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel productViewModel = mProductViewModel;

        // 0x3 is true for either a model swap (0x1) or a full invalidation (0x2); both need fresh
        // values from the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the getters are skipped and the nulls above are applied,
                // clearing all thirteen inputs.
                if (productViewModel != null) {
                    // read productViewModel.largeDescArab
                    productViewModelLargeDescArab = productViewModel.getLargeDescArab();
                    // read productViewModel.videoLink2
                    productViewModelVideoLink2 = productViewModel.getVideoLink2();
                    // read productViewModel.discount
                    productViewModelDiscount = productViewModel.getDiscount();
                    // read productViewModel.productPrice
                    productViewModelProductPrice = productViewModel.getProductPrice();
                    // read productViewModel.averageCostPerUnit
                    productViewModelAverageCostPerUnit = productViewModel.getAverageCostPerUnit();
                    // read productViewModel.productTitleArab
                    productViewModelProductTitleArab = productViewModel.getProductTitleArab();
                    // read productViewModel.productTitleEng
                    productViewModelProductTitleEng = productViewModel.getProductTitleEng();
                    // read productViewModel.modelNo
                    productViewModelModelNo = productViewModel.getModelNo();
                    // read productViewModel.costPerUnit
                    productViewModelCostPerUnit = productViewModel.getCostPerUnit();
                    // read productViewModel.videoLink1
                    productViewModelVideoLink1 = productViewModel.getVideoLink1();
                    // read productViewModel.shippingTax
                    productViewModelShippingTax = productViewModel.getShippingTax();
                    // read productViewModel.barCode
                    productViewModelBarCode = productViewModel.getBarCode();
                    // read productViewModel.largeDescEng
                    productViewModelLargeDescEng = productViewModel.getLargeDescEng();
                }
        }
        // Uses the same mask test as the read block, so the values written are always the ones
        // just read. TextViewBindingAdapter.setText returns early when the new text matches what
        // the view already shows. That keeps the cursor in place and does not fire the watchers
        // for fields that did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DiscountEdit, productViewModelDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgCostPerUnitEdit, productViewModelAverageCostPerUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barCodeEdit, productViewModelBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costPerUnitEdit, productViewModelCostPerUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNoEdit, productViewModelModelNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prodPriceEdit, productViewModelProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prodesarEdt, productViewModelLargeDescArab);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prodesenEdt, productViewModelLargeDescEng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleArEdit, productViewModelProductTitleArab);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleEngEdit, productViewModelProductTitleEng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingTaxEdit, productViewModelShippingTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videolinkOneEdit, productViewModelVideoLink1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videolinkTwoEdit, productViewModelVideoLink2);
        }
        // Only a full invalidation installs watchers, which happens on the first pass after
        // construction. Because this runs after the setText calls above, the initial fill does not
        // travel back into the model through the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is passed; the three null callbacks mean no before, during
            // or after text hook runs. The adapter tracks the watcher it added to each view and
            // removes it on a repeat call, so later invalidateAll calls replace watchers instead
            // of stacking duplicates.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.DiscountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, DiscountEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.avgCostPerUnitEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, avgCostPerUnitEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.barCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, barCodeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.costPerUnitEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, costPerUnitEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modelNoEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelNoEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prodPriceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prodPriceEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prodesarEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prodesarEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prodesenEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prodesenEdtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productTitleArEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productTitleArEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productTitleEngEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productTitleEngEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingTaxEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shippingTaxEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.videolinkOneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, videolinkOneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.videolinkTwoEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, videolinkTwoEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productViewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
