/*
 * Carries the server's reply to the first product-add step: an English and an Arabic message, an
 * integer success code, and the product id that comes back with it.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.productAddPageOne

import com.google.gson.annotations.SerializedName

data class ProductAddPageOneResponse(

    @SerializedName("message")    val message: String,
    @SerializedName("message_ar") val messageAr: String,
    @SerializedName("success")    val success: Int,
    @SerializedName("product_id") val product_id: Int,
)
