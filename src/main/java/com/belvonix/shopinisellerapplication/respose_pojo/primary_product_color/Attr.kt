/*
 * Gson fills one Attr for each object in the attr list: a colour_code string, two name strings and
 * an integer value.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.primary_product_color

import com.google.gson.annotations.SerializedName

data class Attr(
    @SerializedName("colour_code")
    val colourCode: String,
    @SerializedName("name_eng")
    val nameEng: String,
    @SerializedName("name_ar")
    val nameAr: String,
    @SerializedName("value")
    val value: Int
)
