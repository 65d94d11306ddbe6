package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel

/**
 * Reports a tap on a variant's cross with a note and variant product id.
 */
interface VariantDelListner {
    fun variantCrossClick(deleteNote: String,varProductid:String)
    /** A variant row was added to variantList; the host shows it again. */
    fun undoVariantDelete(variantList: ArrayList<ColorModel>)
}
