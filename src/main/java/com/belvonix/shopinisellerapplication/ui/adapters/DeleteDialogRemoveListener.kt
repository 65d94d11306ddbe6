/*
 * Handles the Remove button of the note dialog that VariantDeleteClickListener opens for an
 * existing variant. With a non-empty note, it lowers the existing-variant count and passes the
 * note and the variant's product id to the adapter's listener. It then drops the matching spinner
 * entry, removes the row and closes the dialog. With an empty note, it shows an error on the field
 * and keeps the dialog open.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.VarModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.util.existingVarCount
import com.belvonix.shopinisellerapplication.util.spinnerValuesList

internal class DeleteDialogRemoveListener(
    private val clickListener: VariantDeleteClickListener,
    private val noteTv: TextView,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = clickListener.adapter
        val position = clickListener.position
        val holder = clickListener.holder
        if (noteTv.text.toString().isNotEmpty()) {
            existingVarCount--
            adapter.variantDelListner?.variantCrossClick(
                noteTv.text.toString(),
                (adapter.variantList[position] as ColorModel).varProductId
            )
            // Drop the spinner entry that belongs to this variant
            val filterlist: MutableList<VarModel> = ArrayList()
            filterlist.addAll(spinnerValuesList)
            // The copy is edited while the loop reads the original list. Because the loop breaks
            // after the first match, index i still points at the same element in the copy.
            for (i in spinnerValuesList.indices) {
                if ((spinnerValuesList[i].parentColorAdapterPosition == adapter.parentColorAdapterPosition) && position == spinnerValuesList[i].position) {
                    filterlist.removeAt(i)
                    break
                }
            }

            spinnerValuesList.clear()
            spinnerValuesList.addAll(filterlist)

            // The holder's position is read at click time rather than taken from the position
            // stored in the click listener.
            val adapterPosition = holder.adapterPosition
            adapter.variantList.removeAt(adapterPosition)
            adapter.notifyItemRemoved(adapterPosition)
            adapter.notifyItemRangeChanged(adapterPosition, adapter.variantList.size)
            dialog.dismiss()
        } else {
            noteTv.error =  adapter.mContext.resources.getString(R.string.pleaseaddnote)
            noteTv.requestFocus()
        }
    }
}
