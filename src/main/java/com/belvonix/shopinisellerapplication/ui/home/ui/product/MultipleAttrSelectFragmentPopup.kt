/*
 * Shows a dialog listing one main attribute's values so the seller can pick several, then hands
 * the list back to the basic info screen. onCreateView reads the Attr list from the arguments,
 * numbers each item, and feeds it to MultiSelectMainAttrListAdapter, whose filter is driven by the
 * search box. Selection changes arrive through the adapter's click callbacks. The colour-style
 * callback also updates id and name lists and model_id, which live in util rather than in this
 * dialog. Done dismisses the dialog and passes the same list and mainAttrItemposition to the
 * fragment tagged basicInfoFragment.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.annotation.SuppressLint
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
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.MultiselectFragmentPopupFragmentBinding
import com.belvonix.shopinisellerapplication.models.ChooseColorModel
import com.belvonix.shopinisellerapplication.models.newproductsystem.Attr
import com.belvonix.shopinisellerapplication.ui.adapters.MultiSelectMainAttrListAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.PrimaryProductColorItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.applang
import com.belvonix.shopinisellerapplication.util.model_id
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorIdList
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorNameList

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * mainAttrItemposition is never changed here; it is passed back on Done so BasicInfoFragment knows
 * which main attribute row was edited.
 */
