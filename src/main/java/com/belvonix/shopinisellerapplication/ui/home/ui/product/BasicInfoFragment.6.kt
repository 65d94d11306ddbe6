package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoBinding
import com.belvonix.shopinisellerapplication.models.ChooseColorModel
import com.belvonix.shopinisellerapplication.models.newproductsystem.Attribute
import com.belvonix.shopinisellerapplication.models.newproductsystem.MainAttrResponsePojo
import com.belvonix.shopinisellerapplication.respose_pojo.primary_product_color.PrimaryProductColorResponse
import com.belvonix.shopinisellerapplication.ui.adapters.MainAttrAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.catList
import com.belvonix.shopinisellerapplication.util.catSubCatList
import com.belvonix.shopinisellerapplication.util.mainAttributeId
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorIdList
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorNameList
import com.belvonix.shopinisellerapplication.util.newproductForMemberShip
import com.belvonix.shopinisellerapplication.util.popUpPrimaryColorList
import com.belvonix.shopinisellerapplication.util.usedproductForMemberShip
import org.kodein.di.KodeinAware

class BasicInfoFragment : Fragment(), AuthListner, KodeinAware, CategoryItemClickListener,
    PdfListner {

    private lateinit var binding: FragmentBasicInfoBinding

    private lateinit var viewdialog: CustomDialogClass
    private val statusList = ArrayList<String>()
    val productConditionList = ArrayList<String>()
    private val resourceList = ArrayList<String>()
    private lateinit var productViewModel: ProductViewModel
    var mainAttributeList: List<Attribute> = ArrayList()

    fun setMainAttrValueTxt(attrName: String) {
        // An empty name hides the label instead of showing only the suffix string.
        if (attrName == "") {
            binding.mainAttrSelectTv.visibility = View.GONE
        } else {
            binding.mainAttrSelectTv.visibility = View.VISIBLE
            binding.mainAttrSelectTv.text = "$attrName ${requireActivity().getString(R.string.mainattrvaluestring)}"
        }

    }

    /**
     * Choosing a new attribute pool resets the chosen value and attribute to empty, so a value
     * from the previous pool is not sent with the new pool id.
     */
    fun setcatattrpoolIdforcreateapi(poolId: String) {
        productViewModel.cat_attribute_pool_id_forFirstPage.value = poolId
        productViewModel.cat_attribute_selected_val_forFirstPage.value = ""
        productViewModel.selected_attribute_forFirstPage.value = ""
    }

    private fun statusSpinner() {
        statusList.clear()
        statusList.add(requireActivity().getResources().getString(R.string.txtActive))
        statusList.add(requireActivity().getResources().getString(R.string.txtInActive))
        val aa =
            ArrayAdapter(
                requireActivity() as Context,
                android.R.layout.simple_spinner_item,
                statusList
            )
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        //Setting the ArrayAdapter data on the Spinner
        binding.statusSpinner.adapter = aa
        // Each spinner setup dismisses the loading dialog, so whichever setup runs first closes
        // it.
        viewdialog.dismiss()

        binding.statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Position 0 maps to "Active" and position 1 to "Inactive", matching the order of
                // the entries added above. The string written to the view model is fixed English,
                // not the shown label.
                if (position == 0) {
                    statusId = "Active"
                } else if (position == 1) {
                    statusId = "Inactive"
                }
                productViewModel.productStatus.value = statusId

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    private fun productConditionSpinner() {

        // The list is cleared before rebuilding so that calling this again does not duplicate
        // entries.
        this.productConditionList!!.clear()

        // The placeholder entry is added only when at least one condition is allowed. With neither
        // flag set, the list stays empty and the spinner shows nothing.
        if (newproductForMemberShip || usedproductForMemberShip) {
            productConditionList.add(resources.getString(R.string.producttype))
        }

        if (newproductForMemberShip){
            productConditionList!!.add(resources.getString(R.string.txtNew))
        }

        if (usedproductForMemberShip){
            productConditionList!!.add( resources.getString(R.string.txtUsed))
        }

        val aa = ArrayAdapter(
            requireActivity() as Context,
            android.R.layout.simple_spinner_item,
            productConditionList
        )
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        //Setting the ArrayAdapter data on the Spinner
        binding.productConditionSpinner.adapter=aa
        viewdialog.dismiss()
        // This fires once when the adapter is first set, not only on a user pick, so the category
        // list and the selected categories are cleared and reloaded right away too.
        binding.productConditionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Matching is by label text, not by position, because the first entry is a
                // placeholder only when some membership flag is set, so a given position does not
                // always hold the same choice.
                val value = productConditionList!!.get(position)
                if (productConditionList!!.get(position) == resources.getString(R.string.txtNew)) {
                    productViewModel.productCondition.value = 1
                } else if (productConditionList!!.get(position) == resources.getString(R.string.txtUsed)) {
                    productViewModel.productCondition.value = 0
                } else {

                    // Any label other than New or Used, such as the placeholder, yields -1,
                    // meaning no condition has been chosen.
                    productViewModel.productCondition.value = -1

                }

                //Once we change the main status Option we need to ask for the new Category again
                //이제 왼쪽 상태 옵션을 변경하면 새 카테고리 api를 다시 호출


                productViewModel.get_root_categories_seller()



                //Also Once we chacnge the main status Option we need to clear previous category and subcat list
                //또한 상태 옵션을 변경하면 이전 카테고리 및 하위 하위 카테고리 목록을 지워야 함

                binding.txtMainCategory.text = ""
                binding.txtSubCat1.text = ""
                binding.txtSubCat2.text = ""
                binding.txtSubCat3.text = ""

                binding.selectSubCategoryLl.visibility = View.GONE
                binding.selectCategoryLl2.visibility = View.GONE
                binding.selectSubCategoryLl3.visibility = View.GONE

                //to clear previous added subcategory list from adpater
                catSubCatList.clear()
                catList.clear()

                // The local subcategory list is cleared and both adapters are notified so that the
                // lists on screen match the emptied data.
                subCatListupdated.clear()
                addCategoryAdapter.notifyDataSetChanged()
                binding.rvCatSubCategory.adapter?.notifyDataSetChanged()


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun resourceSpinner() {
        resourceList.clear()
        resourceList.add(requireActivity().getResources().getString(R.string.txtAvailable))
        resourceList.add(requireActivity().getResources().getString(R.string.txtInStock))
        val aa = ArrayAdapter(
            requireActivity() as Context,
            android.R.layout.simple_spinner_item,
            resourceList
        )
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        //Setting the ArrayAdapter data on the Spinner
        binding.resourceSpinner.adapter = aa
        viewdialog.dismiss()

        binding.resourceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every position other than 0 maps to "In-Stock", so the order of entries in
                // resourceList must stay Available first.
                if (position == 0) {
                    resourceId = "Available"
                } else {
                    resourceId = "In-Stock"
                }
                productViewModel.resource.value = resourceId

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }


    private fun callPrimaryProductColorApi() {

        // The observer is tied to the activity's lifecycle rather than the fragment's, so it
        // outlives this fragment's view, and each call adds one more observer.
        productViewModel.GetPrimaryProductColor.observe(requireActivity() as LifecycleOwner,
            object : Observer<PrimaryProductColorResponse> {
                override fun onChanged(it: PrimaryProductColorResponse) {

                    // The shared popup list is cleared first so that repeated emissions replace
                    // the colours rather than adding to them. Every entry starts unselected.
                    popUpPrimaryColorList.clear()
                    for (item in it.attr) {
                        popUpPrimaryColorList
                            .add(
                                ChooseColorModel(
                                    item.colourCode,
                                    item.value,
                                    item.nameEng,
                                    item.nameAr,
                                    false
                                )
                            )
                    }
                    // Hiding the colour section also clears the shared main attribute id and the
                    // chosen colour lists, so no earlier colour choice goes out with a product
                    // whose category shows no colours.
                    if (it.showAttr == 0) {
                        binding.rytChooseColorTitle.visibility = View.GONE
                        binding.llAvailableColor.visibility = View.GONE
                        mainAttributeId = ""
                        multiSelectPrimaryColorIdList.clear()
                        multiSelectPrimaryColorNameList.clear()
                    } else if (it.showAttr==1){
                        binding.rytChooseColorTitle.visibility=View.VISIBLE
                        binding.llAvailableColor.visibility=View.VISIBLE
                    }
                }
            })

        productViewModel.GetMainAttributeLiveData.observe(requireActivity() as LifecycleOwner,
            object : Observer<MainAttrResponsePojo> {
                override fun onChanged(it: MainAttrResponsePojo) {

                    // The null check is needed because showAttr may be absent in the response. Any
                    // value other than 1, including null, hides the colour section.
                    if (it.showAttr != null && it.showAttr == 1) {
                        mainAttributeList = ArrayList<Attribute>()
                        mainAttributeList = it.attributeList
                        binding.rytChooseColorTitle.visibility = View.VISIBLE
                        binding.llAvailableColor.visibility = View.VISIBLE
                        val layoutManager =
                            LinearLayoutManager(
                                requireActivity() as Context,
                                LinearLayoutManager.VERTICAL, false
                            )
                        binding.rvMainAttr.layoutManager = layoutManager

                        // A new adapter is built on every emission, so earlier row state in the
                        // list is dropped.
                        binding.rvMainAttr.adapter =
                            MainAttrAdapter(
                                this@BasicInfoFragment,
                                mainAttributeList,
                                requireActivity()
                            )

                    } else {
                        binding.rytChooseColorTitle.visibility = View.GONE
                        binding.llAvailableColor.visibility = View.GONE

                    }
                }
            })
    }



}
