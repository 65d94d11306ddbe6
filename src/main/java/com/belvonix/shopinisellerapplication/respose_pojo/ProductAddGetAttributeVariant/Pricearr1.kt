/*
 * Gson model mapping the JSON key "1" onto the property x1.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Pricearr1(
    @SerializedName("1")
    val x1: X1
)
