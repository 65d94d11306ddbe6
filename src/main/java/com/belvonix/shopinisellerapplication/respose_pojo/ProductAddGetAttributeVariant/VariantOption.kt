/*
 * Carries one variant option parsed by Gson, each SerializedName mapping a snake_case JSON key to
 * a camelCase property, with both language names and a nested ValueXX list.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

/**
 * isAssigned and variantType keep the raw integers as sent, not booleans or enums.
 */
data class VariantOption(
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
    val values: List<ValueXX>,
    @SerializedName("variant_type")
    val variantType: Int
)
