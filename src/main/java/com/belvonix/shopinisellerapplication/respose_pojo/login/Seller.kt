/*
 * Gson model of the seller block inside LoginResponse; every field, including id and membership
 * validity, is kept as a String.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.login

import com.google.gson.annotations.SerializedName

data class Seller(
    @SerializedName("arabic_name")
    val arabicName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("membership_validity_upto")
    val membershipValidityUpto: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: String
)
