/*
 * Reports a tapped color row with its position, the ChooseColorModel list and a flag string.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

import com.belvonix.shopinisellerapplication.models.ChooseColorModel

interface PrimaryProductColorItemClickListener {
    fun onCarItemClick(position: Int,  carMakeList: List<ChooseColorModel>, carPopUpFlag: String)
}
