/*
 * Holds a name and value pair that Gson parses from the same two keys as VariantInfo.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderDetails

import com.google.gson.annotations.SerializedName

data class VariantInfoArabic(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
