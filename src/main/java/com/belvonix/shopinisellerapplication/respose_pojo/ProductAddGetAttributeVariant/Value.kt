/*
 * Models one attribute value with Arabic and English names and short notes, parsed by Gson from
 * snake_case keys.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

/**
 * Because colourCode is Any?, Gson stores a JSON string as String and a number as Double.
 */
data class Value(
    @SerializedName("colour_code")
    val colourCode: Any? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name_ar")
    val nameAr: String,
    @SerializedName("name_eng")
    val nameEng: String,
    @SerializedName("small_note_ar")
    val smallNoteAr: String,
    @SerializedName("small_note_eng")
    val smallNoteEng: String,
    @SerializedName("is_color")
    val is_color: Int,
)
