/*
 * Gson decodes a brand list response: the BrandPojo entries, a recordsTotal count and an integer
 * success field.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.brandspinner

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson skips the Kotlin constructor, so a missing key leaves a non-null property null or zero.
 */
data class BrandListResponse(
    @SerializedName("data")
    val `data`: ArrayList<BrandPojo>,
    @SerializedName("recordsTotal")
    val recordsTotal: Int,
    @SerializedName("success")
    val success: Int
)
