/*
 * Gson fills this class from JSON holding an order_sub_menu list and an integer success field.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ordersort

import com.google.gson.annotations.SerializedName

data class OrderSortResponse(
    @SerializedName("order_sub_menu")
    val orderSubMenu: List<OrderSubMenu>,
    @SerializedName("success")
    val success: Int
)
