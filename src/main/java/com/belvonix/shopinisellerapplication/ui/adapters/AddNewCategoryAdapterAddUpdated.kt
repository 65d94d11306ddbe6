/*
 * Shows one row per NewSubCatModel in a RecyclerView, and each row holds up to four category
 * levels: a main category and three sub-category levels. While binding, each level shows the name
 * of its selected entry, in Arabic or English depending on AppManager.getAppLang. Tapping a level
 * opens a SubCatAddPopupUpdated dialog whose arguments carry that level's list, the row position
 * and a catNumber tag. The cancel label removes the row from the same list the caller passed in
 * and redraws every row, so click listeners are always rebuilt with current positions.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.ui.home.ui.product.BasicInfoFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.product.SubCatAddPopupUpdated

/**
 * subCatListupdated is held by reference, so the removeAt in the cancel listener also shrinks the
 * list owned by the code that built this adapter. getItemCount reads that list directly.
 */
class AddNewCategoryAdapterAddUpdated( private var mContext: FragmentActivity,var subCatListupdated:ArrayList<NewSubCatModel>,var basicInfoFragment: BasicInfoFragment
) : RecyclerView.Adapter<AddNewCategoryAdapterAddUpdated.UserHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        // attachToRoot is false because RecyclerView attaches the returned row view itself. The
        // parent is still passed so the row's layout params are resolved against it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.catspinner_row, parent, false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int {

        return subCatListupdated.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // The main category row is never hidden. Its text goes back to the prompt first, so a
        // recycled holder shows no earlier main category; with an empty mainCatList it keeps the
        // visibility from whatever row it showed before.
        holder.txt_mainCategory.setText(R.string.select_category)
        if (subCatListupdated.get(position).mainCatList.size > 0) {
            holder.select_category_ll.visibility = View.VISIBLE
            for (i in 0 until subCatListupdated.get(position).mainCatList.size) {
                // The loop does not break, so if several entries are selected, the last one wins.
                // If none are selected, the prompt stays.
                if (subCatListupdated.get(position).mainCatList.get(i).select) {
                    // Only the exact value "ar" picks catNameAr. Any other language value shows
                    // catNameEng.
                    if (AppManager.getAppLang(mContext) == "ar") {
                        holder.txt_mainCategory.text =
                            subCatListupdated.get(position).mainCatList.get(i).catNameAr
                    } else {

                        holder.txt_mainCategory.text =
                            subCatListupdated.get(position).mainCatList.get(i).catNameEng

                    }
                }
            }

        }
        // Example: if subCatList1 has three entries and only the second has select set,
        // txt_subCat1 shows that entry's name. If the list is empty, the whole level is set to
        // GONE, so an empty level takes no space in the row.
        if (subCatListupdated.get(position).subCatList1.size > 0) {
            holder.select_subCategory_ll.visibility = View.VISIBLE
            // Each sub-category level clears its text before searching for a selection, so a
            // recycled holder with no selected entry does not keep showing the old name.
            holder.txt_subCat1.text=""
            for (j in 0 until subCatListupdated.get(position).subCatList1.size)
            {
                if (subCatListupdated.get(position).subCatList1.get(j).select) {
                    if (AppManager.getAppLang(mContext) == "ar") {
                        holder.txt_subCat1.text =
                            subCatListupdated.get(position).subCatList1.get(j).catNameAr


                    } else {

                        holder.txt_subCat1.text =
                            subCatListupdated.get(position).subCatList1.get(j).catNameEng

                    }
                }
            }
        }
        else
        {
            holder.select_subCategory_ll.visibility =View.GONE

        }

        // Same pattern as the first sub-category level, applied to subCatList2 and its own layout
        // and text view.
        if (subCatListupdated.get(position).subCatList2.size > 0) {
            holder.select_subcategory_ll2.visibility = View.VISIBLE
            holder.txt_subCat2.text=""
            for (j in 0 until subCatListupdated.get(position).subCatList2.size)
            {
                if (subCatListupdated.get(position).subCatList2.get(j).select) {
                    if (AppManager.getAppLang(mContext) == "ar") {
                        holder.txt_subCat2.text =
                            subCatListupdated.get(position).subCatList2.get(j).catNameAr


                    } else {

                        holder.txt_subCat2.text =
                            subCatListupdated.get(position).subCatList2.get(j).catNameEng

                    }
                }
            }
        }

        else
        {
            holder.select_subcategory_ll2.visibility =View.GONE

        }

        // Same pattern again for subCatList3, the deepest level this row displays.
        if (subCatListupdated.get(position).subCatList3.size > 0) {
            holder.select_subCategory_ll3.visibility = View.VISIBLE
            holder.txt_subCat3.text=""
            for (j in 0 until subCatListupdated.get(position).subCatList3.size)
            {
                if (subCatListupdated.get(position).subCatList3.get(j).select) {
                    if (AppManager.getAppLang(mContext) == "ar") {
                        holder.txt_subCat3.text =
                            subCatListupdated.get(position).subCatList3.get(j).catNameAr


                    } else {

                        holder.txt_subCat3.text =
                            subCatListupdated.get(position).subCatList3.get(j).catNameEng

                    }
                }
            }
        }
        else
        {
            holder.select_subCategory_ll3.visibility =View.GONE

        }


        // Listeners are replaced on every bind, and each one captures the position of that bind.
        // The catNumber tag is one step ahead of the tapped level, so the main level sends
        // "subCat1" and the three sub levels send "subCat2", "subCat3" and "subCat4". All four
        // dialogs use the same fragment tag "maincat".
        holder.select_category_ll.setOnClickListener(object :
            View.OnClickListener
        {
            override fun onClick(v: View?) {
                var fm = mContext.supportFragmentManager
                val addCatPopup = SubCatAddPopupUpdated()
                addCatPopup.isCancelable = true
                addCatPopup.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                // show() only commits a fragment transaction that runs later, so setArguments
                // below still runs before the dialog fragment is attached.
                addCatPopup.show(fm, "maincat")
                val bundle = Bundle()
                val subCatList = subCatListupdated.get(position).mainCatList

                // The popup receives three things: the list for this level under "subCatlist", the
                // row index as a string under "subcatlistPosition", and the level tag under
                // "catNumber".
                bundle.putSerializable("subCatlist",subCatList)
                bundle.putString("subcatlistPosition",position.toString())
                bundle.putString("catNumber","subCat1")
                addCatPopup.setArguments(bundle)

            }
        })
        // Opens the popup with the first sub-category list and tag "subCat2".
        holder.select_subCategory_ll.setOnClickListener(object :
            View.OnClickListener
        {
            override fun onClick(v: View?) {
                var fm = mContext.supportFragmentManager
                val addCatPopup = SubCatAddPopupUpdated()
                addCatPopup.isCancelable = true
                addCatPopup.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                addCatPopup.show(fm, "maincat")
                val bundle = Bundle()
                val subCatList = subCatListupdated.get(position).subCatList1

                bundle.putSerializable("subCatlist",subCatList)
                bundle.putString("subcatlistPosition",position.toString())
                bundle.putString("catNumber","subCat2")
                addCatPopup.setArguments(bundle)

            }
        })

        // Opens the popup with the second sub-category list and tag "subCat3".
        holder.select_subcategory_ll2.setOnClickListener(object :
            View.OnClickListener
        {
            override fun onClick(v: View?) {
                var fm = mContext.supportFragmentManager
                val addCatPopup = SubCatAddPopupUpdated()
                addCatPopup.isCancelable = true
                addCatPopup.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                addCatPopup.show(fm, "maincat")
                val bundle = Bundle()
                val subCatList = subCatListupdated.get(position).subCatList2

                bundle.putSerializable("subCatlist",subCatList)
                bundle.putString("subcatlistPosition",position.toString())
                bundle.putString("catNumber","subCat3")
                addCatPopup.setArguments(bundle)

            }
        })

        // Opens the popup with the third sub-category list and tag "subCat4".
        holder.select_subCategory_ll3.setOnClickListener(object :
            View.OnClickListener
        {
            override fun onClick(v: View?) {
                var fm = mContext.supportFragmentManager
                val addCatPopup = SubCatAddPopupUpdated()
                addCatPopup.isCancelable = true
                addCatPopup.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                addCatPopup.show(fm, "maincat")
                val bundle = Bundle()
                val subCatList = subCatListupdated.get(position).subCatList3

                bundle.putSerializable("subCatlist",subCatList)
                bundle.putString("subcatlistPosition",position.toString())
                bundle.putString("catNumber","subCat4")
                addCatPopup.setArguments(bundle)

            }
        })

        // Removal uses the position captured at bind time. Because notifyDataSetChanged rebinds
        // every visible row, each listener then captures its new index. Example: with three rows,
        // cancelling row 0 leaves two rows, and the former row 1 is rebound as position 0.
        holder.tv_cancel.setOnClickListener(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                subCatListupdated.removeAt(position)
                notifyDataSetChanged()
            }

        })
    }


    /**
     * Looks up every view of a row once, when the holder is created, and reuses them on each bind.
     * select_subcategory_ll2 is found by the id select_category_ll2.
     */
    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var select_category_ll=itemView.findViewById<RelativeLayout>(R.id.select_category_ll)
        var select_subCategory_ll=itemView.findViewById<RelativeLayout>(R.id.select_subCategory_ll)
        var select_subcategory_ll2=itemView.findViewById<RelativeLayout>(R.id.select_category_ll2)
        var select_subCategory_ll3=itemView.findViewById<RelativeLayout>(R.id.select_subCategory_ll3)
        var txt_mainCategory=itemView.findViewById<TextView>(R.id.txt_mainCategory)
        var txt_subCat1=itemView.findViewById<TextView>(R.id.txt_subCat1)
        var txt_subCat2=itemView.findViewById<TextView>(R.id.txt_subCat2)
        var txt_subCat3=itemView.findViewById<TextView>(R.id.txt_subCat3)
        var tv_cancel=itemView.findViewById<TextView>(R.id.tv_cancel)
    }



}
