package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.text.TextUtils
import android.util.Log
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoBinding
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.ui.adapters.AddNewCategoryAdapterAddUpdated
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.getCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.setBrandPopUpFlag
import com.belvonix.shopinisellerapplication.util.setComingFromNewCategory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class BasicInfoFragment : Fragment(), AuthListner, KodeinAware, CategoryItemClickListener,
    PdfListner {

    override val kodein by kodein()
    private lateinit var productViewModel: ProductViewModel
    private lateinit var binding: FragmentBasicInfoBinding
    private var addNewCategoryAdapterUpdated: AddNewCategoryAdapterAddUpdated?=null
    val subCatListupdated = ArrayList<NewSubCatModel>()
    private var lastSubCatNumber: String?=null
    private var lastSubcatAdapterPosition : Int = 0


    private fun onClickListeners() {
        binding.selectCategoryLl.setOnClickListener {
            // The flag is set before the dialog is shown so the popup can read which level it is
            // filling.
            setBrandPopUpFlag("maincategory")
            setComingFromNewCategory(false)
            val fm: FragmentManager = requireActivity().supportFragmentManager
            val editNameDialogFragment = BrandFragmentPopup()
            editNameDialogFragment.setCancelable(true)
            editNameDialogFragment.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            editNameDialogFragment.show(fm, "frgament forget password")
        }
        binding.selectSubCategoryLl.setOnClickListener {
            // The dialog opens only when the matching records total is nonzero; with zero this tap
            // does nothing.
            if (subCat1RecordsTotal!=0){
                setBrandPopUpFlag("subcategory1")
                setComingFromNewCategory(false)
                val fm: FragmentManager = requireActivity().supportFragmentManager
                val editNameDialogFragment = BrandFragmentPopup()
                editNameDialogFragment.setCancelable(true)
                editNameDialogFragment.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                editNameDialogFragment.show(fm, "frgament forget password")
            }

        }
        binding.selectCategoryLl2.setOnClickListener {
            if (subCat2RecordsTotal!=0){
                setBrandPopUpFlag("subcategory2")
                setComingFromNewCategory(false)
                val fm: FragmentManager = requireActivity().supportFragmentManager
                val editNameDialogFragment = BrandFragmentPopup()
                editNameDialogFragment.setCancelable(true)
                editNameDialogFragment.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                editNameDialogFragment.show(fm, "frgament forget password")
            }

        }
        binding.selectSubCategoryLl3.setOnClickListener {
            if (subCat3RecordsTotal!=0){
                setBrandPopUpFlag("subcategory3")
                setComingFromNewCategory(false)
                val fm: FragmentManager = requireActivity().supportFragmentManager
                val editNameDialogFragment = BrandFragmentPopup()
                editNameDialogFragment.setCancelable(true)
                editNameDialogFragment.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                editNameDialogFragment.show(fm, "frgament forget password")
            }

        }
        binding.selectBrandLl.setOnClickListener {
            setBrandPopUpFlag("brand")
            val fm: FragmentManager = requireActivity().supportFragmentManager
            val editNameDialogFragment = BrandFragmentPopup()
            editNameDialogFragment.setCancelable(true)
            editNameDialogFragment.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            editNameDialogFragment.show(fm, "frgament forget password")
        }
        binding.cbxSealPro.setOnClickListener {
            if (binding.cbxSealPro.isChecked) {
                // The checkbox state is mirrored as 1 or 0, not as a boolean.
                productViewModel.sealOfGuarantee.value = 1
            } else {
                productViewModel.sealOfGuarantee.value = 0
            }
        }
        binding.btnWantVariableImage.setOnClickListener {
            if (binding.btnWantVariableImage.isChecked) {
                productViewModel.wantVariableImage.value = 1
            } else {
                productViewModel.wantVariableImage.value = 0
            }
        }
        binding.btnCopyBarCode.setOnClickListener {
            if (binding.btnCopyBarCode.isChecked) {
                productViewModel.copyBarCode.value = 1
            } else {
                productViewModel.copyBarCode.value = 0
            }
        }
        binding.cancelBtn.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        binding.continueBtn.setOnClickListener {
            // Only newly added, named PDFs are uploaded
            productPdfParts = ArrayList()
            // Starts at -1 and is bumped before use, so part indices run 0, 1, 2 over only the
            // PDFs that pass the filter; three new PDFs among five entries give fileToUpload[0] to
            // fileToUpload[2] with no gaps.
            var counter :Int = -1
            for (item in pdfList) {
                // Entries already marked existing, and entries with an empty name, are skipped, so
                // an empty or all-existing list still publishes an empty part list.
                if (!item.isExisting && item.name != ""){
                    counter+=1
                    val file = RequestBody.create("application/pdf".toMediaTypeOrNull(), item.file)
                    val filename = MultipartBody.Part.createFormData("fileToUpload[" + counter + "]", item.name, file)
                    productPdfParts.add(filename)
                }


            }
            productViewModel.pdfPartsLivedata.value = productPdfParts
            // For each row, collect the selected ids of its last selected level
            val mList = arrayListOf<Int>()
            // A row contributes only the selected ids of the list named by its
            // lastSelectedCatNumber; a row with no match adds nothing, and two selected entries in
            // that list both go in.
            for (i in subCatListupdated.indices){
                // The tag is one step ahead of the list it reads: "subCat1" reads mainCatList, and
                // "subCat4" reads subCatList3.
                if (subCatListupdated[i].lastSelectedCatNumber == "subCat1"){
                    for (j in subCatListupdated[i].mainCatList){
                        if (j.select) mList.add(j.id)
                    }
                }
                if (subCatListupdated[i].lastSelectedCatNumber == "subCat2"){
                    for (j in subCatListupdated[i].subCatList1){
                        if (j.select) mList.add(j.id)
                    }
                }
                if (subCatListupdated[i].lastSelectedCatNumber == "subCat3"){
                    for (j in subCatListupdated[i].subCatList2){
                        if (j.select) mList.add(j.id)
                    }
                }
                if (subCatListupdated[i].lastSelectedCatNumber == "subCat4"){
                    for (j in subCatListupdated[i].subCatList3){
                        if (j.select) mList.add(j.id)
                    }
                }
            }
            // Ids are joined with commas, so [12, 40] becomes "12,40" and no rows gives an empty
            // string.
            val rootCategoryIds: String = TextUtils.join(",", mList)
            Log.e("rootCategoryIds",rootCategoryIds.toString())
            productViewModel.subCategoryIds.value = rootCategoryIds
            // The joined ids are stored before the request call so that call can read them.
            productViewModel.addProductPageOne(binding.continueBtn)
        }
        binding.llAddImage.setOnClickListener {
            onProfileImageClick()
        }
        binding.btnAddNewCat.setOnClickListener {
            // Each new row starts with a full copy of the main category list, with nothing
            // selected and empty deeper lists.
            val subCatModel = NewSubCatModel()
            for (i in getCategorySpinnerList()){
                val catList = SubCatDetails()
                catList.catNameEng = i.nameEng
                catList.catNameAr = i.nameAr
                catList.id = i.id
                subCatModel.mainCatList.add(catList)
            }
            subCatListupdated.add(subCatModel)
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.rvCatSubCategory.layoutManager = layoutManager
            // A new adapter over the shared list is attached on every add, so all rows, old and
            // new, are bound again.
            addNewCategoryAdapterUpdated = AddNewCategoryAdapterAddUpdated(requireActivity(),subCatListupdated,this@BasicInfoFragment)
            binding.rvCatSubCategory.adapter = addNewCategoryAdapterUpdated
        }
        val urlOne = binding.videolinkOneEdit.text
        val urlTwo = binding.videolinkTwoEdit.text
    }



    // Marks the chosen entry at the given level and clears the deeper levels of that row
    fun setSubCatValue(categoryList: SubCatDetails, adapterPosition: Int, subCatNumber: String,lastSelectedCatNumber : String ) {

        // Stored first, so the tag is kept even when subCatNumber matches none of the four
        // branches below.
        subCatListupdated[adapterPosition].lastSelectedCatNumber = lastSelectedCatNumber
        // Selection here is exclusive: only entries whose id equals the chosen id stay selected,
        // so a repeated id selects every copy.
        if(subCatNumber == "subCat1") {
            for (i in 0 until subCatListupdated[adapterPosition].mainCatList.size) {
                val mdl = subCatListupdated[adapterPosition].mainCatList[i]
                if (mdl.id == categoryList.id)
                    mdl.select = true
                else
                    mdl.select = false
            }
            // Choosing at one level clears every deeper list of this row, so a stale deeper pick
            // cannot survive a change higher up.
            subCatListupdated[adapterPosition].subCatList1.clear()
            subCatListupdated[adapterPosition].subCatList2.clear()
            subCatListupdated[adapterPosition].subCatList3.clear()
        }
        if(subCatNumber == "subCat2") {
            for (i in 0 until subCatListupdated[adapterPosition].subCatList1.size) {
                val mdl = subCatListupdated[adapterPosition].subCatList1[i]
                if (mdl.id == categoryList.id)
                    mdl.select = true
                else
                    mdl.select = false
            }
            subCatListupdated[adapterPosition].subCatList2.clear()
            subCatListupdated[adapterPosition].subCatList3.clear()
        }

        if(subCatNumber == "subCat3") {
            for (i in 0 until subCatListupdated[adapterPosition].subCatList2.size) {
                val mdl = subCatListupdated[adapterPosition].subCatList2[i]
                if (mdl.id == categoryList.id)
                    mdl.select = true
                else
                    mdl.select = false
            }
            subCatListupdated[adapterPosition].subCatList3.clear()
        }
        // The deepest level has no lists below it to clear.
        if(subCatNumber == "subCat4") {
            for (i in 0 until subCatListupdated[adapterPosition].subCatList3.size) {
                val mdl = subCatListupdated[adapterPosition].subCatList3[i]
                if (mdl.id == categoryList.id)
                    mdl.select = true
                else
                    mdl.select = false
            }
        }




        // Position and level are kept so the next sub category list can be placed into this row
        // and level.
        lastSubCatNumber = subCatNumber
        lastSubcatAdapterPosition = adapterPosition
        // Children are fetched for the chosen id even at the deepest level; the call takes the id
        // as a string.
        productViewModel.getSubCatList(categoryList.id.toString())
    }


}
