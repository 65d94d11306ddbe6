/*
 * Holds one note entry that Gson decodes, mapping the JSON key status_action to statusAction; the
 * other keys keep their names.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.single_active_inactive_note_list

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("adminusername")
    val adminusername: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("status_action")
    val statusAction: String
)
