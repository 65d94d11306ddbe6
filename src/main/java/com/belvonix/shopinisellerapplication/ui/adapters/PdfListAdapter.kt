/*
 * Renders a RecyclerView of PDF slots. An item with an empty name is an open slot showing a browse
 * prompt, and an item with a name shows the PDF icon and a delete button. Tapping an open slot
 * passes its position to the hosting fragment through the PdfListner cast in init. Deleting asks
 * for confirmation, then blanks the item's name in the constructor's list, which turns the row
 * back into an open slot.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.PDFModel
import com.belvonix.shopinisellerapplication.ui.home.ui.product.BasicInfoFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.product.PdfListner

class PdfListAdapter(

    private val mContext: FragmentActivity?,
    var pdfList: ArrayList<PDFModel>,
    var basicInfoFragment: BasicInfoFragment
) :

    RecyclerView.Adapter<PdfListAdapter.UserHolder>() {

    var pdfListner: PdfListner? = null

    init {
        // The cast throws ClassCastException if BasicInfoFragment does not implement PdfListner,
        // so the adapter cannot be built for a fragment lacking it.
        pdfListner = basicInfoFragment as PdfListner

    }


    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var pdfTv: TextView = itemView.findViewById(R.id.pdfTv)
        var uploadIv: ImageView = itemView.findViewById(R.id.uploadIv)
        var delIv: ImageView = itemView.findViewById(R.id.delBtnIv)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.pdfupload_row, parent, false)
        return UserHolder(view)

    }


    override fun getItemCount(): Int {

        return pdfList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {

        // The empty name is the only open-slot marker, and both display branches and both click
        // handlers key off it. mContext must be non-null at bind time because of the !! on
        // Glide.with.
        if (pdfList[position].name.equals("")) {
            holder.pdfTv.text = mContext?.resources?.getString(R.string.txtBrowse) ?: ""
            holder.uploadIv.visibility = View.VISIBLE
            Glide.with(mContext!!).load(R.drawable.uploadbutton_grey).into(holder.uploadIv)
            holder.delIv.visibility = View.GONE
        } else {
            holder.pdfTv.text = pdfList[position].name
            holder.uploadIv.visibility = View.VISIBLE
            Glide.with(mContext!!).load(R.drawable.pdf_icon).into(holder.uploadIv)
            holder.delIv.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Rows that already hold a PDF ignore taps, so only their delete icon acts on
                // them.
                if (pdfList.get(position).name.equals("")) {
                    pdfListner?.addPdf(holder.adapterPosition)
                }

            }

        })

        holder.delIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                MaterialAlertDialogBuilder(mContext!!)
                    .setTitle(mContext?.resources?.getString(R.string.removepdf))
                    .setPositiveButton(
                        mContext?.getString(R.string.deletee),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface?, i: Int) {
                                // The item stays in the list and the count is unchanged, because
                                // only its name is cleared. The rebind then shows the browse
                                // prompt and hides delete, and notifyDataSetChanged rebinds every
                                // row.
                                pdfList.get(position).name = ""
                                notifyDataSetChanged()
                                di?.dismiss()
                            }

                        }).setNegativeButton(
                        mContext?.getString(R.string.cancel),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface?, i: Int) {
                                di?.dismiss()
                            }

                        }).show()
            }

        })

    }

}
