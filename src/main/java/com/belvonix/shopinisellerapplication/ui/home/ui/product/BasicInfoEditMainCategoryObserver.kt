/*
 * Fills the shared mainCategorySpinnerList, which is separate from categorySpinnerList, with one
 * BrandModel per entry of each emitted CategorySpinnerResponse.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import androidx.lifecycle.Observer
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.respose_pojo.catspinner.CategorySpinnerResponse
import com.belvonix.shopinisellerapplication.util.mainCategorySpinnerList

internal object BasicInfoEditMainCategoryObserver : Observer<CategorySpinnerResponse> {
    override fun onChanged(it: CategorySpinnerResponse?) {
        // Cleared on every emission, so the spinner list holds only the latest response. A null
        // response throws at it!! once the list is already empty.
        mainCategorySpinnerList.clear()
        for (m in it!!.data) {
            mainCategorySpinnerList.add(
                BrandModel(
                    m.id,
                    m.name,
                    m.nameArabic
                )
            )
        }

    }

}
