package com.belvonix.shopinisellerapplication.respose_pojo.login

import com.google.gson.annotations.SerializedName

/**
 * Both ids are Strings, so numeric ids from the server are kept as text.
 */
data class User(
    @SerializedName("admin_userid")
    val adminUserid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("userid")
    val userid: String
)
