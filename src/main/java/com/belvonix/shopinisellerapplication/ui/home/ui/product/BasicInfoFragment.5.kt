package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoBinding
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.models.CountryModel
import com.belvonix.shopinisellerapplication.ui.adapters.AddCategoryAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.AdapterItemListner
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.BottomSheetClickEvent
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.applang
import com.belvonix.shopinisellerapplication.util.catList
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

class BasicInfoFragment : Fragment(), KodeinAware,
    CategoryItemClickListener, AuthListner, PdfListner {

    private var productMainCategoryPosition = -1
    private var productSubCategoryPosition = -1
    private lateinit var productViewModel: ProductViewModel
    private var categoryID : String? = null
    private var newCatPosition : Int?=null
    private var subCategoryList = ArrayList<BrandModel>()
    private var subCategory2List = ArrayList<BrandModel>()
    private var subCategory3List = ArrayList<BrandModel>()
    private lateinit var categoryItemClickListener: CategoryItemClickListener
    private lateinit var dialog:Dialog
    private var brandList = ArrayList<BrandModel>()
    private var MainCategoryList = ArrayList<BrandModel>()
    private var countryList = ArrayList<CountryModel>()
    private var uomList = ArrayList<String>()
    private var brandRowPosition : Int = 0
    private var catRowPosition : Int = 0
    private var newCatRowPosition : Int = 0
    private var subCatId1 = -1
    private var subCatId2 = -1
    private var subCatId3 = -1
    private lateinit var binding: FragmentBasicInfoBinding
    private val factory: FragmentViewModelFactory by instance()
    private lateinit var addCategoryAdapter: AddCategoryAdapter
    private lateinit var adapterItemListner:AdapterItemListner
    private  var bottomSheetClickEvent:BottomSheetClickEvent?=null
    private lateinit var pdfListner:PdfListner
    private  lateinit var brandId : String

    // Applies a chosen brand, main category or subcategory to the product form,
    // or to the new category row being built.
    fun setBrandValue(brand: BrandModel,type:String, isComingFromNewCategory: Boolean){
        // The type string must match one of these literals exactly. Any other value does nothing:
        // no field, row or ViewModel value changes, and no list is fetched.
        if (type=="brand"){
            // Any applang other than "ar" shows the English name.
            if (applang=="ar"){
                binding.txtBrand.setText(brand.nameAr)
            }else{
                binding.txtBrand.setText(brand.nameEng)
            }
            // The id goes through toString() and then toInt(), so it must print as a plain
            // integer. For example, 12 becomes "12" and then 12, but a value such as "12.0" would
            // throw NumberFormatException.
            brandId= brand.id.toString()
            productViewModel.brandID.value=brandId.toInt()

        }else if (type=="category"){
            // When the choice is for the new category row, only catList[newCatRowPosition]
            // changes, and the main form fields and ViewModel ids stay as they are.
            // newCatRowPosition must be a valid index into catList, or get() throws.
            if (isComingFromNewCategory){
                (catList.get(newCatRowPosition)).catNameEng=brand.nameEng
                (catList.get(newCatRowPosition)).catNameAr=brand.nameAr
                (catList.get(newCatRowPosition)).catId=brand.id

                (catList.get(newCatRowPosition)).subCatNameEng1=""
                (catList.get(newCatRowPosition)).subCatNameAr1=""
                (catList.get(newCatRowPosition)).subCatId1=-1

                (catList.get(newCatRowPosition)).subCatNameEng2=""
                (catList.get(newCatRowPosition)).subCatNameAr2=""
                (catList.get(newCatRowPosition)).subCatId2=-1

                (catList.get(newCatRowPosition)).subCatNameEng3=""
                (catList.get(newCatRowPosition)).subCatNameAr3=""
                (catList.get(newCatRowPosition)).subCatId3=-1


                // Only that one row is redrawn, so the adapter must show catList with the same
                // indexing.
                addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            }else{
                if (applang=="ar"){
                    binding.txtMainCategory.setText(brand.nameAr)
                }else{
                    binding.txtMainCategory.setText(brand.nameEng)
                }
                binding.txtSubCat1.setText("")
                binding.txtSubCat2.setText("")
                binding.txtSubCat3.setText("")

                // The colour lookup is repeated with the id of whichever level was chosen last, so
                // the deepest chosen category sets the colour.
                productViewModel.getPrimaryProductColor(commonCategory = brand.id.toInt())
                // Choosing a higher level clears every deeper level, because the earlier
                // subcategory choices belong to the old parent. The ViewModel marks "none" with
                // the string "-1", and the new category row marks it with the integer -1.
                productViewModel.subcatID.value="-1"
                productViewModel.subcatID2.value="-1"
                productViewModel.subcatID3.value="-1"

            }
            // This runs in both branches, so the next level's list is loaded whether the choice
            // went to the main form or to the new row.
            productViewModel.getSubCategoryList(categoryId = brand.id.toString())


        }else if (type=="maincategory"){
            if (isComingFromNewCategory){
                (catList.get(newCatRowPosition)).catNameEng=brand.nameEng
                (catList.get(newCatRowPosition)).catNameAr=brand.nameAr
                (catList.get(newCatRowPosition)).catId=brand.id

                (catList.get(newCatRowPosition)).subCatNameEng1=""
                (catList.get(newCatRowPosition)).subCatNameAr1=""
                (catList.get(newCatRowPosition)).subCatId1=-1

                (catList.get(newCatRowPosition)).subCatNameEng2=""
                (catList.get(newCatRowPosition)).subCatNameAr2=""
                (catList.get(newCatRowPosition)).subCatId2=-1

                (catList.get(newCatRowPosition)).subCatNameEng3=""
                (catList.get(newCatRowPosition)).subCatNameAr3=""
                (catList.get(newCatRowPosition)).subCatId3=-1


                addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            }else{
                if (applang=="ar"){
                    binding.txtMainCategory.setText(brand.nameAr)
                }else{
                    binding.txtMainCategory.setText(brand.nameEng)
                }
                binding.txtSubCat1.setText("")
                binding.txtSubCat2.setText("")
                binding.txtSubCat3.setText("")

                productViewModel.getPrimaryProductColor(commonCategory = brand.id.toInt())
                productViewModel.subcatID.value="-1"
                productViewModel.subcatID2.value="-1"
                productViewModel.subcatID3.value="-1"
                // This is the only place parentID is set, and only for "maincategory" on the main
                // form. Apart from it, the "category" and "maincategory" branches do the same
                // work.
                productViewModel.parentID.value=brand.id.toInt()

            }
            productViewModel.getSubCategoryList(categoryId = brand.id.toString())


        }else if (type=="subcategory1"){
            if (isComingFromNewCategory){
                (catList.get(newCatRowPosition)).subCatNameEng1=brand.nameEng
                (catList.get(newCatRowPosition)).subCatNameAr1=brand.nameAr
                (catList.get(newCatRowPosition)).subCatId1=brand.id

                (catList.get(newCatRowPosition)).subCatNameEng2=""
                (catList.get(newCatRowPosition)).subCatNameAr2=""
                (catList.get(newCatRowPosition)).subCatId2=-1

                (catList.get(newCatRowPosition)).subCatNameEng3=""
                (catList.get(newCatRowPosition)).subCatNameAr3=""
                (catList.get(newCatRowPosition)).subCatId3=-1


                addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            }else{
                if (applang=="ar"){
                    binding.txtSubCat1.setText(brand.nameAr)
                }else{
                    binding.txtSubCat1.setText(brand.nameEng)
                }
                binding.txtSubCat2.setText("")
                binding.txtSubCat3.setText("")
                productViewModel.getPrimaryProductColor(commonCategory =  brand.id.toInt())
                // On the main form the subcategory ids are kept as strings, while the brand and
                // parent ids are kept as integers.
                productViewModel.subcatID.value=brand.id.toString()
                productViewModel.subcatID2.value="-1"
                productViewModel.subcatID3.value="-1"

            }

            // Choosing level 1 loads the level 2 list, and choosing level 2 loads the level 3
            // list, so each level feeds the one below it.
            productViewModel.getSubCategoryList2(categoryId = brand.id.toString())
        }
        else if (type=="subcategory2"){
            if (isComingFromNewCategory){
                (catList.get(newCatRowPosition)).subCatNameEng2=brand.nameEng
                (catList.get(newCatRowPosition)).subCatNameAr2=brand.nameAr
                (catList.get(newCatRowPosition)).subCatId2=brand.id

                (catList.get(newCatRowPosition)).subCatNameEng3=""
                (catList.get(newCatRowPosition)).subCatNameAr3=""
                (catList.get(newCatRowPosition)).subCatId3=-1

                addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            }else{
                if (applang=="ar"){
                    binding.txtSubCat2.setText(brand.nameAr)
                }else{
                    binding.txtSubCat2.setText(brand.nameEng)
                }
                binding.txtSubCat3.setText("")
                productViewModel.getPrimaryProductColor(commonCategory =  brand.id.toInt())
                // Choosing level 2 leaves subcatID alone and resets only the levels below it.
                productViewModel.subcatID2.value=brand.id.toString()
                productViewModel.subcatID3.value="-1"

            }

            productViewModel.getSubCategoryList3(categoryId = brand.id.toString())


        }
        else if (type=="subcategory3"){
            // Level 3 is the deepest level, so nothing below it is cleared and no further list is
            // requested.
            if (isComingFromNewCategory){
                (catList.get(newCatRowPosition)).subCatNameEng3=brand.nameEng
                (catList.get(newCatRowPosition)).subCatNameAr3=brand.nameAr
                (catList.get(newCatRowPosition)).subCatId3=brand.id

                addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            }else{
                if (applang=="ar"){
                    binding.txtSubCat3.setText(brand.nameAr)
                }else{
                    binding.txtSubCat3.setText(brand.nameEng)
                }
                productViewModel.getPrimaryProductColor(commonCategory =  brand.id.toInt())
                productViewModel.subcatID3.value=brand.id.toString()

            }


        }
    }


}
