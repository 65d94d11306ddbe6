/*
 * Wraps a MutableList of TopProdPojo rows with paging fields and totals; pageNo is decoded as a
 * String while perPageCnt is an Int.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.topsellingreport

import com.google.gson.annotations.SerializedName

data class TopSellingResponse(
    @SerializedName("data")
    val `data`: MutableList<TopProdPojo>,
    @SerializedName("page_no")
    val pageNo: String,
    @SerializedName("per_page_cnt")
    val perPageCnt: Int,
    @SerializedName("recordsTotal")
    val recordsTotal: Int,
    @SerializedName("success")
    val success: Int
)
