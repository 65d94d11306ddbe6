/*
 * Carries the reply to the second product-add step; its keys are msg and msg_ar, unlike page one's
 * message keys.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.productAddPageTwo

import com.google.gson.annotations.SerializedName

data class ProductAddPageTwoResponse(
    @SerializedName("msg") val msg: String,
    @SerializedName("msg_ar") val msgAr: String,
    @SerializedName("success") val success: Int
)
