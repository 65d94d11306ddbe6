/*
 * Pairs a product id and a main attribute value with one nested ValueXXXXX, read from JSON by
 * Gson.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class VariantfieldsSorted(
    @SerializedName("main_attr_val")
    val mainAttrVal: Int,
    @SerializedName("productid")
    val productid: Int,
    @SerializedName("value")
    val value: ValueXXXXX
)
