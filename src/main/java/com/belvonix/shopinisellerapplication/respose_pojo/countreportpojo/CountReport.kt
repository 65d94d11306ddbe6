/*
 * Gson model of a count report holding totals of cancelled, received and not received sales.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.countreportpojo

import com.google.gson.annotations.SerializedName

/**
 * totalNotreceivedSale is typed Any, so Gson fills it with whatever JSON type arrives, such as a
 * Double for a number.
 */
data class CountReport(
    @SerializedName("total_cancel_sale")
    val totalCancelSale: Int,
    @SerializedName("total_notreceived_sale")
    val totalNotreceivedSale: Any,
    @SerializedName("total_recevied_sale")
    val totalReceviedSale: Int
)
