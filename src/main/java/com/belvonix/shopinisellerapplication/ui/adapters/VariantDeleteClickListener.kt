/*
 * Starts deleting a variant row in AddVariantEditAdapter. A variant not flagged as existing is
 * removed at once: the new-variant counter drops, its spinner entry is filtered out and the row is
 * removed. An existing variant instead opens a note dialog whose Cancel and Remove buttons go to
 * DeleteDialogCancelListener and DeleteDialogRemoveListener. DeleteDialogRemoveListener reads the
 * adapter, position and holder from this object.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.TextView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.VarModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.util.newVarCountEdit
import com.belvonix.shopinisellerapplication.util.spinnerValuesList

internal class VariantDeleteClickListener(
    val adapter: AddVariantEditAdapter,
    val position: Int,
    val holder: AddVariantEditAdapter.UserHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val isExistingVar = (adapter.variantList[position] as ColorModel).isExistingVar
        if (!isExistingVar) {
            // The guard keeps the counter from going negative: a count of 2 becomes 1, and a count
            // of 0 stays 0.
            if (newVarCountEdit > 0) {
                newVarCountEdit--
            }
            // Drop the spinner entry that belongs to this variant
            val filterlist: MutableList<VarModel> = ArrayList()
            filterlist.addAll(spinnerValuesList)
            for (i in spinnerValuesList.indices) {
                if ((spinnerValuesList[i].parentColorAdapterPosition == adapter.parentColorAdapterPosition) && position == spinnerValuesList[i].position) {
                    filterlist.removeAt(i)
                    break
                }
            }

            spinnerValuesList.clear()
            spinnerValuesList.addAll(filterlist)
            val adapterPosition = holder.adapterPosition
            adapter.variantList.removeAt(adapterPosition)
            adapter.notifyItemRemoved(adapterPosition)
            // Rebinding from the removed index to the end of the list lets the later rows refresh
            // their shown positions.
            adapter.notifyItemRangeChanged(adapterPosition, adapter.variantList.size)
        } else {
            // Existing variants need a note before they can be removed
            val dialog = Dialog(adapter.mContext)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside taps cannot close the dialog, so the Cancel and Remove
            // buttons are the only ways out.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.variantdeletenote)

            val noteTv: TextView = dialog.findViewById(R.id.etNote)
            val cancelTv: TextView = dialog.findViewById(R.id.cancel_tv)
            val removeTv: TextView = dialog.findViewById(R.id.remove_tv)

            cancelTv.setOnClickListener(DeleteDialogCancelListener(dialog))
            removeTv.setOnClickListener(DeleteDialogRemoveListener(this, noteTv, dialog))
            dialog.show()
        }

    }
}
