/*
 * Gson model of the order filter response, carrying category and city lists with their totals and
 * a success flag.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.filterorderpojo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The totals are read from JSON as they are, and nothing here ties them to the list sizes.
 */
data class OrderFilterResponse(
    @SerializedName("categorylist")
    val categorylist: ArrayList<CategoryOrderlist>,
    @SerializedName("citylist")
    val citylist: ArrayList<Citylist>,
    @SerializedName("success")
    val success: Int,
    @SerializedName("total_category")
    val totalCategory: Int,
    @SerializedName("total_city")
    val totalCity: Int
)
