/*
 * Wraps one page of OrderDatePojo rows together with the paging counts and success flag sent
 * alongside.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.orderdatereport

import com.google.gson.annotations.SerializedName

/**
 * pageNo arrives as a String, unlike the Int counts.
 */
data class OrderDateReportResponse(
    @SerializedName("data")
    val `data`: MutableList<OrderDatePojo>,
    @SerializedName("page_no")
    val pageNo: String,
    @SerializedName("per_page_cnt")
    val perPageCnt: Int,
    @SerializedName("recordsTotal")
    val recordsTotal: Int,
    @SerializedName("success")
    val success: Int
)
