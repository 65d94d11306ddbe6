/*
 * Order row callbacks: a tap with the order list, a sort choice with a status string, and a row's
 * CheckBox.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

import android.widget.CheckBox

import com.belvonix.shopinisellerapplication.respose_pojo.orderpojo.OrderPojo

interface OrderClickListener {

    fun orderClick(position: Int,ordertList: List<OrderPojo>)
    fun orderSortClick(position: Int,stat:String)
    fun checkBox(position: Int,checkBox: CheckBox)
}
