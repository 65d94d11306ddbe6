/*
 * Holds the selectedsupplier JSON array as a list of integers.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Stkarr(
    @SerializedName("selectedsupplier")
    val selectedsupplier: List<Int>
)
