/*
 * Holds one product record from a JSON response, with each Kotlin property bound to its snake_case
 * JSON key through Gson's SerializedName so the wire names can differ from the property names.
 * Gson builds the object by reflection, fills every annotated field it finds in the JSON, and
 * leaves absent fields at their JVM defaults (null, 0), even where the Kotlin type is non-null.
 * Fields typed Any accept whatever JSON value arrives: Gson turns numbers into Double, objects
 * into maps and arrays into lists, so readers must cast or check types before use. The two list
 * fields hold nested supplier-map and quantity records, deserialized element by element.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName
import com.belvonix.shopinisellerapplication.models.QuantityObj

/**
 * The constructor parameters cover every key except size_variant, so equals, hashCode, toString
 * and copy only see these properties. Int fields expect JSON numbers, while String fields also
 * accept numeric JSON values as text. Reading a non-null property that was missing from the JSON
 * can still return null at runtime and throw when used. sizeVariant sits in the class body
 * instead, so copy() always produces an object whose sizeVariant is null, and two products that
 * differ only in sizeVariant compare equal.
 */
data class Currentproduct(
    @SerializedName("additionalshippingcost")
    val additionalshippingcost: Any,
    @SerializedName("approve_admin_uid")
    val approveAdminUid: Any,
    @SerializedName("approve_disapprove_time")
    val approveDisapproveTime: String,
    @SerializedName("availability")
    val availability: Any,
    @SerializedName("avg_costperunit")
    val avgCostperunit: String,
    @SerializedName("bar_code")
    val barCode: String,
    @SerializedName("brand")
    val brand: Any,
    @SerializedName("bundle_valid_from")
    val bundleValidFrom: Any,
    @SerializedName("bundle_valid_to")
    val bundleValidTo: Any,
    @SerializedName("bundled_payment_method")
    val bundledPaymentMethod: Any,
    @SerializedName("companyid")
    val companyid: Any,
    @SerializedName("costperunit")
    val costperunit: String,
    @SerializedName("cpy_barcode")
    val cpyBarcode: Int,
    @SerializedName("createddate")
    val createddate: String,
    @SerializedName("cs_barcode")
    val csBarcode: Any,
    @SerializedName("customer_points")
    val customerPoints: String,
    @SerializedName("customergroup")
    val customergroup: Any,
    @SerializedName("defaultprice")
    val defaultprice: String,
    @SerializedName("delete_admin_uid")
    val deleteAdminUid: Any,
    @SerializedName("delete_date")
    val deleteDate: Any,
    @SerializedName("delete_note")
    val deleteNote: Any,
    @SerializedName("deleted")
    val deleted: Int,
    @SerializedName("descriptionfull")
    val descriptionfull: String,
    @SerializedName("descriptionshort")
    val descriptionshort: String,
    @SerializedName("disapproval_note")
    val disapprovalNote: Any,
    @SerializedName("discount")
    val discount: Any,
    @SerializedName("displayed_on")
    val displayedOn: Any,
    @SerializedName("displayedproduct_on")
    val displayedproductOn: Any,
    @SerializedName("doc_no")
    val docNo: String,
    @SerializedName("endsoon_percentage")
    val endsoonPercentage: Any,
    @SerializedName("endsoon_quantity")
    val endsoonQuantity: Any,
    @SerializedName("endsoon_total_percentage")
    val endsoonTotalPercentage: Any,
    @SerializedName("featured")
    val featured: Int,
    @SerializedName("features")
    val features: String,
    @SerializedName("features_in_arabic")
    val featuresInArabic: String,
    @SerializedName("gen_discount")
    val genDiscount: String,
    @SerializedName("grossweight")
    val grossweight: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("inventory_code")
    val inventoryCode: String,
    @SerializedName("inventory_icon_id")
    val inventoryIconId: Any,
    @SerializedName("invoice")
    val invoice: String,
    @SerializedName("is_approved")
    val isApproved: Int,
    @SerializedName("is_available_as_gift")
    val isAvailableAsGift: Any,
    @SerializedName("is_available_as_point")
    val isAvailableAsPoint: Int,
    @SerializedName("is_newlyarrive")
    val isNewlyarrive: Int,
    @SerializedName("is_popular")
    val isPopular: Int,
    @SerializedName("is_prepaid_card")
    val isPrepaidCard: Int,
    @SerializedName("is_seal_of_guarantee")
    val isSealOfGuarantee: Int,
    @SerializedName("is_belvonix_plus_product")
    val isBelvonixPlusProduct: Int,
    @SerializedName("is_belvonix_product")
    val isBelvonixProduct: Int,
    @SerializedName("is_variable_image")
    val isVariableImage: Int,
    @SerializedName("ispriceadded")
    val ispriceadded: Int,
    @SerializedName("large_description_arabic")
    val largeDescriptionArabic: String,
    @SerializedName("measurement_type")
    val measurementType: Any,
    @SerializedName("membership_type_id")
    val membershipTypeId: Int,
    @SerializedName("metadescription")
    val metadescription: String,
    @SerializedName("metadescription_ar")
    val metadescriptionAr: String,
    @SerializedName("metakeyword")
    val metakeyword: String,
    @SerializedName("metakeyword_ar")
    val metakeywordAr: String,
    @SerializedName("model_no")
    val modelNo: String,
    @SerializedName("modifieddate")
    val modifieddate: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("new")
    val new: Int,
    @SerializedName("newlyarriveddate")
    val newlyarriveddate: Any,
    @SerializedName("no_of_views")
    val noOfViews: Int,
    @SerializedName("numberofsale")
    val numberofsale: Int,
    @SerializedName("numberofview")
    val numberofview: Int,
    @SerializedName("pageslug")
    val pageslug: String,
    @SerializedName("pagetitle")
    val pagetitle: String,
    @SerializedName("pagetitle_ar")
    val pagetitleAr: String,
    @SerializedName("pageurl")
    val pageurl: String,
    @SerializedName("policymultipledby")
    val policymultipledby: String,
    @SerializedName("policytype")
    val policytype: Int,
    @SerializedName("popularproductdate")
    val popularproductdate: Any,
    @SerializedName("potaxclassid")
    val potaxclassid: Any,
    @SerializedName("price_as_gift")
    val priceAsGift: Any,
    @SerializedName("price_as_retail")
    val priceAsRetail: Any,
    @SerializedName("product_link")
    val productLink: String,
    @SerializedName("product_title_arabic")
    val productTitleArabic: String,
    @SerializedName("product_type")
    val productType: Any,
    @SerializedName("product_valid_upto")
    val productValidUpto: String,
    @SerializedName("productprice")
    val productprice: String,
    @SerializedName("productsuppliermap")
    val productsuppliermap: List<Productsuppliermap>,
    @SerializedName("producttype")
    val producttype: Any,
    @SerializedName("productunit")
    val productunit: Any,
    @SerializedName("purchase_points")
    val purchasePoints: Int,
    @SerializedName("quantity")
    val quantity: List<QuantityObj>,
    @SerializedName("resource")
    val resource: String,
    @SerializedName("retail_type")
    val retailType: Any,
    @SerializedName("sale_quantity")
    val saleQuantity: Any,
    @SerializedName("selling_price")
    val sellingPrice: Any,
    @SerializedName("sessionid")
    val sessionid: String,
    @SerializedName("shipping_option")
    val shippingOption: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("small_description_arabic")
    val smallDescriptionArabic: String,
    @SerializedName("sponsored_end_date")
    val sponsoredEndDate: Any,
    @SerializedName("sponsored_product")
    val sponsoredProduct: Any,
    @SerializedName("sponsored_start_date")
    val sponsoredStartDate: Any,
    @SerializedName("status")
    val status: String,
    @SerializedName("store_link")
    val storeLink: String,
    @SerializedName("taxclassid")
    val taxclassid: Any,
    @SerializedName("total_amt")
    val totalAmt: Any,
    @SerializedName("total_qty")
    val totalQty: Any,
    @SerializedName("totalreview")
    val totalreview: Any,
    @SerializedName("updated_new_flow")
    val updatedNewFlow: Int,
    @SerializedName("userid")
    val userid: Int,
    @SerializedName("variant")
    val variant: Int,
    @SerializedName("websiteid")
    val websiteid: Any,
    @SerializedName("weight")
    val weight: Any,
    @SerializedName("weight_type")
    val weightType: Any
) {
    /** The product's size variant, if the server sends one; copied to new variant rows. */
    @SerializedName("size_variant")
    val sizeVariant: String? = null
}
