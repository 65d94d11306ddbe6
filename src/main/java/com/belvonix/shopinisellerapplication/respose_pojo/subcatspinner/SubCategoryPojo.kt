/*
 * Holds one sub-category record decoded by Gson: an integer id, plus name and name_arabic strings.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.subcatspinner

import com.google.gson.annotations.SerializedName

data class SubCategoryPojo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_arabic")
    val name_arabic: String
)
