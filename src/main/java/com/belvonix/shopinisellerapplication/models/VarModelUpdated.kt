/*
 * Same fields as VarModel without varProductId, with no empty constructor or quantity field.
 */
package com.belvonix.shopinisellerapplication.models

import java.util.HashMap

data class VarModelUpdated(
    var colorId: Int,
    var position: Int,
    var spinnerval: HashMap<String, String>,
    var name: String,
    var parentColorAdapterPosition: Int,
    var isExisting: Boolean,
)
