/*
 * Handles a tap on the All row of the sort sheet. It sets an empty status on the fragment and view
 * model, resets paging to 1, reloads the list and closes the sheet.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SortAllClickListener(private val listener: SortDialogClickListener, private val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.fragment.productState = ""
        listener.fragment.productViewModel.sort_status.setValue(listener.fragment.productState)
        listener.fragment.pageNo = 1
        listener.fragment.productViewModel.pageNo.setValue(listener.fragment.pageNo.toString())
        // The empty last argument matches what the Active and Inactive handlers pass.
        listener.fragment.productViewModel.getProductList(listener.fragment.commaCatSeperatedString, listener.fragment.commaBrandSeperatedString, listener.fragment.keyword, "")
        bottomSheetDialog.dismiss()
    }
}
