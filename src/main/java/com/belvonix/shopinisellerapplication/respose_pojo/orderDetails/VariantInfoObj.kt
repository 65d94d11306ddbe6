/*
 * Element type of both variant lists in ReviewProducts, each one a name and value pair parsed by
 * Gson.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderDetails

import com.google.gson.annotations.SerializedName

data class VariantInfoObj(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
