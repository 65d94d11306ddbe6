/*
 * Wraps a list of note entries with an integer success flag, as Gson decodes them.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.single_active_inactive_note_list

import com.google.gson.annotations.SerializedName

data class SingleActiveInActiveNoteListResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("success")
    val success: Int
)
