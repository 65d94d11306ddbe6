/*
 * Reports a tapped brand row with its position, the shown list and a flag.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

import com.belvonix.shopinisellerapplication.models.BrandModel

interface BrandItemClickListener {
    fun onBrandItemClick(position: Int, carMakeList: List<BrandModel>, carPopUpFlag: String)
}
