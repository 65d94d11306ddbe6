/*
 * Records one selected attribute value: its pool and value ids, names and short notes in Arabic
 * and English, a colour code and the images attached to that value.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName
import com.belvonix.shopinisellerapplication.respose_pojo.AttrSelectedImageArr

/**
 * The types are non-null, but Gson fills fields by reflection, so a key missing from the JSON
 * still leaves null here.
 */
data class CategoriesAttrSelected(
    @SerializedName("attr_name_ar")
    val attrNameAr: String,
    @SerializedName("attr_name_eng")
    val attrNameEng: String,
    @SerializedName("cat_attribute_pool_id")
    val catAttributePoolId: Int,
    @SerializedName("cat_attribute_pool_value_id")
    val catAttributePoolValueId: Int,
    @SerializedName("colour_code")
    val colourCode: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: List<AttrSelectedImageArr>,
    @SerializedName("name_ar")
    val nameAr: String,
    @SerializedName("name_eng")
    val nameEng: String,
    @SerializedName("small_note_ar")
    val smallNoteAr: String,
    @SerializedName("small_note_eng")
    val smallNoteEng: String
)
