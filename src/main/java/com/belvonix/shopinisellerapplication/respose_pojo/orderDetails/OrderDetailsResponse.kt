/*
 * Gson parses a whole order-details reply into this type in one pass, building OrdInfo,
 * PaymentDetails and ReviewProducts from their nested keys; success comes in as an integer.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderDetails

import com.google.gson.annotations.SerializedName

data class OrderDetailsResponse(
    @SerializedName("ord_info")
    val ordInfo: OrdInfo,
    @SerializedName("payment_details")
    val paymentDetails: PaymentDetails,
    @SerializedName("review_products")
    val reviewProducts: ReviewProducts,
    @SerializedName("success")
    val success: Int
)
