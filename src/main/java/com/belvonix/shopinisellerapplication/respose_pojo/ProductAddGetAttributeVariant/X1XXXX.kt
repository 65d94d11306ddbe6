/*
 * Gson maps a JSON object's integer id and supplierid onto this data class.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class X1XXXX(
    @SerializedName("id")
    val id: Int,
    @SerializedName("supplierid")
    val supplierid: Int
)
