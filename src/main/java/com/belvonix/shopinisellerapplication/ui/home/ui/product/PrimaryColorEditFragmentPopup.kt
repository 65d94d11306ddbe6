/*
 * A dialog that shows a searchable list of primary colors from the shared popUpPrimaryColorList
 * and hands the picked one back. onCreateView inflates the layout, binds a ProductViewModel built
 * from the injected factory, and wires the adapter with this dialog as its click listener. Each
 * change to the search text goes to the adapter's filter. A click looks up the fragment tagged
 * "basicInfoEditFragment", sets its value, stores the color's value in the view model and the
 * global mainAttributeId, then dismisses. onResume sets the window size.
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
import com.belvonix.shopinisellerapplication.models.ChooseColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.PrimaryProductColorListAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.PrimaryProductColorItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.applang
import com.belvonix.shopinisellerapplication.util.mainAttributeId
import com.belvonix.shopinisellerapplication.util.popUpPrimaryColorList
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class PrimaryColorEditFragmentPopup: DialogFragment(), KodeinAware, AuthListner,
    PrimaryProductColorItemClickListener {
    override val kodein by kodein()
    private val factory: ProductViewModelFactory by instance()
    private lateinit var bBinding: BrandFragmentPopupFragmentBinding
    private lateinit var viewModel: ProductViewModel
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: PrimaryProductColorListAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title bar is removed before any content is inflated. Both !! throw if the fragment
        // is not being shown as a dialog.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        bBinding =
            DataBindingUtil.inflate(inflater, R.layout.brand_fragment_popup_fragment, container, false)

        // The ViewModel is scoped to this dialog, so the mainAttribute it holds lasts only as long
        // as this popup.
        viewModel = ViewModelProvider(this, factory).get(ProductViewModel::class.java)
        bBinding.brandPopup = viewModel
        bBinding.lifecycleOwner = this
        viewModel.authListener = this

        layoutManager = LinearLayoutManager(requireContext())
        bBinding.rcvCarMakeList.layoutManager = layoutManager
        // The adapter reads the shared global list directly. Passing this as the listener routes
        // item clicks to onCarItemClick.
        adapter = PrimaryProductColorListAdapter(requireActivity(), popUpPrimaryColorList, this)
        bBinding.rcvCarMakeList.adapter = adapter
        bBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            // newText!! throws on a null query. The catch only logs it, and returning false leaves
            // the default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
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
     * position indexes into the list the adapter hands over, not necessarily
     * popUpPrimaryColorList. The cast throws if no fragment with that tag exists or it is another
     * type.
     */
    override fun onCarItemClick(
        position: Int,
        carMakeList: List<ChooseColorModel>,
        carPopUpFlag: String
    ) {
        // Hand the chosen color back to the basic info screen in the app language
        val basicInfoEditFragment =
            requireActivity().supportFragmentManager.findFragmentByTag("basicInfoEditFragment") as BasicInfoEditFragment
        // Any applang other than "ar" falls back to the English name.
        if (applang=="ar"){
            basicInfoEditFragment.setCarMakeValue(carMakeList[position].nameAr, "singleSelect")
        }else{
            basicInfoEditFragment.setCarMakeValue(carMakeList[position].nameEng, "singleSelect")
        }

        viewModel.mainAttribute.value = carMakeList[position].value
        // The same value is also kept as a string in a global, so other screens can read it after
        // this dialog is gone.
        mainAttributeId = carMakeList[position].value.toString()

        Log.e("MainAttribute", ">>>" + viewModel.mainAttribute.value)
        // Dismissal comes last, after the value has been passed on and stored.
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The sdp dimensions are resolved to pixels here, and the size is applied again each time
        // the dialog resumes.
        val width = resources.getDimensionPixelSize(R.dimen._250sdp)
        val height = resources.getDimensionPixelSize(R.dimen._300sdp)
        dialog!!.window!!.setLayout(width, height)
    }

    /**
     * The auth callbacks from the view model are ignored in this dialog.
     */
    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
    }

    override fun onBegin(value: String) {
    }

    override fun onFailure(value: String?) {
    }

    override fun validationFail(value: String?, field: String?) {
    }
}
