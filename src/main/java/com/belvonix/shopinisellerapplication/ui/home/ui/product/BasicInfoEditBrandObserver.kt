/*
 * Refills the shared brandSpinnerList from each emitted BrandListResponse, with one BrandModel per
 * brand.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import androidx.lifecycle.Observer
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.respose_pojo.brandspinner.BrandListResponse
import com.belvonix.shopinisellerapplication.util.brandSpinnerList

internal object BasicInfoEditBrandObserver : Observer<BrandListResponse> {
    override fun onChanged(it: BrandListResponse?) {
        brandSpinnerList.clear()
        // Unlike BasicInfoBrandObserver, a missing Arabic name here becomes the literal "null"
        // text instead of the English brand name.
        for (m in it!!.data) {
            brandSpinnerList.add(
                BrandModel(
                    m.id,
                    m.brandname ?: "null",
                    m.brandnameArabic ?: "null"
                )
            )
        }
    }

}
