/*
 * Gson reads the seller process list response into this shape: order groups under data, plus four
 * summary totals taken from snake_case JSON keys.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.processSeller

import com.google.gson.annotations.SerializedName

data class ProcessSellerListModel(
    val data: List<Data>,
    val recordsTotal: Int,
    val success: Int,
    @SerializedName("total_checked")
    val totalChecked: TotalChecked,
    @SerializedName("total_pending")
    val totalPending: TotalPending,
    @SerializedName("total_problem")
    val totalProblem: TotalProblem,
    @SerializedName("total_processed")
    val totalProcessed: TotalProcessed
)
