/*
 * Shows a searchable multi-select dialog over the shared popUpPrimaryColorList and keeps a
 * selection built from it in shared state. Tapping a row flips that item's isClicked flag and adds
 * or removes its id and display name in the shared multiSelect lists. Then model_id is rebuilt and
 * the joined names are pushed into the BasicInfoEditFragment found by tag. The ProductViewModel
 * comes from the Kodein-injected factory and is bound to the layout. Its auth callbacks are routed
 * here, where they do nothing.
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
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

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class MultipleSelectEditFragmentPopup : DialogFragment(),KodeinAware, PrimaryProductColorItemClickListener,AuthListner {

    override val kodein by kodein()
    private val factory: ProductViewModelFactory by instance()

    private lateinit var viewModel: ProductViewModel
    private lateinit var adapter: MultiSelectListAdapter

    private lateinit var bBinding: MultiselectFragmentPopupFragmentBinding
    private lateinit var layoutManager: RecyclerView.LayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestFeature has to run before the dialog's content view is set, so it happens here,
        // before the fragment's view is attached to the dialog.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.multiselect_fragment_popup_fragment, container, false)
        bBinding = binding as MultiselectFragmentPopupFragmentBinding
        viewModel = ViewModelProvider(this, factory).get(ProductViewModel::class.java)
        bBinding.brandPopup = viewModel
        bBinding.lifecycleOwner = this
        // Registers this fragment for the view model's auth callbacks, whose handlers below are
        // empty.
        viewModel.authListener = this
        layoutManager = LinearLayoutManager(requireContext())
        bBinding.rcvCarMakeList.layoutManager = layoutManager


        // Read each time the view is created; onCarItemClick uses it to pick Arabic or English
        // names.
        applang = AppManager.getAppLang(requireActivity())


        // The adapter gets the shared list itself, so isClicked flags set in onCarItemClick stay
        // on those shared objects.
        adapter = MultiSelectListAdapter(requireActivity(), popUpPrimaryColorList, this)
        bBinding.rcvCarMakeList.adapter = adapter

        bBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    // A null query throws on !! and lands in the catch, which only logs it.
                    // Returning false leaves the SearchView's default handling in place.
                    adapter.filter(newText!!)
                } catch (e: Exception) {
                    Log.e("EXCEPTION", ">>> $e")
                }
                return false
            }
        })


        onClickListeners()

        return bBinding.root
    }

    private fun onClickListeners() {

        bBinding.btnDone.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Requires a BasicInfoEditFragment tagged "basicInfoEditFragment" in the activity's support
     * fragment manager, or the cast throws. Each tap toggles the item at position and rebuilds
     * both outputs from the whole lists, not only from the tapped item.
     */
    override fun onCarItemClick(position: Int, carMakeList: List<ChooseColorModel>, carPopUpFlag: String) {
        val basicInfoEditFragment = requireActivity().
        supportFragmentManager.findFragmentByTag("basicInfoEditFragment") as BasicInfoEditFragment
        if (carMakeList[position].isClicked == true) {
            carMakeList[position].isClicked = false
            adapter.notifyItemChanged(position)
            multiSelectPrimaryColorIdList.remove(carMakeList[position].value.toString())
            multiSelectPrimaryColorNameList.remove(carMakeList[position].nameEng)

            if (applang == "ar") {
                multiSelectPrimaryColorNameList.remove(carMakeList[position].nameAr)
            } else {
                multiSelectPrimaryColorNameList.remove(carMakeList[position].nameEng)
            }

        } else {
            carMakeList[position].isClicked = true
            adapter.notifyItemChanged(position)
            // Ids are kept as strings so they can be joined straight into model_id.
            multiSelectPrimaryColorIdList.add(carMakeList[position].value.toString())

            // The name stored follows the current app language, so the titles sent back are in
            // that language.
            if (applang == "ar")
                multiSelectPrimaryColorNameList.add(carMakeList[position].nameAr)
            else
                multiSelectPrimaryColorNameList.add(carMakeList[position].nameEng)
        }

        // For example, with ids "3" and "7" selected, model_id becomes "3,7". Deselecting both
        // empties the list and resets it to "".
        if (multiSelectPrimaryColorIdList.isNotEmpty()) {
            model_id = multiSelectPrimaryColorIdList.joinToString(",")
            Log.e("MultiSelectId_Model", ">>> $model_id")
        } else {
            model_id = ""
        }

        if (multiSelectPrimaryColorNameList.isNotEmpty()) {
            val model_title = multiSelectPrimaryColorNameList.joinToString(",")
            Log.e("MultiSelectTitles_Model", ">>> $model_title")
            // The second argument is always passed as an empty string from this dialog.
            basicInfoEditFragment.setCarMakeValue(model_title, "")
        } else {
            basicInfoEditFragment.setCarMakeValue("", "")
        }

    }


    override fun onResume() {
        super.onResume()

        // The window size is applied in onResume, when the dialog window exists, and is taken from
        // fixed dimension resources.
        val width = resources.getDimensionPixelSize(R.dimen._300sdp)
        val height = resources.getDimensionPixelSize(R.dimen._350sdp)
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


}
