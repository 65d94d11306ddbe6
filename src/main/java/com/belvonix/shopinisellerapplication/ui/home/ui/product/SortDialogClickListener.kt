/*
 * Builds and shows a new product sort bottom sheet every time its view is clicked. It inflates the
 * layout and looks up the rows and count labels. It subscribes a SortCountObserver to the view
 * model's product list so the labels follow the latest counts. It then gives each row its own
 * listener. The All, Active and Inactive listeners receive this object and reach the fragment
 * through its public fragment property.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belvonix.shopinisellerapplication.R

internal class SortDialogClickListener(val fragment: ProductFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bottomSheetDialog = BottomSheetDialog(fragment.requireActivity())
        bottomSheetDialog.setContentView(R.layout.bottomsheet_product)
        // The back key can dismiss the sheet, in addition to the close button.
        bottomSheetDialog.setCancelable(true)
        val closeBtn = bottomSheetDialog.findViewById<ImageView>(R.id.close_btn)
        val sortItemCount = bottomSheetDialog.findViewById<TextView>(R.id.sort_itemCount)
        val sortActiveName = bottomSheetDialog.findViewById<TextView>(R.id.sort_ActiveName)
        val sortInItemCount = bottomSheetDialog.findViewById<TextView>(R.id.sort_InitemCount)
        val sortInActiveName = bottomSheetDialog.findViewById<TextView>(R.id.sort_InActiveName)
        val rlInactive = bottomSheetDialog.findViewById<RelativeLayout>(R.id.rlInactive)
        val rlActive = bottomSheetDialog.findViewById<RelativeLayout>(R.id.rlActive)
        val rlAll = bottomSheetDialog.findViewById<RelativeLayout>(R.id.rlAll)
        val allCountTv = bottomSheetDialog.findViewById<TextView>(R.id.allcountTv)
        rlAll!!.setVisibility(View.VISIBLE)
        // The activity is the lifecycle owner here. The argument order routes the active count to
        // sort_itemCount, the inactive count to sort_InitemCount and the overall total to
        // allcountTv.
        fragment.productViewModel.productlist!!.observe(fragment.requireActivity(), SortCountObserver(sortItemCount, sortInItemCount, allCountTv))
        rlAll.setOnClickListener(SortAllClickListener(this, bottomSheetDialog))
        rlActive!!.setOnClickListener(SortActiveClickListener(this, bottomSheetDialog))
        rlInactive!!.setOnClickListener(SortInactiveClickListener(this, bottomSheetDialog))
        closeBtn!!.setOnClickListener(SortCloseClickListener(bottomSheetDialog))
        bottomSheetDialog.show()
    }
}
