/*
 * Gson model of one category entry in an order filter response, with English and Arabic names.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.filterorderpojo

import com.google.gson.annotations.SerializedName

data class CategoryOrderlist(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_arabic")
    val nameArabic: String
)
