/*
 * Loads a product's variants into a dialog and lets the seller delete one after confirming.
 * onCreateView builds the ViewModel from the injected factory and starts the list request with
 * session values from AppManager and the shared productVarId. It then observes the answer to fill
 * the RecyclerView. A row click from the adapter opens a confirmation dialog. Its Delete button
 * sends the delete request and, on a success flag of "1", removes that row from the list the click
 * passed in, refreshes the adapter and reports the new count to the ProductFragment.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.BrandVariantPopupFragmentBinding
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.Data
import com.belvonix.shopinisellerapplication.ui.adapters.ProductVariantListAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.VariantItemClickListener
import com.belvonix.shopinisellerapplication.util.productVarId
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class VariantListFragmentPopup : DialogFragment(),KodeinAware, VariantItemClickListener {


    /**
     * The container comes from the enclosing Android context, and the factory below is resolved
     * from it on first use, so it is only usable once the fragment is attached.
     */
    override val kodein: Kodein by kodein()
    private val factory: ProductViewModelFactory by instance()

    private lateinit var bBinding: BrandVariantPopupFragmentBinding
    private lateinit var viewModel: ProductViewModel
    private lateinit var productVariantListAdapter: ProductVariantListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why this is the first step.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        bBinding = DataBindingUtil.inflate(inflater, R.layout.brand_variant_popup_fragment, container, false)
        // Scoped to this dialog, so the ViewModel and its LiveData last only as long as the popup.
        viewModel = ViewModelProvider(this, factory).get(ProductViewModel::class.java)
        bBinding.brandPopup = viewModel
        // Lets data-bound expressions in the layout observe the ViewModel's LiveData.
        bBinding.lifecycleOwner = this
        callVariantListApi()
        onClickListeners()
        return bBinding.root
    }

    private fun onClickListeners() {
        bBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun callVariantListApi() {
        val sellerId = AppManager.getSellerId(requireActivity())
        val adminId = AppManager.getAdminId(requireActivity())
        val userId = AppManager.getUserId(requireActivity())
        val userType = AppManager.getUserType(requireActivity())
        val accessToken = AppManager.getAccessToken(requireActivity())
        // productVarId is a top-level value read at call time, so it must already hold the
        // product's id when the popup opens.
        viewModel.getProductVarientlist(sellerId,adminId,userId,userType,accessToken, productVarId)
        viewModel.getVarientListResponse().observe(this, Observer {
            // The loader is hidden on every response, including one with an empty list.
            bBinding.belvonixLoaderIv.visibility = GONE
            Log.e("response", it.data.toString())
            // A null data field throws TypeCastException here instead of yielding an empty list.
            val variantList: MutableList<Data> = (it.data ?: throw TypeCastException("null cannot be cast to non-null type kotlin.collections.MutableList<com.belvonix.shopinisellerapplication.respose_pojo.productpojo.Data>")) as MutableList<Data>
            // With an empty list no layout manager or adapter is set, so nothing is shown.
            if (variantList.size>0){
                bBinding.rvVarientList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

                // Passing this fragment as the listener routes row clicks to onVariantItemClick.
                productVariantListAdapter = ProductVariantListAdapter(requireActivity(), variantList, this)
                bBinding.rvVarientList.adapter = productVariantListAdapter
                bBinding.rvVarientList.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))


            }
        })


    }

    /**
     * position indexes variantList. The request uses that row's id and the same position is
     * removed on success, so the list must not change between the click and the response.
     */
    override fun onVariantItemClick(position: Int, variantList: MutableList<Data>, variantPopUpFlag: String) {
        val alertDialog = AlertDialog.Builder(
            requireActivity())
        // Setting Dialog Title
        alertDialog.setTitle(requireActivity().getString(R.string.remove_cnfm))

        // Setting Dialog Message
        alertDialog.setMessage(requireActivity().getString(R.string.remove_item))

        // Setting Icon to Dialog
        alertDialog.setIcon(R.drawable.ic_baseline_delete)

        // Setting Positive "Delete" Btn
        alertDialog.setPositiveButton(requireActivity().getString(R.string.deletee)) { _, _ ->

            val sellerId = AppManager.getSellerId(requireActivity())
            val adminId = AppManager.getAdminId(requireActivity())
            val userId = AppManager.getUserId(requireActivity())
            val userType = AppManager.getUserType(requireActivity())
            val accessToken = AppManager.getAccessToken(requireActivity())
            bBinding.belvonixLoaderIv.visibility = VISIBLE
            // LiveData hands its latest value to a new observer at once, so the value is captured
            // before the request to tell a redelivered old result apart from the fresh answer by
            // reference.
            val previousResponse = viewModel.getDeleteVarientListResponse().value
            viewModel.deleteVarientlist(sellerId,adminId,userId,userType,accessToken, variantList[position].id)
            // Only one delete observer is kept at a time, and a response left over from an earlier
            // delete is skipped.
            viewModel.getDeleteVarientListResponse().removeObservers(this)
            viewModel.getDeleteVarientListResponse().observe(this, Observer {
                if (it === previousResponse) return@Observer
                bBinding.belvonixLoaderIv.visibility = GONE
                // The response is reparsed as JSON from its string form.
                val jsonObject = JSONObject(it.toString())
                try {

                    // Any success value other than "1" leaves the list and count untouched.
                    if (AppManager.nullChecked(jsonObject,"success") == "1") {
                        variantList.removeAt(position)
                        productVariantListAdapter.notifyDataSetChanged()
                        // Sends the size after removal, so 3 variants become 2.
                        refreshVariantCount(variantList.size)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            })
        }

        // Setting Negative "Cancel" Btn
        alertDialog.setNegativeButton(requireActivity().getString(R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }

        // Showing Alert Dialog
        alertDialog.show()
    }

    /**
     * The cast throws if no fragment has that tag or it is not a ProductFragment.
     */
    private fun refreshVariantCount(size: Int) {
        // The product screen is registered in the activity under tag "1"
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag("1") as ProductFragment
        fragment.refreshVariantCount(size)
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, after the dialog window exists, so the popup keeps a fixed pixel
        // size taken from these two dimension resources.
        val width = resources.getDimensionPixelSize(R.dimen._300sdp)
        val height = resources.getDimensionPixelSize(R.dimen._500sdp)
        dialog!!.window!!.setLayout(width, height)
    }
    
}
