/*
 * Handles a tap on the Active row of the sort sheet. It stores "Active" on the fragment and view
 * model, sets paging back to page 1, reloads the product list and closes the sheet.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SortActiveClickListener(private val listener: SortDialogClickListener, private val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.fragment.productState = "Active"
        listener.fragment.productViewModel.sort_status.setValue(listener.fragment.productState)
        // The page goes back to 1 and is published as the string "1" before getProductList runs.
        listener.fragment.pageNo = 1
        listener.fragment.productViewModel.pageNo.setValue(listener.fragment.pageNo.toString())
        listener.fragment.productViewModel.getProductList(listener.fragment.commaCatSeperatedString, listener.fragment.commaBrandSeperatedString, listener.fragment.keyword, "")
        bottomSheetDialog.dismiss()
    }
}
