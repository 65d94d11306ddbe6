/*
 * Models an attribute value listed under StaticOption.values; is_color keeps its raw JSON name and
 * holds an Int flag.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

/**
 * Gson sets colourCode to whatever JSON type arrives, such as a String or Double, and to null for
 * JSON null.
 */
data class ValueX(
    @SerializedName("colour_code")
    val colourCode: Any,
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
