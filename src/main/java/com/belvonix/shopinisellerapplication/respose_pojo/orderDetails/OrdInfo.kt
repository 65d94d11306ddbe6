/*
 * Holds an order's header fields, which Gson fills from the ord_info object, including a second
 * status text read from ord_status_ar.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderDetails

import com.google.gson.annotations.SerializedName

/**
 * additionalNotes is typed Any, so Gson fills it with whatever JSON shape arrives, such as a
 * string, number or nested map.
 */
data class OrdInfo(
    @SerializedName("additional_notes")
    val additionalNotes: Any,
    @SerializedName("ord_status")
    val ordStatus: String,
    @SerializedName("ord_status_ar")
    val ordStatusAr: String,
    @SerializedName("order_date")
    val orderDate: String,
    @SerializedName("order_no")
    val orderNo: String
)
