/*
 * Shows a dialog with a searchable list of sub-categories and hands the picked one back to the
 * fragment tagged "basicInfoEditFragment". onCreateView reads the list, a row position and a
 * category number from the arguments, then builds the adapter with this dialog as its owner.
 * Typing in the search box filters that adapter. subItemClicK then passes the chosen item along
 * with the stored position and number, so the arguments must be set before the dialog is shown.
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
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.ui.adapters.SubCatitemListAdapterEditUpdated
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class SubCatEditPopupUpdated: DialogFragment(),KodeinAware {

    override val kodein by closestKodein()

    private val factory: ProductViewModelFactory by instance()

    lateinit var categoryList:ArrayList<SubCatDetails>
    var adapterPosition:Int = 0
    var subCatNumber: String = ""

    private lateinit var bBinding: BrandFragmentPopupFragmentBinding
    private lateinit var viewModel: ProductViewModel
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: SubCatitemListAdapterEditUpdated

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The no-title feature is requested before the layout is inflated, because window features
        // must be requested before content is added.
        val window = dialog!!.window!!
        window.requestFeature(Window.FEATURE_NO_TITLE)

        bBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.brand_fragment_popup_fragment,
            container,
            false
        )

        viewModel = ViewModelProvider(this, factory).get(ProductViewModel::class.java)
        bBinding.brandPopup = viewModel
        bBinding.lifecycleOwner = this

        // The "subCatlist" argument must be present, because casting a missing value to the
        // non-null list type throws.
        categoryList = arguments?.getSerializable("subCatlist") as ArrayList<SubCatDetails>
        // A missing position falls back to 0, but a non-numeric string makes toInt throw.
        adapterPosition = arguments?.getString("subcatlistPosition")?.toInt() ?: 0
        // If the argument is missing, toString yields the text "null" rather than an empty string.
        subCatNumber = arguments?.getString("catNumber").toString()


        layoutManager = LinearLayoutManager(requireContext())
        bBinding.rcvCarMakeList.layoutManager = layoutManager
        adapter = SubCatitemListAdapterEditUpdated(this,categoryList,requireActivity(),subCatNumber)
        bBinding.rcvCarMakeList.adapter = adapter


        bBinding.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    // A null query makes !! throw, and the catch logs it instead of crashing the
                    // search box.
                    adapter?.filter(newText!!)
                } catch (e: Exception) {
                    Log.e("EXCEPTION", ">>> $e")
                }
                return false
            }

        })
        return bBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Width and height use the same dimension, so the dialog is square. The size is set in
        // onResume, after the dialog's window exists.
        val width = resources.getDimensionPixelSize(R.dimen._300sdp)
        val height = resources.getDimensionPixelSize(R.dimen._300sdp)

        dialog!!.getWindow()!!.setLayout(width, height)
    }

    fun subItemClicK(categoryList: ArrayList<SubCatDetails>,position: Int,isCLickedAndTaken:String) {
        // If no fragment has that tag, the cast fails on null and throws before the dialog is
        // dismissed.
        requireActivity().supportFragmentManager.let {

            (it.findFragmentByTag("basicInfoEditFragment") as BasicInfoEditFragment).setSubCatValue(categoryList[position],adapterPosition,subCatNumber,isCLickedAndTaken
                )

        }
        // The dialog closes only after the value has been handed back.
        dismiss()
    }


}
