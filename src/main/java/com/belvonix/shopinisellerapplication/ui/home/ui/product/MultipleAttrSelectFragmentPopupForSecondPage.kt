/*
 * Shows a dialog with a searchable list of attribute values, edits them through an adapter and
 * hands the list back to the calling screen. The list arrives in the fragment arguments and the
 * same reference goes to the adapter. Typing in the search view filters that adapter, and item
 * clicks come back through attrItemClick to redraw the rows. Pressing Done dismisses the dialog
 * and passes the list, with the position given at construction, to changemainAttrCall on the
 * fragment tagged "othersInfoFragment".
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
import com.belvonix.shopinisellerapplication.ui.adapters.MultiSelectSecondPageAttrListAdapter
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * mainAttrItemposition is not used for display; it is only sent back with the list when Done is
 * pressed.
 */
class MultipleAttrSelectFragmentPopupForSecondPage(var mContext: OthersInfoFinalFragment,
                                                   var mainAttrItemposition:Int):
    DialogFragment(),KodeinAware, AuthListner,AttributeItemSecondPageClickListner
{

    override val kodein: Kodein by kodein()

    // The factory is resolved lazily from the Kodein container, so it is first read inside
    // onCreateView.
    private val factory : ProductViewModelFactory by instance()

    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: MultiSelectSecondPageAttrListAdapter

    private lateinit var binding: com.belvonix.shopinisellerapplication.databinding.MultiselectFragmentPopupFragmentBinding
    private lateinit var viewModel: ProductViewModel

    // Holds the list read from the arguments; the adapter and the Done handler both use this same
    // reference.
    lateinit var attributeList : List<VariantAttributePojo>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // A window feature must be requested before content is attached, so this runs before the
        // view is inflated and returned.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, R.layout.multiselect_fragment_popup_fragment,container,false)
        viewModel = ViewModelProvider(this,factory).get(ProductViewModel::class.java)
        binding.brandPopup = viewModel
        binding.lifecycleOwner=this
        viewModel.authListener = this

       // The caller must store a serializable list under "mainattrvalues"; if it is absent,
       // casting null to a non-null List throws.
       attributeList = arguments?.getSerializable("mainattrvalues") as List<VariantAttributePojo>
        arguments?.getString("mainattrvalues")

        layoutManager = LinearLayoutManager(requireContext())
        binding.rcvCarMakeList.layoutManager = layoutManager

        adapter = MultiSelectSecondPageAttrListAdapter(requireActivity(), attributeList,this)
        binding.rcvCarMakeList.adapter = adapter


        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Each keystroke re-filters the adapter; a null query makes newText!! throw, which is
            // caught and only logged. Returning false leaves the search view's default handling in
            // place.
            override fun onQueryTextChange(newText: String?): Boolean {
                try
                {
                    adapter.filter(newText!!)
                }catch (e:Exception)
                {
                    Log.e("EXCEPTION", ">>> "+e)
                }
                return false
            }
        })
        onClickListeners()
        return binding.root

    }

    private fun onClickListeners()
    {


        // The target is found by tag, so a fragment tagged "othersInfoFragment" must exist and be
        // an OthersInfoFinalFragment, or the cast throws.
        binding.btnDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
                var fragment = requireActivity().supportFragmentManager.findFragmentByTag("othersInfoFragment")
                (fragment as OthersInfoFinalFragment).changemainAttrCall(attributeList,mainAttrItemposition)

            }
        })
    }

    // The dialog window is sized to 300sdp by 350sdp here, once it exists, overriding the layout's
    // own dimensions.
    override fun onResume() {
        super.onResume()
                val width: Int = resources.getDimensionPixelSize(R.dimen._300sdp)
                val height: Int = resources.getDimensionPixelSize(R.dimen._350sdp)
        dialog!!.window!!.setLayout(width, height )
    }



    // Listener callbacks from the view model are accepted but do nothing in this dialog.
    override fun onBegin(value: String) {
    }

    override fun onFailure(value: String?) {

    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {

    }

    override fun validationFail(value: String?, field: String?) {

    }

    // The clicked list and position are ignored; the whole list is redrawn so every row shows its
    // current state.
    override fun attrItemClick(mainAttrList: List<VariantAttributePojo>, position: Int)
    {
        binding.rcvCarMakeList.adapter?.notifyDataSetChanged()
    }


}
