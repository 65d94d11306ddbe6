/*
 * Wraps the object found under JSON key "1" as an X1XX.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Inventorystock(
    @SerializedName("1")
    val x1: X1XX
)
