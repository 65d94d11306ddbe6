/*
 * Maps only the JSON key "1" to x1; other keys are dropped.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Supplier(
    @SerializedName("1")
    val x1: X1XXXX
)
