/*
 * Gson maps each snake_case JSON key onto a property through @SerializedName, pairing Arabic and
 * English text.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

/**
 * is_color keeps its raw JSON key as the property name and is an Int, not a Boolean, so callers
 * must compare it as a number.
 */
data class ValueXX(
    @SerializedName("colour_code")
    val colourCode: String,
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
    val is_color: Int
)
