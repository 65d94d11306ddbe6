package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.content.DialogInterface

/**
 * Dismiss callback for the status dialog; it performs no work.
 */
internal object StatusDismissListener : DialogInterface.OnDismissListener {

    // Nothing to do when the dialog is dismissed.
    override fun onDismiss(dialogInterface: DialogInterface?) {
    }
}
