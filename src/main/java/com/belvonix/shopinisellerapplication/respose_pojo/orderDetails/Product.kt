/*
 * Holds one product line of an order-details response, as Gson decodes it from JSON. Each property
 * is bound to a JSON key through @SerializedName. The Kotlin name can change freely, but the key
 * string must match the server's field exactly. The class is an immutable value: equals, hashCode,
 * copy and toString come from the data class. Nested data arrives through the VariantInfo and
 * VariantInfoArabic lists.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderDetails

import com.google.gson.annotations.SerializedName

/**
 * Money values such as grandtotal, productPrice, productTaxPrice and memberDiscount are strings,
 * so they must be parsed before any arithmetic. Quantities such as orderedQuantity,
 * shippedQuantity, returnedQuantity and replacedQuantity are already integers. The available*,
 * deleted, isChecked, productReturned and similar flags are integers rather than booleans, so any
 * check on them compares numbers. Text comes in pairs: the title, group name and variant list each
 * have a separately decoded Arabic counterpart.
 */
data class Product(
    @SerializedName("available_confirm_receive_product_warehouse")
    val availableConfirmReceiveProductWarehouse: Int,
    @SerializedName("available_confirmreturn")
    val availableConfirmreturn: Int,
    @SerializedName("available_for_solveproblem")
    val availableForSolveproblem: Int,
    @SerializedName("bar_code")
    val barCode: String,
    @SerializedName("cloudfornt_url")
    val cloudforntUrl: String,
    @SerializedName("delete_product_note")
    val deleteProductNote: String,
    @SerializedName("deleted")
    val deleted: Int,
    @SerializedName("exchange_icon")
    val exchangeIcon: Int,
    @SerializedName("grandtotal")
    val grandtotal: String,
    @SerializedName("groupname")
    val groupname: String,
    @SerializedName("groupname_ar")
    val groupnameAr: String,
    @SerializedName("inventory_code")
    val inventoryCode: String,
    @SerializedName("is_checked")
    val isChecked: Int,
    @SerializedName("member_discount")
    val memberDiscount: String,
    @SerializedName("ordered_quantity")
    val orderedQuantity: Int,
    @SerializedName("orderid")
    val orderid: Int,
    @SerializedName("orderproductid")
    val orderproductid: Int,
    @SerializedName("p_image")
    val pImage: String,
    @SerializedName("problem_marked_by")
    val problemMarkedBy: String,
    @SerializedName("problem_note")
    val problemNote: String,
    @SerializedName("product_addshipping_price")
    val productAddshippingPrice: String,
    @SerializedName("product_discount_price")
    val productDiscountPrice: String,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("product_price")
    val productPrice: String,
    @SerializedName("product_replaced_by_other")
    val productReplacedByOther: Int,
    @SerializedName("product_returned")
    val productReturned: Int,
    @SerializedName("product_sku")
    val productSku: String,
    @SerializedName("product_tax_price")
    val productTaxPrice: String,
    @SerializedName("product_title")
    val productTitle: String,
    @SerializedName("product_title_arabic")
    val productTitleArabic: String,
    @SerializedName("replaced_otherproduct")
    val replacedOtherproduct: Int,
    @SerializedName("replaced_quantity")
    val replacedQuantity: Int,
    @SerializedName("return_note")
    val returnNote: String,
    @SerializedName("returned_quantity")
    val returnedQuantity: Int,
    @SerializedName("shipped_quantity")
    val shippedQuantity: Int,
    @SerializedName("solve_by")
    val solveBy: String,
    @SerializedName("solve_note")
    val solveNote: String,
    @SerializedName("stock")
    val stock: Int,
    @SerializedName("variant_info")
    val variantInfo: List<VariantInfo>,
    @SerializedName("variant_info_arabic")
    val variantInfoArabic: List<VariantInfoArabic>
)
