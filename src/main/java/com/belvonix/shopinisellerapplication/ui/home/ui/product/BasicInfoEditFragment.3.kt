package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.ui.adapters.AddNewCategoryAdapterEditUpdated
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.isComingFromNewCategory
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList2
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList3
import org.kodein.di.KodeinAware

// Product basic info edit screen: wires up the category and sub-category observers,
// fills the sub-category spinner lists and loads the category and brand data.
class BasicInfoEditFragment : Fragment(), AuthListner, KodeinAware,
    CategoryItemClickListener, ProductImgDeleteListner, PdfListner {

    private lateinit var editewCategoryAdapterUpdated: AddNewCategoryAdapterEditUpdated
    private lateinit var productViewModel: ProductViewModel

    var subCatListupdated: ArrayList<NewSubCatModel> = ArrayList()


    private fun callGet_root_categories_seller() {

        productViewModel.get_root_categories_seller()

    }

    private fun calledApiResponses() {
        // Each emission replaces the list and builds a new adapter, so rows written by the
        // sub-category observer below are lost when this list is emitted again.
        productViewModel.subCatListupdatedLive.observe(requireActivity(), Observer {
            subCatListupdated = it

            val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.rvCatSubCategory.layoutManager = linearLayoutManager
            editewCategoryAdapterUpdated = AddNewCategoryAdapterEditUpdated(requireActivity(), subCatListupdated, this)
            binding.rvCatSubCategory.adapter = editewCategoryAdapterUpdated
            editewCategoryAdapterUpdated.notifyDataSetChanged()
        })

        // One observer serves all three sub-category levels; lastSubCatNumber picks which list of
        // the row gets the result, and any other value leaves the rows unchanged but still
        // refreshes the list.
        productViewModel.getSubCatListLive.observe(requireActivity(), Observer {
            // Writes into the row at lastSubcatAdapterPosition, so that index must be set before
            // the sub-category fetch and still be within subCatListupdated when the result
            // arrives.
            if (lastSubCatNumber == "subCat1") {
                subCatListupdated.get(lastSubcatAdapterPosition).subCatList1 = it
            }
            if (lastSubCatNumber == "subCat2") {
                subCatListupdated.get(lastSubcatAdapterPosition).subCatList2 = it
            }
            if (lastSubCatNumber == "subCat3") {
                subCatListupdated.get(lastSubcatAdapterPosition).subCatList3 = it
            }
            // Uses the adapter attached to the view, so it does nothing if no list has been
            // emitted yet.
            binding.rvCatSubCategory.adapter?.notifyDataSetChanged()
        })


        productViewModel.mainCatSpinnerlist.observe(requireActivity(), Observer { })

        productViewModel.get_root_categories_sellerResponse.observe(
            requireActivity(),
            Observer { }
        )


        productViewModel.subCategoryList.observe(requireActivity(), Observer {
            subCat1RecordsTotal = it.recordsTotal
            // The visibility of the sub-category sections only changes when the screen did not
            // come from a new category; the spinner lists below are filled either way.
            if (!isComingFromNewCategory()) {
                if (subCat1RecordsTotal != 0) {
                    binding.selectSubCategoryLl.visibility = View.VISIBLE
                } else {
                    binding.selectSubCategoryLl.visibility = View.GONE
                    binding.selectCategoryLl2.visibility = View.GONE
                    binding.selectSubCategoryLl3.visibility = View.GONE

                }
            }
            // Cleared before filling, so each emission replaces the shared spinner list rather
            // than adding to it.
            subCategorySpinnerList.clear()
            for (subcatdata in it.data) {
                subCategorySpinnerList.add(
                    BrandModel(
                        subcatdata.id,
                        subcatdata.name,
                        subcatdata.name_arabic
                    )
                )

            }

        })
        productViewModel.subCategoryList2.observe(requireActivity(), Observer {
            subCat2RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory()) {
                if (subCat2RecordsTotal != 0) {
                    // A non-empty level also shows every level above it.
                    binding.selectSubCategoryLl.visibility = View.VISIBLE
                    binding.selectCategoryLl2.visibility = View.VISIBLE
                } else {
                    binding.selectCategoryLl2.visibility = View.GONE
                    binding.selectSubCategoryLl3.visibility = View.GONE

                }

            }
            subCategorySpinnerList2.clear()
            for (subcatdata in it.data) {
                subCategorySpinnerList2.add(
                    BrandModel(
                        subcatdata.id,
                        subcatdata.name,
                        subcatdata.name_arabic
                    )
                )
            }
        })
        productViewModel.subCategoryList3.observe(requireActivity(), Observer {
            subCat3RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory()) {
                if (subCat3RecordsTotal != 0) {
                    binding.selectSubCategoryLl.visibility = View.VISIBLE
                    binding.selectCategoryLl2.visibility = View.VISIBLE
                    binding.selectSubCategoryLl3.visibility = View.VISIBLE
                } else {
                    binding.selectSubCategoryLl3.visibility = View.GONE

                }

            }
            subCategorySpinnerList3.clear()
            for (subcatdata in it.data) {
                subCategorySpinnerList3.add(
                    BrandModel(
                        subcatdata.id,
                        subcatdata.name,
                        subcatdata.name_arabic
                    )
                )

            }
        })
    }


    private fun callCategoryApi() {
        productViewModel.getParentCategoryList()
        // The request is started before the observer is attached.
        productViewModel.catSpinnerlist.observe(requireActivity(), Observer { })
    }

    private fun callBrandApi() {
        productViewModel.getBrandList()
        productViewModel.brandlist.observe(requireActivity(), Observer { })
    }


}
