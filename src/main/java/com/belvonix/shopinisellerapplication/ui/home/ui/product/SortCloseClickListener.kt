/*
 * Closes the sort bottom sheet and leaves the fragment's status, page and list untouched.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SortCloseClickListener(private val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        bottomSheetDialog.dismiss()
    }
}
