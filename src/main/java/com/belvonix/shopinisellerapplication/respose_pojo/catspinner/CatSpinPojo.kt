/*
 * One category entry of CategorySpinnerResponse, bound by Gson: integer id, name and Arabic name.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.catspinner

import com.google.gson.annotations.SerializedName

data class CatSpinPojo(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("name_arabic") val nameArabic: String
)
