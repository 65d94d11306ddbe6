package com.belvonix.shopinisellerapplication.ui.home.ui.product

import androidx.fragment.app.Fragment
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBinding
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.ui.adapters.AddCategoryAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.catList
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class BasicInfoEditFragment : Fragment(), AuthListner, KodeinAware,
    CategoryItemClickListener, ProductImgDeleteListner, PdfListner {


    override val kodein by kodein()
    lateinit var binding: FragmentBasicInfoEditBinding
    lateinit var productViewModel: ProductViewModel
    var mealTypeSelected = 0
    private lateinit var brandId: String
    private var applang: String? = null

    private var newCatRowPosition = 0
    private lateinit var addCategoryAdapter: AddCategoryAdapter


    // Applies a picked brand or category level: updates either the new-category row or the
    // visible labels, clears the lower levels and requests the next list from the view model.
    fun setBrandValue(
        brand: BrandModel,
        type: String,
        isComingFromNewCategory: Boolean
    ) {
        if (type == "brand") {
            // Any applang other than "ar", null included, shows the English name.
            if (applang == "ar") {
                binding.txtBrand.text = brand.nameAr
            } else {
                binding.txtBrand.text = brand.nameEng


            }
            brandId = brand.id.toString()
            // Stores the id as a String, then parses it back to Int for the view model; a
            // non-numeric id would throw here, so the two stay numeric in step.
            productViewModel.brandID.value = brandId.toInt()
        } else if (type == "category") {

            if (isComingFromNewCategory) {
                catList[newCatRowPosition].catNameEng = brand.nameEng
                catList[newCatRowPosition].catNameAr = brand.nameAr
                catList[newCatRowPosition].catId = brand.id

                // Picking a higher level clears every level below it, so a row never keeps
                // subcategories from a different parent.
                catList[newCatRowPosition].subCatNameEng1 = ""
                catList[newCatRowPosition].subCatNameAr1 = ""
                catList[newCatRowPosition].subCatId1 = -1

                catList[newCatRowPosition].subCatNameEng2 = ""
                catList[newCatRowPosition].subCatNameAr2 = ""
                catList[newCatRowPosition].subCatId2 = -1

                catList[newCatRowPosition].subCatNameEng3 = ""
                catList[newCatRowPosition].subCatNameAr3 = ""
                catList[newCatRowPosition].subCatId3 = -1

                // Only the edited row is redrawn; the row index must still be valid in catList
                // when this runs, or the write above fails.
                addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            } else {
                if (applang == "ar") {
                    binding.txtMainCategory.text = brand.nameAr

                } else {
                    binding.txtMainCategory.text = brand.nameEng
                }
                binding.txtSubCat1.text = ""
                binding.txtSubCat2.text = ""
                binding.txtSubCat3.text = ""
                productViewModel.getPrimaryProductColor(parentId = brand.id)
                // "-1" marks a sub-level as unset; it matches the -1 ids written into the
                // new-category rows, held here as strings.
                productViewModel.subcatID.value = "-1"
                productViewModel.subcatID2.value = "-1"
                productViewModel.subcatID3.value = "-1"
            }
            // Runs in both branches, so picking a category always loads its first sub-level list,
            // whether for the new-category row or the main form.
            productViewModel.getSubCategoryList(brand.id.toString())


        } else if (type == "maincategory") {
            // Same reset as "category" for the new-category row: the top level is replaced and all
            // three sub-levels return to empty names and -1.
            if (isComingFromNewCategory) {
                catList[newCatRowPosition].catNameEng = brand.nameEng
                catList[newCatRowPosition].catNameAr = brand.nameAr
                catList[newCatRowPosition].catId = brand.id

                catList[newCatRowPosition].subCatNameEng1 = ""
                catList[newCatRowPosition].subCatNameAr1 = ""
                catList[newCatRowPosition].subCatId1 = -1

                catList[newCatRowPosition].subCatNameEng2 = ""
                catList[newCatRowPosition].subCatNameAr2 = ""
                catList[newCatRowPosition].subCatId2 = -1

                catList[newCatRowPosition].subCatNameEng3 = ""
                catList[newCatRowPosition].subCatNameAr3 = ""
                catList[newCatRowPosition].subCatId3 = -1

                addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            } else {
                if (applang == "ar") {
                    binding.txtMainCategory.text = brand.nameAr

                } else {
                    binding.txtMainCategory.text = brand.nameEng
                }
                binding.txtSubCat1.text = ""
                binding.txtSubCat2.text = ""
                binding.txtSubCat3.text = ""
                productViewModel.getPrimaryProductColor(parentId = brand.id)
                productViewModel.subcatID.value = "-1"
                productViewModel.subcatID2.value = "-1"
                productViewModel.subcatID3.value = "-1"
                // Only "maincategory" records parentID; "category" otherwise runs the same steps,
                // so switching between the two type strings changes what the view model keeps.
                productViewModel.parentID.value = brand.id
            }
            productViewModel.getSubCategoryList(brand.id.toString())


        } else if (type == "subcategory1") {

            if (isComingFromNewCategory) {
                catList[newCatRowPosition].subCatNameEng1 = brand.nameEng
                catList[newCatRowPosition].subCatNameAr1 = brand.nameAr
                catList[newCatRowPosition].subCatId1 = brand.id

                catList[newCatRowPosition].subCatNameEng2 = ""
                catList[newCatRowPosition].subCatNameAr2 = ""
                catList[newCatRowPosition].subCatId2 = -1

                catList[newCatRowPosition].subCatNameEng3 = ""
                catList[newCatRowPosition].subCatNameAr3 = ""
                catList[newCatRowPosition].subCatId3 = -1

                addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            } else {
                if (applang == "ar") {
                    binding.txtSubCat1.text = brand.nameAr

                } else {
                    binding.txtSubCat1.text = brand.nameEng

                }

                binding.txtSubCat2.text = ""
                binding.txtSubCat3.text = ""
                // The primary colour is fetched again for every level picked on the main form,
                // keyed by the deepest chosen id.
                productViewModel.getPrimaryProductColor(parentId = brand.id)
                productViewModel.subcatID.value = brand.id.toString()
                productViewModel.subcatID2.value = "-1"
                productViewModel.subcatID3.value = "-1"


            }
            // Level 1 loads list 2 and level 2 loads list 3; each pick fetches the children of
            // brand.id for the next level down.
            productViewModel.getSubCategoryList2(brand.id.toString())


        } else if (type == "subcategory2") {
            if (isComingFromNewCategory) {
                catList[newCatRowPosition].subCatNameEng2 = brand.nameEng
                catList[newCatRowPosition].subCatNameAr2 = brand.nameAr
                catList[newCatRowPosition].subCatId2 = brand.id

                catList[newCatRowPosition].subCatNameEng3 = ""
                catList[newCatRowPosition].subCatNameAr3 = ""
                catList[newCatRowPosition].subCatId3 = -1

                addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            } else {
                if (applang == "ar") {
                    binding.txtSubCat2.text = brand.nameAr
                } else {
                    binding.txtSubCat2.text = brand.nameEng
                }
                // Only levels below the chosen one are cleared; higher labels and ids are left as
                // they are.
                binding.txtSubCat3.text = ""
                productViewModel.getPrimaryProductColor(parentId = brand.id)
                productViewModel.subcatID2.value = brand.id.toString()
                productViewModel.subcatID3.value = "-1"

            }
            productViewModel.getSubCategoryList3(brand.id.toString())
        } else if (type == "subcategory3") {

            // The last level clears nothing below it and starts no further list load.
            if (isComingFromNewCategory) {
                catList[newCatRowPosition].subCatNameEng3 = brand.nameEng
                catList[newCatRowPosition].subCatNameAr3 = brand.nameAr
                catList[newCatRowPosition].subCatId3 = brand.id

                addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            } else {
                if (applang == "ar") {
                    binding.txtSubCat3.text = brand.nameAr
                } else {
                    binding.txtSubCat3.text = brand.nameEng
                }
                productViewModel.getPrimaryProductColor(parentId = brand.id)
                productViewModel.subcatID3.value = brand.id.toString()
            }

        }
    }
}
