/*
 * Replaces the shared categorySpinnerList with one BrandModel per category from each emitted
 * CategorySpinnerResponse.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import androidx.lifecycle.Observer
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.respose_pojo.catspinner.CategorySpinnerResponse
import com.belvonix.shopinisellerapplication.util.categorySpinnerList

internal object BasicInfoEditCategoryObserver : Observer<CategorySpinnerResponse> {
    override fun onChanged(it: CategorySpinnerResponse?) {
        // The list is emptied before the it!! check. For example, a null emission leaves
        // categorySpinnerList empty and then throws.
        categorySpinnerList.clear()
        for (m in it!!.data) {
            categorySpinnerList.add(
                BrandModel(
                    m.id,
                    m.name,
                    m.nameArabic
                )
            )
        }

    }

}
