package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.getMainCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.getSubCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.getSubCategorySpinnerList2
import com.belvonix.shopinisellerapplication.util.getSubCategorySpinnerList3
import com.belvonix.shopinisellerapplication.util.isComingFromNewCategory
import org.kodein.di.KodeinAware

class BasicInfoFragment : Fragment(),  AuthListner, KodeinAware,
    CategoryItemClickListener, PdfListner {


    /**
     * Must be assigned before callCategoryApi, callBrandApi or calledApiResponses runs, or
     * lateinit access throws.
     */
    private lateinit var productViewModel:ProductViewModel

    private fun callCategoryApi() {
        productViewModel.getParentCategoryList()
        productViewModel.catSpinnerlist.observe(requireActivity(), Observer { })
    }

    private fun callBrandApi() {
        productViewModel.getBrandList()
        productViewModel.brandlist.observe(requireActivity(), Observer { })
    }

    /**
     * Wires every list observer to the activity's lifecycle, so the observers outlive this
     * fragment's view and each call adds another observer. Run it once per activity.
     */
    private fun calledApiResponses() {
        // store the loaded sub-category list on the row that requested it
        productViewModel.getSubCatListLive.observe(requireActivity(), Observer {

            // lastSubCatNumber and lastSubcatAdapterPosition must be set before the sub-category
            // request goes out. They pick which row and which of its three lists get the response.
            // Any other value stores nothing, but the adapter is still refreshed.
            if(lastSubCatNumber == "subCat1"){
              subCatListupdated[lastSubcatAdapterPosition].subCatList1 = it
            }
            if(lastSubCatNumber == "subCat2"){
                subCatListupdated[lastSubcatAdapterPosition].subCatList2 = it
            }
            if(lastSubCatNumber == "subCat3"){
                subCatListupdated[lastSubcatAdapterPosition].subCatList3 = it
            }
            binding.rvCatSubCategory.adapter?.notifyDataSetChanged()

        })

        //parent category list
        productViewModel.mainCatSpinnerlist.observe(requireActivity(), Observer {

            addCategoryAdapter.notifyDataSetChanged()

            // The shared spinner list is cleared before it is refilled, so a repeated response
            // replaces the entries and does not append duplicates.
            getMainCategorySpinnerList().clear()
            for (item in it.data) {
                getMainCategorySpinnerList().add(BrandModel(item.id, item.name, item.nameArabic))
            }


        })


        productViewModel.get_root_categories_sellerResponse.observe(requireActivity(), Observer { })
        // Level-one result. Zero records hides all three sub-category sections, because deeper
        // levels cannot exist without this one. Visibility is left alone when
        // isComingFromNewCategory() is true.
        productViewModel.subCategoryList.observe(requireActivity(), Observer {
            subCat1RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory()) {
                if(subCat1RecordsTotal != 0){
                    binding.selectSubCategoryLl.visibility = View.VISIBLE
                }else{
                    binding.selectSubCategoryLl.visibility = View.GONE
                    binding.selectCategoryLl2.visibility = View.GONE
                    binding.selectSubCategoryLl3.visibility = View.GONE
                }

            }
            // Rebuilds the shared level-one spinner list from this response. An empty data list
            // leaves it empty.
            getSubCategorySpinnerList().clear()
            for (item in it.data) {
                getSubCategorySpinnerList().add(
                    BrandModel(
                        item.id,
                        item.name,
                        item.name_arabic
                    )
                )
            }



        })
        // Level-two result. A non-empty list also shows level one so the chain stays visible. An
        // empty one hides levels two and three and keeps level one.
        productViewModel.subCategoryList2.observe(requireActivity(), Observer {

            subCat2RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory()) {
            if(subCat2RecordsTotal != 0){
                binding.selectSubCategoryLl.visibility = View.VISIBLE
                binding.selectCategoryLl2.visibility = View.VISIBLE
            }else{
                binding.selectCategoryLl2.visibility = View.GONE
                binding.selectSubCategoryLl3.visibility = View.GONE
            }
            }
            getSubCategorySpinnerList2().clear()
            for (item in it.data) {
                getSubCategorySpinnerList2().add(
                    BrandModel(
                        item.id,
                        item.name,
                        item.name_arabic
                    )
                )
            }


        })
        // Level-three result. A non-empty list forces all three sections visible. An empty one
        // hides only level three.
        productViewModel.subCategoryList3.observe(requireActivity(), Observer {
            subCat3RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory()) {
                if(subCat3RecordsTotal != 0){
                    binding.selectSubCategoryLl.visibility = View.VISIBLE
                    binding.selectCategoryLl2.visibility = View.VISIBLE
                    binding.selectSubCategoryLl3.visibility = View.VISIBLE
                }else{

                    binding.selectSubCategoryLl3.visibility = View.GONE
                }
            }
            getSubCategorySpinnerList3().clear()
            for (item in it.data) {
                getSubCategorySpinnerList3().add(
                    BrandModel(
                        item.id,
                        item.name,
                        item.name_arabic
                    )
                )
            }


        })

    }
}
