package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

/**
 * Reports a tap on a variant's cross with a note and variant product id.
 */
interface VariantDelListner {
    fun variantCrossClick(deleteNote: String,varProductid:String)
}
