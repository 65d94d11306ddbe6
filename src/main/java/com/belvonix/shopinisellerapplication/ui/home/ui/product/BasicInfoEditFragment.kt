/*
 * Edits the basic information of an existing product: it copies the seller's stored credentials
 * into a fragment-scoped ProductViewModel, calls updateApi, and only when updateApiResponse
 * arrives fills every field, wires the listeners and spinners, and builds the image list, the
 * category rows and a ten-slot PDF list. Popups opened from this screen report picks back through
 * setBrandValue, setSubCatValue and setCarMakeValue, which write labels and view model values and
 * request the next category level. Picked images and PDFs come back through onActivityResult and
 * become multipart parts. Much of the state lives in shared top-level values such as
 * brandPopUpFlag, isComingFromNewCategory, catList and productImageParts. Continue gathers the
 * image counts, the cover position, the new PDF parts and the deepest selected category ids, then
 * calls updateProductPageOne, and a success value of "1" opens the next fragment.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Html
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
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBinding
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.models.ChooseColorModel
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.PDFModel
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.AddCategoryAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.AddNewCategoryAdapterEditUpdated
import com.belvonix.shopinisellerapplication.ui.adapters.ImageAdapterFragmentBasicInfoEdit
import com.belvonix.shopinisellerapplication.ui.adapters.PdfListEditAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.ImagePickerActivity
import com.belvonix.shopinisellerapplication.util.addEdit
import com.belvonix.shopinisellerapplication.util.brandPopUpFlag
import com.belvonix.shopinisellerapplication.util.catList
import com.belvonix.shopinisellerapplication.util.catSubCatList
import com.belvonix.shopinisellerapplication.util.categorySpinnerList
import com.belvonix.shopinisellerapplication.util.comingFromOthersInfoFragment
import com.belvonix.shopinisellerapplication.util.imageUri
import com.belvonix.shopinisellerapplication.util.isComingFromNewCategory
import com.belvonix.shopinisellerapplication.util.isCostPerunitRequireInBasicInfo
import com.belvonix.shopinisellerapplication.util.mainAttributeId
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorIdList
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorNameList
import com.belvonix.shopinisellerapplication.util.newproductForMemberShipEdit
import com.belvonix.shopinisellerapplication.util.pdfFileUri
import com.belvonix.shopinisellerapplication.util.popUpPrimaryColorList
import com.belvonix.shopinisellerapplication.util.productImageParts
import com.belvonix.shopinisellerapplication.util.removeProductImagePart
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList2
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList3
import com.belvonix.shopinisellerapplication.util.toastshort
import com.belvonix.shopinisellerapplication.util.usedproductForMemberShipEdit
import com.google.android.material.textfield.TextInputEditText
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
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Serves as its own listener for four callbacks: AuthListner (onBegin, onSuccess, onFailure,
 * validationFail) for the view model's requests, CategoryItemClickListener for category rows,
 * ProductImgDeleteListner for stored images and PdfListner (addPdf, delPdf) for the PDF slots.
 */
class BasicInfoEditFragment : Fragment(), AuthListner, KodeinAware,CategoryItemClickListener,ProductImgDeleteListner,PdfListner {

    /**
     * Request code for ImagePickerActivity. onActivityResult only handles a result with this code
     * when it also comes back with RESULT_OK.
     */
    private val REQUEST_IMAGE = 100
    /**
     * Request code for the document picker started in getDocument. Because onActivityResult checks
     * for it in a separate if, it must differ from REQUEST_IMAGE.
     */
    private val REQUEST_FILE = 1



    /**
     * Language code read from AppManager. Wherever it is compared, "ar" selects the Arabic names
     * and any other value selects the English ones. initCode reads it again.
     */
    var applang = ""

    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container, so the container must be reachable when
     * onCreateView builds the view model.
     */
    private val factory : ProductViewModelFactory by instance()

    private lateinit var binding: FragmentBasicInfoEditBinding
    private lateinit var productViewModel: ProductViewModel
    private lateinit var viewdialog: CustomDialogClass

    /**
     * Read and cleared only by the remove option of the image picker menu. When it is already
     * empty, that option shows a toast instead.
     */
    private var propicUrl = ""

    var statusList: ArrayList<String> = ArrayList<String>()
    var productConditionList: ArrayList<String> = ArrayList<String>()
    var resourceList: ArrayList<String> = ArrayList<String>()
    var parentId : String = "-1"
    /**
     * Stays "-1" until a brand is picked. setBrandValue then stores the brand id here and also
     * pushes it to brandID through toInt().
     */
    var brandId : String = "-1"
    /**
     * Receives the fixed English constants chosen by spinner position, not the localized labels
     * the user sees. The same holds for resourceId.
     */
    var statusId : String = ""
    var resourceId : String = ""
    var pdfOne : String = ""

    private lateinit var editewCategoryAdapterUpdated: AddNewCategoryAdapterEditUpdated
    private lateinit var imageAdapter: ImageAdapterFragmentBasicInfoEdit

    /**
     * Each holds the recordsTotal of the latest response for its sub-category level. A value of 0
     * makes the matching click handlers in onClickListeners and onCategoryItemClick do nothing,
     * and it also hides rows in the level observers.
     */
    var subCat1RecordsTotal = 0
    var subCat2RecordsTotal = 0
    var subCat3RecordsTotal = 0
    /**
     * Counts the images picked in this session that have an upload part. It is incremented before
     * each new part is named and decremented on removal, so the next part uses index
     * image_arr_loop_pos - 1.
     */
    var image_arr_loop_pos = 0
    /**
     * Set by onCategoryItemClick before a popup opens. setBrandValue uses it to know which catList
     * row a pick belongs to.
     */
    var newCatRowPosition = 0

    var check: Int = 0


    /**
     * Shown by the image adapter. Stored images are loaded first in initCode with isExistingVar
     * set and an imageId. Images picked here are appended after them without an id.
     */
    private val imageList: ArrayList<ColorModel> = arrayListOf<ColorModel>()

    // Each flag is true while its section is collapsed.
    var isBasicInfoClicked = false
    var isAddProductImageClicked = true
    var isInventoryClicked = true
    var isChooseAvailableColorClicked = true
    var isDiscountInfoClicked = true
    var isAddVideoClicked= true
    var isAddPdfClicked = true
    private lateinit var addCategoryAdapter: AddCategoryAdapter

    /**
     * Created once together with this fragment. onSuccess adds this same instance each time the
     * update returns "1".
     */
    private val othersInfoEditFragment : Fragment = OthersInfoFinalFragment()

    /**
     * Always holds ten slots once updateApiResponse has been handled. A slot with an empty name is
     * free; isExisting marks a PDF that is already stored on the server.
     */
    var pdfList: ArrayList<PDFModel> = ArrayList<PDFModel>()
    /**
     * Slot that the next picked document is written to. addPdf sets it before the picker opens,
     * and it stays -1 until then.
     */
    var pdfAdapterPosition = -1
    /**
     * Replaced with a fresh list on every Continue tap. Only slots that are not existing and have
     * a non-empty name add a part.
     */
    var productPdfParts: ArrayList<MultipartBody.Part> = ArrayList<MultipartBody.Part>()



    /**
     * One entry per category row in rvCatSubCategory. Each entry carries up to four levels of
     * choices (mainCatList and subCatList1 to 3) plus lastSelectedCatNumber, which records the
     * deepest level picked.
     */
    var subCatListupdated:ArrayList<NewSubCatModel> = ArrayList<NewSubCatModel>()
    /**
     * Together with lastSubCatNumber, it remembers which row and level the last setSubCatValue
     * call came from. getSubCatListLive uses both to place the returned list.
     */
    var lastSubcatAdapterPosition = -1
    var lastSubCatNumber : String = ""




