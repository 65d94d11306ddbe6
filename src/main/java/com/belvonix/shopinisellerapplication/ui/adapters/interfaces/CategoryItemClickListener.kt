/*
 * Reports a tapped category row by position and type, with its AddCategoryAdapter holder, which
 * may be null.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

import com.belvonix.shopinisellerapplication.ui.adapters.AddCategoryAdapter

interface CategoryItemClickListener {
    fun onCategoryItemClick(position: Int, type: String, holder: AddCategoryAdapter.UserHolder?)
}
