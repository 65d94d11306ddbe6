/*
 * Shows a searchable multi-select list of primary colors in a fixed-size dialog, and copies each
 * tap into shared global selection lists. The adapter is built over the global
 * popUpPrimaryColorList. Typing in the search view calls the adapter's filter, and each tap comes
 * back through onCarItemClick. That method flips the item's isClicked flag, adds or removes its id
 * and localized name in the global lists, rewrites model_id as a comma-joined id string, and
 * pushes the comma-joined names to BasicInfoFragment. This dialog never clears those lists, so
 * choices made before Done is pressed are kept.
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
import com.belvonix.shopinisellerapplication.databinding.MultiselectFragmentPopupFragmentBinding
import com.belvonix.shopinisellerapplication.models.ChooseColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.MultiSelectListAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.PrimaryProductColorItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.applang
import com.belvonix.shopinisellerapplication.util.model_id
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorIdList
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorNameList
import com.belvonix.shopinisellerapplication.util.popUpPrimaryColorList
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class MultipleSelectFragmentPopup : DialogFragment(), KodeinAware, PrimaryProductColorItemClickListener,
    AuthListner {

    // Kodein
    override val kodein: Kodein by kodein()

    //view model creation
    private val factory: ProductViewModelFactory by instance()
    private lateinit var viewModel: ProductViewModel

    private lateinit var bBinding: MultiselectFragmentPopupFragmentBinding
    private lateinit var adapter: MultiSelectListAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // This must run before the dialog gets its content view, which happens after onCreateView
        // returns, because requesting a window feature after that throws.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        bBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.multiselect_fragment_popup_fragment,
                container,
                false
            )
        // The view model is scoped to this dialog rather than the activity and is built by the
        // factory injected above. It is bound to the layout as brandPopup.
        viewModel = ViewModelProvider(this, factory).get(ProductViewModel::class.java)
        bBinding.brandPopup = viewModel
        bBinding.lifecycleOwner = this
        viewModel.authListener = this

        layoutManager = LinearLayoutManager(requireContext())
        bBinding.rcvCarMakeList.layoutManager = layoutManager
        // The adapter is given the shared popUpPrimaryColorList and this fragment as the listener
        // that receives taps.
        adapter = MultiSelectListAdapter(requireActivity(), popUpPrimaryColorList, this)
        bBinding.rcvCarMakeList.adapter = adapter

        bBinding.searchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {

                    try {
                        // A null query fails the !! check, and the catch logs it along with any
                        // error from the adapter's filter, so typing does not crash the dialog.
                        adapter.filter(newText!!)
                    } catch (e: Exception) {
                        Log.e("EXCEPTION", ">>> $e")
                    }
                    // Returning false leaves SearchView's own default handling in place.
                    return false
                }

            })

        onClickListeners()

        return bBinding.root
    }

    private fun onClickListeners() {
        // Done only closes the dialog, because every tap has already pushed its result to the
        // form.
        bBinding.btnDone.setOnClickListener {
            dismiss()
        }
    }

    /**
     * BasicInfoFragment must be in the activity's fragment manager under the tag
     * basicInfoFragment. If it is missing or is another type, the cast throws before any toggle
     * happens.
     */
    override fun onCarItemClick(position: Int, carMakeList: List<ChooseColorModel>, carPopUpFlag: String) {

        // Toggle the selection and pass the joined names to the basic info form
        val basicFragment: BasicInfoFragment =
            requireActivity().supportFragmentManager.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
        // A selected item is cleared and its id and name are removed. Otherwise it is marked and
        // both are appended, so both lists keep the order in which items were chosen.
        if (carMakeList[position].isClicked) {
            carMakeList[position].isClicked = false
            adapter.notifyItemChanged(position)
            multiSelectPrimaryColorIdList.remove(carMakeList[position].value.toString())
            // The name list holds Arabic names when applang is "ar" and English names otherwise.
            if (applang == "ar") {
                // remove drops only the first equal entry, so one deselect undoes one add even
                // when two colors share a name.
                multiSelectPrimaryColorNameList.remove(carMakeList[position].nameAr)
            } else {
                multiSelectPrimaryColorNameList.remove(carMakeList[position].nameEng)
            }
        } else {
            carMakeList[position].isClicked = true
            adapter.notifyItemChanged(position)
            multiSelectPrimaryColorIdList.add(carMakeList[position].value.toString())
            if (applang == "ar") {
                multiSelectPrimaryColorNameList.add(carMakeList[position].nameAr)
            } else {
                multiSelectPrimaryColorNameList.add(carMakeList[position].nameEng)
            }
        }

        // For example, choosing values 3 then 7 gives model_id "3,7". Deselecting 3 leaves "7",
        // and deselecting both resets it to an empty string.
        if (multiSelectPrimaryColorIdList.isNotEmpty()) {
            model_id = multiSelectPrimaryColorIdList.joinToString(",")
            Log.e("MultiSelectId_Model", ">>> $model_id")
        } else {
            model_id = ""
        }

        if (multiSelectPrimaryColorNameList.isNotEmpty()) {
            val modelTitle = multiSelectPrimaryColorNameList.joinToString(",")
            Log.e("MultiSelectTitles_Model", ">>> $modelTitle")
            // The names follow the same order, so selecting Red then Blue sends "Red,Blue". The
            // second argument is always an empty string.
            basicFragment.setCarMakeValue(modelTitle,"")
        } else {
            // Clearing the last choice sends two empty strings, which blanks the value on the
            // form.
            basicFragment.setCarMakeValue("","")
        }
    }

    override fun onResume() {
        super.onResume()
        // The size is set on each resume so that the fixed width and height replace the layout the
        // dialog window applies when it is shown.
        val width = resources.getDimensionPixelSize(R.dimen._300sdp)
        val height = resources.getDimensionPixelSize(R.dimen._350sdp)
        dialog!!.window!!.setLayout(width, height)
    }

    /**
     * The view model reports through these AuthListner callbacks, but this dialog ignores all of
     * them.
     */
    override fun onBegin(value: String) {

    }

    override fun onFailure(value: String?) {

    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {

    }

    override fun validationFail(value: String?, field: String?) {

    }
}
