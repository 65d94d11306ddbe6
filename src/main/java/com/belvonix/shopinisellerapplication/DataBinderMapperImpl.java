/*
 * Maps layout resources to their binding classes, and maps tag strings and variable ids back to
 * resources and names. A layout resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which
 * turns it into a private code from 1 to 26. getDataBinder switches on that code, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding class.
 * getLayoutId does the reverse through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup, whose numbers match BR. All three tables are filled once in static initializers
 * and only read afterward.
 */
package com.belvonix.shopinisellerapplication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvonix.shopinisellerapplication.databinding.ActivityChangepasswordBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.ActivityFilterBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.ActivityForgotpasswordBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.ActivityLoginBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.ActivityMainBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.ActivityOrderFilterBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.ActivityOtpverificationBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.ActivitySearchBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.BrandFragmentPopupFragmentBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.BrandVariantPopupFragmentBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.ContentMainDrawerBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentAddProductBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentDashBoardBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentMerchantBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentOrderBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentOrderReportBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentOthersInfoBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentOthersVariantInfoBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentProcessingBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentProductBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentProductReportBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.FragmentSellerBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.MultiselectFragmentPopupFragmentBindingImpl;
import com.belvonix.shopinisellerapplication.databinding.OrderDetailsFragment2FragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so callers reach these lookups through its overridden
 * methods. This mapper answers only for the 26 layouts listed below and yields null or 0 for
 * anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout codes run from 1 to 26 and never use 0. SparseIntArray.get returns 0 for a
   * missing key, so 0 is left to mean "not one of these layouts", and the localizedLayoutId > 0
   * checks depend on that.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYFILTER = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYORDERFILTER = 6;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_BRANDFRAGMENTPOPUPFRAGMENT = 9;

  private static final int LAYOUT_BRANDVARIANTPOPUPFRAGMENT = 10;

  private static final int LAYOUT_CONTENTMAINDRAWER = 11;

  private static final int LAYOUT_FRAGMENTADDPRODUCT = 12;

  private static final int LAYOUT_FRAGMENTBASICINFO = 13;

  private static final int LAYOUT_FRAGMENTBASICINFOEDIT = 14;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 15;

  private static final int LAYOUT_FRAGMENTMERCHANT = 16;

  private static final int LAYOUT_FRAGMENTORDER = 17;

  private static final int LAYOUT_FRAGMENTORDERREPORT = 18;

  private static final int LAYOUT_FRAGMENTOTHERSINFO = 19;

  private static final int LAYOUT_FRAGMENTOTHERSVARIANTINFO = 20;

  private static final int LAYOUT_FRAGMENTPROCESSING = 21;

  private static final int LAYOUT_FRAGMENTPRODUCT = 22;

  private static final int LAYOUT_FRAGMENTPRODUCTREPORT = 23;

  private static final int LAYOUT_FRAGMENTSELLER = 24;

  private static final int LAYOUT_MULTISELECTFRAGMENTPOPUPFRAGMENT = 25;

  private static final int LAYOUT_ORDERDETAILSFRAGMENT2FRAGMENT = 26;

  /**
   * Keys are R.layout resource ids and values are the private codes 1 to 26. The capacity of 26
   * matches the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. A layout
    // missing from this block makes getDataBinder return null for it, even if the switch has a
    // case for its code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changepassword, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgotpassword, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_filter, LAYOUT_ACTIVITYORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otpverification, LAYOUT_ACTIVITYOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_fragment_popup_fragment, LAYOUT_BRANDFRAGMENTPOPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_variant_popup_fragment, LAYOUT_BRANDVARIANTPOPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_drawer, LAYOUT_CONTENTMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product, LAYOUT_FRAGMENTADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_info_edit, LAYOUT_FRAGMENTBASICINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_board, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant, LAYOUT_FRAGMENTMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_report, LAYOUT_FRAGMENTORDERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_others_info, LAYOUT_FRAGMENTOTHERSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_others_variant_info, LAYOUT_FRAGMENTOTHERSVARIANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_processing, LAYOUT_FRAGMENTPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_report, LAYOUT_FRAGMENTPRODUCTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller, LAYOUT_FRAGMENTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiselect_fragment_popup_fragment, LAYOUT_MULTISELECTFRAGMENTPOPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_fragment2_fragment, LAYOUT_ORDERDETAILSFRAGMENT2FRAGMENT);
  }

  /**
   * Builds the binding for a layout that has a single root view. For example,
   * R.layout.activity_login looks up to code 4 and reaches the LAYOUT_ACTIVITYLOGIN case. There
   * the view's tag must equal "layout/activity_login_0", and an ActivityLoginBindingImpl wrapping
   * the view and component is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 here rather than throwing, because 0 is SparseIntArray's
    // default value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside the table skip the tag check entirely and fall through to return null.
    if(localizedLayoutId > 0) {
      // The tag ties the inflated view to a layout. A known layout whose root has no tag is an
      // error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with a literal string, return the new
      // binding on a match, and otherwise throw. No case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Calling equals on the literal means a tag that is not a String, or is a different
          // String, simply fails the check instead of raising a ClassCastException.
          if ("layout/activity_changepassword_0".equals(tag)) {
            return new ActivityChangepasswordBindingImpl(component, view);
          }
          // A wrong tag throws IllegalArgumentException with the received value, which separates
          // "tag mismatched" from the RuntimeException thrown for "no tag at all".
          throw new IllegalArgumentException("The tag for activity_changepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgotpassword_0".equals(tag)) {
            return new ActivityForgotpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgotpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERFILTER: {
          if ("layout/activity_order_filter_0".equals(tag)) {
            return new ActivityOrderFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFICATION: {
          if ("layout/activity_otpverification_0".equals(tag)) {
            return new ActivityOtpverificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otpverification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDFRAGMENTPOPUPFRAGMENT: {
          if ("layout/brand_fragment_popup_fragment_0".equals(tag)) {
            return new BrandFragmentPopupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_fragment_popup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDVARIANTPOPUPFRAGMENT: {
          if ("layout/brand_variant_popup_fragment_0".equals(tag)) {
            return new BrandVariantPopupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_variant_popup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINDRAWER: {
          if ("layout/content_main_drawer_0".equals(tag)) {
            return new ContentMainDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPRODUCT: {
          if ("layout/fragment_add_product_0".equals(tag)) {
            return new FragmentAddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_product is invalid. Received: " + tag);
        }
        // Codes 13 and 14 are separate layouts with separate tag strings, so a
        // fragment_basic_info_edit view reaching this case fails the check and throws.
        case  LAYOUT_FRAGMENTBASICINFO: {
          if ("layout/fragment_basic_info_0".equals(tag)) {
            return new FragmentBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICINFOEDIT: {
          if ("layout/fragment_basic_info_edit_0".equals(tag)) {
            return new FragmentBasicInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dash_board_0".equals(tag)) {
            return new FragmentDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANT: {
          if ("layout/fragment_merchant_0".equals(tag)) {
            return new FragmentMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERREPORT: {
          if ("layout/fragment_order_report_0".equals(tag)) {
            return new FragmentOrderReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERSINFO: {
          if ("layout/fragment_others_info_0".equals(tag)) {
            return new FragmentOthersInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_others_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERSVARIANTINFO: {
          if ("layout/fragment_others_variant_info_0".equals(tag)) {
            return new FragmentOthersVariantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_others_variant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESSING: {
          if ("layout/fragment_processing_0".equals(tag)) {
            return new FragmentProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTREPORT: {
          if ("layout/fragment_product_report_0".equals(tag)) {
            return new FragmentProductReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLER: {
          if ("layout/fragment_seller_0".equals(tag)) {
            return new FragmentSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTISELECTFRAGMENTPOPUPFRAGMENT: {
          if ("layout/multiselect_fragment_popup_fragment_0".equals(tag)) {
            return new MultiselectFragmentPopupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiselect_fragment_popup_fragment is invalid. Received: " + tag);
        }
        // The last code, 26. A new layout needs a constant, a put in the static block, a case here
        // and an entry in InnerLayoutIdLookup, all using the same name.
        case  LAYOUT_ORDERDETAILSFRAGMENT2FRAGMENT: {
          if ("layout/order_details_fragment2_fragment_0".equals(tag)) {
            return new OrderDetailsFragment2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_fragment2_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table. Every code from 1 to 26 has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Multi-root-view variant. It returns null for a null or empty array, and for an unknown layout.
   * For a known layout it checks only that the first view has a tag, then returns null as well, so
   * the only outcomes are null or the RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard must come before views[0] is read, or an empty array would raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The tags of the remaining views in the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string back into an R.layout resource id. For example,
   * "layout/fragment_order_0" returns R.layout.fragment_order. A null tag or any string not in the
   * table returns 0, the same "unknown" value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map lookup so a null key never reaches the table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here loads that nested class and fills its map. The
    // table is therefore built on the first getLayoutId call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields a null Integer for an absent key. Auto-unboxing that null would throw
    // NullPointerException, so the ternary maps it to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable id into its name. For example, 10 gives "orderViewModel" and 0 gives
   * "_all". Any id outside 0 to 13 gives null, since SparseArray.get returns null for a missing
   * key and no default is applied here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list each call, holding a new instance of the androidx
   * base-adapters DataBinderMapperImpl. That class shares this class's simple name, so it is
   * written fully qualified to avoid a clash.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its table is built only when convertBrIdToString first touches it. Its keys
   * copy the BR constants by value, not by reference, so renumbering BR without updating this
   * table would make names come back wrong.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 covers ids 0 to 13, one slot per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Each put repeats a BR constant's number and its field name exactly. For example, 3 pairs
      // with "brand_popup", as in BR.brand_popup.
      sKeys.put(0, "_all");
      sKeys.put(1, "AuthViewModel");
      sKeys.put(2, "LoginViewModel");
      sKeys.put(3, "brand_popup");
      sKeys.put(4, "dashbordViewModel");
      sKeys.put(5, "filterViewModel");
      sKeys.put(6, "mainViewModel");
      sKeys.put(7, "merchantViewModel");
      sKeys.put(8, "orderDetailsViewModel");
      sKeys.put(9, "orderFilterViewModel");
      sKeys.put(10, "orderViewModel");
      sKeys.put(11, "processViewModel");
      sKeys.put(12, "productSecondpageViewModel");
      sKeys.put(13, "productViewModel");
    }
  }

  /**
   * A holder class, built on the first getLayoutId call. It is the inverse of the tag checks in
   * getDataBinder, so each key here must match the literal string in the corresponding switch case
   * character for character.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 26 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Keys are tag strings and
     * values are R.layout resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Every key follows the form "layout/" plus the layout's resource name plus "_0", the same
      // form getDataBinder requires of a view's tag.
      sKeys.put("layout/activity_changepassword_0", R.layout.activity_changepassword);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_forgotpassword_0", R.layout.activity_forgotpassword);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_filter_0", R.layout.activity_order_filter);
      sKeys.put("layout/activity_otpverification_0", R.layout.activity_otpverification);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/brand_fragment_popup_fragment_0", R.layout.brand_fragment_popup_fragment);
      sKeys.put("layout/brand_variant_popup_fragment_0", R.layout.brand_variant_popup_fragment);
      sKeys.put("layout/content_main_drawer_0", R.layout.content_main_drawer);
      sKeys.put("layout/fragment_add_product_0", R.layout.fragment_add_product);
      sKeys.put("layout/fragment_basic_info_0", R.layout.fragment_basic_info);
      sKeys.put("layout/fragment_basic_info_edit_0", R.layout.fragment_basic_info_edit);
      sKeys.put("layout/fragment_dash_board_0", R.layout.fragment_dash_board);
      sKeys.put("layout/fragment_merchant_0", R.layout.fragment_merchant);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_report_0", R.layout.fragment_order_report);
      sKeys.put("layout/fragment_others_info_0", R.layout.fragment_others_info);
      sKeys.put("layout/fragment_others_variant_info_0", R.layout.fragment_others_variant_info);
      sKeys.put("layout/fragment_processing_0", R.layout.fragment_processing);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_report_0", R.layout.fragment_product_report);
      sKeys.put("layout/fragment_seller_0", R.layout.fragment_seller);
      sKeys.put("layout/multiselect_fragment_popup_fragment_0", R.layout.multiselect_fragment_popup_fragment);
      // The last of the 26 entries. A layout added to the switch without an entry here would still
      // bind from a view, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/order_details_fragment2_fragment_0", R.layout.order_details_fragment2_fragment);
    }
  }
}
