/*
 * Shows a dialog that lists one attribute's options in a searchable list, marks the option that
 * matches the attribute's main value, and on Done closes itself and hands the options and the
 * attribute's pool id to the fragment tagged "othersInfoFragment". The attribute arrives only
 * through the secondary constructor. onCreate closes the dialog when it is missing. onCreateView
 * flags the main option and builds the adapter over that same options list, so the adapter's
 * changes to the options are what Done sends. onResume fixes the dialog size, and item clicks only
 * redraw the list.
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
import com.belvonix.shopinisellerapplication.models.VariantAttributePojo
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.AttrList
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Option
import com.belvonix.shopinisellerapplication.ui.adapters.MultiSelectSecondPageNewAttrListAdapter
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * The constructor arguments are not saved to the arguments bundle, so a copy that the framework
 * rebuilds after a rotation or a process restart has none and closes itself.
 */
class MultipleNewAttrSelectFragmentPopupForSecondPage() :
    DialogFragment(), KodeinAware, AuthListner,
    NewAttributeItemSecondPageClickListner {
    override val kodein by kodein()
    lateinit var mContext: OthersInfoFinalFragment
    private lateinit var viewModel: ProductViewModel
    private val factory: ProductViewModelFactory by instance()
    private lateinit var binding: MultiselectFragmentPopupFragmentBinding
    /**
     * The attribute being edited. It must be set before onCreateView, which reads its options
     * without a null check.
     */
    lateinit var toAddMoreColorAttr: AttrList


    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: MultiSelectSecondPageNewAttrListAdapter
    lateinit var attributeList: List<VariantAttributePojo>


    constructor(mContext: OthersInfoFinalFragment, toAddMoreColorAttr: AttrList) : this() {
        this.mContext = mContext
        this.toAddMoreColorAttr = toAddMoreColorAttr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy made through the empty constructor has no attribute, so it closes instead of
        // building its view from one.
        if (!::toAddMoreColorAttr.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The no-title feature has to be requested before the dialog's content is set, so it is
        // done while the view is being created.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.multiselect_fragment_popup_fragment,
            container, false
        )


        // The view model is scoped to this dialog, and the dialog registers itself as its
        // listener. All four listener callbacks below are empty.
        viewModel = ViewModelProvider(this, factory).get(ProductViewModel::class.java)
        binding.brandPopup = viewModel
        binding.lifecycleOwner = this
        viewModel.authListener = this


        // Flag the option that is the product's main value
        for (valueId in toAddMoreColorAttr.options!!) {

            // For example, options with ids 5, 7 and 9 and a mainValueId of 7 flag only the option
            // with id 7. The loop only sets flags and never clears them.
            if (valueId.id == toAddMoreColorAttr.mainValueId)
                valueId.isMainProduct = true
        }

        layoutManager = LinearLayoutManager(requireContext())
        binding.rcvCarMakeList.setLayoutManager(layoutManager)

        // The adapter is given the attribute's own options list, the same reference that Done
        // later sends.
        adapter = MultiSelectSecondPageNewAttrListAdapter(
            requireActivity(),
            toAddMoreColorAttr.options!!,
            this
        )
        binding.rcvCarMakeList.setAdapter(adapter)


        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    // A null query throws here. The catch logs that, and any failure inside
                    // filter, so typing in the search box does not end the dialog.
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

    private fun onClickListeners() {


        binding.btnDone.setOnClickListener {

            // The target fragment is found by tag in the activity's fragment manager and cast. It
            // receives the options with their current selections and the pool id.
            dismiss()

            (requireActivity().supportFragmentManager.findFragmentByTag("othersInfoFragment") as OthersInfoFinalFragment).updatemanageVariantCall(
                toAddMoreColorAttr.options,
                toAddMoreColorAttr.catAttributePoolId
            )

        }
    }

    override fun onResume() {
        super.onResume()

        // The window size comes from two dimension resources converted to pixels, and it is
        // applied again on every resume.
        val width = resources.getDimensionPixelSize(R.dimen._300sdp)
        val height = resources.getDimensionPixelSize(R.dimen._350sdp)
        dialog!!.window!!.setLayout(width, height);
    }

    override fun onBegin(value: String) {

    }

    override fun onFailure(value: String?) {

    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {

    }

    override fun validationFail(value: String?, field: String?) {

    }

    override fun attrItemClick(attrValOptionsList: List<Option>, position: Int) {

        // The whole list is redrawn. The clicked list and position are not used here.
        binding.rcvCarMakeList.adapter?.notifyDataSetChanged()
    }


}
