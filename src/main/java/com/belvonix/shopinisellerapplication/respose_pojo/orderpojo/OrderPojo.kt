/*
 * Holds one order as Gson reads it from JSON. Each property is bound to its snake_case key by
 * @SerializedName, so the Kotlin names can differ from the key names.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderpojo

import com.google.gson.annotations.SerializedName

/**
 * Amounts and dates stay strings exactly as received, so callers must parse them before doing
 * arithmetic or sorting by them. Only ordId and totalquantity are read as Int.
 */
data class OrderPojo(
    @SerializedName("cart_discount")
    val cartDiscount: String,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("custom_order_id")
    val customOrderId: String,
    @SerializedName("customer_name")
    val customerName: String,
    @SerializedName("grandtotal")
    val grandtotal: String,
    @SerializedName("ord_id")
    val ordId: Int,
    @SerializedName("ord_status")
    val ordStatus: String,
    @SerializedName("ord_status_ar")
    val ordStatusAr: String,
    @SerializedName("payment_method_name")
    val paymentMethodName: String,
    @SerializedName("payment_method_name_ar")
    val paymentMethodNameAr: String,
    @SerializedName("totaladditionalshippingtax")
    val totaladditionalshippingtax: String,
    @SerializedName("totalgrossamount")
    val totalgrossamount: String,
    @SerializedName("totalquantity")
    val totalquantity: Int,
    @SerializedName("totaltax")
    val totaltax: String,
    @SerializedName("verification_date")
    val verificationDate: String
)
