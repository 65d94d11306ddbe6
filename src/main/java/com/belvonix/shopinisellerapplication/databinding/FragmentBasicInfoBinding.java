/*
 * Keeps typed references to every view of the fragment_basic_info layout, a product entry form
 * built from text inputs paired with their outer input layouts, spinners, toggle buttons, a check
 * box, recycler lists and section title rows, plus one bindable ProductViewModel variable. Callers
 * obtain an instance only through the static inflate and bind factories, which pass the layout id
 * to ViewDataBinding's inflateInternal or bind. The object those factories return must be a
 * concrete subclass, since this class is abstract. That subclass fills the fields through the
 * protected constructor and implements the view model setter.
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

public abstract class FragmentBasicInfoBinding extends ViewDataBinding {
  /**
   * The name starts with a capital letter, unlike the other fields, and must be used exactly as
   * written. It is the inner text field of the input layout held in DiscountTxfield.
   */
  @NonNull
  public final TextInputEditText DiscountEdit;

  @NonNull
  public final TextInputLayout DiscountTxfield;

  @NonNull
  public final TextView addproductTv;

  /**
   * Most text inputs come as a pair: the TextInputEditText holds the typed value and the
   * TextInputLayout around it holds the hint and error display. Values are read from the edit
   * field, while errors are shown on its layout field.
   */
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
   * Only numbers 3 to 7 of the imgArrowDropdown series exist as fields. Any other number is not
   * part of this binding and would not compile.
   */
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
  public final TextView mainAttrSelectTv;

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
   * The four Spinner fields sit inside the matching select...Ll containers declared further down.
   * Spinner and container are separate references, so hiding a container does not clear the
   * spinner's adapter or selection.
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
   * The four RecyclerView fields arrive without adapters or layout managers. This class sets
   * neither, so each list shows nothing until calling code attaches them.
   */
  @NonNull
  public final RecyclerView rvCatSubCategory;

  @NonNull
  public final RecyclerView rvMainAttr;

  @NonNull
  public final RecyclerView rvPdflist;

  @NonNull
  public final RecyclerView rvimage;

  /**
   * The ryt...Title rows are RelativeLayout headers, one per form section. Each appears alongside
   * an ll... LinearLayout container, and calling code relates a header to its container by these
   * names, since the binding itself links none of them.
   */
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
  public final RelativeLayout rytProductImageTitle;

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
  public final TextView txtProductImage;

  @NonNull
  public final TextView txtSubCat1;

  @NonNull
  public final TextView txtSubCat2;

  @NonNull
  public final TextView txtSubCat3;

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
   * Takes the views in the same order as the field declarations, and the generated subclass must
   * pass them in exactly that order. Because several parameters share a type, such as TextView or
   * LinearLayout, swapping two of them would still compile but point fields at the wrong views.
   */
  protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText DiscountEdit, TextInputLayout DiscountTxfield, TextView addproductTv,
      TextInputEditText avgCostPerUnitEdit, TextInputLayout avgCostPerUnitTxtfield,
      TextInputEditText barCodeEdit, TextInputLayout barcodeTxfield,
      RelativeLayout btnAddNewCat, ToggleButton btnCopyBarCode, ToggleButton btnWantVariableImage,
      AppCompatButton cancelBtn, CheckBox cbxSealPro, AppCompatButton continueBtn,
      TextInputEditText costPerUnitEdit, TextInputLayout costPerUnitTxfield,
      ImageView imgArrowDropdown3, ImageView imgArrowDropdown4, ImageView imgArrowDropdown5,
      ImageView imgArrowDropdown6, ImageView imgArrowDropdown7, LinearLayout llAddImage,
      LinearLayout llAvailableColor, LinearLayout llBasicInfo, LinearLayout llButton,
      LinearLayout llDiscount, LinearLayout llInventory, LinearLayout llPdf,
      LinearLayout llProductImage, LinearLayout llVideos, TextView mainAttrSelectTv,
      TextInputEditText modelNoEdit, TextInputLayout modelNoTxfield,
      TextInputLayout proTitleArTxfield, TextInputLayout proTitleEngTxfield,
      TextInputEditText prodPriceEdit, TextInputLayout prodPriceTxfield,
      TextInputEditText prodesarEdt, TextInputLayout prodesarTxfield,
      TextInputEditText prodesenEdt, TextInputLayout prodesenTxfield,
      Spinner productConditionSpinner, TextInputEditText productTitleArEdit,
      TextInputEditText productTitleEngEdit, Spinner resourceSpinner,
      RecyclerView rvCatSubCategory, RecyclerView rvMainAttr, RecyclerView rvPdflist,
      RecyclerView rvimage, RelativeLayout rytAddPdfTitle, RelativeLayout rytAddVideoLinkTitle,
      RelativeLayout rytBasicInfoTitle, RelativeLayout rytChooseColorTitle,
      RelativeLayout rytDiscountInfoTitle, RelativeLayout rytInventoryTitle,
      RelativeLayout rytProductImageTitle, RelativeLayout selectBrandLl,
      RelativeLayout selectCategoryLl, RelativeLayout selectCategoryLl2,
      LinearLayout selectProductConditionLl, LinearLayout selectResourceLl,
      LinearLayout selectShPercentageLl, LinearLayout selectStatusLl,
      RelativeLayout selectSubCategoryLl, RelativeLayout selectSubCategoryLl3,
      Spinner shPercentageSpinner, TextInputEditText shippingTaxEdit,
      TextInputLayout shippingTaxTxfield, TextInputEditText skuEdit, TextInputLayout skuTxfield,
      Spinner statusSpinner, TextView txtAddPdf, TextView txtAddVideos, TextView txtBasicInfo,
      TextView txtBrand, TextView txtChooseColor, TextView txtDiscount, TextView txtInventory,
      TextView txtMainCategory, TextView txtProductImage, TextView txtSubCat1, TextView txtSubCat2,
      TextView txtSubCat3, TextInputEditText videolinkOneEdit,
      TextInputLayout videolinkOneTxfield, TextInputEditText videolinkTwoEdit,
      TextInputLayout videolinkTwoTxfield) {
    // Has to come first, as Java requires. It hands the component, root view and count of observed
    // local fields to ViewDataBinding, which uses the count to size its tracking of observable
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.mainAttrSelectTv = mainAttrSelectTv;
    this.modelNoEdit = modelNoEdit;
    this.modelNoTxfield = modelNoTxfield;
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
    this.rvMainAttr = rvMainAttr;
    this.rvPdflist = rvPdflist;
    this.rvimage = rvimage;
    this.rytAddPdfTitle = rytAddPdfTitle;
    this.rytAddVideoLinkTitle = rytAddVideoLinkTitle;
    this.rytBasicInfoTitle = rytBasicInfoTitle;
    this.rytChooseColorTitle = rytChooseColorTitle;
    this.rytDiscountInfoTitle = rytDiscountInfoTitle;
    this.rytInventoryTitle = rytInventoryTitle;
    this.rytProductImageTitle = rytProductImageTitle;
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
    this.txtProductImage = txtProductImage;
    this.txtSubCat1 = txtSubCat1;
    this.txtSubCat2 = txtSubCat2;
    this.txtSubCat3 = txtSubCat3;
    this.videolinkOneEdit = videolinkOneEdit;
    this.videolinkOneTxfield = videolinkOneTxfield;
    this.videolinkTwoEdit = videolinkTwoEdit;
    this.videolinkTwoTxfield = videolinkTwoTxfield;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and applied. A null
   * argument is allowed by the annotation. getProductViewModel only reflects this call if the
   * implementation assigns mProductViewModel.
   */
  public abstract void setProductViewModel(@Nullable ProductViewModel productViewModel);

  /**
   * Returns whatever the field holds at the moment of the call, with no copy and no check. It
   * yields null before any setProductViewModel call or after null has been set.
   */
  @Nullable
  public ProductViewModel getProductViewModel() {
    return mProductViewModel;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, then falls through to the
    // deprecated overload. The caller ends up with a root that has no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit binding component. It still works, and the
   * non-deprecated overload relies on it internally.
   */
  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. Without a parent, the inflated root's layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, null, false, component);
  }

  /**
   * Typical use in a fragment is inflate(inflater, container, false): the layout params are built
   * for container, but the view is not added, leaving the fragment to attach the returned root
   * itself. Passing true instead adds the root to container during inflation.
   */
  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the caller's root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal lets the result be returned as
    // FragmentBasicInfoBinding without a cast here.
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, root, attachToRoot, component);
  }

  /**
   * For a view that already exists, for example one created by the fragment framework, rather than
   * for inflating a new one. The view is expected to be the root of a fragment_basic_info layout,
   * since binding looks up the views for that layout id.
   */
  @NonNull
  public static FragmentBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast down. The layout
    // id passed here must match the layout the view was inflated from, or the cast to this binding
    // type can fail.
    return (FragmentBasicInfoBinding)bind(component, view, R.layout.fragment_basic_info);
  }
}
