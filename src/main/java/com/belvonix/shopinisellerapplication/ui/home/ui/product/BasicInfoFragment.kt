/*
 * Drives the first page of an add-product form. Every choice made here is written into
 * ProductViewModel LiveData, and the view model's results come back through observers and the
 * AuthListner callbacks. Brand and category pickers open BrandFragmentPopup without arguments.
 * Before showing it they set the shared brandPopUpFlag and isComingFromNewCategory values, and
 * setBrandValue applies a choice by the same type strings, either to the main form fields or to
 * the catList row at newCatRowPosition. Images and PDFs are turned into multipart parts: images as
 * soon as they are accepted, PDFs when Continue is pressed, which submits through
 * addProductPageOne and, on a "1" result, adds OthersInfoFinalFragment on top. onCreateView runs
 * initCode before everything else, because the spinner setup dismisses viewdialog and the
 * observers and listeners use addCategoryAdapter, and both are created there.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoBinding
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.models.ChooseColorModel
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.PDFModel
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.models.newproductsystem.Attr
import com.belvonix.shopinisellerapplication.models.newproductsystem.Attribute
import com.belvonix.shopinisellerapplication.models.newproductsystem.MainAttrResponsePojo
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.respose_pojo.primary_product_color.PrimaryProductColorResponse
import com.belvonix.shopinisellerapplication.ui.adapters.AddCategoryAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.AddNewCategoryAdapterAddUpdated
import com.belvonix.shopinisellerapplication.ui.adapters.ImageAdapterFragmentBasicInfo
import com.belvonix.shopinisellerapplication.ui.adapters.MainAttrAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.PdfListAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.ImagePickerActivity
import com.belvonix.shopinisellerapplication.util.applang
import com.belvonix.shopinisellerapplication.util.brandPopUpFlag
import com.belvonix.shopinisellerapplication.util.catList
import com.belvonix.shopinisellerapplication.util.catSubCatList
import com.belvonix.shopinisellerapplication.util.categorySpinnerList
import com.belvonix.shopinisellerapplication.util.comingFromOthersInfoFragment
import com.belvonix.shopinisellerapplication.util.imageUri
import com.belvonix.shopinisellerapplication.util.isComingFromNewCategory
import com.belvonix.shopinisellerapplication.util.isCostPerunitRequireInBasicInfo
import com.belvonix.shopinisellerapplication.util.mainAttributeId
import com.belvonix.shopinisellerapplication.util.mainCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorIdList
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorNameList
import com.belvonix.shopinisellerapplication.util.newproductForMemberShip
import com.belvonix.shopinisellerapplication.util.pdfFileUri
import com.belvonix.shopinisellerapplication.util.popUpPrimaryColorList
import com.belvonix.shopinisellerapplication.util.productImageParts
import com.belvonix.shopinisellerapplication.util.removeProductImagePart
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList2
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList3
import com.belvonix.shopinisellerapplication.util.toastshort
import com.belvonix.shopinisellerapplication.util.usedproductForMemberShip
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst
import droidninja.filepicker.utils.ContentUriUtils
import es.dmoral.toasty.Toasty
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BasicInfoFragment : Fragment(), AuthListner, KodeinAware,
    CategoryItemClickListener, PdfListner {
    /**
     * Request code for ImagePickerActivity results; the camera and gallery launches both use it,
     * so onActivityResult handles both the same way.
     */
    private val REQUEST_IMAGE = 100
    /**
     * Request code passed to the document picker in getDocument; onActivityResult matches it to
     * put the picked file into a PDF slot.
     */
    private val REQUEST_FILE = 1
    private lateinit var binding: FragmentBasicInfoBinding
    private lateinit var productViewModel: ProductViewModel
    override val kodein: Kodein by kodein()

    /**
     * Resolved through kodein when first read, in onCreateView, to build a ProductViewModel scoped
     * to this fragment.
     */
    private val factory: ProductViewModelFactory by instance()
    /**
     * Created once per fragment instance, so every "1" result in onSuccess adds this same object.
     */
    private val othersInfoFragment: Fragment = OthersInfoFinalFragment()
    /**
     * Only the remove option of the image picker menu reads or clears this value in the code
     * shown.
     */
    private var propicUrl: String? =""
    private lateinit var imageAdapter: ImageAdapterFragmentBasicInfo
    /**
     * Backs imageAdapter by reference; onActivityResult appends one ColorModel per accepted image
     * and then notifies the adapter.
     */
    private val imageList = ArrayList<ColorModel>()
    /**
     * These three strings are rebuilt by changemainAttrCall and pushed into the view model;
     * initCode pushes their empty starting values.
     */
    var catAttributePoolIdForAttr: String = ""
    var cat_attribute_selected_val: String = ""
    var catAttributeselectedForAttr: String = ""
    /**
     * Slot index in pdfList, set by addPdf before the document picker opens and read back in
     * onActivityResult; it stays -1 until addPdf runs.
     */
    var pdfAdapterPosition: Int = -1
    /**
     * Row of subCatListupdated that the next getSubCatListLive result belongs to; set in
     * setSubCatValue together with lastSubCatNumber.
     */
    var lastSubcatAdapterPosition: Int = -1
    var pdfOne: String = ""
    /**
     * Created in initCode. onBegin shows it; onSuccess, onFailure and each spinner setup dismiss
     * it.
     */
    private lateinit var viewdialog: CustomDialogClass

    var statusList = ArrayList<String>()
    var productConditionList = ArrayList<String>()
    var resourceList = ArrayList<String>()

    //#Region:binding clicks
    var isAddProductImageClicked: Boolean = true
    /**
     * Each of these flags is true while its section is collapsed, so the next click on the section
     * title expands it and flips the flag to false.
     */
    var isInventoryClicked: Boolean = true
    var isChooseAvailableColorClicked: Boolean = true
    var isDiscountInfoClicked: Boolean = true
    var isAddVideoClicked: Boolean = true
    var isAddPdfClicked: Boolean = true
    /**
     * The only flag that starts false, so the basic info section is treated as already expanded
     * and its first click collapses it.
     */
    var isBasicInfoClicked: Boolean = false
    //#end Region
    var check: Int = 0
    /**
     * recordsTotal of the latest response at each sub-category level; the matching click handlers
     * open the picker only when it is nonzero.
     */
    var subCat1RecordsTotal = 0
    var subCat2RecordsTotal = 0
    var subCat3RecordsTotal = 0
    /**
     * Number of accepted images, used to number the productmoreimg[n] part names;
     * removeIndexOFImageAdapter steps it back.
     */
    var image_arr_loop_pos = 0
    /**
     * Row of catList that a popup choice is written to when isComingFromNewCategory is true; set
     * by onCategoryItemClick for every click type.
     */
    var newCatRowPosition = -1
    /**
     * Null until a getMainAttrForProductAdd result with showAttr 1 arrives; changemainAttrCall
     * indexes into it.
     */
    var mainAttributeList: MutableList<Attribute>? = null
    /**
     * "-1" means no parent category; initCode converts it to Int for the view model.
     */
    var parentId = "-1"
    var brandId = "-1"
    var statusId = ""
    var resourceId = ""
    /**
     * initCode fills it with ten empty slots, and PDFs are placed by slot index rather than
     * appended, so its size stays ten.
     */
    var pdfList: ArrayList<PDFModel> = ArrayList()
    /**
     * Rebuilt from pdfList on every Continue press and handed to the view model.
     */
    var productPdfParts = ArrayList<MultipartBody.Part>()
    private lateinit var addCategoryAdapter: AddCategoryAdapter
    private lateinit var addNewCategoryAdapterUpdated: AddNewCategoryAdapterAddUpdated
    /**
     * One NewSubCatModel per row added with btnAddNewCat. Each row holds its main-category list,
     * three deeper level lists and the level last chosen.
     */
    var subCatListupdated: ArrayList<NewSubCatModel> = ArrayList()
    /**
     * Level string from the latest setSubCatValue call; the getSubCatListLive observer uses it to
     * pick which list of the row receives the result.
     */
    var lastSubCatNumber: String = ""
    private var productMainCategoryPosition = -1
    private var productSubCategoryPosition = -1
    private var categoryID : String? = null
    private var newCatPosition : Int?=null
    private var subCategoryList = ArrayList<BrandModel>()
    private var subCategory2List = ArrayList<BrandModel>()
    private var subCategory3List = ArrayList<BrandModel>()
    private lateinit var categoryItemClickListener: CategoryItemClickListener
    private lateinit var dialog:Dialog
    private var brandList = ArrayList<BrandModel>()
    private var MainCategoryList = ArrayList<BrandModel>()
    private var uomList = ArrayList<String>()
    private var brandRowPosition : Int = 0
    private var catRowPosition : Int = 0
    private var subCatId1 = -1
    private var subCatId2 = -1
    private var subCatId3 = -1
    private lateinit var pdfListner:PdfListner

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing the fragment as scope gives each fragment instance its own ProductViewModel, so
        // the form state lives only as long as this fragment.
        productViewModel =
            ViewModelProviders.of(this, factory).get(ProductViewModel::class.java)
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_basic_info, container, false
        )
        // Hands the view model to the layout's data binding variable, so layout expressions can
        // read its values.
        binding.productViewModel = productViewModel
        val root = binding.root
        // Registers this fragment as the view model's AuthListner; onBegin, onSuccess, onFailure
        // and validationFail below implement it.
        productViewModel.authListener = this
        // Must run before the spinner setup and the observers, because it creates viewdialog and
        // addCategoryAdapter, which they use.
        initCode()
        callGet_root_categories_seller()
        callBrandApi()
        callCategoryApi()
        setImageAdapter()
        onClickListeners()
        showHideTitle()
        statusSpinner()
        productConditionSpinner()
        resourceSpinner()
        callPrimaryProductColorApi()
        // Observers are registered after the first requests. LiveData delivers its latest value
        // when an observer is added, so a result that arrives earlier is still handled.
        calledApiResponses()

        return root
    }

    private fun callGet_root_categories_seller() {
        productViewModel.get_root_categories_seller()
    }

    private fun callCategoryApi() {
        productViewModel.getParentCategoryList()
        // The activity is the lifecycle owner here, so this observer stays active until the
        // activity is destroyed, not just while this fragment's view exists.
        productViewModel.catSpinnerlist.observe(requireActivity(), BasicInfoCategoryObserver)
    }

    private fun callBrandApi() {
        productViewModel.getBrandList()
        productViewModel.brandlist.observe(requireActivity(), BasicInfoBrandObserver)
    }

    private fun calledApiResponses() {
        // store the loaded sub-category list on the row that requested it
        productViewModel.getSubCatListLive.observe(requireActivity(), Observer {

            // Example: picking a main category calls setSubCatValue with "subCat1", so the
            // children it fetches fill subCatList1 of that row. lastSubCatNumber starts empty, so
            // a value delivered before any setSubCatValue call touches no row.
            if(lastSubCatNumber == "subCat1"){
              subCatListupdated[lastSubcatAdapterPosition].subCatList1 = it
            }
            if(lastSubCatNumber == "subCat2"){
                subCatListupdated[lastSubcatAdapterPosition].subCatList2 = it
            }
            if(lastSubCatNumber == "subCat3"){
                subCatListupdated[lastSubcatAdapterPosition].subCatList3 = it
            }
            // The row's level lists were replaced, so the whole list is redrawn rather than one
            // item.
            binding.rvCatSubCategory.adapter?.notifyDataSetChanged()

        })

        //parent category list
        productViewModel.mainCatSpinnerlist.observe(requireActivity(), Observer {

            addCategoryAdapter.notifyDataSetChanged()

            // mainCategorySpinnerList is shared state from util; it is emptied and refilled with
            // id, English and Arabic name from every response.
            mainCategorySpinnerList.clear()
            for (item in it.data) {
                mainCategorySpinnerList.add(BrandModel(item.id, item.name, item.nameArabic))
            }


        })


        productViewModel.get_root_categories_sellerResponse.observe(requireActivity(), BasicInfoResponseLogger)
        // Level-one result. Zero records hides all three sub-category sections, because deeper
        // levels cannot exist without this one. Visibility is left alone when
        // isComingFromNewCategory is true.
        productViewModel.subCategoryList.observe(requireActivity(), Observer {
            subCat1RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory) {
                if(subCat1RecordsTotal != 0){
                    binding.selectSubCategoryLl.visibility = View.VISIBLE
                }else{
                    binding.selectSubCategoryLl.visibility = View.GONE
                    binding.selectCategoryLl2.visibility = View.GONE
                    binding.selectSubCategoryLl3.visibility = View.GONE
                }

            }
            // The shared level-one list is refilled on every response, even when visibility is
            // left alone because isComingFromNewCategory is true.
            subCategorySpinnerList.clear()
            for (item in it.data) {
                subCategorySpinnerList.add(
                    BrandModel(
                        item.id,
                        item.name,
                        item.name_arabic
                    )
                )
            }



        })
        productViewModel.subCategoryList2.observe(requireActivity(), Observer {

            // Example: a level-two response with 5 records shows the level-one and level-two
            // sections; one with 0 records hides levels two and three but leaves level one
            // visible.
            subCat2RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory) {
            if(subCat2RecordsTotal != 0){
                binding.selectSubCategoryLl.visibility = View.VISIBLE
                binding.selectCategoryLl2.visibility = View.VISIBLE
            }else{
                binding.selectCategoryLl2.visibility = View.GONE
                binding.selectSubCategoryLl3.visibility = View.GONE
            }
            }
            subCategorySpinnerList2.clear()
            for (item in it.data) {
                subCategorySpinnerList2.add(
                    BrandModel(
                        item.id,
                        item.name,
                        item.name_arabic
                    )
                )
            }


        })
        productViewModel.subCategoryList3.observe(requireActivity(), Observer {
            // Level three only hides itself on zero records; the shallower sections stay as they
            // are.
            subCat3RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory) {
                if(subCat3RecordsTotal != 0){
                    binding.selectSubCategoryLl.visibility = View.VISIBLE
                    binding.selectCategoryLl2.visibility = View.VISIBLE
                    binding.selectSubCategoryLl3.visibility = View.VISIBLE
                }else{

                    binding.selectSubCategoryLl3.visibility = View.GONE
                }
            }
            subCategorySpinnerList3.clear()
            for (item in it.data) {
                subCategorySpinnerList3.add(
                    BrandModel(
                        item.id,
                        item.name,
                        item.name_arabic
                    )
                )
            }


        })

    }

    private fun onClickListeners() {
        binding.selectCategoryLl.setOnClickListener {
            // The popup gets no arguments, so these shared values are the only context set for it.
            // False means setBrandValue writes the choice to the form fields rather than to a
            // catList row.
            brandPopUpFlag = "maincategory"
            isComingFromNewCategory = false
            val fm: FragmentManager = requireActivity().supportFragmentManager
            val editNameDialogFragment = BrandFragmentPopup()
            editNameDialogFragment.setCancelable(true)
            editNameDialogFragment.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            editNameDialogFragment.show(fm, "frgament forget password")
        }
        binding.selectSubCategoryLl.setOnClickListener {
            // Without records at this level the click does nothing, so no empty picker is opened.
            if (subCat1RecordsTotal!=0){
                brandPopUpFlag = "subcategory1"
                isComingFromNewCategory = false
                val fm: FragmentManager = requireActivity().supportFragmentManager
                val editNameDialogFragment = BrandFragmentPopup()
                editNameDialogFragment.setCancelable(true)
                editNameDialogFragment.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                editNameDialogFragment.show(fm, "frgament forget password")
            }

        }
        binding.selectCategoryLl2.setOnClickListener {
            if (subCat2RecordsTotal!=0){
                brandPopUpFlag = "subcategory2"
                isComingFromNewCategory = false
                val fm: FragmentManager = requireActivity().supportFragmentManager
                val editNameDialogFragment = BrandFragmentPopup()
                editNameDialogFragment.setCancelable(true)
                editNameDialogFragment.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                editNameDialogFragment.show(fm, "frgament forget password")
            }

        }
        binding.selectSubCategoryLl3.setOnClickListener {
            if (subCat3RecordsTotal!=0){
                brandPopUpFlag = "subcategory3"
                isComingFromNewCategory = false
                val fm: FragmentManager = requireActivity().supportFragmentManager
                val editNameDialogFragment = BrandFragmentPopup()
                editNameDialogFragment.setCancelable(true)
                editNameDialogFragment.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                editNameDialogFragment.show(fm, "frgament forget password")
            }

        }
        binding.selectBrandLl.setOnClickListener {
            // Brand picking leaves isComingFromNewCategory as it was; setBrandValue's "brand"
            // branch does not read it.
            brandPopUpFlag = "brand"
            val fm: FragmentManager = requireActivity().supportFragmentManager
            val editNameDialogFragment = BrandFragmentPopup()
            editNameDialogFragment.setCancelable(true)
            editNameDialogFragment.getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            editNameDialogFragment.show(fm, "frgament forget password")
        }
        binding.cbxSealPro.setOnClickListener {
            if (binding.cbxSealPro.isChecked) {
                // The view model keeps the checkbox state as an Int flag, 1 when checked and 0
                // when not; the next two checkboxes follow the same rule.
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
            // Pops the top entry of the activity's back stack at once instead of scheduling it.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        binding.continueBtn.setOnClickListener {
            // Only newly added, named PDFs are uploaded
            productPdfParts = ArrayList()
            // Starts at -1 so the first included PDF gets index 0. Indices count only uploaded
            // slots: if new files sit in slots 0 and 3, they become fileToUpload[0] and
            // fileToUpload[1].
            var counter :Int = -1
            for (item in pdfList) {
                if (!item.isExisting && item.name != ""){
                    counter+=1
                    // item.file is the File that onActivityResult stored for this slot; slots
                    // filled there always have isExisting false and a name.
                    val file = RequestBody.create("application/pdf".toMediaTypeOrNull(), item.file)
                    val filename = MultipartBody.Part.createFormData("fileToUpload[" + counter + "]", item.name, file)
                    productPdfParts.add(filename)
                }


            }
            // Set before addProductPageOne is called below.
            productViewModel.pdfPartsLivedata.value = productPdfParts
            // For each row, collect the selected ids of its last selected level
            val mList = arrayListOf<Int>()
            for (i in subCatListupdated.indices){
                // A row's lastSelectedCatNumber names the level last chosen, and the ids come from
                // that level's list. Example: a row whose main category and level-one entry were
                // picked holds "subCat2", so its selected id comes from subCatList1.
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
            // Example: ids 12 and 40 become "12,40"; with no rows or no selections the string is
            // empty.
            val rootCategoryIds: String = TextUtils.join(",", mList)
            Log.e("rootCategoryIds",rootCategoryIds.toString())
            productViewModel.subCategoryIds.value = rootCategoryIds
            // The button is passed on to the view model, which receives the view that started the
            // submit.
            productViewModel.addProductPageOne(binding.continueBtn)
        }
        binding.llAddImage.setOnClickListener {
            onProfileImageClick()
        }
        binding.btnAddNewCat.setOnClickListener {
            // Each new row starts with a copy of the shared categorySpinnerList as SubCatDetails,
            // with no deeper levels loaded.
            val subCatModel = NewSubCatModel()
            for (i in categorySpinnerList){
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
            // A new adapter and layout manager are attached on every add, each over the same
            // subCatListupdated list, which the adapter holds by reference.
            addNewCategoryAdapterUpdated = AddNewCategoryAdapterAddUpdated(requireActivity(),subCatListupdated,this@BasicInfoFragment)
            binding.rvCatSubCategory.adapter = addNewCategoryAdapterUpdated
        }
        val urlOne = binding.videolinkOneEdit.text
        val urlTwo = binding.videolinkTwoEdit.text
    }



    // Marks the chosen entry at the given level and clears the deeper levels of that row
    fun setSubCatValue(categoryList: SubCatDetails, adapterPosition: Int, subCatNumber: String,lastSelectedCatNumber : String ) {

        // Recorded before anything else, so Continue knows which level of this row to read the
        // selected id from.
        subCatListupdated[adapterPosition].lastSelectedCatNumber = lastSelectedCatNumber
        // "subCat1" refers to mainCatList and each higher number to the next deeper list. Every
        // entry whose id equals the chosen id is marked selected and all others are cleared.
        if(subCatNumber == "subCat1") {
            for (i in 0 until subCatListupdated[adapterPosition].mainCatList.size) {
                val mdl = subCatListupdated[adapterPosition].mainCatList[i]
                if (mdl.id == categoryList.id)
                    mdl.select = true
                else
                    mdl.select = false
            }
            // A new choice at one level makes the deeper lists of this row invalid, so they are
            // emptied; the next level is refilled when getSubCatListLive delivers.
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
        // "subCat4" is the deepest level, so there is nothing below it to clear. The fetch below
        // still runs, but the observer has no "subCat4" branch, so its result fills no list.
        if(subCatNumber == "subCat4") {
            for (i in 0 until subCatListupdated[adapterPosition].subCatList3.size) {
                val mdl = subCatListupdated[adapterPosition].subCatList3[i]
                if (mdl.id == categoryList.id)
                    mdl.select = true
                else
                    mdl.select = false
            }
        }




        // These two values must be set before the request, because the getSubCatListLive observer
        // reads them to decide where the result goes.
        lastSubCatNumber = subCatNumber
        lastSubcatAdapterPosition = adapterPosition
        productViewModel.getSubCatList(categoryList.id.toString())
    }

    override fun onCategoryItemClick(position: Int, type: String, holder: AddCategoryAdapter.UserHolder?) {
        // Set for every type, including "delete", so a later popup choice goes to this row.
        newCatRowPosition = position
        when (type) {
            "maincategory" -> {
                brandPopUpFlag = "maincategory"
                isComingFromNewCategory = true
                val manager = requireActivity().supportFragmentManager
                val newFragment = BrandFragmentPopup()
                newFragment.isCancelable = true
                val window = newFragment.dialog
                window?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                newFragment.show(manager, "frgament forget password")
            }
            "delete" -> {
                Log.e("DeletePosition", ">>>$position")
                // catSubCatList and catList are kept index-aligned, one entry per
                // category row. Both must lose the same position, or later rows would pair with
                // the wrong data.
                catSubCatList.removeAt(position)
                catList.removeAt(position)
                addCategoryAdapter.notifyDataSetChanged()
            }
            "subcategory1" -> {
                // The sub-category types open the popup only when the last response at that level
                // had records, the same guard the form's own click handlers use.
                if (subCat1RecordsTotal != 0) {
                    brandPopUpFlag = "subcategory1"
                    isComingFromNewCategory = true
                    val manager = requireActivity().supportFragmentManager
                    val newFragment = BrandFragmentPopup()
                    newFragment.isCancelable = true
                    val window = newFragment.dialog
                    window?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    newFragment.show(manager, "frgament forget password")
                }
            }

            "subcategory2" -> {
                if (subCat2RecordsTotal != 0) {
                    brandPopUpFlag = "subcategory2"
                    isComingFromNewCategory = true
                    val manager = requireActivity().supportFragmentManager
                    val newFragment = BrandFragmentPopup()
                    newFragment.isCancelable = true
                    val window = newFragment.dialog
                    window?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    newFragment.show(manager, "frgament forget password")
                }
            }
            "subcategory3" -> {
                if (subCat3RecordsTotal != 0) {
                    brandPopUpFlag = "subcategory3"
                    isComingFromNewCategory = true
                    val manager = requireActivity().supportFragmentManager
                    val newFragment = BrandFragmentPopup()
                    newFragment.isCancelable = true
                    val window = newFragment.dialog
                    window?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    newFragment.show(manager, "frgament forget password")
                }
            }
        }
    }


    //#region Binding on click Methods to show & hide views
    private fun showHideTitle() {
        // Basic Info
        binding.rytBasicInfoTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same toggle for every section: a true flag expands the section and shows the up
                // arrow, a false flag collapses it and shows the down arrow.
                if (isBasicInfoClicked) {
                    isBasicInfoClicked = false
                    binding.llBasicInfo.visibility = View.VISIBLE
                    binding.txtBasicInfo.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )
                } else {
                    isBasicInfoClicked = true
                    binding.llBasicInfo.visibility = View.GONE
                    binding.txtBasicInfo.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )
                }
            }

        })


        //************Show Hide Add Image********************
        binding.rytProductImageTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isAddProductImageClicked) {
                    isAddProductImageClicked = false
                    binding.llProductImage.visibility = View.VISIBLE
                    binding.txtProductImage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )
                } else {
                    isAddProductImageClicked = true
                    binding.llProductImage.visibility = View.GONE
                    binding.txtProductImage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )
                }
            }


        })


        //*****************SHOW:HIDE Inventory******************************
        binding.rytInventoryTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isInventoryClicked) {
                    isInventoryClicked = false
                    binding.llInventory.visibility = View.VISIBLE

                    binding.txtInventory.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )
                    // Re-checked on every expand, so the cost-per-unit field follows the current
                    // value of isCostPerunitRequireInBasicInfo.
                    if(isCostPerunitRequireInBasicInfo){
                        binding. costPerUnitTxfield.visibility = View.VISIBLE
                    }else{
                        binding. costPerUnitTxfield.visibility = View.GONE
                    }
                } else {
                    isInventoryClicked = true
                    binding.llInventory.visibility = View.GONE
                    binding.txtInventory.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )


                }
            }


        })

        //******SHOW:Hide Choose Available Colors************
        binding.rytChooseColorTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isChooseAvailableColorClicked) {
                    isChooseAvailableColorClicked = false
                    binding.llAvailableColor.visibility = View.VISIBLE
                    binding.txtChooseColor.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )


                } else {
                    isChooseAvailableColorClicked = true
                    binding.llAvailableColor.visibility = View.GONE
                    binding.txtChooseColor.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )

                }
            }


        })

        //*****************SHOW:HIDE Discount Information *********************************
        binding.rytDiscountInfoTitle.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (isDiscountInfoClicked) {
                    isDiscountInfoClicked = false
                    binding.llDiscount.visibility = View.VISIBLE

                    binding.txtDiscount.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )


                } else {
                    isDiscountInfoClicked = true
                    binding.llDiscount.visibility = View.GONE
                    binding.txtDiscount.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )

                }
            }


        })

        //*****************SHOW:HIDE Add Video *******************************
        binding.rytAddVideoLinkTitle.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (isAddVideoClicked) {
                    isAddVideoClicked = false
                    binding.llVideos.visibility = View.VISIBLE
                    binding.txtAddVideos.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )


                } else {
                    isAddVideoClicked = true
                    binding.llVideos.visibility = View.GONE
                    binding.txtAddVideos.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )

                }
            }


        })

        // SHOW:HIDE Add PDF; the list is rebuilt each time it opens
        binding.rytAddPdfTitle.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (isAddPdfClicked) {
                    isAddPdfClicked = false
                    binding.llPdf.visibility = View.VISIBLE
                        // A new layout manager and adapter are attached on every expand, so the
                        // list shows what pdfList holds at that moment. Collapsing leaves
                        // the old adapter attached.
                        binding.rvPdflist.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
                        binding.rvPdflist.setAdapter(PdfListAdapter(activity, pdfList,this@BasicInfoFragment))

                    binding.txtAddPdf.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )


                } else {
                    isAddPdfClicked = true
                    binding.llPdf.visibility = View.GONE
                    binding.txtAddPdf.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )

                }
            }


        })
    }
    //#endregion

    // Main product image list
    private fun setImageAdapter() {
        // Vertical list over imageList; onActivityResult adds rows and notifies imageAdapter.
        val mLayoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL, false
        )
        imageAdapter =
            ImageAdapterFragmentBasicInfo(requireActivity(), imageList, 0, this@BasicInfoFragment)
        binding.rvimage.layoutManager = mLayoutManager
        binding.rvimage.adapter = imageAdapter
    }

    /**
     * Steps the image loop position back by one and drops the removed row's upload part. There is
     * no lower bound here, so repeated calls can take it below zero.
     */
    fun removeIndexOFImageAdapter(position: Int) {
        // After a removal, the next image added in onActivityResult is numbered from the lowered
        // count.
        image_arr_loop_pos--
        removeProductImagePart(position)
    }

    // Applies a chosen brand, main category or subcategory to the product form,
    // or to the new category row being built.
    fun setBrandValue(brand: BrandModel,type:String, isComingFromNewCategory: Boolean){
        // Inside this method the parameter isComingFromNewCategory shadows the shared flag of the
        // same name. The "brand" branch shows the name in the app language and stores the id as
        // both a String and an Int.
        if (type=="brand"){
            if (applang=="ar"){
                binding.txtBrand.setText(brand.nameAr)
            }else{
                binding.txtBrand.setText(brand.nameEng)
            }
            brandId= brand.id.toString()
            productViewModel.brandID.value=brandId.toInt()

        }else if (type=="category"){
            // In new-category mode the row gets the main category's names and id, and all three
            // sub levels are reset to "" and -1, so no sub-category from an older main category
            // stays paired with it.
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

                // Asks for the primary colours of the chosen category; the result goes through
                // callPrimaryProductColorApi, which can show or hide the colour section.
                productViewModel.getPrimaryProductColor(brand.id.toInt())
                // Sub-category ids are kept as Strings, with "-1" for none, unlike brandID and
                // parentID, which are Ints.
                productViewModel.subcatID.value="-1"
                productViewModel.subcatID2.value="-1"
                productViewModel.subcatID3.value="-1"

            }
            // Runs in both modes. The level-one observer then changes section visibility only when
            // the shared flag, not this parameter, is false.
            productViewModel.getSubCategoryList(brand.id.toString())


        }else if (type=="maincategory"){
            // Same as the "category" branch above, except that in form mode the chosen id also
            // becomes the view model's parentID.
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

                productViewModel.getPrimaryProductColor(brand.id.toInt())
                productViewModel.subcatID.value="-1"
                productViewModel.subcatID2.value="-1"
                productViewModel.subcatID3.value="-1"
                productViewModel.parentID.value=brand.id.toInt()

            }
            productViewModel.getSubCategoryList(brand.id.toString())


        }else if (type=="subcategory1"){
            // A level-one choice keeps the main category, resets levels two and three, and then
            // fetches the level-two list.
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
                productViewModel.getPrimaryProductColor(brand.id.toInt())
                // Only the level being set and the deeper ones change; shallower ids in the view
                // model keep their values.
                productViewModel.subcatID.value=brand.id.toString()
                productViewModel.subcatID2.value="-1"
                productViewModel.subcatID3.value="-1"

            }

            productViewModel.getSubCategoryList2(brand.id.toString())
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
                productViewModel.getPrimaryProductColor(brand.id.toInt())
                productViewModel.subcatID2.value=brand.id.toString()
                productViewModel.subcatID3.value="-1"

            }

            productViewModel.getSubCategoryList3(brand.id.toString())


        }
        else if (type=="subcategory3"){
            // Deepest level: the name and id are stored and nothing further is fetched.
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
                productViewModel.getPrimaryProductColor(brand.id.toInt())
                productViewModel.subcatID3.value=brand.id.toString()

            }


        }
    }

    fun setMainAttrValueTxt(attrName: String) {
        // An empty name hides the label. Otherwise it shows the name followed by a string
        // resource, for example "Red" plus that resource text.
        if (attrName == "") {
            binding.mainAttrSelectTv.visibility = View.GONE
        } else {
            binding.mainAttrSelectTv.visibility = View.VISIBLE
            binding.mainAttrSelectTv.text = "$attrName ${requireActivity().getString(R.string.mainattrvaluestring)}"
        }

    }

    fun setcatattrpoolIdforcreateapi(poolId: String) {
        // A new pool id clears both selection values to "", so no earlier selection is sent with
        // it.
        productViewModel.cat_attribute_pool_id_forFirstPage.value = poolId
        productViewModel.cat_attribute_selected_val_forFirstPage.value = ""
        productViewModel.selected_attribute_forFirstPage.value = ""
    }

    private fun statusSpinner() {
        // Cleared first so that a repeated call does not add the two labels twice.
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
        // Requires initCode to have created viewdialog.
        viewdialog.dismiss()

        binding.statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The stored value is the fixed English word for the position, not the translated
                // label: position 0 gives "Active" and position 1 gives "Inactive".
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

        // Rebuilt from the membership flags on every call.
        this.productConditionList!!.clear()

        // The "producttype" heading entry is added only if at least one condition is allowed; with
        // neither flag set, the list is empty.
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
        binding.productConditionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The condition is decided by comparing the label with string resources: "New"
                // gives 1, "Used" gives 0, and the heading or anything else gives -1.
                val value = productConditionList!!.get(position)
                if (productConditionList!!.get(position) == resources.getString(R.string.txtNew)) {
                    productViewModel.productCondition.value = 1
                } else if (productConditionList!!.get(position) == resources.getString(R.string.txtUsed)) {
                    productViewModel.productCondition.value = 0
                } else {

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

                subCatListupdated.clear()
                // Both category UIs are notified because both of their backing lists were just
                // emptied.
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
                // Position 0 stores "Available"; any other position stores "In-Stock".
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

        productViewModel.getPrimaryProductColor.observe(requireActivity() as LifecycleOwner,
            object : Observer<PrimaryProductColorResponse> {
                override fun onChanged(it: PrimaryProductColorResponse) {

                    // The shared popUpPrimaryColorList is replaced with every colour from the
                    // response, each starting unselected.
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
                    // showAttr 0 hides the colour section and clears the main attribute id and
                    // both multi-select lists, so no old colour choice is sent; 1 shows the
                    // section; any other value leaves it as it is.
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

        productViewModel.getMainAttrForProductAdd.observe(requireActivity() as LifecycleOwner,
            object : Observer<MainAttrResponsePojo> {
                override fun onChanged(it: MainAttrResponsePojo) {

                    // A null or non-1 showAttr hides the same section the colour observer
                    // controls, so whichever of the two results is delivered last decides its
                    // visibility.
                    if (it.showAttr != null && it.showAttr == 1) {
                        mainAttributeList = ArrayList<Attribute>()
                        // toMutableList makes a new list, so changes made by changemainAttrCall do
                        // not touch the response's own attributeList.
                        mainAttributeList = it.attributeList?.toMutableList()
                        binding.rytChooseColorTitle.visibility = View.VISIBLE
                        binding.llAvailableColor.visibility = View.VISIBLE
                        val layoutManager =
                            LinearLayoutManager(
                                requireActivity() as Context,
                                LinearLayoutManager.VERTICAL, false
                            )
                        binding.rvMainAttr.layoutManager = layoutManager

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

// Fragment for the basic product form: attribute selection, image and document pickers,
// permission requests and activity results.
//________________ATTRIBUTE INITIALISATION MAIN ATTR________________
    fun changemainAttrCall(attributeList: MutableList<Attr>, mainAttrItemposition: Int) {
        // The three shared strings are cleared first, so only the current selection is carried.
        cat_attribute_selected_val = ""
        catAttributePoolIdForAttr = ""
        catAttributeselectedForAttr = ""
        var optionname = ""
        var mainAttrName = ""

        // Selected options are joined in list order. Example: selected values 5 and 7 named Red
        // and Blue give optionname "Red,Blue" and cat_attribute_selected_val "5,7".
        for (i in attributeList.indices)
            if (attributeList[i].selected) {

                val selectedName =
                    if (AppManager.getAppLang(activity) == "ar") attributeList[i].nameAr.toString() else attributeList[i].nameEng.toString()
                if (optionname == "") {
                    optionname = selectedName
                    cat_attribute_selected_val = attributeList[i].value.toString()
                } else {
                    optionname = "$optionname,$selectedName"
                    cat_attribute_selected_val = "$cat_attribute_selected_val,${attributeList[i].value}"
                }
            }


        // Both strings get the same pool id. If mainAttributeList is null, the safe calls give
        // null, and toString turns that into the string "null".
        catAttributePoolIdForAttr =
            mainAttributeList?.get(mainAttrItemposition)?.catAttributePoolId.toString()

        catAttributeselectedForAttr =
            this!!.mainAttributeList?.get(mainAttrItemposition)?.catAttributePoolId.toString()

        // The joined names and the updated options are written back onto the item, so the adapter
        // rebuilt below shows them.
        this!!.mainAttributeList?.get(mainAttrItemposition)?.optionListNames = optionname

        this!!.mainAttributeList?.get(mainAttrItemposition)?.attr = attributeList


        // The label uses only the first selected option. With Red and Blue selected, the label
        // shows Red.
        for (i in this!!.mainAttributeList?.get(mainAttrItemposition)?.attr!!.indices) {

            if (this!!.mainAttributeList?.get(mainAttrItemposition)?.attr!![i].selected) {
                mainAttrName =
                    if (AppManager.getAppLang(activity) == "ar") this!!.mainAttributeList?.get(
                        mainAttrItemposition
                    )?.attr!![i].nameAr.toString() else
                        this!!.mainAttributeList?.get(mainAttrItemposition)?.attr!![i].nameEng.toString()
                break
            }
        }


        setMainAttrValueTxt(mainAttrName)

        // A new adapter is built over the updated list instead of notifying the old one.
        binding.rvMainAttr.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvMainAttr.adapter = MainAttrAdapter(
            this@BasicInfoFragment,
            mainAttributeList, requireActivity()
        )

        // Pushed to the view model last, after the local values are final.
        productViewModel.cat_attribute_pool_id_forFirstPage.value = catAttributePoolIdForAttr
        productViewModel.cat_attribute_selected_val_forFirstPage.value = cat_attribute_selected_val
        productViewModel.selected_attribute_forFirstPage.value = catAttributePoolIdForAttr

        Log.e("cat_attribute_pool_id", "$catAttributePoolIdForAttr")
        Log.e("catAttributeselectedForAttr", "$catAttributeselectedForAttr")

        Log.e("cat_attribute_selected_val", "$cat_attribute_selected_val")
    }

    private fun getDocument() {
        // A limit of one, so onActivityResult reads only the first returned document.
        val maxCount = 1
        FilePickerBuilder.getInstance().setMaxCount(maxCount)
            .enableDocSupport(true)
            .enableImagePicker(false)
            .setActivityTheme(R.style.LibAppTheme)
            .pickFile(this, REQUEST_FILE)
    }

    private fun getFileNameByUri(context: Context, uri: Uri): String? {
        var fileName = ""
        val uriString = uri.toString()
        Log.e("uriString", ">>>$uriString" )
        val myFile = File(uriString)
        val path = myFile.absolutePath

        if (uriString.startsWith("content://")) {
            var cursor: Cursor? = null
            try {
                cursor = requireActivity().contentResolver.query(uri, null, null, null, null)

                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                // Closed in finally, so the cursor is released even if reading the column throws.
                cursor?.close()
            }
        } else if (uriString.startsWith("file://")) {
            fileName = myFile.name
        }

        return fileName
    }




    private fun onProfileImageClick() {
        // The picker menu opens only when both permissions are granted. A permanent denial leads
        // to the settings dialog, and any other denial does nothing.
        Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        showImagePickerOptions()
                    }

                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken
                ) {
                    // Continues to the system permission prompt without showing an explanation
                    // first.
                    token.continuePermissionRequest()
                }


            }).check()
    }

    private fun showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(
            this!!.requireActivity(),
            object : ImagePickerActivity.PickerOptionListener {
                override fun onTakeCameraSelected() {
                    launchCameraIntent()
                }

                override fun onChooseGallerySelected() {
                    launchGalleryIntent()
                }

                override fun onPropicRemoveSelected() {
                    // Remove only clears propicUrl; when it is already empty, a toast is shown
                    // instead.
                    if (propicUrl != "") propicUrl = "" else
                        toastshort(
                            context = requireActivity(),
                            message = requireActivity().resources.getString(R.string.notuploadedpyet)
                        )
                }
            }
        )
    }

    private fun launchCameraIntent() {
        // Camera option 0, locked to a 1:1 aspect ratio, with the bitmap capped at 1000 by 1000.
        val intent = Intent(requireActivity(), ImagePickerActivity::class.java)
        // 0 = take a photo with the camera
        intent.putExtra("image_picker_option", 0)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1) // 16x9, 1x1, 3:4, 3:2
        intent.putExtra("aspect_ratio_Y", 1)

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true)
        intent.putExtra("max_width", 1000)
        intent.putExtra("max_height", 1000)

        startActivityForResult(intent, REQUEST_IMAGE)
    }

    private fun launchGalleryIntent() {
        // Gallery option 1 with the same 1:1 ratio, but no maximum width or height extras.
        val intent = Intent(requireActivity(), ImagePickerActivity::class.java)
        // 1 = pick an image from the gallery
        intent.putExtra(
            "image_picker_option",
            1
        )

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1) // 16x9, 1x1, 3:4, 3:2
        intent.putExtra("aspect_ratio_Y", 1)
        startActivityForResult(intent, REQUEST_IMAGE)
    }


    private fun prepareFilePart(partName: String, imgCompressFile: File): MultipartBody.Part {
        // The part uses the compressed file's own name and a multipart/form-data media type.
        val requestFile =
            imgCompressFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, imgCompressFile.name, requestFile)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result carries the image Uri in the "path" extra. The image is compressed on the
        // main coroutine context and kept only if it is 2048 KB or less afterwards.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            val uri = data!!.getParcelableExtra<Uri>("path")!!
            try {
                Coroutines.main {

                    val imageFile = File(uri.path)
                    val compressedImage =
                        Compressor.compress(requireActivity(), imageFile)

                    if (imageSizeValidation(compressedImage)) {
                        val colors = ColorModel()
                        colors.image = uri.toString()
                        imageList.add(colors)
                        imageAdapter!!.notifyDataSetChanged()

                        // Incremented before use, so the first image is named productmoreimg[0],
                        // the second productmoreimg[1], and so on.
                        image_arr_loop_pos++

                        //Add product images for Hit
                        productImageParts.add(
                            prepareFilePart(
                                "productmoreimg[${image_arr_loop_pos - 1}]",
                                compressedImage
                            )
                        )

                        // The shared imageUri holds the most recently accepted image.
                        imageUri = uri
                    } else Toast.makeText(
                        activity,
                        activity?.resources?.getString(R.string.imglengthcheck),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }


        }

        if (requestCode == REQUEST_FILE && resultCode == RESULT_OK) {
            if (data != null && resultCode == RESULT_OK) {
                val dataList: ArrayList<Uri>? =
                    data.getParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS)

                // Only the first document is read, matching the limit of one set in getDocument.
                val filePath = ContentUriUtils.getFilePath(requireContext(), dataList!![0])
                Log.e("fileUri", ">>>$ dataList.get(0)" )

                //Add on data set
                val pdfModel = PDFModel()
                pdfModel.name = getFileNameByUri(requireActivity(), dataList[0]).toString()
                pdfModel.url = filePath.toString()
                pdfModel.file = File(filePath)
                pdfModel.isExisting = false
                // Replaces the slot chosen in addPdf; isExisting false means Continue will upload
                // it.
                pdfList[pdfAdapterPosition] = pdfModel


                val rcPdflist = binding.rvPdflist
                // The PDF list's adapter is attached when the PDF section is expanded, and it
                // shows pdfList, so notifying it shows the new slot.
                rcPdflist.adapter!!.notifyDataSetChanged()
                pdfFileUri = dataList[0]
            }
        }
    }

    private fun queryName(resolver: ContentResolver, uri: Uri): String? {
        val returnCursor: Cursor =
            resolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String? = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }


    private fun imageSizeValidation(imgFile: File): Boolean {
        // Integer division gives whole kilobytes: a 2,100,000-byte file is 2050 KB and is
        // rejected, while 2,097,152 bytes is exactly 2048 KB and is accepted.
        val file_size: Long = imgFile.length() / 1024 // 2MB
        return file_size <= 2048
    }

    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.dialog_permission_title))
        builder.setMessage(getString(R.string.dialog_permission_message))
        // Go to settings closes the dialog and opens this app's settings page; cancel only closes
        // the dialog.
        builder.setPositiveButton(getString(R.string.go_to_settings)) { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    private fun openSettings() {
        // Opens this app's details page in the system settings. onActivityResult checks only
        // REQUEST_IMAGE and REQUEST_FILE, so request code 101 gets no handling there.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        startActivityForResult(intent, 101)
    }

    private fun initCode() {

        // Resets shared state for a new product page. Clearing productImageParts drops image parts
        // left from an earlier visit, so only images added now are sent.
        comingFromOthersInfoFragment=true

        productImageParts.clear()
        productPdfParts.clear()

        // When cost per unit is required on this page, the discount section title is hidden.
        if (isCostPerunitRequireInBasicInfo)
            binding.rytDiscountInfoTitle.visibility =View.GONE
        else
            binding.rytDiscountInfoTitle.visibility =View.VISIBLE

        // Ten empty PDF slots
        pdfList.clear()
        for(i in 0..9){
            val pdfModel = PDFModel();
            pdfModel.isExisting = false
            pdfModel.name = ""
            pdfList.add(pdfModel)
        }

        // Created before the spinner setup in onCreateView, which dismisses it.
        viewdialog = CustomDialogClass(requireActivity())
        // The app language is read once here and decides whether Arabic or English names are shown
        // throughout the page.
        applang = AppManager.getAppLang(requireActivity())

        productViewModel.appLang.value = applang
        productViewModel.userid.value = AppManager.getUserId(requireActivity())
        productViewModel.sellerid.value = AppManager.getSellerId(requireActivity())
        productViewModel.admin_userid.value = AppManager.getAdminId(requireActivity())
        productViewModel.logged_user_type.value = AppManager.getUserType(requireActivity())
        productViewModel.accesstoken.value = AppManager.getAccessToken(requireActivity())
        // Throws NumberFormatException if parentId is not numeric; its "-1" default (no parent
        // category picked yet) converts cleanly.
        productViewModel.parentID.value = parentId.toInt()

        productViewModel.cat_attribute_pool_id_forFirstPage.value = catAttributePoolIdForAttr
        productViewModel.cat_attribute_selected_val_forFirstPage.value= cat_attribute_selected_val
        productViewModel.selected_attribute_forFirstPage.value =catAttributePoolIdForAttr
        // The adapter works on the shared catSubCatList and catList, which the delete case and
        // setBrandValue change in place.
        setAddNewCategoryAdapter()
    }

    private fun setAddNewCategoryAdapter() {
        addCategoryAdapter = AddCategoryAdapter(
            requireActivity(), catSubCatList,
            this, catList, applang
        )
    }

    fun setCarMakeValue(make:String,type:String) {
    }

    override fun onBegin(value: String) {
        // Shows the progress dialog at the start of a view model request.
        viewdialog.show()
    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        viewdialog.dismiss()
        // "1" moves on to OthersInfoFinalFragment; "0" shows the server message in Arabic or
        // English by applang; any other value only closes the dialog.
        if (value == "1"){
            comingFromOthersInfoFragment=true
            // PDF slots are kept, so this page still shows them when it is returned to; initCode
            // rebuilds them only when the view is created again.
            // Uses add, not replace, so this fragment stays underneath and the back stack entry
            // returns to it.
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, othersInfoFragment, "othersInfoFragment").addToBackStack("othersInfoFragment").commit()
        }
        else if (value == "0"){
            if (applang=="ar")
                Toast.makeText(requireActivity(), msgArab, Toast.LENGTH_LONG).show()
            else
                Toast.makeText(requireActivity(), msgEng, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * On failure the dialog is closed and nothing else happens.
     */
    override fun onFailure(value: String?) {
        viewdialog.dismiss()
    }

    override fun validationFail(value: String?, field: String?) {
        // Every failure shows its message in a toast. Title and barcode fields also get focus and
        // an inline error. "mainCategory" adds a second toast with a fixed text, and "producttype"
        // shows the same message twice.
        Toasty.error(requireActivity(), value.toString(), Toast.LENGTH_SHORT).show()
        if (field == "product_title_eng") {
            binding.productTitleEngEdit.requestFocus()
            binding.productTitleEngEdit.error = value.toString()
        }
        else if (field == "product_title_ar") {
            binding.productTitleArEdit.requestFocus()
            binding.productTitleArEdit.error = value.toString()
        }
        else if (field == "barcode")
        {
            binding.barCodeEdit.requestFocus()
            binding.barCodeEdit.error = value.toString()
        }
        else if (field=="mainCategory") { Toasty.error(requireActivity(), R.string.mandatoryfieldsheck_category, Toast.LENGTH_SHORT).show() }
        else if (field == "producttype"){ Toasty.error(requireActivity(), value.toString(), Toast.LENGTH_SHORT).show() }
        else if (field == "costperunit") {
            binding.costPerUnitEdit.requestFocus()
            Toasty.error(requireActivity(), value.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun delPdf(pdfId: String, pdfListPosition: Int) {

    }
    override fun addPdf(pdfItemPosition: Int) {
        // The slot index is saved before the permission check, because the document picker's
        // result comes back later in onActivityResult, which reads it.
        pdfAdapterPosition=pdfItemPosition
        Dexter.withActivity(activity)
            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted())
                        getDocument()
                    if (report.isAnyPermissionPermanentlyDenied())
                        showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

}
