/*
 * Holds a name, an integer stock count and a string flag.
 */
package com.belvonix.shopinisellerapplication.models

data class VarQuantityModel(
    var name: String,
    var stock: Int,
    var flag: String
)