class MultipleAttrSelectFragmentPopup(
    var mContext: BasicInfoFragment,
    var mainAttrItemposition: Int

) : DialogFragment(), KodeinAware,
    PrimaryProductColorItemClickListener, AuthListner, AttributeItemClickListner {
    override val kodein by kodein()
    /**
     * Resolved lazily through the kodein delegate, so it is first read in onCreateView, once the
     * fragment is attached.
     */
    private val factory: ProductViewModelFactory by instance()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var attributeList: MutableList<Attr>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // requestFeature must run before the dialog's content exists, so it precedes inflation;
        // the !! throws if there is no dialog or window.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // inflating resource for same
        binding = DataBindingUtil.inflate(
            inflater, R.layout.multiselect_fragment_popup_fragment, container, false
        )
        viewModel = ViewModelProvider(this, factory).get(ProductViewModel::class.java)

        // set the viewmodel
        binding.brandPopup = viewModel
        // set the lifecycle owner
        binding.lifecycleOwner = this
        // set the auth listener
        viewModel.authListener = this

        val bundle = arguments
        // A missing bundle or key yields null, and the non-null cast then throws, so callers must
        // always supply mainattrvalues.
        attributeList = bundle?.getSerializable("mainattrvalues") as MutableList<Attr>
        // May be null; it is passed to the adapter as is.
        val getColorCode = arguments?.getString("isColor")
        val size = attributeList.size
        // Stamps each item with its index in the received list, so a three-item list gets
        // orderWise 0, 1 and 2.
        for (i in 0 until size) {
            attributeList[i].orderWise = i
        }

        layoutManager = LinearLayoutManager(requireContext())
        binding.rcvCarMakeList.layoutManager = layoutManager
        adapter =
            MultiSelectMainAttrListAdapter(requireActivity(), attributeList, this, getColorCode)
        binding.rcvCarMakeList.adapter = adapter
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // newText!! throws on a null query; the catch logs it and any filter error instead
                // of crashing. Returning false leaves the default SearchView handling in place.
                try {
                    adapter.filter(newText!!)
                } catch (e: Exception) {
                    Log.e("EXCEPTION", ">>> $e")
                }
                return false
            }
        })
        onClickListeners()
        return binding.root
    }
    private lateinit var viewModel: ProductViewModel
    private lateinit var adapter: MultiSelectMainAttrListAdapter

    private lateinit var binding: MultiselectFragmentPopupFragmentBinding

    private lateinit var layoutManager: RecyclerView.LayoutManager

    //______________________________________________________________________________________________________________
    @SuppressLint("SetTextI18n")

    private fun onClickListeners() {
        // done button click: hand the attribute list back to the basic info screen
        binding.btnDone.setOnClickListener {
            // dismiss only schedules the removal, so requireActivity is still valid for the lookup
            // below.
            dismiss()
            val fm = requireActivity().supportFragmentManager
            // The cast throws if no fragment carries the basicInfoFragment tag. The list passed
            // back is the same instance the adapter was given.
            val fragment = fm.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
            fragment.changemainAttrCall(attributeList, mainAttrItemposition)
        }
    }

    override fun validationFail(value: String?, field: String?) {
    }

    /**
     * Toggles one entry. A clicked item is cleared and its id and localized name removed from the
     * shared lists; otherwise it is marked and both are appended. The name is nameAr when applang
     * is ar, else nameEng.
     */
    override fun onCarItemClick(
        position: Int,
        carMakeList: List<ChooseColorModel>,
        carPopUpFlag: String
    ) {
        val fm = requireActivity().supportFragmentManager
        val fragment = fm.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
        //add and delete value Multi Selection
        if (carMakeList[position].isClicked) {
            //delete id unselect
            carMakeList[position].isClicked = false
            // Redraws only the toggled row.
            adapter.notifyItemChanged(position)
            multiSelectPrimaryColorIdList.remove(carMakeList[position].value.toString())
            if (applang == "ar")
                multiSelectPrimaryColorNameList.remove("${carMakeList[position].nameAr}")
            else
                multiSelectPrimaryColorNameList.remove("${carMakeList[position].nameEng}")
        } else {
            carMakeList[position].isClicked = true
            adapter.notifyItemChanged(position)
            //    add value in multi selection
            multiSelectPrimaryColorIdList.add(carMakeList[position].value.toString())
            if (applang == "ar")
                multiSelectPrimaryColorNameList.add("${carMakeList[position].nameAr}")
            else
                multiSelectPrimaryColorNameList.add("${carMakeList[position].nameEng}")
        }
        // model_id becomes the comma-joined ids, so selected ids 4 and 9 give "4,9"; with nothing
        // selected it is cleared.
        if (multiSelectPrimaryColorIdList.isNotEmpty()) {
            model_id = multiSelectPrimaryColorIdList.joinToString(",")
            Log.e("MultiSelectId_Model", ">>> $model_id")
        } else {
            model_id = ""
        }
        // The joined names go to setMainAttrValueTxt; when none remain, setCarMakeValue is called
        // with blanks instead.
        if (multiSelectPrimaryColorNameList.isNotEmpty()) {
            val modelTitle = multiSelectPrimaryColorNameList.joinToString(",")
            Log.e("MultiSelectTitles_Model", ">>> $modelTitle")
            fragment.setMainAttrValueTxt(modelTitle)
        } else {
            fragment.setCarMakeValue("", "")
        }
    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
    }

    override fun onBegin(value: String) {
    }

    override fun onFailure(value: String?) {
    }

    override fun onResume() {
        // Sets the window to the fixed _300sdp by _350sdp size on each resume; the !! throws if
        // the dialog or its window is missing.
        super.onResume()
        //get resources of popup width layout
        val width = resources.getDimensionPixelSize(R.dimen._300sdp)
        //get resources of popup height layout
        val height = resources.getDimensionPixelSize(R.dimen._350sdp)
        dialog?.window!!.setLayout(width, height)
    }

    override fun attrItemClick(mainAttrList: List<Attr>, position: Int) {

        // This local applang shadows the util value for the rest of the method.
        val applang = AppManager.getAppLang(activity)
        val fm = requireActivity().supportFragmentManager
        val fragment = fm.findFragmentByTag("basicInfoFragment") as BasicInfoFragment
        var stListAttrValues = ""


        val size = mainAttrList.size
        for (i in 0 until size) {
            val stAttrValues: String
            if (applang == "ar") {
                stAttrValues = mainAttrList[i].nameAr.toString()
                if (mainAttrList[i].isMainAttr) {

                    mainAttrList[i].nameAr.toString()
                }
            } else {
                stAttrValues = mainAttrList[i].nameEng.toString()
                if (mainAttrList[i].isMainAttr) {
                    mainAttrList[i].nameEng.toString()
                }

            }
            if (mainAttrList[i].selected) {
                if (stListAttrValues.equals(""))
                    stListAttrValues = stAttrValues
                else
                    stListAttrValues = stListAttrValues + "," + stAttrValues
            }
        }

        // Redraws the whole list so selection flags changed in the Attr items show up.
        binding.rcvCarMakeList.adapter?.notifyDataSetChanged()


    }

}
