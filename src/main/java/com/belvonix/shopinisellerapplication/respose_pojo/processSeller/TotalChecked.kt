/*
 * Holds the order and product counts for the checked group, read from the JSON keys total_order
 * and total_product.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.processSeller

import com.google.gson.annotations.SerializedName

data class TotalChecked(
    @SerializedName("total_order")
    val totalOrder: Int,
    @SerializedName("total_product")
    val totalProduct: Int
)
