/*
 * Gson fills this attribute value's names, ids and image field from snake_case JSON keys.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

/**
 * attributeImageFile is typed Any, so Gson keeps whatever JSON shape arrives and callers must
 * check its runtime type before use.
 */
data class ValueXXXX(
    @SerializedName("attribute_image_file")
    val attributeImageFile: Any,
    @SerializedName("attribute_value_name_ar")
    val attributeValueNameAr: String,
    @SerializedName("attribute_value_name_eng")
    val attributeValueNameEng: String,
    @SerializedName("cat_attribute_pool_value_id")
    val catAttributePoolValueId: Int,
    @SerializedName("id")
    val id: Int
)
