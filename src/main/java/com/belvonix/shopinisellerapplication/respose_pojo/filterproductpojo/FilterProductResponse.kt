/*
 * Gson reads a response holding brand and category lists, their totals and a success code. The
 * totals are read as separate fields and are not derived from the list sizes.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.filterproductpojo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FilterProductResponse(
    @SerializedName("brandlist")
    val brandlist: ArrayList<Brandlist>,
    @SerializedName("categorylist")
    val categorylist: ArrayList<Categorylist>,
    @SerializedName("success")
    val success: Int,
    @SerializedName("total_brand")
    val totalBrand: Int,
    @SerializedName("total_category")
    val totalCategory: Int
)
