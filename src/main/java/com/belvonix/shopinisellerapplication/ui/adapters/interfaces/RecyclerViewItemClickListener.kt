/*
 * Reports a tapped row by its position and a string id.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

interface RecyclerViewItemClickListener {
    fun onItemClick(position: Int,id:String)
}
