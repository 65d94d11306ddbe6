/*
 * Keeps two shared lists in step with one variant row's barcode field. On every edit it builds a
 * fresh CpuBarCodeVarModel holding the new text plus that row's earlier cost per unit and product
 * id. It then writes the raw text and the model at the same index. The other two callbacks only
 * log.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.belvonix.shopinisellerapplication.respose_pojo.CpuBarCodeVarModel
import com.belvonix.shopinisellerapplication.util.addvariantbar_code_list
import com.belvonix.shopinisellerapplication.util.addvariantbarEdit_code_list

internal class BarCodeTextWatcher(private val position: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The stored entry is replaced rather than changed. Each cast throws ClassCastException if
        // the entry at position is not a CpuBarCodeVarModel.
        var barCodeVarModel = CpuBarCodeVarModel()
        barCodeVarModel.costPerUnit =
            (addvariantbarEdit_code_list[position] as CpuBarCodeVarModel).costPerUnit
        barCodeVarModel.barCode = s.toString()
        barCodeVarModel.varProductId =
            (addvariantbarEdit_code_list[position] as CpuBarCodeVarModel).varProductId

        addvariantbar_code_list[position] = s.toString()
        addvariantbarEdit_code_list[position] = barCodeVarModel
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.e("beforetxt",s.toString())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.e("ontxt",s.toString())
    }
}
