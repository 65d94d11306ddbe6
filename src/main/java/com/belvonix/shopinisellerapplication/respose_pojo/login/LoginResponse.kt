/*
 * Gson model of the login reply, nesting the User (a Room entity) and Seller objects beside an
 * access token, language, user type, bilingual messages and integer flags.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("accesstoken")
    val accesstoken: String,
    @SerializedName("data")
    val `data`: User,
    @SerializedName("display_dashboard")
    val displayDashboard: Int,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("logged_user_type")
    val loggedUserType: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("msg_ar")
    val msgAr: String,
    @SerializedName("seller")
    val seller: Seller,
    @SerializedName("success")
    val success: Int
)