    var textPattern = "[^0-9]".toRegex()





     private var isExistingVar = false





    /**
     * Builds the view and its binding, fills the view model with the stored session values and
     * starts updateApi. All further setup waits for updateApiResponse, and the Continue and
     * PDF-delete handlers are wired here as well.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment through the injected factory, so the layout binding and every
        // handler below share one instance.
        productViewModel =
                ViewModelProviders.of(this, factory).get(ProductViewModel::class.java)

        // attachToParent is false, so the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_info_edit, container, false)

        binding.productViewModel = productViewModel
        val view = binding.root
        productViewModel.authListener = this
        viewdialog = CustomDialogClass(requireActivity());

        // The language is stored both locally and in the view model. Later label choices compare
        // the local copy.
        applang = AppManager.getAppLang(requireActivity())
        productViewModel.appLang.value = applang

        // The user, seller, admin, user type and access token values are copied in before
        // updateApi is called below, so they are already set when it runs.
        productViewModel.userid.value = AppManager.getUserId(requireActivity())
        productViewModel.sellerid.value = AppManager.getSellerId(requireActivity()
        )
        productViewModel.admin_userid.value = AppManager.getAdminId(requireActivity())
        productViewModel.logged_user_type.value = AppManager.getUserType(requireActivity())
        productViewModel.accesstoken.value = AppManager.getAccessToken(requireActivity())

        // parentId starts as "-1" and nothing in this screen assigns it, so -1 is published here;
        // toInt() also throws if it is not a decimal number.
        productViewModel.parentID.value = parentId.toInt()
        // Starts loading the product. Fields, listeners, spinners and lists are only set up inside
        // the updateApiResponse observer.
        productViewModel.updateApi()

        // Sets a shared top-level flag that other screens can read. It is set again each time this
        // view is created.
        comingFromOthersInfoFragment = true


        // The activity is the lifecycle owner, so this observer stays registered for the
        // activity's lifetime. Every response runs the whole setup sequence again.
        productViewModel.updateApiResponse.observe(requireActivity(), Observer {



            // initCode has to run first: it rebuilds imageList and the view texts that
            // setImageAdapter and the spinners rely on.
            initCode()
            callGet_root_categories_seller()
            callBrandApi()
            callCategoryApi()
            setImageAdapter(productViewModel.prodImgCoverPos)
            onClickListeners()
            showHideTitle()
            statusSpinner()
            productConditionSpinner()
            resourceSpinner()
            callPrimaryProductColorApi()
            calledApiResponses()


            // ten empty PDF slots, the product's existing PDFs fill the first ones
            pdfList.clear()
            // Resets to ten blank slots, each with isExisting false and an empty name. The
            // product's stored PDFs then overwrite slots from index 0 upward.
            for (x in 0 until 10) {
                var pdf = PDFModel()
                pdf.isExisting = false
                pdf.name = ""
                pdfList.add(pdf)
            }


            // The response is parsed as JSON. getJSONArray throws JSONException when there is no
            // "pdflist" key.
            val obj = JSONObject(it.toString())
            var pdflistdata= obj.getJSONArray("pdflist")
            if(pdflistdata.length()>0) {
                // set replaces slot i in place, so this relies on the list holding at most ten
                // entries. The file name comes from the "videos" field and the id from "id" turned
                // into text. A missing id becomes "0" through optInt.
                for(i in 0 until pdflistdata.length()){
                    var pdf = PDFModel()
                    pdf.id = pdflistdata.getJSONObject(i).optInt("id").toString()
                    pdf.name = pdflistdata.getJSONObject(i).optString("videos")
                    pdf.isExisting = true
                    pdfList.set(i,pdf)


                }
                // When stored PDFs exist, the PDF section opens and isAddPdfClicked becomes false
                // to match, so the next title tap collapses it.
                binding.llPdf.visibility = View.VISIBLE
                isAddPdfClicked = false
                binding.txtAddPdf.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                )
                binding.rvPdflist.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                binding.rvPdflist.adapter = PdfListEditAdapter(activity, pdfList,this)


            }

        })
        // Collects everything the update needs from local state, then hands it to
        // updateProductPageOne. The view model reports back through the AuthListner callbacks.
        binding.continueBtn.setOnClickListener {

            // count the existing images and find the cover image
            var exsitingImgCount = 0;
            var exsitingImgId = ""
            var coverImgpos = 0
            // exsitingImgCount counts the stored images. exsitingImgId takes the id of the cover
            // image only when the cover is a stored image, otherwise it stays "".
            for (item  in 0 until imageList.size){

                if(imageList[item].isExistingVar){
                    exsitingImgCount = exsitingImgCount+1
                    if(imageList[item].isCoverImg) {
                        exsitingImgId = imageList[item].imageId.toString()

                    }

                }
                // The last image flagged as cover wins. If none is flagged, coverImgpos stays 0
                // and is still sent as position 1.
                if(imageList[item].isCoverImg){
                    coverImgpos = item
                }

            }



            Log.e("oldImageCount", exsitingImgCount.toString())




            // build upload parts for the newly added PDFs
            var uploadedPdfCount = -1
            // A new list is built on each tap, so parts from an earlier tap are not sent twice.
            productPdfParts = ArrayList<MultipartBody.Part>()
            // Only new, filled slots are uploaded. uploadedPdfCount starts at -1 and is raised
            // before use, so the numbering is dense. For example, new PDFs in slots 2 and 5 become
            // fileToUpload[0] and fileToUpload[1].
            for (item in 0 until pdfList.size){
                if(!pdfList[item].isExisting && pdfList[item].name !="") {
                    uploadedPdfCount = uploadedPdfCount + 1

                    // The body is created from the File picked in onActivityResult with the
                    // application/pdf type. The form-data part then uses the slot's display name
                    // as the file name.
                    val requestFile = RequestBody.create(
                            "application/pdf".toMediaTypeOrNull(),
                            pdfList[item].file
                    )
                    val body = MultipartBody.Part.createFormData(
                            "fileToUpload[" + uploadedPdfCount + "]",
                            pdfList[item].name,
                            requestFile
                    )
                    productPdfParts.add(body)
                }
            }
            productViewModel.pdfPartsLivedata.value = productPdfParts


            // get categories
            val selected= ArrayList<Int>()
            // Takes one level per row, chosen by lastSelectedCatNumber, which is shifted by one
            // against the list names: "subCat1" reads mainCatList, "subCat2" subCatList1,
            // "subCat3" subCatList2 and "subCat4" subCatList3. Only the selected ids of that
            // deepest level are kept, and a row with no recorded level adds nothing.
            for (item in 0 until  subCatListupdated.size) {


                    if (subCatListupdated[item].lastSelectedCatNumber == "subCat1") {

                        for (cat in subCatListupdated[item].mainCatList) {
                            if (cat.select) {
                                selected.add(cat.id)
                            }
                        }

                    }
                if (subCatListupdated[item].lastSelectedCatNumber == "subCat2") {

                    for (cat in subCatListupdated[item].subCatList1) {
                        if (cat.select) {
                            selected.add(cat.id)
                        }
                    }

                }
                if (subCatListupdated[item].lastSelectedCatNumber == "subCat3") {

                    for (cat in subCatListupdated[item].subCatList2) {
                        if (cat.select) {
                            selected.add(cat.id)
                        }
                    }

                }
                if (subCatListupdated[item].lastSelectedCatNumber == "subCat4") {

                    for (cat in subCatListupdated[item].subCatList3) {
                        if (cat.select) {
                            selected.add(cat.id)
                        }
                    }

                }

            }
            // Ids are joined with commas, so [12, 40] becomes "12,40". With nothing selected the
            // value is an empty string.
            Log.e("rootCategoryIds", TextUtils.join(",",selected).toString())
            productViewModel.subCategoryIds.value =  TextUtils.join(",",selected)
                // The cover position is passed 1-based. For example, a cover at imageList index 2
                // is sent as 3.
                productViewModel.updateProductPageOne(
                    binding.continueBtn,
                    exsitingImgCount,
                    coverImgpos + 1,
                    exsitingImgId)

        }

        // The value is the list position handed to prodPdfDel by delPdf. That slot goes back to
        // blank, and the list is redrawn.
        productViewModel.pdfResponse.observe(requireActivity(), Observer {
            pdfList[it].name =""
            pdfList[it].isExisting =false
            binding.rvPdflist.adapter!!.notifyDataSetChanged()
        })

        return view

    }









    /**
     * Asks the view model for the seller's root categories. The response is observed in
     * calledApiResponses.
     */
    private fun callGet_root_categories_seller() {

        productViewModel.get_root_categories_seller()

    }

