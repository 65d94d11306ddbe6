/*
 * Holds one product line of an order as Gson reads it: text fields come in plain and _ar pairs,
 * and integer flags carry checking, problem and display state.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.processSeller

import com.google.gson.annotations.SerializedName

data class Productlist(
    @SerializedName("advance_info")
    val advanceInfo: String,
    @SerializedName("advance_info_ar")
    val advanceInfoAr: String,
    @SerializedName("bar_code")
    val barCode: String,
    val coverimage: String,
    @SerializedName("custom_order_id")
    val customOrderId: String,
    val hasproblem: Int,
    @SerializedName("is_checked_by_delivery_staff")
    val isCheckedByDeliveryStaff: Int,
    @SerializedName("is_checked_by_seller")
    val isCheckedBySeller: Int,
    @SerializedName("is_problem_order")
    val isProblemOrder: Int,
    val opid: Int,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("order_status")
    val orderStatus: String,
    @SerializedName("order_status_ar")
    val orderStatusAr: String,
    val problemnote: Any,
    @SerializedName("process_stat_msg")
    val processStatMsg: String,
    @SerializedName("process_stat_msg_ar")
    val processStatMsgAr: String,
    @SerializedName("product_sku")
    val productSku: String,
    val productname: String,
    @SerializedName("productname_ar")
    val productnameAr: String,
    val quantity: Int,
    @SerializedName("show_process_checkbox")
    var showProcessCheckbox: Int,
    val solvenote: Any,
    @SerializedName("show_problem_action")
    var showProblemAction: Int
)
