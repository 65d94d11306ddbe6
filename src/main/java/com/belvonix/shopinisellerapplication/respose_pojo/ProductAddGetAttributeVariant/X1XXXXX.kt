/*
 * Gson binds the JSON key "2" to property x2 through @SerializedName.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class X1XXXXX(
    @SerializedName("2")
    val x2: String
)
