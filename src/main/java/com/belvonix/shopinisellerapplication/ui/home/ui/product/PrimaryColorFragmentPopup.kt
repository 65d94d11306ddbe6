/*
 * Shows a searchable list of colors in a dialog and hands the chosen one back to
 * BasicInfoFragment. onCreateView inflates the binding, gets ProductViewModel from the injected
 * factory and wires the list and search box. Typing filters the adapter, and onResume sizes the
 * window. Tapping a row runs onCarItemClick, which sends the localized name to BasicInfoFragment,
 * stores the value in the view model and the shared mainAttributeId, then dismisses.
 * BasicInfoFragment must already be registered under tag "basicInfoFragment", or the cast throws.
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
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.x.kodein as closestKodein

class PrimaryColorFragmentPopup : DialogFragment(),KodeinAware,AuthListner,PrimaryProductColorItemClickListener {

    override val kodein: Kodein  by closestKodein()
    private val factory : ProductViewModelFactory by instance()
    private lateinit var bBinding: BrandFragmentPopupFragmentBinding
    private lateinit var viewModel: ProductViewModel
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: PrimaryProductColorListAdapter



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before the dialog's content is set, so this runs
        // before the view is returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        bBinding = DataBindingUtil.inflate(inflater,R.layout.brand_fragment_popup_fragment,container,false)
        // The ViewModel is scoped to this dialog and built by the Kodein-supplied factory.
        viewModel = ViewModelProvider(this,factory).get(ProductViewModel::class.java)
        bBinding.brandPopup = viewModel
        bBinding.lifecycleOwner = this
        // Auth callbacks come back to this dialog, whose four handlers below do nothing.
        viewModel.authListener = this

        layoutManager = LinearLayoutManager(requireContext())
        bBinding.rcvCarMakeList.layoutManager = layoutManager

        // Rows come from the shared popUpPrimaryColorList as it stands when the dialog opens.
        adapter=
            PrimaryProductColorListAdapter(
                requireActivity(),
                popUpPrimaryColorList,
                this
            )




        bBinding.rcvCarMakeList.adapter=adapter


        bBinding.searchView .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    // A null query throws on the non-null assertion; that exception, like any from
                    // filter, is only logged.
                    adapter.filter(newText!!)

                } catch (e: Exception) {
                    Log.e("EXCEPTION", ">>> $e")
                }
                // Returning false lets SearchView keep its default handling.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

        })


        return bBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The size is set here, once the dialog window exists, by converting the dimension
        // resources to pixels.
        val width = resources.getDimensionPixelSize(R.dimen._250sdp)
        val height = resources.getDimensionPixelSize(R.dimen._300sdp)
        dialog!!.window!!.setLayout(width, height)
    }

    override fun onBegin(value: String) {

    }

    override fun onFailure(value: String?) {

    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {

    }

    override fun validationFail(value: String?, field: String?) {

    }

    override fun onCarItemClick(
        position: Int,
        carMakeList: List<ChooseColorModel>,
        carPopUpFlag: String,
    ) {
        val fm = requireActivity().supportFragmentManager
        val fragment: BasicInfoFragment =
            fm.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
        // The displayed name follows applang: "ar" sends nameAr, and any other value sends
        // nameEng.
        if (applang == "ar") {
            fragment.setCarMakeValue(carMakeList[position].nameAr,"singleSelect")
        } else {
            fragment.setCarMakeValue(carMakeList[position].nameEng,"singleSelect")
        }
        // The same value goes to the view model's LiveData and, as a string, to the shared
        // mainAttributeId.
        viewModel.mainAttribute.value=carMakeList[position].value
        mainAttributeId=carMakeList[position].value.toString()
        Log.e("MainAttribute",">>>"+viewModel.mainAttribute.value)

        // Dismissal comes only after every update above has been made.
        dismiss()
    }

}
