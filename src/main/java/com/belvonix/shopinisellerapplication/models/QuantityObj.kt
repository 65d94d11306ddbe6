/*
 * Carries a stock count and two untyped purchase limits that default to null.
 */
package com.belvonix.shopinisellerapplication.models

data class QuantityObj(var stock : Int,
    var min_purchase_no: Any? = null,
    var max_purchase_no: Any? = null)
