/*
 * Shows the same slot-based PDF list, bound to BasicInfoEditFragment, but delete works
 * differently. Items flagged isExisting go to the listener's delPdf with their id and position,
 * while other items are cleared locally. Open slots (empty name) show a browse prompt and forward
 * taps to addPdf. Named items show the PDF icon and a delete button guarded by a confirmation
 * dialog.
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
import com.belvonix.shopinisellerapplication.ui.home.ui.product.BasicInfoEditFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.product.PdfListner

class PdfListEditAdapter(
    private val mContext: FragmentActivity?,
    var pdfList: ArrayList<PDFModel>,
    var basicInfoEditFragment: BasicInfoEditFragment
) :

    RecyclerView.Adapter<PdfListEditAdapter.UserHolder>() {

    var pdfListner: PdfListner? = null

    init {
        // Throws ClassCastException at construction if the edit fragment does not implement
        // PdfListner.
        pdfListner = basicInfoEditFragment as PdfListner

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

        // An empty name marks an open slot. mContext must be non-null at bind time because of the
        // !! on Glide.with.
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

                // Only open slots react to row taps, and addPdf receives the holder's current
                // adapter position.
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
                                // Already stored PDFs are removed through the listener, new ones are just cleared
                                if (pdfList.get(position).isExisting == true) {
                                    // In this branch the adapter changes neither the list nor the
                                    // display, so the row updates only if the listener side alters
                                    // pdfList and notifies the adapter. Any isExisting value other
                                    // than true, including null, takes the else branch.
                                    pdfListner?.delPdf(pdfList.get(position).id, position)
                                } else {
                                    // Clearing the name keeps the item in place, so the full
                                    // rebind shows this row as an open slot with delete hidden.
                                    pdfList.get(position).name = ""
                                    notifyDataSetChanged()
                                }

                                // Dismiss runs after either branch, so the dialog closes whether
                                // the removal was handed off or done locally.
                                di?.dismiss()
                            }

                        }).setNegativeButton(
                        mContext?.getString(R.string.cancel),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface?, i: Int) {
                                // Cancel leaves the item, its name and the list untouched.
                                di?.dismiss()
                            }

                        }).show()
            }

        })

    }

}
