/*
 * Groups an order's product lines under its order number, as read by Gson.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.processSeller

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ord_number")
    val ordNumber: Any,
    val productlist: List<Productlist>
)
