/*
 * Dismisses the given dialog on any click, regardless of which view triggered it.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Dialog
import android.view.View

internal class StatusCloseListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
