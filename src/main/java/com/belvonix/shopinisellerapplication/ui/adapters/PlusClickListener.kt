/*
 * Selects the plus radio, clears the minus radio and enables the row's quantity field, mirroring
 * MinusClickListener.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.view.View

internal class PlusClickListener(private val holder: AddVariantEditAdapter.UserHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.minusRadio.isChecked = false
        holder.plusRadio.isChecked = true
        holder.quantity_edit.isEnabled = true
    }

}
