/*
 * Gson fills one brand entry of BrandListResponse: its id, name and Arabic name.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.brandspinner

import com.google.gson.annotations.SerializedName

data class BrandPojo(
    @SerializedName("brandname") val brandname: String,
    @SerializedName("brandname_arabic") val brandnameArabic: String,
    @SerializedName("id") val id: Int
)
