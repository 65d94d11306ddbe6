/*
 * Reads only the JSON key "1" into x1, and Gson skips any other keys.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Warehouselist(
    @SerializedName("1")
    val x1: X1XXXXX
)
