/*
 * Holds the pending group's order and product counts, read from the keys total_order and
 * total_product.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.processSeller

import com.google.gson.annotations.SerializedName

data class TotalPending(
    @SerializedName("total_order")
    val totalOrder: Int,
    @SerializedName("total_product")
    val totalProduct: Int
)
