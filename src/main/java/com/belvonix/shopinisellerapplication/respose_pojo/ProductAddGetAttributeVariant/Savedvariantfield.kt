/*
 * Gson model for one saved variant entry: its productid and a list of ValueXXX values.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Savedvariantfield(
    @SerializedName("productid")
    val productid: Int,
    @SerializedName("value")
    val value: List<ValueXXX>
)
