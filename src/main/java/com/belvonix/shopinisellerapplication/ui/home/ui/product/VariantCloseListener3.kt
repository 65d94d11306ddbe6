/*
 * On any click, closes the dialog it holds, ignoring which view was tapped.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Dialog
import android.view.View

internal class VariantCloseListener3(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
