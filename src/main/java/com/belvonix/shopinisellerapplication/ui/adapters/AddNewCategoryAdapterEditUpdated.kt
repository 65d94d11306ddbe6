/*
 * Shows each NewSubCatModel in a list as one row with four category levels: the main category,
 * then up to three sublevels. Each level shows the Arabic or English name of its selected entry,
 * chosen by the app language. A sublevel is hidden while its list is empty. Tapping a level opens
 * a SubCatEditPopupUpdated bottom sheet with a Bundle that holds that level's list, the row
 * position and a level tag. Tapping cancel removes the row from the list, which is the caller's
 * own ArrayList, so the caller sees the removal too.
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.ui.home.ui.product.BasicInfoEditFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.product.SubCatEditPopupUpdated

/**
 * mContext supplies the app language for every name lookup and the support fragment manager for
 * every popup. subCatListupdated is the only source of rows, and getItemCount, binding and removal
 * all read or change that same list.
 */
class AddNewCategoryAdapterEditUpdated(
    private var mContext: FragmentActivity,
    var subCatListupdated: ArrayList<NewSubCatModel>,
    var basicInfoFragment: BasicInfoEditFragment
) : RecyclerView.Adapter<AddNewCategoryAdapterEditUpdated.UserHolder>() {

    // This method creates views for the RecyclerView by inflating the layout
    // of the catspinner_row into the UserHolder view object
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddNewCategoryAdapterEditUpdated.UserHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView itself adds the view to the list.
        val view1 =
            LayoutInflater.from(parent.context).inflate(R.layout.catspinner_row, parent, false)
        // The holder looks up all its views once, here, so each later bind of this recycled view
        // reuses those references.
        return UserHolder(view1)
    }


    // This method returns the number of items to display in the RecyclerView
    // using the ArrayList passed to the adapter
    override fun getItemCount(): Int {
        // Because the count is read from the list each time, a removal followed by a notify call
        // shrinks the list on screen by one row.
        return subCatListupdated.size
    }


    // This method binds the screen with the arraylist of categories by initialising the
    // views in the UserHolder with the arraylist items
    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // This level is never hidden when its list is empty, unlike the three below it. Its text
        // goes back to the prompt first, so a recycled row shows no earlier main category.
        holder.txt_mainCategory.setText(R.string.select_category)
        // When several entries have select set to true, the loop keeps the last one's name,
        // because each match writes over the text. For example, entries A(false), B(true), C(true)
        // show C.
        if (subCatListupdated.get(position).mainCatList.size > 0) {
            holder.select_category_ll.visibility = View.VISIBLE
            for (subCatList in subCatListupdated.get(position).mainCatList) {
                if (subCatList.select) {
                    // Only the exact value "ar" picks catNameAr. Every other language value falls
                    // back to catNameEng.
                    if (AppManager.getAppLang(mContext!!) == "ar") {

                        holder.txt_mainCategory.text = subCatList.catNameAr
                    } else {
                        holder.txt_mainCategory.text = subCatList.catNameEng
                    }
                }
            }
        }

        // The text is cleared at every level before it is filled, so a recycled row shows no old
        // text when no entry is selected.
        if (subCatListupdated.get(position).subCatList1.size > 0) {
            // Set back to VISIBLE because the else branch may have hidden this recycled view while
            // it showed another row.
            holder.select_subCategory_ll.visibility = View.VISIBLE
            holder.txt_subCat1.text = ""
            for (subCatList in subCatListupdated.get(position).subCatList1) {
                if (subCatList.select) {
                    if (AppManager.getAppLang(mContext!!) == "ar") {

                        holder.txt_subCat1.text = subCatList.catNameAr
                    } else {
                        holder.txt_subCat1.text = subCatList.catNameEng
                    }
                }
            }
        } else {
            // GONE, not INVISIBLE, so the empty level takes no space and the row closes up.
            holder.select_subCategory_ll.visibility = View.GONE
        }

        // Same pattern one level down: the level is shown and cleared only when subCatList2 has
        // entries.
        if (subCatListupdated.get(position).subCatList2.size > 0) {
            holder.select_subcategory_ll2.visibility = View.VISIBLE
            holder.txt_subCat2.text = ""
            for (subCatList in subCatListupdated.get(position).subCatList2) {
                if (subCatList.select) {
                    if (AppManager.getAppLang(mContext!!) == "ar") {

                        holder.txt_subCat2.text = subCatList.catNameAr
                    } else {
                        holder.txt_subCat2.text = subCatList.catNameEng
                    }
                }
            }
        } else {
            holder.select_subcategory_ll2.visibility = View.GONE
        }

        // The last level works like the two above it, reading subCatList3.
        if (subCatListupdated.get(position).subCatList3.size > 0) {
            holder.select_subCategory_ll3.visibility = View.VISIBLE
            holder.txt_subCat3.text = ""
            for (subCatList in subCatListupdated.get(position).subCatList3) {
                if (subCatList.select) {
                    if (AppManager.getAppLang(mContext!!) == "ar") {

                        holder.txt_subCat3.text = subCatList.catNameAr
                    } else {
                        holder.txt_subCat3.text = subCatList.catNameEng
                    }
                }
            }
        } else {
            // With all three sublevels empty, the row shows only the main category line and
            // cancel.
            holder.select_subCategory_ll3.visibility = View.GONE
        }


        // Listeners are set again on each bind, so each captures the position this row has now.
        // The notifyDataSetChanged call after a removal rebinds every row and so refreshes those
        // positions.
        holder.select_category_ll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // The popup is hosted by the activity's fragment manager, not by
                // basicInfoFragment.
                val fragmentManager: FragmentManager = mContext?.getSupportFragmentManager()!!
                val courseDetailBottomSheetFragment = SubCatEditPopupUpdated()
                courseDetailBottomSheetFragment.isCancelable = true
                courseDetailBottomSheetFragment.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // All four levels show their popup under the same tag, "maincat".
                courseDetailBottomSheetFragment.show(fragmentManager, "maincat")

                val bundle = Bundle()
                // The list itself goes into the bundle, and "catNumber" is one level deeper than
                // the list: mainCatList is sent as "subCat1", subCatList1 as "subCat2", and so on
                // up to "subCat4".
                bundle.putSerializable("subCatlist", subCatListupdated.get(position).mainCatList)
                // The position is sent as a String, not an Int, so the reader must fetch it with
                // getString and parse it.
                bundle.putString("subcatlistPosition", position.toString())
                bundle.putString("catNumber", "subCat1")
                courseDetailBottomSheetFragment.arguments = bundle
            }
        })

        holder.select_subCategory_ll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val fragmentManager: FragmentManager = mContext?.getSupportFragmentManager()!!
                val courseDetailBottomSheetFragment = SubCatEditPopupUpdated()
                courseDetailBottomSheetFragment.isCancelable = true
                courseDetailBottomSheetFragment.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                courseDetailBottomSheetFragment.show(fragmentManager, "maincat")

                val bundle = Bundle()
                // This level sends subCatList1 with the tag "subCat2", which follows the
                // one-level-deeper rule.
                bundle.putSerializable("subCatlist", subCatListupdated.get(position).subCatList1)
                bundle.putString("subcatlistPosition", position.toString())
                bundle.putString("catNumber", "subCat2")
                courseDetailBottomSheetFragment.arguments = bundle
            }
        })

        holder.select_subcategory_ll2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val fragmentManager: FragmentManager = mContext?.getSupportFragmentManager()!!
                val courseDetailBottomSheetFragment = SubCatEditPopupUpdated()
                courseDetailBottomSheetFragment.isCancelable = true
                courseDetailBottomSheetFragment.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                courseDetailBottomSheetFragment.show(fragmentManager, "maincat")

                val bundle = Bundle()
                // subCatList2 goes out with the tag "subCat3".
                bundle.putSerializable("subCatlist", subCatListupdated.get(position).subCatList2)
                bundle.putString("subcatlistPosition", position.toString())
                bundle.putString("catNumber", "subCat3")
                courseDetailBottomSheetFragment.arguments = bundle
            }
        })

        holder.select_subCategory_ll3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val fragmentManager: FragmentManager = mContext?.getSupportFragmentManager()!!
                val courseDetailBottomSheetFragment = SubCatEditPopupUpdated()
                courseDetailBottomSheetFragment.isCancelable = true
                courseDetailBottomSheetFragment.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                courseDetailBottomSheetFragment.show(fragmentManager, "maincat")

                val bundle = Bundle()
                // subCatList3 goes out with the tag "subCat4", the deepest tag any row sends.
                bundle.putSerializable("subCatlist", subCatListupdated.get(position).subCatList3)
                bundle.putString("subcatlistPosition", position.toString())
                bundle.putString("catNumber", "subCat4")
                courseDetailBottomSheetFragment.arguments = bundle
            }
        })

        holder.tv_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // removeAt shifts every later row down by one. The notifyDataSetChanged call then
                // rebinds all rows, so their texts and captured positions match the list again,
                // but no removal animation plays.
                subCatListupdated.removeAt(position)
                notifyDataSetChanged()
            }
        })
    }

    // UserHolder inner class to be used to define the views for binding data to
    // a catspinner_row in the RecyclerView
    inner class UserHolder: RecyclerView.ViewHolder {

        // Views of catspinner_row.xml accessed through this ViewHolder
        lateinit var select_category_ll: RelativeLayout
        /**
         * Each RelativeLayout field is both shown or hidden by its level's list and used as that
         * level's tap target.
         */
        lateinit var select_subCategory_ll: RelativeLayout
        lateinit var select_subcategory_ll2: RelativeLayout
        lateinit var select_subCategory_ll3: RelativeLayout
        lateinit var txt_mainCategory: TextView
        lateinit var txt_subCat1: TextView
        lateinit var txt_subCat2: TextView
        lateinit var txt_subCat3: TextView
        lateinit var tv_cancel: TextView

        // Constructor UserHolder
        constructor(itemView: View) : super(itemView){
            // findViewById here returns a platform type that is stored in a non-null property. So
            // if an id is missing from catspinner_row, the row fails when it is created, not later
            // when it is bound.
            this.select_category_ll = itemView.findViewById<RelativeLayout>(R.id.select_category_ll)
            this.select_subCategory_ll = itemView.findViewById<RelativeLayout>(R.id.select_subCategory_ll)
            // This field is bound to the id select_category_ll2, whose name differs from the
            // field's own name.
            this.select_subcategory_ll2 = itemView.findViewById<RelativeLayout>(R.id.select_category_ll2)
            this.select_subCategory_ll3 = itemView.findViewById<RelativeLayout>(R.id.select_subCategory_ll3)
            // The TextViews are looked up as plain Views and cast, so a missing id fails at this
            // cast.
            this.txt_mainCategory=itemView.findViewById<View>(R.id.txt_mainCategory) as TextView
            this.txt_subCat1=itemView.findViewById<View>(R.id.txt_subCat1) as TextView
            this.txt_subCat2=itemView.findViewById<View>(R.id.txt_subCat2) as TextView
            this.txt_subCat3=itemView.findViewById<View>(R.id.txt_subCat3) as TextView
            this.tv_cancel=itemView.findViewById<View>(R.id.tv_cancel) as TextView
        }
    }

}
