/*
 * Holds final, typed references to the views of the fragment_basic_info_edit layout, plus one
 * bindable ProductViewModel variable, on top of the Data Binding library's ViewDataBinding.
 * Callers get an instance in one of two ways: an inflate overload builds the view tree from that
 * layout, and bind wraps a view that was already inflated from it. In both cases the constructor
 * stores each view reference once. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. A concrete subclass supplies
 * setProductViewModel, and getProductViewModel reads back whatever that subclass leaves in the
 * protected field.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel;

/**
 * Abstract because setProductViewModel has no body here, so instances come from the inflate and
 * bind factories below rather than from new.
 */
public abstract class FragmentBasicInfoEditBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so a reference stays fixed for
   * the life of this binding object; inflating the layout again yields a separate binding with its
   * own references.
   */
  @NonNull
  public final TextInputEditText DiscountEdit;

  @NonNull
  public final TextInputLayout DiscountTxfield;

  @NonNull
  public final TextView addproductTv;

  @NonNull
  public final TextInputEditText avgCostPerUnitEdit;

  @NonNull
  public final TextInputLayout avgCostPerUnitTxtfield;

  @NonNull
  public final TextInputEditText barCodeEdit;

  @NonNull
  public final TextInputLayout barcodeTxfield;

  @NonNull
  public final RelativeLayout btnAddNewCat;

  /**
   * Typed as ToggleButton, so callers can read and set its checked state directly without casting.
   */
  @NonNull
  public final ToggleButton btnCopyBarCode;

  @NonNull
  public final ToggleButton btnWantVariableImage;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final CheckBox cbxSealPro;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final TextInputEditText costPerUnitEdit;

  @NonNull
  public final TextInputLayout costPerUnitTxfield;

  /**
   * The seven imgArrowDropdown fields share one type and differ only by their numeric suffix, so
   * picking the right one depends on its id in the layout, not on anything in this class.
   */
  @NonNull
  public final ImageView imgArrowDropdown1;

  @NonNull
  public final ImageView imgArrowDropdown2;

  @NonNull
  public final ImageView imgArrowDropdown3;

  @NonNull
  public final ImageView imgArrowDropdown4;

  @NonNull
  public final ImageView imgArrowDropdown5;

  @NonNull
  public final ImageView imgArrowDropdown6;

  @NonNull
  public final ImageView imgArrowDropdown7;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llAvailableColor;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llInventory;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final LinearLayout llProductImage;

  @NonNull
  public final LinearLayout llVideos;

  @NonNull
  public final TextInputEditText modelNoEdit;

  @NonNull
  public final TextInputLayout modelNoTxfield;

  @NonNull
  public final TextInputLayout proTitleArTxfield;

  @NonNull
  public final TextInputLayout proTitleEngTxfield;

  @NonNull
  public final TextInputEditText prodPriceEdit;

  @NonNull
  public final TextInputLayout prodPriceTxfield;

  @NonNull
  public final TextInputEditText prodesarEdt;

  @NonNull
  public final TextInputLayout prodesarTxfield;

  @NonNull
  public final TextInputEditText prodesenEdt;

  @NonNull
  public final TextInputLayout prodesenTxfield;

  /**
   * This and the other three Spinner fields expose the adapter and selection API directly; their
   * item lists are not set anywhere in this class.
   */
  @NonNull
  public final Spinner productConditionSpinner;

  @NonNull
  public final TextInputEditText productTitleArEdit;

  @NonNull
  public final TextInputEditText productTitleEngEdit;

  @NonNull
  public final Spinner resourceSpinner;

  /**
   * The three RecyclerView fields get no adapter or layout manager here, so a caller must attach
   * both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvCatSubCategory;

  @NonNull
  public final RecyclerView rvPdflist;

  @NonNull
  public final RecyclerView rvimage;

  @NonNull
  public final RelativeLayout rytAddPdfTitle;

  @NonNull
  public final RelativeLayout rytAddVideoLinkTitle;

  @NonNull
  public final RelativeLayout rytBasicInfoTitle;

  @NonNull
  public final RelativeLayout rytChooseColorTitle;

  @NonNull
  public final RelativeLayout rytDiscountInfoTitle;

  @NonNull
  public final RelativeLayout rytInventoryTitle;

  @NonNull
  public final RelativeLayout rytPrimaryProduct;

  @NonNull
  public final RelativeLayout rytProductImageTitle;

  @NonNull
  public final RelativeLayout rytVariantProduct;

  /**
   * These select* containers mix RelativeLayout and LinearLayout types, so a layout change that
   * swaps a container type also changes the declared type of the matching field.
   */
  @NonNull
  public final RelativeLayout selectBrandLl;

  @NonNull
  public final RelativeLayout selectCategoryLl;

  @NonNull
  public final RelativeLayout selectCategoryLl2;

  @NonNull
  public final LinearLayout selectProductConditionLl;

  @NonNull
  public final LinearLayout selectResourceLl;

  @NonNull
  public final LinearLayout selectShPercentageLl;

  @NonNull
  public final LinearLayout selectStatusLl;

  @NonNull
  public final RelativeLayout selectSubCategoryLl;

  @NonNull
  public final RelativeLayout selectSubCategoryLl3;

  @NonNull
  public final Spinner shPercentageSpinner;

  @NonNull
  public final TextInputEditText shippingTaxEdit;

  @NonNull
  public final TextInputLayout shippingTaxTxfield;

  @NonNull
  public final TextInputEditText skuEdit;

  @NonNull
  public final TextInputLayout skuTxfield;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final TextView txtAddPdf;

  @NonNull
  public final TextView txtAddVideos;

  @NonNull
  public final TextView txtBasicInfo;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtChooseColor;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtInventory;

  @NonNull
  public final TextView txtMainCategory;

  @NonNull
  public final TextView txtPrimaryProduct;

  @NonNull
  public final TextView txtProductImage;

  @NonNull
  public final TextView txtSubCat1;

  @NonNull
  public final TextView txtSubCat2;

  @NonNull
  public final TextView txtSubCat3;

  @NonNull
  public final TextView txtVariantProduct;

  @NonNull
  public final TextInputEditText videolinkOneEdit;

  @NonNull
  public final TextInputLayout videolinkOneTxfield;

  @NonNull
  public final TextInputEditText videolinkTwoEdit;

  @NonNull
  public final TextInputLayout videolinkTwoTxfield;

  @Bindable
  protected ProductViewModel mProductViewModel;

  /**
   * Parameters are positional and many share a type (22 RelativeLayout, LinearLayout and TextView
   * slots among them), so swapping two same-typed arguments compiles but silently wires the wrong
   * view to a field. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentBasicInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText DiscountEdit, TextInputLayout DiscountTxfield, TextView addproductTv,
      TextInputEditText avgCostPerUnitEdit, TextInputLayout avgCostPerUnitTxtfield,
      TextInputEditText barCodeEdit, TextInputLayout barcodeTxfield, RelativeLayout btnAddNewCat,
      ToggleButton btnCopyBarCode, ToggleButton btnWantVariableImage, AppCompatButton cancelBtn,
      CheckBox cbxSealPro, AppCompatButton continueBtn, TextInputEditText costPerUnitEdit,
      TextInputLayout costPerUnitTxfield, ImageView imgArrowDropdown1,
      ImageView imgArrowDropdown2, ImageView imgArrowDropdown3, ImageView imgArrowDropdown4,
      ImageView imgArrowDropdown5, ImageView imgArrowDropdown6, ImageView imgArrowDropdown7,
      LinearLayout llAddImage, LinearLayout llAvailableColor, LinearLayout llBasicInfo,
      LinearLayout llButton, LinearLayout llDiscount, LinearLayout llInventory, LinearLayout llPdf,
      LinearLayout llProductImage, LinearLayout llVideos, TextInputEditText modelNoEdit,
      TextInputLayout modelNoTxfield, TextInputLayout proTitleArTxfield,
      TextInputLayout proTitleEngTxfield, TextInputEditText prodPriceEdit,
      TextInputLayout prodPriceTxfield, TextInputEditText prodesarEdt,
      TextInputLayout prodesarTxfield, TextInputEditText prodesenEdt,
      TextInputLayout prodesenTxfield, Spinner productConditionSpinner,
      TextInputEditText productTitleArEdit, TextInputEditText productTitleEngEdit,
      Spinner resourceSpinner, RecyclerView rvCatSubCategory, RecyclerView rvPdflist,
      RecyclerView rvimage, RelativeLayout rytAddPdfTitle, RelativeLayout rytAddVideoLinkTitle,
      RelativeLayout rytBasicInfoTitle, RelativeLayout rytChooseColorTitle,
      RelativeLayout rytDiscountInfoTitle, RelativeLayout rytInventoryTitle,
      RelativeLayout rytPrimaryProduct, RelativeLayout rytProductImageTitle,
      RelativeLayout rytVariantProduct, RelativeLayout selectBrandLl,
      RelativeLayout selectCategoryLl, RelativeLayout selectCategoryLl2,
      LinearLayout selectProductConditionLl, LinearLayout selectResourceLl,
      LinearLayout selectShPercentageLl, LinearLayout selectStatusLl,
      RelativeLayout selectSubCategoryLl, RelativeLayout selectSubCategoryLl3,
      Spinner shPercentageSpinner, TextInputEditText shippingTaxEdit,
      TextInputLayout shippingTaxTxfield, TextInputEditText skuEdit, TextInputLayout skuTxfield,
      Spinner statusSpinner, TextView txtAddPdf, TextView txtAddVideos, TextView txtBasicInfo,
      TextView txtBrand, TextView txtChooseColor, TextView txtDiscount, TextView txtInventory,
      TextView txtMainCategory, TextView txtPrimaryProduct, TextView txtProductImage,
      TextView txtSubCat1, TextView txtSubCat2, TextView txtSubCat3, TextView txtVariantProduct,
      TextInputEditText videolinkOneEdit, TextInputLayout videolinkOneTxfield,
      TextInputEditText videolinkTwoEdit, TextInputLayout videolinkTwoTxfield) {
    // Java requires the superclass constructor first; it records the binding component and root
    // view before any view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments copy each argument into the field of the same name, one by one; a null
    // argument would break the @NonNull promise on that field.
    this.DiscountEdit = DiscountEdit;
    this.DiscountTxfield = DiscountTxfield;
    this.addproductTv = addproductTv;
    this.avgCostPerUnitEdit = avgCostPerUnitEdit;
    this.avgCostPerUnitTxtfield = avgCostPerUnitTxtfield;
    this.barCodeEdit = barCodeEdit;
    this.barcodeTxfield = barcodeTxfield;
    this.btnAddNewCat = btnAddNewCat;
    this.btnCopyBarCode = btnCopyBarCode;
    this.btnWantVariableImage = btnWantVariableImage;
    this.cancelBtn = cancelBtn;
    this.cbxSealPro = cbxSealPro;
    this.continueBtn = continueBtn;
    this.costPerUnitEdit = costPerUnitEdit;
    this.costPerUnitTxfield = costPerUnitTxfield;
    this.imgArrowDropdown1 = imgArrowDropdown1;
    this.imgArrowDropdown2 = imgArrowDropdown2;
    this.imgArrowDropdown3 = imgArrowDropdown3;
    this.imgArrowDropdown4 = imgArrowDropdown4;
    this.imgArrowDropdown5 = imgArrowDropdown5;
    this.imgArrowDropdown6 = imgArrowDropdown6;
    this.imgArrowDropdown7 = imgArrowDropdown7;
    this.llAddImage = llAddImage;
    this.llAvailableColor = llAvailableColor;
    this.llBasicInfo = llBasicInfo;
    this.llButton = llButton;
    this.llDiscount = llDiscount;
    this.llInventory = llInventory;
    this.llPdf = llPdf;
    this.llProductImage = llProductImage;
    this.llVideos = llVideos;
    this.modelNoEdit = modelNoEdit;
    this.modelNoTxfield = modelNoTxfield;
    // proTitleArTxfield and proTitleEngTxfield are layouts only; the matching edit fields are
    // productTitleArEdit and productTitleEngEdit, which are assigned further down.
    this.proTitleArTxfield = proTitleArTxfield;
    this.proTitleEngTxfield = proTitleEngTxfield;
    this.prodPriceEdit = prodPriceEdit;
    this.prodPriceTxfield = prodPriceTxfield;
    this.prodesarEdt = prodesarEdt;
    this.prodesarTxfield = prodesarTxfield;
    this.prodesenEdt = prodesenEdt;
    this.prodesenTxfield = prodesenTxfield;
    this.productConditionSpinner = productConditionSpinner;
    this.productTitleArEdit = productTitleArEdit;
    this.productTitleEngEdit = productTitleEngEdit;
    this.resourceSpinner = resourceSpinner;
    this.rvCatSubCategory = rvCatSubCategory;
    this.rvPdflist = rvPdflist;
    this.rvimage = rvimage;
    this.rytAddPdfTitle = rytAddPdfTitle;
    this.rytAddVideoLinkTitle = rytAddVideoLinkTitle;
    this.rytBasicInfoTitle = rytBasicInfoTitle;
    this.rytChooseColorTitle = rytChooseColorTitle;
    this.rytDiscountInfoTitle = rytDiscountInfoTitle;
    this.rytInventoryTitle = rytInventoryTitle;
    this.rytPrimaryProduct = rytPrimaryProduct;
    this.rytProductImageTitle = rytProductImageTitle;
    this.rytVariantProduct = rytVariantProduct;
    this.selectBrandLl = selectBrandLl;
    this.selectCategoryLl = selectCategoryLl;
    this.selectCategoryLl2 = selectCategoryLl2;
    this.selectProductConditionLl = selectProductConditionLl;
    this.selectResourceLl = selectResourceLl;
    this.selectShPercentageLl = selectShPercentageLl;
    this.selectStatusLl = selectStatusLl;
    this.selectSubCategoryLl = selectSubCategoryLl;
    this.selectSubCategoryLl3 = selectSubCategoryLl3;
    this.shPercentageSpinner = shPercentageSpinner;
    this.shippingTaxEdit = shippingTaxEdit;
    this.shippingTaxTxfield = shippingTaxTxfield;
    this.skuEdit = skuEdit;
    this.skuTxfield = skuTxfield;
    this.statusSpinner = statusSpinner;
    this.txtAddPdf = txtAddPdf;
    this.txtAddVideos = txtAddVideos;
    this.txtBasicInfo = txtBasicInfo;
    this.txtBrand = txtBrand;
    this.txtChooseColor = txtChooseColor;
    this.txtDiscount = txtDiscount;
    this.txtInventory = txtInventory;
    this.txtMainCategory = txtMainCategory;
    this.txtPrimaryProduct = txtPrimaryProduct;
    this.txtProductImage = txtProductImage;
    this.txtSubCat1 = txtSubCat1;
    this.txtSubCat2 = txtSubCat2;
    this.txtSubCat3 = txtSubCat3;
    this.txtVariantProduct = txtVariantProduct;
    this.videolinkOneEdit = videolinkOneEdit;
    this.videolinkOneTxfield = videolinkOneTxfield;
    this.videolinkTwoEdit = videolinkTwoEdit;
    this.videolinkTwoTxfield = videolinkTwoTxfield;
  }

  /**
   * Left to the concrete subclass. getProductViewModel returns only what that implementation
   * stores in mProductViewModel.
   */
  public abstract void setProductViewModel(@Nullable ProductViewModel productViewModel);

  @Nullable
  public ProductViewModel getProductViewModel() {
    // Returns null before any model is set, and also after setProductViewModel(null).
    return mProductViewModel;
  }

  @NonNull
  public static FragmentBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has registered
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are marked deprecated, so callers are steered to the
   * three-argument form that uses the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_basic_info_edit and casts the result to this
    // type. Passing attachToRoot true adds the new tree to root; passing false uses root only to
    // build layout params. A null root leaves the top view without parent-derived params.
    return ViewDataBinding.<FragmentBasicInfoEditBinding>inflateInternal(inflater, R.layout.fragment_basic_info_edit, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent: equivalent to inflate(inflater, null, false) with the default
   * component, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload with the default component, which in turn
    // inflates with no root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag are fixed here. The root element's layout_* attributes
    // therefore get no parent to resolve against until the caller attaches the view.
    return ViewDataBinding.<FragmentBasicInfoEditBinding>inflateInternal(inflater, R.layout.fragment_basic_info_edit, null, false, component);
  }

  /**
   * For a view that is already inflated, for example one returned by a Fragment's own inflation,
   * this wraps it instead of inflating again.
   */
  public static FragmentBasicInfoEditBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate overloads, so the two paths produce
    // bindings configured alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets a caller pass an explicit binding component in place of the
   * default.
   */
  @Deprecated
  public static FragmentBasicInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the base type, so the cast narrows it; the view
    // passed in is expected to come from fragment_basic_info_edit, matching the layout id given
    // here.
    return (FragmentBasicInfoEditBinding)bind(component, view, R.layout.fragment_basic_info_edit);
  }
}
