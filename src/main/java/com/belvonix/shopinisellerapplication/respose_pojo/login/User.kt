/*
 * Room entity and Gson model for the signed-in user.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.login

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** The one row the signed-in user is kept under. */
const val CURRENT_USER_ID = 0

@Entity
data class User(
    @SerializedName("admin_userid")
    val adminUserid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("userid")
    val userid: String
) {
    @PrimaryKey(autoGenerate = false)
    var uid: Int = CURRENT_USER_ID
}
