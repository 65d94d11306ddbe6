/*
 * Gson reads a payment record from the payment_details object into this type. Each field binds to
 * the key in its annotation, so a property can be renamed without changing the JSON it reads.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderDetails

import com.google.gson.annotations.SerializedName

data class PaymentDetails(
    @SerializedName("payment_date")
    val paymentDate: String,
    @SerializedName("payment_method_name")
    val paymentMethodName: String,
    @SerializedName("payment_method_name_ar")
    val paymentMethodNameAr: String,
    @SerializedName("transction_id")
    val transctionId: String
)
