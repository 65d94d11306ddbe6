/*
 * Gson maps one brand entry of a JSON response onto its id and its English and Arabic names.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.filterproductpojo

import com.google.gson.annotations.SerializedName

data class Brandlist(
    @SerializedName("brandname")
    val brandname: String,
    @SerializedName("brandname_arabic")
    val brandnameArabic: String,
    @SerializedName("id")
    val id: Int
)
