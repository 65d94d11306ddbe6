/*
 * Selects the minus radio, clears the plus radio and enables the quantity field in the same row
 * holder.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.view.View

internal class MinusClickListener(private val holder: AddVariantEditAdapter.UserHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.minusRadio.isChecked = true
        holder.plusRadio.isChecked = false
        holder.quantity_edit.isEnabled = true
    }
}
