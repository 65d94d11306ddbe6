/*
 * Shows a dialog with a searchable list of sub-category items and sends the chosen item back to
 * the basic-info screen. The list, a row position and a category number come in through the
 * fragment arguments. The view model is bound to the layout, and the list feeds an adapter whose
 * filter runs on each search text change. Selecting an item pushes it to the BasicInfoFragment
 * found by tag and closes the dialog.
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
import com.belvonix.shopinisellerapplication.ui.adapters.SubCatitemListAdapterAddUpdated
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SubCatAddPopupUpdated : DialogFragment(), KodeinAware {

    override val kodein: Kodein by kodein()
    private val factory: ProductViewModelFactory by instance()

    private lateinit var viewModel: ProductViewModel
    private lateinit var bBinding: BrandFragmentPopupFragmentBinding

    private lateinit var layoutManager: RecyclerView.LayoutManager

    private lateinit var adapter: SubCatitemListAdapterAddUpdated

    lateinit var categoryList: ArrayList<SubCatDetails>

    /**
     * Read from the "subcatlistPosition" string argument, or 0 when it is absent, and passed back
     * unchanged in subItemClicK.
     */
    var adapterPosition = 0

    /**
     * If "catNumber" is missing, calling toString on the null result stores the text "null".
     */
    var subCatNumber: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,

                              savedInstanceState: Bundle?
    ): View {

        // remove the dialog title
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE);

        bBinding =
            DataBindingUtil.inflate(inflater, R.layout.brand_fragment_popup_fragment, container, false)

        viewModel = ViewModelProvider(this, factory).get(ProductViewModel::class.java)

        bBinding.brandPopup = viewModel
        bBinding.lifecycleOwner = this

        // The arguments must hold this list under "subCatlist", because the same list object is
        // handed to the adapter below.
        categoryList = arguments?.getSerializable("subCatlist") as ArrayList<SubCatDetails>
        adapterPosition = arguments?.getString("subcatlistPosition")?.toInt() ?: 0
        subCatNumber = arguments?.getString("catNumber").toString()

        layoutManager = LinearLayoutManager(requireContext())
        bBinding.rcvCarMakeList.layoutManager = layoutManager

        // The adapter receives this dialog as well as the list, the activity and the category
        // number.
        adapter = SubCatitemListAdapterAddUpdated(this, categoryList, requireActivity(), subCatNumber)
        bBinding.rcvCarMakeList.adapter = adapter

        bBinding.searchView.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Each text change re-filters the adapter. A null query fails at !!, and the catch
            // logs it, so the list stays as it was. Returning false leaves further handling to the
            // SearchView.
            override fun onQueryTextChange(s: String?): Boolean {
                try {
                    adapter.filter(s!!)
                } catch (e: java.lang.Exception) {
                    Log.e("EXCEPTION", ">>> $e")
                }
                return false
            }
        })





        return bBinding.root;
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the window is square, with both sides set from the _300sdp
        // dimension.
        val width = resources.getDimensionPixelSize(R.dimen._300sdp)
        val height =
            resources.getDimensionPixelSize(R.dimen._300sdp)
        dialog!!.window!!.setLayout(width, height)
    }

    /**
     * For position 2 it sends categoryList[2], together with the stored adapterPosition and
     * subCatNumber. The cast needs a BasicInfoFragment tagged "basicInfoFragment" in the
     * activity's fragment manager.
     */
    fun subItemClicK(categoryList: ArrayList<SubCatDetails>, position: Int, isCLickedAndTaken: String) {
        val basicInfoFragment = requireActivity().supportFragmentManager.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
        basicInfoFragment.setSubCatValue(categoryList.get(position) ,adapterPosition,subCatNumber,isCLickedAndTaken)
        dismiss()
    }


}
