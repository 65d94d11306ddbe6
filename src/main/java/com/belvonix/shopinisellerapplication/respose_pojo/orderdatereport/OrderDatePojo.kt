/*
 * Maps one order row of the order-date report from JSON through Gson, using the key named in each
 * @SerializedName.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderdatereport

import com.google.gson.annotations.SerializedName

/**
 * Money amounts such as grandtotal, totaltax and cartDiscount stay strings and are not parsed
 * here; only ordId and totalquantity are typed as Int. Status and payment method each come with an
 * _ar counterpart.
 */
data class OrderDatePojo(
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
    val totaltax: String
)
