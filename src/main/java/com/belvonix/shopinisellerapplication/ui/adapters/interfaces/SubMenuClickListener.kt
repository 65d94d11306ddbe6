/*
 * Reports a tapped sub-menu entry with its id, labels, link and position.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

interface SubMenuClickListener {
    fun subMenuCkick(meniId:Int,labelEng:String,menuText:String,menuLink:String,position: Int)

}
