/*
 * Rebuilds the shared brandSpinnerList from each emitted BrandListResponse, replacing the previous
 * entries rather than appending to them.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import androidx.lifecycle.Observer
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.respose_pojo.brandspinner.BrandListResponse
import com.belvonix.shopinisellerapplication.util.brandSpinnerList

internal object BasicInfoBrandObserver : Observer<BrandListResponse> {
    override fun onChanged(it: BrandListResponse?) {
        brandSpinnerList.clear()
        // A null response throws here. A missing Arabic name falls back to the brand's own name,
        // and a missing brand name becomes the literal text "null".
        for (m in it!!.data) {
            brandSpinnerList.add(
                BrandModel(
                    m.id,
                    m.brandname ?: "null",
                    m.brandnameArabic ?: m.brandname
                )
            )
        }
    }

}
