/*
 * Gson fills one category entry from the JSON keys id, name and name_arabic.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.filterproductpojo

import com.google.gson.annotations.SerializedName

data class Categorylist(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_arabic")
    val nameArabic: String
)
