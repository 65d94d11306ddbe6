/*
 * Wraps the object found under JSON key "1" as an X1XXX.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Memberprice(
    @SerializedName("1")
    val x1: X1XXX
)
