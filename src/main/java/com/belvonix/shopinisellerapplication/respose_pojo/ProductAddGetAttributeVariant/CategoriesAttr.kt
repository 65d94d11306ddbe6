/*
 * Groups a category's attributes into three lists, filter, static and variant options, all read by
 * Gson from one JSON object.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class CategoriesAttr(
    @SerializedName("filter_option")
    val filterOption: List<FilterOption>,
    @SerializedName("static_option")
    val staticOption: List<StaticOption>,
    @SerializedName("variant_option")
    val variantOption: List<VariantOption>
)
