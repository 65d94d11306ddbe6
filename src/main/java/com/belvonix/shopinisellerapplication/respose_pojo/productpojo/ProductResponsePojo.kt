/*
 * Wraps one page of the product list response: the ProductPojo items in data, plus paging and
 * active or inactive totals.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.productpojo

import com.google.gson.annotations.SerializedName

/**
 * pageNo arrives as a string while the other counts are Ints.
 */
data class ProductResponsePojo(
    @SerializedName("data")
    val data: List<ProductPojo>,
    @SerializedName("page_no")
    val pageNo: String,
    @SerializedName("per_page_cnt")
    val perPageCnt: Int,
    @SerializedName("recordsTotal")
    val recordsTotal: Int,
    @SerializedName("success")
    val success: Int,
    @SerializedName("total_active_product")
    val total_active_product: Int,
    @SerializedName("total_inactive_product")
    val total_inactive_product: Int

)
