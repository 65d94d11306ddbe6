/*
 * Links one parent position, starting at -1, to a list of adapter positions.
 */
package com.belvonix.shopinisellerapplication.models

import java.util.ArrayList

class VarPositionsModel {
    var parentColorAdapterPos = -1
    var addVariantAdapterPos: ArrayList<Int> = ArrayList()

}
