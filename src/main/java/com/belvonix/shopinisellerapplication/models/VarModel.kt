package com.belvonix.shopinisellerapplication.models

import java.util.HashMap

/**
 * Data class, so equality and copy cover every field, including the spinnerval map contents.
 */
data class VarModel(
    var colorId: Int,
    var position: Int,
    var spinnerval: HashMap<String, String>,
    var name: String,
    var parentColorAdapterPosition: Int,
    var isExisting: Boolean,
    var varProductId: String,
) {
    /** An empty record; the caller fills colorId, position and spinnerval. */
    constructor() : this(0, 0, HashMap(), "", 0, false, "")

    /** Quantity available for this variant. */
    var qtyAvb: Int = 0
}
