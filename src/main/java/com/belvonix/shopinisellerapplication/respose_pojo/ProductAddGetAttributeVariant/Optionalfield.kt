/*
 * Describes one category-specific form field from a JSON response as an immutable Gson data class,
 * carrying its name, input and data types and stored value.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

/**
 * isOptional is an integer but isVariant is a string, and dataLength is typed Any, so Gson may
 * give a number, string or null.
 */
data class Optionalfield(
    @SerializedName("associate_value")
    val associateValue: String,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("custom_values")
    val customValues: String,
    @SerializedName("data_length")
    val dataLength: Any,
    @SerializedName("data_type")
    val dataType: String,
    @SerializedName("field_name")
    val fieldName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("input_type")
    val inputType: String,
    @SerializedName("is_optional")
    val isOptional: Int,
    @SerializedName("is_variant")
    val isVariant: String,
    @SerializedName("module_name")
    val moduleName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String
)
