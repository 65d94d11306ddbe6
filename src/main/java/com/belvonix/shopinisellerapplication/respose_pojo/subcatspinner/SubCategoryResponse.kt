/*
 * Wraps an ArrayList of SubCategoryPojo items with the integer recordsTotal and success values
 * from one Gson-decoded object.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.subcatspinner

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SubCategoryResponse(
    @SerializedName("data")
    val `data`: ArrayList<SubCategoryPojo>,
    @SerializedName("recordsTotal")
    val recordsTotal: Int,
    @SerializedName("success")
    val success: Int
)
