/*
 * Gson decodes the category list response into CatSpinPojo entries, a recordsTotal count and an
 * integer success field.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.catspinner

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Same fields as BrandListResponse; only the element type differs.
 */
data class CategorySpinnerResponse(
    @SerializedName("data")
    val `data`: ArrayList<CatSpinPojo>,
    @SerializedName("recordsTotal")
    val recordsTotal: Int,
    @SerializedName("success")
    val success: Int
)
