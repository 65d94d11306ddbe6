/*
 * Dialog button handler that cancels the dialog it is attached to, ignoring which button was
 * pressed.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.content.DialogInterface

internal object BasicInfoSettingsCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.cancel()

    }

}