    /**
     * Registers the observers for the category data. Each one keeps the local lists and the row
     * visibility in step with the view model's responses.
     */
    private fun calledApiResponses() {
        // A new list replaces subCatListupdated, and a new adapter is built over it. Later calls
        // to setSubCatValue and btnAddNewCat edit this same list.
        productViewModel.subCatListupdatedLive.observe(requireActivity(), Observer {
            subCatListupdated = it

            val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.rvCatSubCategory.layoutManager = linearLayoutManager
            editewCategoryAdapterUpdated = AddNewCategoryAdapterEditUpdated(requireActivity(), subCatListupdated, this)
            binding.rvCatSubCategory.adapter = editewCategoryAdapterUpdated
            editewCategoryAdapterUpdated.notifyDataSetChanged()
        })

        // Places a fetched list one level below the level last picked. The row index and level
        // come from setSubCatValue. A pick recorded as "subCat4" has no branch here, so its result
        // only triggers a redraw.
        productViewModel.getSubCatListLive.observe(requireActivity(), Observer {
            if (lastSubCatNumber == "subCat1") {
                subCatListupdated.get(lastSubcatAdapterPosition).subCatList1 = it
            }
            if (lastSubCatNumber == "subCat2") {
                subCatListupdated.get(lastSubcatAdapterPosition).subCatList2 = it
            }
            if (lastSubCatNumber == "subCat3") {
                subCatListupdated.get(lastSubcatAdapterPosition).subCatList3 = it
            }
            binding.rvCatSubCategory.adapter?.notifyDataSetChanged()
        })


        productViewModel.mainCatSpinnerlist.observe(requireActivity(), BasicInfoEditMainCategoryObserver)

        productViewModel.get_root_categories_sellerResponse.observe(
            requireActivity(),
            BasicInfoEditResponseLogger
        )


        // The level-1 rows are shown or hidden only for the main screen selection, not while a
        // new-category row is being edited. The shared subCategorySpinnerList is always refilled
        // with id, English and Arabic names.
        productViewModel.subCategoryList.observe(requireActivity(), Observer {
            subCat1RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory) {
                if (subCat1RecordsTotal != 0) {
                    binding.selectSubCategoryLl.visibility = View.VISIBLE
                } else {
                    binding.selectSubCategoryLl.visibility = View.GONE
                    binding.selectCategoryLl2.visibility = View.GONE
                    binding.selectSubCategoryLl3.visibility = View.GONE

                }
            }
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
        // Works like the level-1 observer but for level 2. A non-zero total shows rows 1 and 2,
        // and zero hides rows 2 and 3.
        productViewModel.subCategoryList2.observe(requireActivity(), Observer {
            subCat2RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory) {
                if (subCat2RecordsTotal != 0) {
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
        // Works like the level-1 observer but for level 3. A non-zero total shows all three
        // sub-category rows, and zero hides only row 3.
        productViewModel.subCategoryList3.observe(requireActivity(), Observer {
            subCat3RecordsTotal = it.recordsTotal
            if (!isComingFromNewCategory) {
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


    /**
     * The request is started before the observer is attached. A result already held by the
     * LiveData is still delivered when the observer is added.
     */
    private fun callCategoryApi() {
        productViewModel.getParentCategoryList()
        productViewModel.catSpinnerlist.observe(requireActivity(), BasicInfoEditCategoryObserver)
    }

    private fun callBrandApi() {
        productViewModel.getBrandList()
        productViewModel.brandlist.observe(requireActivity(), BasicInfoEditBrandObserver)
    }




    // Wires up the click listeners for the controls on the basic product information screen.
    private fun onClickListeners() {
        // Each selector sets the shared brandPopUpFlag and isComingFromNewCategory before showing
        // BrandFragmentPopupEdit. The flag strings match the type values that setBrandValue checks
        // for.
        binding.selectCategoryLl.setOnClickListener(View.OnClickListener {
            brandPopUpFlag = "maincategory"
            isComingFromNewCategory = false
            val brandPopUp =
                BrandFragmentPopupEdit()
            brandPopUp.isCancelable = true
            brandPopUp.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            brandPopUp.show(requireActivity().supportFragmentManager, "frgament forget password")
        })
        // The sub-category selectors only open when the previous level's response reported
        // records. Otherwise the tap does nothing.
        binding.selectSubCategoryLl.setOnClickListener(View.OnClickListener {
            if (subCat1RecordsTotal != 0) {
                brandPopUpFlag = "subcategory1"
                isComingFromNewCategory = false
                val brandPopUp =
                    BrandFragmentPopupEdit()
                brandPopUp.isCancelable = true
                brandPopUp.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                brandPopUp.show(
                    requireActivity().supportFragmentManager,
                    "frgament forget password"
                )
            }
        })
        binding.selectCategoryLl2.setOnClickListener {
            if (subCat2RecordsTotal != 0) {
                brandPopUpFlag = "subcategory2"
                isComingFromNewCategory = false
                val brandPopUp =
                    BrandFragmentPopupEdit()
                brandPopUp.isCancelable = true
                brandPopUp.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                brandPopUp.show(
                    requireActivity().supportFragmentManager,
                    "frgament forget password"
                )
            }

        }
        binding.selectSubCategoryLl3.setOnClickListener {
            if (subCat3RecordsTotal != 0) {
                brandPopUpFlag = "subcategory3"
                isComingFromNewCategory = false
                val brandPopUp =
                    BrandFragmentPopupEdit()
                brandPopUp.isCancelable = true
                brandPopUp.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                brandPopUp.show(
                    requireActivity().supportFragmentManager,
                    "frgament forget password"
                )
            }
        }

        // The brand selector leaves isComingFromNewCategory untouched, because the "brand" branch
        // of setBrandValue does not read it.
        binding.selectBrandLl.setOnClickListener(View.OnClickListener {
            brandPopUpFlag = "brand"
            val brandPopUp =
                BrandFragmentPopupEdit()
            brandPopUp.isCancelable = true
            brandPopUp.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            brandPopUp.show(requireActivity().supportFragmentManager, "frgament forget password")
        })
        // The seal, variable image and copy barcode checkboxes each write 1 when checked and 0
        // when unchecked into their view model values.
        binding.cbxSealPro.setOnClickListener(View.OnClickListener {
            if (binding.cbxSealPro.isChecked) {
                productViewModel.sealOfGuarantee.value = 1
            }
            else {
                productViewModel.sealOfGuarantee.value = 0
            }
        })
        binding.btnWantVariableImage.setOnClickListener(View.OnClickListener {
            if (binding.btnWantVariableImage.isChecked) {
                productViewModel.wantVariableImage.value = 1
            }
            else {
                productViewModel.wantVariableImage.value = 0
            }
        })

        binding.btnCopyBarCode.setOnClickListener(View.OnClickListener {
            if (binding.btnCopyBarCode.isChecked) {
                productViewModel.copyBarCode.value = 1
            }
            else {
                productViewModel.copyBarCode.value = 0
            }
        })
        // Opens the single-colour popup. Its result arrives through setCarMakeValue with type
        // "singleSelect".
        binding.rytPrimaryProduct.setOnClickListener(View.OnClickListener {
            val popup =
                PrimaryColorEditFragmentPopup()
            popup.isCancelable = true
            popup.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            popup.show(
                requireActivity().supportFragmentManager,
                "frgament forget password"
            )
        })
        // Before the multi-select popup opens, each entry in popUpPrimaryColorList whose value
        // equals a saved variant id in lower case is replaced by a copy marked selected. This
        // makes the saved colours appear ticked.
        binding.rytVariantProduct.setOnClickListener(View.OnClickListener {
            for (colorData in productViewModel.varcolorselectedIdArr) {
                val colorName = (colorData as String).toLowerCase()
                for (i in popUpPrimaryColorList.indices) {
                    if (colorName == popUpPrimaryColorList[i].value.toString()) {
                        val mColorData = ChooseColorModel(
                                popUpPrimaryColorList[i].colorCode,
                                popUpPrimaryColorList[i].value,
                                popUpPrimaryColorList[i].nameEng,
                                popUpPrimaryColorList[i].nameAr,
                                true
                        )
                        popUpPrimaryColorList[i] = mColorData
                    }
                }
            }
            val popup =
                MultipleSelectEditFragmentPopup()
            popup.isCancelable = true
            popup.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            popup.show(
                requireActivity().supportFragmentManager,
                "frgament forget password"
            )
        })
        // Pops this screen and everything above it by back-stack name. It then expects a fragment
        // tagged "1" to be a ProductFragment, since the cast throws otherwise, and asks it to
        // refresh its list.
        binding.cancelBtn.setOnClickListener {

            requireActivity().supportFragmentManager.popBackStack("basicInfoEditFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragment  = requireActivity().supportFragmentManager.findFragmentByTag("1")
            (fragment as ProductFragment).refreshProductList() // Call the method in the target fragment
        }

        binding.llAddImage.setOnClickListener {
            onProfileImageClick()
        }
        // Builds a new category row whose first level is filled from the shared
        // categorySpinnerList. The row is appended to subCatListupdated, and a new adapter is
        // built so it appears.
        binding.btnAddNewCat.setOnClickListener {

            val firstArray = NewSubCatModel()

            categorySpinnerList.forEach {
                val mNewCatModel = SubCatDetails()
                mNewCatModel.catNameEng = it.nameEng
                mNewCatModel.catNameAr = it.nameAr
                mNewCatModel.id = it.id
                firstArray.mainCatList.add(mNewCatModel)
            }
            subCatListupdated.add(firstArray)
            binding.rvCatSubCategory.layoutManager = LinearLayoutManager(requireActivity() as Context, LinearLayoutManager.VERTICAL, false)
            editewCategoryAdapterUpdated = AddNewCategoryAdapterEditUpdated(requireActivity(), subCatListupdated, this@BasicInfoEditFragment )
            binding.rvCatSubCategory.adapter = editewCategoryAdapterUpdated

        }

        binding.videolinkOneEdit.text
        binding.videolinkTwoEdit.text

    }

    /**
     * Each category level opens the same edit popup; the level is passed through
     * brandPopUpFlag, and isComingFromNewCategory is set to true before the popup is shown.
     */
    override fun onCategoryItemClick(
        position: Int,
        type: String,
        holder: AddCategoryAdapter.UserHolder?
    ) {
        // Stored before any popup opens, so the later setBrandValue call edits the right catList
        // row.
        newCatRowPosition=position
        when (type) {
            "category" -> {
                brandPopUpFlag = "category"
                isComingFromNewCategory = true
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
                if (subCat1RecordsTotal!=0)
                {
                    brandPopUpFlag = "subcategory1"
                    isComingFromNewCategory = true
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
                    brandPopUpFlag = "subcategory2"
                    isComingFromNewCategory = true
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
                    brandPopUpFlag = "subcategory3"
                    isComingFromNewCategory = true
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
                // The same position is removed from catSubCatList and from catList, so both lists
                // have to hold that row.
                catSubCatList.removeAt(position)
                catList.removeAt(position)

                if (::addCategoryAdapter.isInitialized) addCategoryAdapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Records a pick in row adapterPosition at level subCatNumber. The picked id becomes the only
     * selected entry at that level, every deeper list is emptied, and the children of the picked
     * id are requested. getSubCatListLive then stores them one level down.
     */
    fun setSubCatValue(categoryList: SubCatDetails, adapterPosition : Int, subCatNumber: String, lastSelectedCatNumber : String)
    {
        // The deepest level is stored first. The Continue handler reads it to decide which list to
        // collect ids from.
        subCatListupdated[adapterPosition].lastSelectedCatNumber = lastSelectedCatNumber

        // Selection matches by id, so every entry with the picked id is selected and all others
        // are cleared. Choosing level 1 empties levels 2 to 4, because their old contents belonged
        // to the previous parent.
        if (subCatNumber == "subCat1"){
            for (i in 0 until subCatListupdated[adapterPosition].mainCatList.size){
                if (subCatListupdated[adapterPosition].mainCatList[i].id == categoryList.id){
                    subCatListupdated[adapterPosition].mainCatList[i].select = true
                }else{
                    subCatListupdated[adapterPosition].mainCatList[i].select = false
                }
            }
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
        if (subCatNumber == "subCat4"){
            for (i in 0 until subCatListupdated[adapterPosition].subCatList3.size){
                if (subCatListupdated[adapterPosition].subCatList3[i].id == categoryList.id){
                    subCatListupdated[adapterPosition].subCatList3[i].select = true
                }else{
                    subCatListupdated[adapterPosition].subCatList3[i].select = false
                }
            }

        }
        // These must be set before getSubCatList is called, because getSubCatListLive uses them to
        // place the response.
        lastSubCatNumber = subCatNumber
        lastSubcatAdapterPosition = adapterPosition
        productViewModel.getSubCatList(categoryList.id.toString())
    }






    /**
     * Wires each section title to toggle its body. The flag flips, and the arrow icon switches
     * between up (open) and down (closed).
     */
    private fun showHideTitle() {
        binding.rytBasicInfoTitle.setOnClickListener {
            if (isBasicInfoClicked) {
                isBasicInfoClicked = false
                binding.llBasicInfo.visibility = View.VISIBLE
                binding.txtBasicInfo.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isBasicInfoClicked = true
                binding.llBasicInfo.visibility = View.GONE
                binding.txtBasicInfo.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }


        binding.rytProductImageTitle.setOnClickListener {
            if (isAddProductImageClicked) {
                isAddProductImageClicked = false
                binding.llProductImage.visibility = View.VISIBLE
                binding.txtProductImage.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isAddProductImageClicked = true
                binding.llProductImage.visibility = View.GONE
                binding.txtProductImage.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

        binding.rytInventoryTitle.setOnClickListener {
            if (isInventoryClicked) {
                isInventoryClicked = false
                binding.llInventory.visibility = View.VISIBLE
                binding.txtInventory.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
                // Cost-per-unit visibility is checked again on every expand, so it follows the
                // current result of isCostPerunitRequireInBasicInfo rather than a value cached
                // earlier.
                if (isCostPerunitRequireInBasicInfo) {
                    binding.costPerUnitTxfield.visibility = View.VISIBLE
                } else {
                    binding.costPerUnitTxfield.visibility = View.GONE
                }
            } else {
                isInventoryClicked = true
                binding.llInventory.visibility = View.GONE
                binding.txtInventory.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

        binding.rytChooseColorTitle.setOnClickListener {
            if (isChooseAvailableColorClicked) {
                isChooseAvailableColorClicked = false
                binding.llAvailableColor.visibility = View.GONE
                binding.txtChooseColor.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isChooseAvailableColorClicked = true
                binding.llAvailableColor.visibility = View.GONE
                binding.txtChooseColor.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

        binding.rytDiscountInfoTitle.setOnClickListener {
            if (isDiscountInfoClicked) {
                isDiscountInfoClicked = false
                binding.llDiscount.visibility = View.VISIBLE
                binding.txtDiscount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isDiscountInfoClicked = true
                binding.llDiscount.visibility = View.GONE
                binding.txtDiscount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

        binding.rytAddVideoLinkTitle.setOnClickListener {
            if (isAddVideoClicked) {
                isAddVideoClicked = false
                binding.llVideos.visibility = View.VISIBLE
                binding.txtAddVideos.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isAddVideoClicked = true
                binding.llVideos.visibility = View.GONE
                binding.txtAddVideos.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

        // Opening the PDF section builds a new adapter over the same pdfList, so slots changed
        // while it was closed appear on open.
        binding.rytAddPdfTitle.setOnClickListener {
            if (isAddPdfClicked) {
                isAddPdfClicked = false
                binding.llPdf.visibility = View.VISIBLE
                binding.rvPdflist.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                binding.rvPdflist.adapter = PdfListEditAdapter(activity, pdfList, this)
                binding.txtAddPdf.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isAddPdfClicked = true
                binding.llPdf.visibility = View.GONE
                binding.txtAddPdf.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

    }

    /**
     * Marks the cover image and builds a fresh adapter over imageList, which must already be
     * filled. The raw 1-based position is also passed to the adapter.
     */
    private fun setImageAdapter(prodImgCoverPos: Int) {
        // prodImgCoverPos is 1-based; -1 means no cover image
        if (prodImgCoverPos != -1) {
            // Converts to a 0-based index, so position 3 flags imageList[2]. imageList must
            // therefore hold at least prodImgCoverPos entries.
            imageList[prodImgCoverPos - 1].isCoverImg = true
        }
        val layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        imageAdapter =
            ImageAdapterFragmentBasicInfoEdit(
                requireActivity(),
                imageList,
                prodImgCoverPos,
                this
            )
        binding.rvimage.layoutManager = layoutManager
        binding.rvimage.adapter = imageAdapter
    }



    var mealTypeSelected = 0



    // Applies a picked brand or category level: updates either the new-category row or the
    // visible labels, clears the lower levels and requests the next list from the view model.
    fun setBrandValue(
        brand: BrandModel,
        type: String,
        isComingFromNewCategory: Boolean
    ) {
        // Called with the type set from brandPopUpFlag. "brand" only updates the brand label and
        // id. The category levels either edit the catList row at newCatRowPosition or update the
        // screen's own labels, and then request the next level.
        if (type == "brand") {
            if (applang == "ar") {
                binding.txtBrand.text = brand.nameAr
            } else {
                binding.txtBrand.text = brand.nameEng


            }
            brandId = brand.id.toString()
            // brandId was just set from an Int, so this conversion turns it straight back into a
            // number.
            productViewModel.brandID.value = brandId.toInt()
        } else if (type == "category") {

            // For a new-category row, the picked category becomes the row's main category, and all
            // three sub-levels are reset to empty names and id -1.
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

                if (::addCategoryAdapter.isInitialized) addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            } else {
                // On the main screen, the category label is replaced, the lower labels are
                // blanked, colours are requested for the new category, and the three sub-category
                // ids are reset to "-1".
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
            }
            // Runs in both branches, so the level-1 observer refills subCategorySpinnerList for
            // the chosen category.
            productViewModel.getSubCategoryList(brand.id.toString())


        } else if (type == "maincategory") {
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

                if (::addCategoryAdapter.isInitialized) addCategoryAdapter.notifyItemChanged(newCatRowPosition)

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
                // This is the only difference from the "category" branch: here the chosen id is
                // also written to parentID.
                productViewModel.parentID.value = brand.id
            }
            productViewModel.getSubCategoryList(brand.id.toString())


        } else if (type == "subcategory1") {

            // At level 1, the lower levels are cleared in the same way, one step down. For
            // example, picking id 42 on the main screen sets subcatID to "42" and subcatID2/3 to
            // "-1", then calls getSubCategoryList2("42").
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

                if (::addCategoryAdapter.isInitialized) addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            } else {
                if (applang == "ar") {
                    binding.txtSubCat1.text = brand.nameAr

                } else {
                    binding.txtSubCat1.text = brand.nameEng

                }

                binding.txtSubCat2.text = ""
                binding.txtSubCat3.text = ""
                productViewModel.getPrimaryProductColor(parentId = brand.id)
                productViewModel.subcatID.value = brand.id.toString()
                productViewModel.subcatID2.value = "-1"
                productViewModel.subcatID3.value = "-1"


            }
            productViewModel.getSubCategoryList2(brand.id.toString())


        } else if (type == "subcategory2") {
            // At level 2, only level 3 is cleared, and the level-3 list is then requested for the
            // picked id.
            if (isComingFromNewCategory) {
                catList[newCatRowPosition].subCatNameEng2 = brand.nameEng
                catList[newCatRowPosition].subCatNameAr2 = brand.nameAr
                catList[newCatRowPosition].subCatId2 = brand.id

                catList[newCatRowPosition].subCatNameEng3 = ""
                catList[newCatRowPosition].subCatNameAr3 = ""
                catList[newCatRowPosition].subCatId3 = -1

                if (::addCategoryAdapter.isInitialized) addCategoryAdapter.notifyItemChanged(newCatRowPosition)

            } else {
                if (applang == "ar") {
                    binding.txtSubCat2.text = brand.nameAr
                } else {
                    binding.txtSubCat2.text = brand.nameEng
                }
                binding.txtSubCat3.text = ""
                productViewModel.getPrimaryProductColor(parentId = brand.id)
                productViewModel.subcatID2.value = brand.id.toString()
                productViewModel.subcatID3.value = "-1"

            }
            productViewModel.getSubCategoryList3(brand.id.toString())
        } else if (type == "subcategory3") {

            // Level 3 is the deepest level, so no further list is requested. On the main screen,
            // colours are still requested for the picked id.
            if (isComingFromNewCategory) {
                catList[newCatRowPosition].subCatNameEng3 = brand.nameEng
                catList[newCatRowPosition].subCatNameAr3 = brand.nameAr
                catList[newCatRowPosition].subCatId3 = brand.id

                if (::addCategoryAdapter.isInitialized) addCategoryAdapter.notifyItemChanged(newCatRowPosition)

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



     /**
      * Shows a colour popup's result. "singleSelect" goes to the primary colour label, and any
      * other type goes to the variant label.
      */
     fun setCarMakeValue(make: String,type: String) {
        Log.e("Make", ">>> " + make)
        if(type=="singleSelect") {
            binding.txtPrimaryProduct.text = make
        }else{
            binding.txtVariantProduct.text = make
        }
    }


    /**
     * Builds the two-item status spinner from localized labels and preselects the position kept in
     * the view model. Position 0 sends "Active" and position 1 sends "Inactive".
     */
    private fun statusSpinner(){

        statusList.clear()
        statusList.add(requireActivity().resources.getString(R.string.txtActive))
        statusList.add(requireActivity().resources.getString(R.string.txtInActive))

        // Creating adapter for spinner
        val dataAdapter =
            ArrayAdapter(requireActivity() as Context, android.R.layout.simple_spinner_item, statusList)
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // attaching data adapter to spinner
        binding.statusSpinner.adapter = dataAdapter
        // The shared progress dialog is closed here as well as in the AuthListner callbacks.
        viewdialog.dismiss()
        // Spinner click listener
        binding.statusSpinner.setSelection(productViewModel.statusPosition)
        binding.statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                when (position) {
                    0 -> {
                        statusId = "Active"
                    }
                    1 -> {
                        statusId = "Inactive"
                    }
                }

                productViewModel.productStatus.value = statusId

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

    }

    /**
     * The list holds zero, one or two labels, depending on the two membership flags. No position
     * is preselected.
     */
    private fun productConditionSpinner(){

        productConditionList.clear()
        if (newproductForMemberShipEdit){
            productConditionList.add(requireActivity().resources.getString(R.string.txtNew))
        }
        if (usedproductForMemberShipEdit){
            productConditionList.add(requireActivity().resources.getString(R.string.txtUsed))
        }

        // Creating adapter for spinner
        val dataAdapter =
            ArrayAdapter(requireActivity() as Context, android.R.layout.simple_spinner_item, productConditionList)
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // attaching data adapter to spinner
        binding.productConditionSpinner.adapter = dataAdapter
        viewdialog.dismiss()
        // Spinner click listener
        binding.productConditionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
               productConditionList[position]
               var productCondition =  productConditionList[position].toLowerCase()
                // Maps the label itself, not its position: a label that lowers to "new" gives 1
                // and anything else gives 0. Each selection also asks for the root categories
                // again.
                when (productCondition) {
                    "new" -> {
                        productViewModel.productCondition.value = 1
                    }
                    else -> {
                        productViewModel.productCondition.value = 0
                    }
                }

                productViewModel.get_root_categories_seller()

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

    }

    /**
     * Position 0 sends "Available", and any other position sends "In-Stock".
     */
    private fun resourceSpinner(){

        resourceList.clear()
        resourceList.add(requireActivity().resources.getString(R.string.txtAvailable))
        resourceList.add(requireActivity().resources.getString(R.string.txtInStock))

        // Creating adapter for spinner
        val dataAdapter =
            ArrayAdapter(requireActivity() as Context, android.R.layout.simple_spinner_item, resourceList)
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // attaching data adapter to spinner
        binding.resourceSpinner.adapter = dataAdapter
        viewdialog.dismiss()
        // Spinner click listener
        binding.resourceSpinner.setSelection(productViewModel.prodResourcePosition)
        binding.resourceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                when (position) {
                    0 -> {
                        resourceId = "Available"
                    }
                    else -> {
                        resourceId = "In-Stock"
                    }
                }

                productViewModel.resource.value = resourceId

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

    }

    /**
     * Each colour response rebuilds popUpPrimaryColorList with nothing selected. When showAttr is
     * 0, mainAttributeId and both multi-select lists are also cleared. For both 0 and 1 the colour
     * section stays hidden.
     */
    private fun callPrimaryProductColorApi() {

        productViewModel.getPrimaryProductColor.observe((requireActivity()) as LifecycleOwner,
            Observer {

                popUpPrimaryColorList.clear()
                for (i in it.attr.indices){
                    popUpPrimaryColorList.add(ChooseColorModel(it.attr[i].colourCode,it.attr[i].value,it.attr[i].nameEng,it.attr[i].nameAr,false))
                }
                if (it.showAttr ==0){
                    binding.rytChooseColorTitle.visibility = View.GONE
                    binding.llAvailableColor.visibility = View.GONE
                    mainAttributeId =""
                    multiSelectPrimaryColorIdList.clear()
                    multiSelectPrimaryColorNameList.clear()
                }else if (it.showAttr ==1){
                        binding.rytChooseColorTitle.visibility = View.GONE
                        binding.llAvailableColor.visibility = View.GONE
                }

            })
    }

    /**
     * Opens the document picker for a single document with images turned off. The result returns
     * with REQUEST_FILE.
     */
    private fun getDocument() {
        FilePickerBuilder.getInstance()
            .setMaxCount(1)
            .enableDocSupport(true)
            .enableImagePicker(false)
            .setActivityTheme(R.style.LibAppTheme)
            .pickFile(this as Fragment, REQUEST_FILE)
    }

    private fun getFileNameByUri(context: Context, uri: Uri): String {
        var fileName = ""
        val uriString = uri.toString()
        Log.e("uriString",">>>$uriString")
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
                cursor?.close()
            }
        } else if (uriString.startsWith("file://")) {
            fileName = myFile.name
        }

        return fileName

    }





    /**
     * Asks for camera and storage together. The picker opens only when both are granted. If either
     * is permanently denied, the settings dialog is offered instead. A rationale request simply
     * continues.
     */
    private fun onProfileImageClick() {
        Dexter.withActivity(requireActivity()).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    showImagePickerOptions()
                }

                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied) {
                    // show alert dialog navigating to Settings
                    showSettingsDialog()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>?,
                token: PermissionToken
            ) {
                token.continuePermissionRequest()
            }
        }).check()
    }

    private fun showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(
            requireActivity(),
            object : ImagePickerActivity.PickerOptionListener {
                override fun onTakeCameraSelected() {
                    launchCameraIntent()
                }
                override fun onChooseGallerySelected() {
                    launchGalleryIntent()
                }
                override fun onPropicRemoveSelected() {

                    if(propicUrl!=""){
                        propicUrl=""
                    }else{
                        toastshort(requireActivity(),requireActivity().resources.getString(R.string.notuploadedpyet))
                    }
                }
            })
    }

    /**
     * The camera path asks for a 1:1 crop and caps the bitmap at 1000×1000. The gallery path below
     * only locks the aspect ratio. Both return with REQUEST_IMAGE.
     */
    private fun launchCameraIntent() {
        val intent = Intent(requireActivity(), ImagePickerActivity::class.java)
        intent.putExtra("image_picker_option", 0)
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        intent.putExtra("set_bitmap_max_width_height", true)
        intent.putExtra("max_width", 1000)
        intent.putExtra("max_height", 1000)
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    private fun launchGalleryIntent() {
        val intent = Intent(requireActivity(), ImagePickerActivity::class.java)
        intent.putExtra("image_picker_option", 1)
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        startActivityForResult(intent, REQUEST_IMAGE)
    }
    /**
     * Wraps a file as a multipart/form-data part under the given field name, using the file's own
     * name as the file name.
     */
    private fun prepareFilePart(partName: String, imagecompressFile: File): MultipartBody.Part {
        // create RequestBody instance from file
        val requestFile = imagecompressFile.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        return MultipartBody.Part.createFormData(
            partName,
            imagecompressFile.name,
            requestFile
        )
    }

    fun compressFile(file: File): File {
        try {
            val bitmapOptions = BitmapFactory.Options()
            var newWidth = 1            // Compute approximate inSampleSize
            bitmapOptions.inJustDecodeBounds = true
            bitmapOptions.inSampleSize = 6
            val fis = FileInputStream(file)
            BitmapFactory.decodeStream(fis, null, bitmapOptions)
            fis.close()
            while (bitmapOptions.outWidth / newWidth / 2 >= 75 &&
                bitmapOptions.outHeight / newWidth / 2 >= 75) {
                newWidth *= 2
            }
            // Open InputStream and decode bitmap as per computed inSampleSize

            val o2 = BitmapFactory.Options()
            o2.inSampleSize = newWidth
            val inputStream = FileInputStream(file)
            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
            inputStream!!.close()
            // Save image
            file.createNewFile()
            val fos2 = FileOutputStream(file)
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos2)
            return file
        } catch (e: Exception) {
        }

        return file
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // Assumes ImagePickerActivity put the picked image's Uri under "path". A missing extra
            // throws here.
            val uri: Uri = data!!.getParcelableExtra("path")!!

            try {
                // Compression runs in a coroutine started by Coroutines.main. The image is added
                // only if the compressed file passes imageSizeValidation, otherwise a toast is
                // shown.
                Coroutines.main {
                    val compressedImageFile = Compressor.compress(
                        requireActivity(),
                        File(uri?.path)
                    )
                    val imgSizeCheck = imageSizeValidation(compressedImageFile)
                    if (imgSizeCheck) {
                        // The new entry has no imageId and isExistingVar is not set, which is how
                        // removeIndexOFImageAdapter and the Continue handler tell picked images
                        // from stored ones.
                        val oj = ColorModel()
                        oj.image = uri.toString()
                        imageList.add(oj)
                        imageAdapter!!.notifyDataSetChanged()
                        // The counter is raised first, so the first picked image becomes
                        // productmoreimg[0] and the second productmoreimg[1].
                        image_arr_loop_pos++
                        productImageParts.add(
                            prepareFilePart(
                                "productmoreimg[${image_arr_loop_pos - 1}]",
                                compressedImageFile
                            )
                        )
                        imageUri = uri
                    } else {
                        Toast.makeText(
                            activity,
                            activity?.resources?.getString(R.string.imglengthcheck),
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        if (requestCode == REQUEST_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        // Only the first selected document is used, matching the picker's max
                        // count of 1. It fills slot pdfAdapterPosition, so addPdf must have set
                        // that slot.
                        val docPaths: ArrayList<Uri> = data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS)

                        val filePath : String? = ContentUriUtils.getFilePath(requireContext(), docPaths[0]!!)
                        val pd = PDFModel()
                        pd.name  = getFileNameByUri(requireActivity(),docPaths[0]!!).toString()
                        pd.url  = filePath.toString()

                            pd.file = File(filePath)
                        pd.isExisting = false
                        // Replaces the slot's model with a new, non-existing one. The Continue
                        // handler will then build an upload part for it.
                        pdfList[pdfAdapterPosition] = pd
                        binding.rvPdflist.adapter!!.notifyDataSetChanged()
                        pdfFileUri=docPaths[0]
                    }
                }
            }
        }
    }

    /**
     * This keeps the index used for productmoreimg parts in step with removals from the image
     * list. The stored images come first and have no upload part, so the picked image's part is
     * found by counting the picked rows before it.
     */
    fun removeIndexOFImageAdapter(position: Int){
        image_arr_loop_pos--
        removeProductImagePart(imageList.subList(0, position).count { it.imageId == null })
    }

    /**
     * The size is floored to whole KB before the comparison. So 2,098,175 bytes (2048 KB after
     * flooring) passes, while 2,098,176 bytes (2049 KB) fails.
     */
    private fun imageSizeValidation(imgPath: File): Boolean {
        val imgSize: Long = imgPath.length()
        val fileSizeInKB = imgSize / 1024
        return  fileSizeInKB <= 2048
    }
    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private fun showSettingsDialog() {
        // The positive button opens the app's system settings page so the user can grant the
        // denied permission. Cancel only closes the dialog.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.dialog_permission_title))
        builder.setMessage(getString(R.string.dialog_permission_message))
        builder.setPositiveButton(getString(R.string.go_to_settings)
        ) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(
            getString(android.R.string.cancel)
        ) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        // Request code 101 matches neither REQUEST_IMAGE nor REQUEST_FILE, so onActivityResult
        // does nothing when the user returns.
        startActivityForResult(intent, 101)
    }








    // Fills the screen's views from the product view model for the current language.
    private fun initCode() {
        // Empties the shared image parts so parts from an earlier edit are not sent. Parts are
        // only added by images picked after this point.
        productImageParts.clear()
        // productPdfParts is initialised with the fragment, so clearing it here is always safe.
        productPdfParts.clear()
        applang = AppManager.getAppLang((requireActivity() as Context))
        productViewModel.appLang.value = applang
        binding.addproductTv.text = resources.getString(R.string.editprod)
        binding.productTitleEngEdit.setText(productViewModel.productTitleEng)
        binding.productTitleArEdit.setText(productViewModel.productTitleArab)

        // The discount section is shown only when cost per unit is not asked for on this screen.
        if (isCostPerunitRequireInBasicInfo) {
            binding.rytDiscountInfoTitle.visibility = View.GONE
            binding.llDiscount.visibility = View.GONE
        } else {
            binding.rytDiscountInfoTitle.visibility = View.VISIBLE
            binding.llDiscount.visibility = View.VISIBLE
        }

        //product category selection
        if (applang == "ar") {
            binding.txtMainCategory.text = productViewModel.mainCatSelectNameAr
            // In both languages the English names decide whether a sub-category row is shown, and
            // only the displayed text follows the language.
            if (productViewModel.sub1CatSelectNameEng != "") {
                binding.selectSubCategoryLl.visibility = View.VISIBLE
                binding.txtSubCat1.text = productViewModel.sub1CatSelectNameAr
            }

            if (productViewModel.sub2CatSelectNameEng != "") {
                binding.selectCategoryLl2.visibility = View.VISIBLE
                binding.txtSubCat2.text = productViewModel.sub2CatSelectNameAr
            }

            if (productViewModel.sub3CatSelectNameEng != "") {
                binding.selectSubCategoryLl3.visibility = View.VISIBLE
                binding.txtSubCat3.text = productViewModel.sub3CatSelectNameAr
            }
        } else {
            binding.txtMainCategory.text = productViewModel.mainCatSelectNameEng
            binding.txtMainCategory.text = productViewModel.mainCatSelectNameEng
            if (productViewModel.sub1CatSelectNameEng != "") {
                binding.selectSubCategoryLl.visibility = View.VISIBLE
                binding.txtSubCat1.text = productViewModel.sub1CatSelectNameEng
            }

            if (productViewModel.sub2CatSelectNameEng != "") {
                binding.selectCategoryLl2.visibility = View.VISIBLE
                binding.txtSubCat2.text = productViewModel.sub2CatSelectNameEng
            }

            if (productViewModel.sub3CatSelectNameEng != "") {
                binding.selectSubCategoryLl3.visibility = View.VISIBLE
                binding.txtSubCat3.text = productViewModel.sub3CatSelectNameEng
            }
        }

        binding.modelNoEdit.setText(productViewModel.modelNo)
        binding.barCodeEdit.setText(productViewModel.barCode)

        if (applang == "ar") {
            binding.txtBrand.text = productViewModel.brandNameSelectedAr
        } else {
            binding.txtBrand.text = productViewModel.brandNameSelectedEng
        }

        val copyBarCode = productViewModel.copyBarCode.value
        if (copyBarCode == 1) {
            binding.btnCopyBarCode.isChecked = true
        } else {
            binding.btnCopyBarCode.isChecked = false
        }

        val wantImage = productViewModel.wantVariableImage.value
        if (wantImage == 1) {
            binding.btnWantVariableImage.isChecked = true
        } else {
            binding.btnWantVariableImage.isChecked = false
        }

        // FROM_HTML_MODE_COMPACT exists from API 24. Older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.prodesenEdt.setText(
                Html.fromHtml(
                    productViewModel.largeDescEng,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
            binding.prodesarEdt.setText(
                Html.fromHtml(
                    productViewModel.largeDescArab,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        } else {
            binding.prodesenEdt.setText(Html.fromHtml(productViewModel.largeDescEng))
            binding.prodesarEdt.setText(Html.fromHtml(productViewModel.largeDescArab))
        }

        // Pairs each stored image with the id at the same index, so prodImgListResId must be at
        // least as long as prodImgListRes.
        imageList.clear()
        for (i in productViewModel.prodImgListRes.indices) {
            val colorModel = ColorModel()
            colorModel.image = productViewModel.prodImgListRes[i]
            colorModel.imageId = productViewModel.prodImgListResId[i]
            colorModel.isExistingVar = true
            imageList.add(colorModel)
        }

        // Opens the image section when the product has images, and sets its flag to false so the
        // next title tap collapses it.
        if (productViewModel.prodImgListRes.size >= 1) {
            isAddProductImageClicked = false
            binding.llProductImage.visibility = View.VISIBLE
            binding.txtProductImage.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_up_blue,
                0
            )
        }

        // The observer calls setImageAdapter again right after initCode, with the same cover
        // position.
        setImageAdapter(productViewModel.prodImgCoverPos)


        //Choose available colour getting

        isChooseAvailableColorClicked = false
        binding.llAvailableColor.visibility = View.GONE
        binding.txtChooseColor.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_up_blue,
            0
        )

        if (productViewModel.show_attr == 1) {
            binding.llAvailableColor.visibility = View.GONE
        } else {
            binding.llAvailableColor.visibility = View.GONE
        }

        binding.txtPrimaryProduct.text = productViewModel.mainColorSelectedName
        binding.txtVariantProduct.text = productViewModel.variantColorSelectedName
        // Requests colours for the saved category. The response fills popUpPrimaryColorList
        // through callPrimaryProductColorApi.
        productViewModel.getPrimaryProductColor(productViewModel.catIdForGetPrimaryColor)


        // The video links are set through view lookups and not through binding. The video and
        // inventory sections are then opened with their flags set to match.
        requireView().findViewById<TextInputEditText>(R.id.videolinkOne_edit)
            .setText(productViewModel.videoLink1)
        requireView().findViewById<TextInputEditText>(R.id.videolinkTwo_edit)
            .setText(productViewModel.videoLink2)
        isAddVideoClicked = false
        binding.llVideos.visibility = View.VISIBLE
        binding.txtAddVideos.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_up_blue,
            0
        )
        isInventoryClicked = false
        binding.llInventory.visibility = View.VISIBLE
        binding.txtInventory.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_up_blue,
            0
        )

        //price, shipping tax, cost per unit and discount

        binding.prodPriceEdit.setText(productViewModel.productPrice)
        binding.shippingTaxEdit.setText(productViewModel.shippingTax)

        // The cost-per-unit field is shown and filled only when it is required here. The same
        // condition hides the discount section above.
        if (isCostPerunitRequireInBasicInfo) {
            binding.costPerUnitTxfield.visibility = View.VISIBLE
            binding.costPerUnitEdit.setText(productViewModel.costPerUnit)
        } else {
            binding.costPerUnitTxfield.visibility = View.GONE
        }
        binding.DiscountEdit.setText(productViewModel.discount)


        // The parts lists are cleared again and the language is reloaded before
        // loadProfileDefault, which has an empty body.
        productImageParts.clear()
        productPdfParts.clear()
        applang = AppManager.getAppLang(activity as Context)
        loadProfileDefault()
    }



    /**
     * Shows the shared progress dialog while a view model request runs. onSuccess and onFailure
     * close it.
     */
    override fun onBegin(value: String) {
        viewdialog.show()
    }
    /**
     * "1" sets the shared addEdit to "2" and adds the next fragment above this one on the back
     * stack. "0" shows the server message in the current language. Any other value only closes the
     * dialog.
     */
    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        viewdialog.dismiss()
        if (value == "1")
        {
            addEdit = "2"
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, othersInfoEditFragment, "othersInfoFragment").addToBackStack("othersInfoFragment").commit()

        }
        else if (value == "0")
        {

            if(applang == "ar") {
                Toast.makeText(requireActivity(),msgArab, Toast.LENGTH_LONG).show()
            }
            else
            {
                Toast.makeText(requireActivity(),msgEng, Toast.LENGTH_LONG).show()
            }

        }
    }

    override fun onFailure(value: String?) {
        viewdialog.dismiss()
    }


    /**
     * Always shows the message as an error toast. A known field key then focuses that input and
     * sets its error, and "mainCategory" shows a second toast about the category.
     */
    override fun validationFail(value: String?, field: String?) {
        Toasty.error(requireActivity(), value.toString(), Toasty.LENGTH_SHORT).show()
        if (field.equals("product_title_eng")) {
            binding.productTitleEngEdit.requestFocus()
            binding.productTitleEngEdit.error = value.toString()

        } else if (field.equals("product_title_ar")) {
            binding.productTitleArEdit.requestFocus()
            binding.productTitleArEdit.error = value.toString()

        } else if (field.equals("barcode")) {
            binding.barCodeEdit.requestFocus()
            binding.barCodeEdit.error = value.toString()

        } else if (field.equals("mainCategory")) {
            Toasty.error(requireActivity(), R.string.mandatoryfieldsheck_category, Toasty.LENGTH_SHORT).show()

        }

    }


    /**
     * Passes the stored image id to the view model for deletion. A null id is sent as the text
     * "null" because of toString().
     */
    override fun onDeleteProdImg(imgId: String?) {
        Log.e("imgId",imgId)
        productViewModel.prodImgDel(imgId.toString())
    }

    /**
     * Remembers the slot before asking for storage permission, so the picked document lands in
     * that slot in onActivityResult.
     */
    override fun addPdf(pdfItemPosition: Int) {
        pdfAdapterPosition = pdfItemPosition

        Dexter.withActivity(getActivity() as Activity?)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        getDocument()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).check()

    }

    /**
     * Deletion of a stored PDF goes through the view model. The slot is cleared only when
     * pdfResponse reports this position back.
     */
    override fun delPdf(pdfId: String,pdfListPosition:Int) {
        productViewModel.prodPdfDel(pdfId,pdfListPosition)

    }

    private fun loadProfileDefault() {}

}
