/*
 * Adds an id to the stock, warehouse and supplier fields also seen in X1X. Its Any-typed limits
 * and points arrive from Gson as a Double, a String or null.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class X1XX(
    @SerializedName("id")
    val id: Int,
    @SerializedName("max_purchase_no")
    val maxPurchaseNo: Any,
    @SerializedName("min_purchase_no")
    val minPurchaseNo: Any,
    @SerializedName("reward_points")
    val rewardPoints: Any,
    @SerializedName("stock")
    val stock: Int,
    @SerializedName("supplierid")
    val supplierid: Int,
    @SerializedName("warehouseid")
    val warehouseid: Int
)
