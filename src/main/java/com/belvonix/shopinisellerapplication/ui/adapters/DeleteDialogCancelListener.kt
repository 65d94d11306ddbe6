/*
 * Closes the given dialog on click and leaves every shared list unchanged.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.app.Dialog
import android.view.View

internal class DeleteDialogCancelListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
