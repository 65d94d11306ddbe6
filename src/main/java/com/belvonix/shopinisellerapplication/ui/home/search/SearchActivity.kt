/*
 * Sets activity_search as the content through DataBindingUtil, which inflates the layout and
 * returns its generated binding, kept in binding.
 */
package com.belvonix.shopinisellerapplication.ui.home.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.ActivitySearchBinding

/**
 * Screen opened by the toolbar's search action; it shows activity_search and holds no search logic.
 */
class SearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must not be read before this line runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
    }
}
