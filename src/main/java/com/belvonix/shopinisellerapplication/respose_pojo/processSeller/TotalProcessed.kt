/*
 * Holds the processed group's order and product counts, read from the JSON keys total_order and
 * total_product.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.processSeller

import com.google.gson.annotations.SerializedName

data class TotalProcessed(
    @SerializedName("total_order")
    val totalOrder: Int,
    @SerializedName("total_product")
    val totalProduct: Int
)
