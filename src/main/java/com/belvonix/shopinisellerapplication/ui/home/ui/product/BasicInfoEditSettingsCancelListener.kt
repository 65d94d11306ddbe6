/*
 * Dialog button handler that cancels its own dialog, whichever button index was pressed.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.content.DialogInterface

internal object BasicInfoEditSettingsCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.cancel()

    }

}
