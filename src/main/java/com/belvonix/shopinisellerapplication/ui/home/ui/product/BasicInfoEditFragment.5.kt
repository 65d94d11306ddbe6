package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.util.Log
import android.view.Window
import androidx.fragment.app.Fragment
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.ui.adapters.AddCategoryAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.catList
import com.belvonix.shopinisellerapplication.util.catSubCatList
import com.belvonix.shopinisellerapplication.util.setBrandPopUpFlag
import com.belvonix.shopinisellerapplication.util.setComingFromNewCategory
import org.kodein.di.KodeinAware

class BasicInfoEditFragment : Fragment(), AuthListner, KodeinAware, CategoryItemClickListener,
    ProductImgDeleteListner, PdfListner {
    private lateinit var subCatListupdated: java.util.ArrayList<NewSubCatModel>
    private var subCat1RecordsTotal: Int=0
    private var subCat2RecordsTotal: Int=0
    private var subCat3RecordsTotal: Int=0
    private var newCatRowPosition: Int=0
    private lateinit var addCategoryAdapter: AddCategoryAdapter
    private var lastSubcatAdapterPosition : Int=0
    private var lastSubCatNumber: String ? =null
    private lateinit var productViewModel: ProductViewModel
    /**
     * Each category level opens the same edit popup; the level is passed through
     * setBrandPopUpFlag, and setComingFromNewCategory(true) is set before the popup is shown.
     */
    override fun onCategoryItemClick(
        position: Int,
        type: String,
        holder: AddCategoryAdapter.UserHolder
    ) {
        // The tapped row is recorded for every action type, including delete, before the type is
        // checked.
        newCatRowPosition=position
        when (type) {
            "category" -> {
                setBrandPopUpFlag("category")
                setComingFromNewCategory(true)
                val supportFragmentManager = requireActivity().supportFragmentManager
                BrandFragmentPopupEdit().apply {
                    isCancelable = true

                    // Remove dialog title bar
                    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    show(
                        supportFragmentManager,
                        "frgament forget password"
                    )
                }

            }
            "subcategory1" -> {
                // The picker for a sub-level opens only when that level has at least one record;
                // with a count of zero the tap does nothing.
                if (subCat1RecordsTotal!=0)
                {
                    setBrandPopUpFlag("subcategory1")
                    setComingFromNewCategory(true)
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    BrandFragmentPopupEdit().apply {
                        isCancelable = true

                        // Remove dialog title bar
                        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                        show(
                            supportFragmentManager,
                            "frgament forget password"
                        )
                    }
                }

            }
            "subcategory2" -> {
                if (subCat2RecordsTotal!=0)
                {
                    setBrandPopUpFlag("subcategory2")
                    setComingFromNewCategory(true)
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    BrandFragmentPopupEdit().apply {
                        isCancelable = true

                        // Remove dialog title bar
                        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                        show(
                            supportFragmentManager,
                            "frgament forget password"
                        )
                    }
                }

            }
            "subcategory3" -> {
                if (subCat3RecordsTotal!=0)
                {
                    setBrandPopUpFlag("subcategory3")
                    setComingFromNewCategory(true)
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    BrandFragmentPopupEdit().apply {
                        isCancelable = true

                        // Remove dialog title bar
                        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                        show(
                            supportFragmentManager,
                            "frgament forget password"
                        )
                    }
                }

            }
            "delete" -> {
                Log.e("DeletePosition",">>>${position}")
                // catSubCatList and catList are removed at the same position, so the two lists
                // must stay index-aligned; removing from only one would pair later rows with the
                // wrong category.
                catSubCatList.removeAt(position)
                catList.removeAt(position)

                // A full refresh is used because the removal shifts the index of every later row.
                addCategoryAdapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Marks the chosen entry in the list for the given level of the row at adapterPosition, clears
     * the lower levels that depend on it, then requests the next level's list.
     */
    fun setSubCatValue(categoryList: SubCatDetails, adapterPosition : Int, subCatNumber: String, lastSelectedCatNumber : String)
    {
        // adapterPosition must be a valid index into subCatListupdated, otherwise this throws
        // before anything is changed.
        subCatListupdated[adapterPosition].lastSelectedCatNumber = lastSelectedCatNumber

        if (subCatNumber == "subCat1"){
            for (i in 0 until subCatListupdated[adapterPosition].mainCatList.size){
                // Exactly the entry whose id matches is marked selected and every other is
                // unmarked, so at most one item per level stays selected; if no id matches, none
                // is selected.
                if (subCatListupdated[adapterPosition].mainCatList[i].id == categoryList.id){
                    subCatListupdated[adapterPosition].mainCatList[i].select = true
                }else{
                    subCatListupdated[adapterPosition].mainCatList[i].select = false
                }
            }
            // Choosing a new main category clears all three lower levels, because their entries
            // were loaded for the previous parent and would no longer match.
            subCatListupdated[adapterPosition].subCatList1.clear()
            subCatListupdated[adapterPosition].subCatList2.clear()
            subCatListupdated[adapterPosition].subCatList3.clear()

        }
        if (subCatNumber == "subCat2"){
            for (i in 0 until subCatListupdated[adapterPosition].subCatList1.size){
                if (subCatListupdated[adapterPosition].subCatList1[i].id == categoryList.id){
                    subCatListupdated[adapterPosition].subCatList1[i].select = true
                }else{
                    subCatListupdated[adapterPosition].subCatList1[i].select = false
                }
            }
            // Levels below the changed one are cleared, while the chosen level and those above
            // keep their entries.
            subCatListupdated[adapterPosition].subCatList2.clear()
            subCatListupdated[adapterPosition].subCatList3.clear()

        }
        if (subCatNumber == "subCat3"){
            for (i in 0 until subCatListupdated[adapterPosition].subCatList2.size){
                if (subCatListupdated[adapterPosition].subCatList2[i].id == categoryList.id){
                    subCatListupdated[adapterPosition].subCatList2[i].select = true
                }else{
                    subCatListupdated[adapterPosition].subCatList2[i].select = false
                }
            }
            subCatListupdated[adapterPosition].subCatList3.clear()

        }
        // "subCat4" marks a pick inside subCatList3, the deepest level, so there is no lower list
        // to clear; each branch selects in the list one level above its name.
        if (subCatNumber == "subCat4"){
            for (i in 0 until subCatListupdated[adapterPosition].subCatList3.size){
                if (subCatListupdated[adapterPosition].subCatList3[i].id == categoryList.id){
                    subCatListupdated[adapterPosition].subCatList3[i].select = true
                }else{
                    subCatListupdated[adapterPosition].subCatList3[i].select = false
                }
            }

        }
        // The level and row are stored before the request so the result of getSubCatList can be
        // matched to the row and level that asked for it.
        lastSubCatNumber = subCatNumber
        lastSubcatAdapterPosition = adapterPosition
        // The children of the chosen entry are requested by its id, as text.
        productViewModel.getSubCatList(categoryList.id.toString())
    }
}
