/*
 * Gson model of one city entry in an order filter response, with an id and English and Arabic
 * names.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.filterorderpojo

import com.google.gson.annotations.SerializedName

data class Citylist(
    @SerializedName("city_name_arabic")
    val cityNameArabic: String,
    @SerializedName("city_name_english")
    val cityNameEnglish: String,
    @SerializedName("id")
    val id: Int
)
