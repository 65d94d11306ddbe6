/*
 * Holds one order-review response that Gson builds from JSON, filling each annotated property from
 * the key named in its SerializedName. It carries the delivery city in two languages, the product
 * list, the notes, a subtotal, a rate kept as text, and integer flags that choose which confirm
 * buttons to show.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderDetails

import com.google.gson.annotations.SerializedName

/**
 * The last two lists have no annotation, so Gson reads them from keys spelled exactly like the
 * property names. Because they are var, they can be replaced after parsing, and the elements of
 * replacedList stay untyped.
 */
data class ReviewProducts(
    @SerializedName("delivery_city")
    val deliveryCity: String,
    @SerializedName("delivery_city_ar")
    val deliveryCityAr: String,
    @SerializedName("doll_to_iqd_rate")
    val dollToIqdRate: String,
    @SerializedName("is_retail_order_mark")
    val isRetailOrderMark: Int,
    @SerializedName("not_received_note")
    val notReceivedNote: String,
    @SerializedName("product_list")
    val productList: List<Product>,
    @SerializedName("replace_note")
    val replaceNote: String,
    @SerializedName("replaced_list")
    val replacedList: List<Any>,
    @SerializedName("show_confirm_cancel_btn")
    val showConfirmCancelBtn: Int,
    @SerializedName("show_confirm_receive_notreceived_product_btn")
    val showConfirmReceiveNotreceivedProductBtn: Int,
    @SerializedName("show_confirm_receive_replace_prdt_btn")
    val showConfirmReceiveReplacePrdtBtn: Int,
    @SerializedName("show_confirm_receive_replace_prdt_towarehouse_btn")
    val showConfirmReceiveReplacePrdtTowarehouseBtn: Int,
    @SerializedName("show_confirm_return_prdt_towarehouse_btn")
    val showConfirmReturnPrdtTowarehouseBtn: Int,
    @SerializedName("subtotal")
    val subtotal: String,
    var variant_info: List<VariantInfoObj>,
    var variantInfoAr: List<VariantInfoObj>
)
