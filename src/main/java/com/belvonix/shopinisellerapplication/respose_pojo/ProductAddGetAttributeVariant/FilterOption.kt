/*
 * Maps one filter attribute from a JSON response onto an immutable Gson data class, with English
 * and Arabic names and a nested list of Value entries.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

/**
 * isAssigned and variantType arrive as integers, not booleans, so callers compare them
 * numerically.
 */
data class FilterOption(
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
    val values: List<Value>,
    @SerializedName("variant_type")
    val variantType: Int
)
