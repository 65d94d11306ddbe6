/*
 * Reads only the JSON key "1" into x1; Gson ignores other keys.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Stkarr1(
    @SerializedName("1")
    val x1: X1X
)
