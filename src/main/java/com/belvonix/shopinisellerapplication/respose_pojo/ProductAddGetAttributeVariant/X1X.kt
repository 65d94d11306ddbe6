/*
 * Holds stock per supplier and warehouse. The purchase limits and reward points are typed Any, so
 * Gson gives a Double for numbers (5 becomes 5.0) or a String for text.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class X1X(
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
