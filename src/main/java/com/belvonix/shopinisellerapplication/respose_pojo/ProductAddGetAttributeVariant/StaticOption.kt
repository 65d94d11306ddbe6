/*
 * Describes one attribute option parsed by Gson, mapping each snake_case JSON key to a property
 * and nesting the option's choices as ValueX entries.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON leaves an Int at 0 and a String
 * or list null.
 */
data class StaticOption(
    @SerializedName("attr_id")
    val attrId: Int,
    @SerializedName("attribute_priority")
    val attributePriority: Int,
    @SerializedName("cat_attribute_pool_id")
    val catAttributePoolId: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_assigned")
    val isAssigned: Int,
    @SerializedName("name_ar")
    val nameAr: String,
    @SerializedName("name_eng")
    val nameEng: String,
    @SerializedName("values")
    val values: List<ValueX>,
    @SerializedName("variant_type")
    val variantType: Int
)
