/*
 * Copies the three status totals from each product response into the sort sheet's count labels,
 * wrapping each total in parentheses.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.widget.TextView
import androidx.lifecycle.Observer
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductResponsePojo

internal class SortCountObserver(private val sortItemCount: TextView?, private val sortInactiveItemCount: TextView?, private val sortAllItemCount: TextView?) : Observer<ProductResponsePojo> {

    override fun onChanged(productResponsePojo: ProductResponsePojo) {
        // A total of 12 shows as (12). Each label must be non-null, or the !! throws.
        sortItemCount!!.setText("(" + productResponsePojo.total_active_product.toString() + ")")
        sortInactiveItemCount!!.setText("(" + productResponsePojo.total_inactive_product.toString() + ")")
        sortAllItemCount!!.setText("(" + productResponsePojo.recordsTotal.toString() + ")")
    }
}
