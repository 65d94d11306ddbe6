/*
 * A dialog that shows one of several shared selection lists, lets the user filter it through a
 * search box, and hands the tapped item back to the BasicInfoFragment tagged "basicInfoFragment".
 * The global brandPopUpFlag decides which list onCreateView gives to BrandListAdapter. The same
 * flag is read again in onBrandItemClick, so it must be set before the dialog is shown and stay
 * unchanged while it is open. onResume then sizes the dialog window to a fixed square.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.BrandFragmentPopupFragmentBinding
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.BrandItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.BrandListAdapter
import com.belvonix.shopinisellerapplication.util.brandPopUpFlag
import com.belvonix.shopinisellerapplication.util.brandSpinnerList
import com.belvonix.shopinisellerapplication.util.categorySpinnerList
import com.belvonix.shopinisellerapplication.util.isComingFromNewCategory
import com.belvonix.shopinisellerapplication.util.mainCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList2
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList3

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BrandFragmentPopup : DialogFragment(), KodeinAware, BrandItemClickListener {
    override val kodein by kodein()
    private val factory: ProductViewModelFactory by instance()

    private lateinit var viewModel: ProductViewModel
    private lateinit var bBinding: BrandFragmentPopupFragmentBinding
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: BrandListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The title bar is removed before the binding inflates any content, since the window
        // feature has to be requested before content is added.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        bBinding = DataBindingUtil.inflate(inflater, R.layout.brand_fragment_popup_fragment, container, false)
        // The ViewModel is scoped to this dialog, built by the injected factory and bound to the
        // layout as brandPopup, with this dialog as lifecycle owner so LiveData bindings update.
        viewModel = ViewModelProvider(this, factory).get(ProductViewModel::class.java)

        bBinding.brandPopup = viewModel
        bBinding.lifecycleOwner = this

        //Recycler View
        layoutManager = LinearLayoutManager(requireContext())
        bBinding.rcvCarMakeList.layoutManager = layoutManager

        // Each flag value picks a different shared list for the adapter. The flag must be one of
        // these six strings, because otherwise adapter is never assigned and reading it below
        // throws.
        when (brandPopUpFlag) {
            "maincategory" -> {
                adapter = BrandListAdapter(requireActivity(), mainCategorySpinnerList, this)
            }
            "category" -> {
                adapter = BrandListAdapter(requireActivity(), categorySpinnerList, this)
            }
            "brand" -> {
                adapter = BrandListAdapter(requireActivity(), brandSpinnerList, this)
            }
            "subcategory1" -> {
                adapter = BrandListAdapter(requireActivity(), subCategorySpinnerList, this)
            }
            "subcategory2" -> {
                adapter = BrandListAdapter(requireActivity(), subCategorySpinnerList2, this)
            }
            "subcategory3" -> {
                adapter = BrandListAdapter(requireActivity(), subCategorySpinnerList3, this)
            }
        }

        bBinding.rcvCarMakeList.adapter = adapter

        bBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves the submit action to SearchView's default handling, so
                // filtering depends only on text changes.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The adapter is filtered on every keystroke. Any exception, including the one
                // from !! on a null text, is logged and swallowed, so the list simply stays as it
                // was.
                try {
                    adapter.filter(newText!!)

                } catch (ex: Exception) {
                    Log.e("EXCEPTION", ">>> $ex")
                }
                return false
            }

        })

        return bBinding.root
    }

    /**
     * The chosen item is carMakeList[position] from the adapter's list. The carPopUpFlag argument
     * is not read; the global brandPopUpFlag is passed on instead, so BasicInfoFragment can tell
     * which field the value belongs to. All six branches make the same call.
     */
    override fun onBrandItemClick(position: Int, carMakeList: List<BrandModel>, carPopUpFlag: String) {
        val supportFragmentManager = requireActivity().supportFragmentManager
        when (brandPopUpFlag) {
            "maincategory" -> {
                // The cast assumes the activity's fragment manager holds a BasicInfoFragment under
                // this tag. If no fragment has the tag, casting null throws.
                val basicFragment = supportFragmentManager.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
                basicFragment.setBrandValue(carMakeList[position], brandPopUpFlag, isComingFromNewCategory)
            }
            "category" -> {
                val basicFragment = supportFragmentManager.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
                basicFragment.setBrandValue(carMakeList[position], brandPopUpFlag, isComingFromNewCategory)
            }
            "brand" -> {
                val basicFragment = supportFragmentManager.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
                basicFragment.setBrandValue(carMakeList[position], brandPopUpFlag, isComingFromNewCategory)
            }
            "subcategory1" -> {
                val basicFragment = supportFragmentManager.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
                basicFragment.setBrandValue(carMakeList[position], brandPopUpFlag, isComingFromNewCategory)
            }
            "subcategory2" -> {
                val basicFragment = supportFragmentManager.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
                basicFragment.setBrandValue(carMakeList[position], brandPopUpFlag, isComingFromNewCategory)
            }
            "subcategory3" -> {
                val basicFragment = supportFragmentManager.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
                basicFragment.setBrandValue(carMakeList[position], brandPopUpFlag, isComingFromNewCategory)
            }
        }
        // The dialog closes after every tap, even when the flag matched no branch and nothing was
        // delivered.
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Width and height both read _300sdp, so the dialog is square. The size is set here, once
        // the dialog window exists and is being shown, rather than while the view is created.
        val width = resources.getDimensionPixelSize(R.dimen._300sdp)
        val height = resources.getDimensionPixelSize(R.dimen._300sdp)
        dialog!!.window!!.setLayout(width, height)
    }
}
