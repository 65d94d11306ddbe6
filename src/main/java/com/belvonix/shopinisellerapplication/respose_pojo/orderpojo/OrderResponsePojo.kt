/*
 * Wraps one page of orders, holding the OrderPojo list beside the paging counts and the success
 * flag.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderpojo

import com.google.gson.annotations.SerializedName

/**
 * pageNo arrives as a string, while perPageCnt, recordsTotal and success are read as Int.
 */
data class OrderResponsePojo(
    @SerializedName("data")
    val data: List<OrderPojo>,
    @SerializedName("page_no")
    val pageNo: String,
    @SerializedName("per_page_cnt")
    val perPageCnt: Int,
    @SerializedName("recordsTotal")
    val recordsTotal: Int,
    @SerializedName("success")
    val success: Int
)
