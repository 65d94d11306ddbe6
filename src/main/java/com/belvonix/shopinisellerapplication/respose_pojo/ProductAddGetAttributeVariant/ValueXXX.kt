/*
 * Pairs two ids with a nested ValueXXXX that Gson decodes from the JSON "value" object, so one
 * response fills both layers.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class ValueXXX(
    @SerializedName("cat_attribute_pool_value_id")
    val catAttributePoolValueId: Int,
    @SerializedName("cat_attribute_pool_id")
    val catAttributePoolId: Int,
    @SerializedName("value")
    val value: ValueXXXX
)
