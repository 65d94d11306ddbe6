/*
 * Backs the seller's product screens. It keeps the add/edit form as LiveData holders and plain
 * string fields, turns that state into form maps or multipart parts for ProductRepository calls,
 * and hands results back through LiveData and the AuthListner callbacks. Editing starts with
 * updateApi, which copies a stored product into the form fields and into shared top-level values
 * such as productId, mainAttributeId and multiSelectPrimaryColorIdList. Page one is then sent by
 * addProductPageOne or updateProductPageOne, but only after firstPageValidation passes. The other
 * methods load lists (products, categories, brands, sub-categories, variants, plans, notes) or
 * delete and re-status records, and each reads the five session holders first. Callers must fill
 * sellerid, admin_userid, userid, logged_user_type and accesstoken, and set authListener, before
 * making requests: unset holders are sent as the text "null", and several paths dereference
 * authListener with !!.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.models.newproductsystem.MainAttrResponsePojo
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.ProductAddGetAttributeVariantResponse
import com.belvonix.shopinisellerapplication.respose_pojo.brandspinner.BrandListResponse
import com.belvonix.shopinisellerapplication.respose_pojo.catspinner.CategorySpinnerResponse
import com.belvonix.shopinisellerapplication.respose_pojo.primary_product_color.PrimaryProductColorResponse
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductResponsePojo
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductVarientListModel
import com.belvonix.shopinisellerapplication.respose_pojo.single_active_inactive_note_list.SingleActiveInActiveNoteListResponse
import com.belvonix.shopinisellerapplication.respose_pojo.subcatspinner.SubCategoryResponse
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.*
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import com.belvonix.shopinisellerapplication.util.catList
import com.belvonix.shopinisellerapplication.util.mainAttributeId
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorIdList
import com.belvonix.shopinisellerapplication.util.newproductForMemberShipEdit
import com.belvonix.shopinisellerapplication.util.oldimagecoverid
import com.belvonix.shopinisellerapplication.util.productCoverimagePosition
import com.belvonix.shopinisellerapplication.util.productId
import com.belvonix.shopinisellerapplication.util.productImageParts
import com.belvonix.shopinisellerapplication.util.spinnerValuesList
import com.belvonix.shopinisellerapplication.util.usedproductForMemberShipEdit

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Takes ProductRepository for every server call and keeps the Application only in
 * applicationcontext. Most request methods follow one pattern: read the credentials, call the
 * repository inside Coroutines.main, reparse the Gson JsonObject reply as org.json, compare its
 * success field with "1", then write LiveData and call authListener.
 */
class ProductViewModel(
    private val repository: ProductRepository,
    application: Application
) : ViewModel() {

    /**
     * Receives onBegin before a request and then onSuccess, onFailure or validationFail. Methods
     * that call it with !! throw a NullPointerException when it has not been set.
     */
    var authListener: AuthListner? = null

    /**
     * Session credentials copied into every request map and multipart body. They are read with
     * .value.toString(), so a holder that was never set contributes the four letters null rather
     * than an empty value.
     */
    var sellerid: MutableLiveData<String?>
    var admin_userid: MutableLiveData<String?>
    var userid: MutableLiveData<String?>
    var logged_user_type: MutableLiveData<String?>
    var accesstoken: MutableLiveData<String?>
    /**
     * Copied as text into addProductPageTwo's log map under keys with the same names.
     */
    var variantproduct_stock: MutableLiveData<String?>
    var variantproduct_price: MutableLiveData<String?>
    var variantbar_code: MutableLiveData<String?>
    /**
     * Feed the menutext and menulink keys of getProductList. pageNo and sort_status go into
     * page_no and sort_status the same way, so a caller sets pageNo to the wanted page string
     * before each list load.
     */
    var menuText: MutableLiveData<String?>
    var menuLink: MutableLiveData<String?>
    var Keyword: MutableLiveData<String?>
    var pageNo: MutableLiveData<String?>
    var cat_id: MutableLiveData<String?>
    var imageFile: MutableLiveData<File?>
    var imageFileOthers: MutableLiveData<File?>
    var imageOthers: MutableLiveData<String?>
    /**
     * Selected main category id. updateApi fills it from the categories response, and
     * firstPageValidation rejects page one only when it holds exactly -1.
     */
    var parentID: MutableLiveData<Int?>
    var productID: MutableLiveData<Int?>
    /**
     * Sub-category levels one to three, held as strings. pickLastId treats the value "-1" as an
     * empty level when it chooses the category id that page one sends.
     */
    var subcatID: MutableLiveData<String?>
    var subcatID2: MutableLiveData<String?>
    var subcatID3: MutableLiveData<String?>
    var statusID: MutableLiveData<String?>
    var sort_status: MutableLiveData<String?>
    /**
     * status and note are sent by both updateProductStatus and getMultipleProductStatus;
     * product_id is sent only by the single-product call.
     */
    var status: MutableLiveData<String?>
    var note: MutableLiveData<String?>
    var product_id: MutableLiveData<String?>

    /**
     * Raw data arrays kept beside the Gson-parsed models. catArray is written by
     * getParentCategoryList and get_root_categories_seller, brandArray by getBrandList, and
     * subCatArray to subCatArray3 by the three getSubCategoryList loaders, one each.
     */
    var catArray: MutableLiveData<JSONArray?>
    var brandArray: MutableLiveData<JSONArray?>
    var subCatArray: MutableLiveData<JSONArray?>
    var subCatArray2: MutableLiveData<JSONArray?>
    private var subCatArray3: MutableLiveData<JSONArray?>

    /**
     * These three use non-null type arguments. A null set into them would
     * break that typing for observers.
     */
    private val _getPrimaryProductColor: MutableLiveData<PrimaryProductColorResponse>
    private val _getAttributeVariant: MutableLiveData<ProductAddGetAttributeVariantResponse>
    private val _getSingleActiveInActiveNoteList: MutableLiveData<SingleActiveInActiveNoteListResponse>


    // Prints exceptions thrown inside coroutines
    var handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        println("Caught $exception")
    }


    // for button click
    private var productAddInfoClickListener = MutableLiveData<Boolean?>()

    // data shown in the editor
    val productImageListHide: MutableLiveData<List<String?>> = MutableLiveData()
    val productImageListPos: MutableLiveData<List<String?>> = MutableLiveData()
    val metaTagEng: MutableLiveData<String?> = MutableLiveData()
    val metaDesEng: MutableLiveData<String?> = MutableLiveData()
    val metaTagAr: MutableLiveData<String?> = MutableLiveData()
    val metaDesAr: MutableLiveData<String?> = MutableLiveData()

    //  for category variable
    val subCatSelctIdCopy: MutableLiveData<Int> = MutableLiveData()
    val subCatSelectNameEngCopy: MutableLiveData<String?> = MutableLiveData()

    // For default language data
    var appLang = MutableLiveData<String?>()
    val copyLangProductTitleEng: MutableLiveData<String?> = MutableLiveData()
    val copyLangProductTitleAr: MutableLiveData<String?> = MutableLiveData()
    val copyLangFeaturesEng: MutableLiveData<String?> = MutableLiveData()
    val copyLangFeaturesAr: MutableLiveData<String?> = MutableLiveData()
    val copyLangLargeDescEng: MutableLiveData<String?> = MutableLiveData()
    val copyLangLargeDescAr: MutableLiveData<String?> = MutableLiveData()

    //  for product list
    var productlist = MutableLiveData<ProductResponsePojo>()

    //  for category Spinner
    var catSpinnerlist = MutableLiveData<CategorySpinnerResponse>()

    //  for Brand list
    var brandlist = MutableLiveData<BrandListResponse>()

    // for Sub category spinner 1
    var subCategoryList = MutableLiveData<SubCategoryResponse>()

    // for Sub category spinner 2
    var subCategoryList2 = MutableLiveData<SubCategoryResponse>()

    // for Sub category spinner 3
    var subCategoryList3 = MutableLiveData<SubCategoryResponse>()

    // For product VarientList
    val product_varientlist = MutableLiveData<ProductVarientListModel>()
    val delete_product_varientlist = MutableLiveData<JsonObject>()

    // For product disapproval note
    val prodDisApprovedNoteLiveData = MutableLiveData<JsonObject?>()

    //get primary product color API response
    val getPrimaryProductColor: LiveData<PrimaryProductColorResponse>
        get() = _getPrimaryProductColor

    //get attribute variant API response
    val getAttributeVariant: LiveData<ProductAddGetAttributeVariantResponse>
        get() = _getAttributeVariant

    //get Single Active In ActiveNoteList API response
    val getSingleActiveInActiveNoteList: LiveData<SingleActiveInActiveNoteListResponse>
        get() = _getSingleActiveInActiveNoteList

    //  for table Send Data
    val productStock: MutableLiveData<String?> = MutableLiveData()
    val productVarientImage: MutableLiveData<File?> = MutableLiveData()
    val sendImageData: MutableLiveData<MultipartBody.Part?> = MutableLiveData()
    val listVarientImage: MutableLiveData<List<MultipartBody.Part?>> = MutableLiveData()
    val listVarientPosData: MutableLiveData<Int?> = MutableLiveData()
    val productPoss: MutableLiveData<String?> = MutableLiveData()
    val productVarientImageSend: MutableLiveData<String?> = MutableLiveData()
    val variantImg: MutableLiveData<String?> = MutableLiveData()
    val bulkPriceArrayList: MutableLiveData<JSONArray> = MutableLiveData()

    //  ************ For ProductDetailsFragment  ************
    //for condition
    var productCondition = MutableLiveData<Int?>()

    //for child cat name
    var childCategory = MutableLiveData<Array<String?>?>()

    //for brand id
    var brandID = MutableLiveData<Int?>()

    //for product status
    var productStatus = MutableLiveData<String?>()

    //for resource
    var resource = MutableLiveData<String?>()

    //for want variable image
    var wantVariableImage = MutableLiveData<Int?>()

    //for copy barcode status
    var copyBarCode = MutableLiveData<Int?>()

    //for Main Attribute
    var mainAttribute = MutableLiveData<Int?>()

    //for Seal Of Guarantee
    var sealOfGuarantee = MutableLiveData<Int?>()

    //for Set Cover Image
    var setCoverImage = MutableLiveData<Int?>()

    //for discount type
    var mDiscount = MutableLiveData<Array<String?>?>()

    //for Product Image
    var productImage = MutableLiveData<List<MultipartBody.Part?>?>()

    //for multiple file image
    var fileToUpload = MutableLiveData<List<MultipartBody.Part?>?>()

    /**
     * These values are plain fields, not LiveData, so changing them notifies no observer. They
     * start as empty strings rather than null, and null cannot be assigned.
     */
    //for Product Title in english
    var productTitleEng = ""

    //for Product Title in Arabic
    var productTitleArab: String = ""

    //for gross weight
    var grossWeight: String = ""

    //for BarCode
    var barCode: String = ""

    //for Model No
    var modelNo: String = ""

    //for Tax
    var tax: String = ""

    //for Large Desc english
    var largeDescEng: String = ""

    //for Large Desc Arabic
    var largeDescArab: String = ""

    //for Features english
    var featuresEng: String = ""

    //for Features Arabic
    var featuresArab: String = ""

    //for Cost Per Unit
    var costPerUnit: String = ""

    //for Average Cost Per Unit
    var averageCostPerUnit: String = ""

    //for Product Price
    var productPrice: String = ""

    //for Shipping Tax
    var shippingTax: String = ""

    //for discount
    var discount: String = ""

    //for Video Link 1
    var videoLink1: String = ""

    //for Video Link 2
    var videoLink2: String = ""

    //for varient inset count
    var varintCount: MutableLiveData<Int> = MutableLiveData()

    //for varient old count
    var oldvarintCount: MutableLiveData<Int> = MutableLiveData()

    //for varient Product Add
    var varOptionForProductAdd: MutableLiveData<String?> = MutableLiveData()

    //for varient option
    var optionForProductAdd: MutableLiveData<String> = MutableLiveData()

    /**
     * Receives the unparsed root-category reply before its success field is checked.
     * get_root_categories_sellerresponse returns this same holder.
     */
    var get_root_categories_sellerResponse: MutableLiveData<JsonObject> = MutableLiveData()
    /**
     * Receives the plan-details reply exactly as returned, with no check of its success field.
     */
    var get_plandeailsResponse: MutableLiveData<JsonObject?> = MutableLiveData()
    /**
     * Filled only when the root-category reply reports success "1". getParentCategoryList writes
     * catSpinnerlist instead.
     */
    var mainCatSpinnerlist = MutableLiveData<CategorySpinnerResponse>()
    var covverImgListPoss: MutableLiveData<String?> = MutableLiveData()
    /**
     * Set at the very end of a successful updateApi, after every form field has been copied, so an
     * observer of it finds those fields already filled.
     */
    var updateApiResponse: MutableLiveData<JsonObject?> = MutableLiveData()

    // selected category names and ids
    var mainCatSelectNameEng: String = ""
    var mainCatSelectNameAr: String = ""
    /**
     * Ids are stored as strings taken from optInt, so a missing id becomes "0", while "" means
     * updateApi never matched an option at that level. updateApi fills levels 0 to 3 of its
     * categories array into main, sub1, sub2 and sub3 in that order.
     */
    var mainCatSelctId: String = ""
    var sub1CatSelectNameEng: String = ""
    var sub1CatSelectNameAr: String = ""
    var sub1CatSelctId: String = ""
    var sub2CatSelectNameEng: String = ""
    var sub2CatSelectNameAr: String = ""
    var sub2CatSelctId: String = ""
    var sub3CatSelectNameEng: String = ""
    var sub3CatSelectNameAr: String = ""
    var sub3CatSelctId: String = ""

    /**
     * One-based position of the cover image in the loaded product's image list, so index 0 gives
     * 1. It stays -1 when no image has coverimage 1.
     */
    var prodImgCoverPos: Int = -1
    /**
     * Brand names shown for an edited product. updateApi replaces the text null with fixed English
     * and Arabic placeholder labels.
     */
    var brandNameSelectedEng: String = ""
    var brandNameSelectedAr: String = ""



    /**
     * Select value of the first entry in the deepest categories level, taken from updateApi. It
     * stays 0 when the categories array is empty.
     */
    var catIdForGetPrimaryColor: Int = 0

    /**
     * Copied into the addedit key of addProductPageTwo's map.
     */
    var addedit: MutableLiveData<String?>
    /**
     * Receives the list position passed to prodPdfDel once the delete call returns, so the screen
     * can remove that row.
     */
    var pdfResponse: MutableLiveData<Int>
    /**
     * Sent as the sub-category list part by both page-one requests, as text; an unset holder is
     * sent as "null".
     */
    var subCategoryIds: MutableLiveData<String?>
    var applicationcontext: Application



    /**
     * Creates the holders that have no initialiser above. None of them holds a value until it is
     * set, so reading .value gives null until then.
     */
    init {
        sellerid = MutableLiveData()
        admin_userid = MutableLiveData()
        userid = MutableLiveData()
        logged_user_type = MutableLiveData()
        accesstoken = MutableLiveData()
        variantproduct_stock = MutableLiveData()
        variantproduct_price = MutableLiveData()
        variantbar_code = MutableLiveData()
        menuText = MutableLiveData()
        menuLink = MutableLiveData()
        Keyword = MutableLiveData()
        pageNo = MutableLiveData()
        cat_id = MutableLiveData()
        imageFile = MutableLiveData()
        imageFileOthers = MutableLiveData()
        imageOthers = MutableLiveData()
        parentID = MutableLiveData()
        productID = MutableLiveData()
        subcatID = MutableLiveData()
        subcatID2 = MutableLiveData()
        subcatID3 = MutableLiveData()
        statusID = MutableLiveData()
        sort_status = MutableLiveData()
        status = MutableLiveData()
        note = MutableLiveData()
        product_id = MutableLiveData()

        catArray = MutableLiveData()
        brandArray = MutableLiveData()
        subCatArray = MutableLiveData()
        subCatArray2 = MutableLiveData()
        subCatArray3 = MutableLiveData()

        _getPrimaryProductColor = MutableLiveData()
        _getAttributeVariant = MutableLiveData()
        _getSingleActiveInActiveNoteList = MutableLiveData()

        addedit = MutableLiveData()
        pdfResponse = MutableLiveData()
        subCategoryIds = MutableLiveData()

        applicationcontext = application
        // "-1" marks that no sub category is selected yet
        subcatID.setValue("-1")
        subcatID2.setValue("-1")
        subcatID3.setValue("-1")
    }


    /**
     * Backing holder written by getPrimaryProductColor. getMainAttrForProductAdd returns this same
     * mutable object, not a read-only view.
     */
    private var getMainAttributeLiveData = MutableLiveData<MainAttrResponsePojo>()
    val getMainAttrForProductAdd: MutableLiveData<MainAttrResponsePojo> get() = getMainAttributeLiveData


    /**
     * Alias for prodDisApprovedNoteLiveData, the holder that getDisapprovedNote writes.
     */
    val prodDisApprovedReason: MutableLiveData<JsonObject?>
        get() = prodDisApprovedNoteLiveData

    val get_root_categories_sellerresponse: MutableLiveData<JsonObject>
        get() = get_root_categories_sellerResponse

    val get_plandeailsresponse: MutableLiveData<JsonObject?>
        get() = get_plandeailsResponse


    /**
     * Pool id, selected attribute and selected value for page one. addProductPageOne sends each as
     * text, with an unset holder becoming "null", while updateProductPageOne sends an empty pool
     * id instead.
     */
    var cat_attribute_pool_id_forFirstPage: MutableLiveData<String?> = MutableLiveData()
    var selected_attribute_forFirstPage: MutableLiveData<String?> = MutableLiveData()
    var cat_attribute_selected_val_forFirstPage: MutableLiveData<String?> = MutableLiveData()
    /**
     * PDF parts for page one. Both page-one methods read it with !!, so it must hold a list, even
     * an empty one, before either of them sends.
     */
    var pdfPartsLivedata: MutableLiveData<MutableList<MultipartBody.Part>?> = MutableLiveData()
    /**
     * Filled by getSubCatList with the id and both names of each child category.
     */
    var getSubCatListLive: MutableLiveData<ArrayList<SubCatDetails>> = MutableLiveData()

    /**
     * Holds the last job started through ioThenMain. Each variant or note request overwrites the
     * previous reference.
     */
    private var job: Job? = null
    private var oldImageCoverIdFirstPage: Int = 0
    /**
     * updateApi sets these spinner indexes. statusPosition is 0 for Active and 1 otherwise;
     * prodResourcePosition is 0 for available in any letter case and 1 otherwise; show_attr copies
     * attr_list.show_attr.
     */
    var prodResourcePosition: Int = 0
    var statusPosition: Int = 0
    var show_attr: Int = 0


    /**
     * Wraps a single form value as a text/plain part for a multipart request. The value's length is
     * logged before sending.
     */
    fun getRequestBody(mValue:String): RequestBody {
        // Logs only the length, not the value, so field contents such as the access token stay out
        // of the log.
        Log.e("mValue",">>>"+mValue.length)
        // toMediaTypeOrNull returns null only for a malformed type string. "text/plain" parses, so
        // each part is sent as plain text with the value encoded as UTF-8.
        return mValue.toRequestBody("text/plain".toMediaTypeOrNull())
    }


    /**
     * Builds a file part named partName from a Uri's path and keeps the file's own name as the
     * upload filename.
     */
    private fun prepareFilePart(
        partName: String,
        fileUri: Uri
    ): MultipartBody.Part {
        // Only the Uri's path component is used, so this expects a file Uri whose path names a
        // file on disk.
        val file = File(fileUri.path)
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }


    fun testAddProductPageOne(view: View) {

        // Clears the shared spinner value list and reports success code "1" straight away without
        // sending anything. authListener must be set because it is called with !!.
        spinnerValuesList.clear()
       authListener!!.onSuccess("1","","")

    }



    // Returns the deepest subcategory id, counting the levels left unset ("-1").
    private fun pickLastId(subCatID1: String, subCatID2: String, subCatID3: String): String {

        var emptyCount = 0
        var fetchedSubCatId = ""

        val arr = arrayOf(subCatID1, subCatID2, subCatID3)

        // Counts how many of the three levels hold "-1". For ("12","34","-1") the count is 1.
        for (i in 0..2){
            if(arr[i] == "-1"){
                emptyCount++
            }
        }

        // The count chooses the level: 0 gives the third id, 1 the second and 2 the first. So
        // ("12","34","-1") returns "34" and ("12","-1","-1") returns "12". Because the count
        // decides and not the position, ("-1","34","56") also returns "34". With all three unset
        // the count is 3, no branch matches, and "" is returned.
        when(emptyCount){
            0-> {
                fetchedSubCatId = subCatID3
            }
            1-> {
                fetchedSubCatId = subCatID2
            }
            2-> {
                fetchedSubCatId = subCatID1
            }
        }

        return fetchedSubCatId

    }


    val lang = MutableLiveData<Any>()
    val mcatlist = MutableLiveData<Any>()

    val currency = MutableLiveData<Any>()

    var qty = MutableLiveData<String>()

    var copyBarCodeChecked = 0
    /**
     * Colour names (Arabic or English, chosen by appLang) and colour ids loaded by updateApi. The
     * two lists grow in step, one entry each per var_value_id item, and updateApi does not clear
     * them.
     */
    var varcolorselectedArr = mutableListOf<String>()
    var varcolorselectedIdArr = mutableListOf<String>()

    val availStatus = MutableLiveData<String>()


    val categoryapi = MutableLiveData<Any>()
    val catId = MutableLiveData<Any>()

    val sellerApi = MutableLiveData<Any>()
    val getallbrandapiResponse = MutableLiveData<Any>()
    val getsearchbrandapiResponse = MutableLiveData<Any>()
    val searchCompanySellRegister = MutableLiveData<Any>()
    val uploadEditedImageResponse = MutableLiveData<Any>()
    val sendAttributesResponse = MutableLiveData<Any>()
    val addProductResponse = MutableLiveData<Any>()
    val uploadImageResponse = MutableLiveData<Any>()
    val singleProductVariableResponse = MutableLiveData<Any>()
    val getattributecolorssize = MutableLiveData<Any>()
    val subCatProductVatiable = MutableLiveData<Any>()
    val subCatProductVatiable2 = MutableLiveData<Any>()
    val subCatProductVatiable3 = MutableLiveData<Any>()
    val subCatProductVatiable4 = MutableLiveData<Any>()

    val addvarproduct = MutableLiveData<Any>()
    val varproduct = MutableLiveData<Any>()
    val addShippingResponse = MutableLiveData<Any>()
    val afterCountryResponse = MutableLiveData<Any>()
    val afterCityResponse = MutableLiveData<Any>()


    var variantColorSelectedName = ""
    var singleVariantSelected = 0
    var mainColorSelectedName = ""
    var variantId = ""
    var vaProductPrice = ""

    var singleProdStock = ""
    var size = ""

    var attributeId = ""

    var color_ids = ""
    var color_values = ""
    var multi_color_values = ""
    var multi_color_ids = ""
    var size_ids = ""
    var sp_weight = ""
    var sp_power = ""


    var price_required = 0

    var comission = ""

    val brandapi = MutableLiveData<Any>()


    val countrylist = MutableLiveData<Any>()
    val citylist = MutableLiveData<Any>()


    var imagePosition = 0
    var surefacePosition = 0
    var offerPosition = 0
    val sellerVideoGuide = MutableLiveData<Any>()

    var prodImgCoverId = "1"
    var prodImgList = mutableListOf<String>()
    var prodImgListId = mutableListOf<String>()
    /**
     * Image URLs and ids of the stored product, appended by updateApi in response order. The same
     * index in both lists refers to the same image.
     */
    var prodImgListRes = mutableListOf<String>()
    var prodImgListResId = mutableListOf<String>()
    var selectedGridPosition = 0
    var subCatListupdated = ArrayList<NewSubCatModel>()
    val subCatListupdatedLive = MutableLiveData<ArrayList<NewSubCatModel>>()
    var deletableProductImageList = mutableListOf<String>()

    var newproduct = true
    var usedproduct = false

    var catIdList = ArrayList<String>()

    var popupDialog: Dialog? = null


    val checkProductIds = MutableLiveData<Any>()

    fun updateApi() {
        // onBegin runs before the coroutine starts. The success path ends by setting
        // updateApiResponse and never calls onSuccess, and a success value other than "1" ends
        // with no callback at all.
        authListener?.onBegin("")

        Coroutines.main {
            try {
                // The product id comes from the shared top-level productId, not from product_id or
                // productID in this class.
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["sellerid"] = sellerid.value.toString()
                hashMap["admin_userid"] = admin_userid.value.toString()
                hashMap["userid"] = userid.value.toString()
                hashMap["logged_user_type"] = logged_user_type.value.toString()
                hashMap["accesstoken"] = accesstoken.value.toString()
                hashMap["product_id"] = com.belvonix.shopinisellerapplication.util.productId.toString()
                Log.e("reqMap", hashMap.toString())


                // The repository result is cast to Gson's JsonObject and reparsed with org.json,
                // so the opt and get helpers below can walk it.
                val response = (repository.getUpdateApi(hashMap) as JsonObject)
                val jsonObject = JSONObject(response.toString())
                if (AppManager.nullChecked(jsonObject, "success").equals("1")) {
                    val product: JSONObject? = AppManager.nullCheckedObj(jsonObject, "product")

                    // A missing product object counts as new. A product whose new field is absent
                    // reads 0 through optInt and is marked as used. Both membership flags are
                    // top-level values, so they stay set for other screens.
                    if ((product?.optInt("new") ?: 1) == 1) {
                        newproductForMemberShipEdit = true
                        usedproductForMemberShipEdit = false
                    } else {
                        newproductForMemberShipEdit = false
                        usedproductForMemberShipEdit = true
                    }

                    // optString gives "" for a missing key, but when the product object is null
                    // the chain produces the text "null" here.
                    productTitleEng = product?.optString("name").toString()
                    productTitleArab = product?.optString("product_title_arabic").toString()


                    jsonObject.optJSONArray("")
                    val idArray = jsonObject.optJSONArray("categories")
                    // categories is an array of levels: index 0 is the main category and 1 to 3
                    // are the sub-levels. In each level, the first entry's select field holds the
                    // chosen id, and the entry whose id equals it supplies that level's names and
                    // id. Example: level 1 of [{id 5, select 7},{id 7}] matches at j = 1 and
                    // stores "7". Levels past 3 are walked but stored nowhere. If the categories
                    // key is missing, optJSONArray gives null and length() throws.
                    for (i in 0 until idArray.length()) {
                        for (j in 0 until idArray.getJSONArray(i).length()) {
                            Log.e("suman1", i.toString())
                            Log.e("suman2", j.toString())
                            if (idArray.getJSONArray(i).getJSONObject(j).getInt("id") == idArray.getJSONArray(i)
                                    .getJSONObject(0).getInt("select")
                            ) {
                                if (i == 0) {

                                    mainCatSelectNameEng =
                                        idArray.getJSONArray(i).getJSONObject(j).getString("name")
                                    mainCatSelectNameAr = idArray.getJSONArray(i).getJSONObject(j)
                                        .getString("name_arabic")
                                    mainCatSelctId = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("id").toString()
                                    parentID.value = idArray.getJSONArray(i).getJSONObject(i)
                                        .optInt("select")
                                } else if (i == 1) {

                                    sub1CatSelectNameEng =
                                        idArray.getJSONArray(i).getJSONObject(j).getString("name")
                                    sub1CatSelectNameAr = idArray.getJSONArray(i).getJSONObject(j)
                                        .getString("name_arabic")
                                    sub1CatSelctId = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("id").toString()
                                    subcatID.value = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("select")
                                        .toString()

                                } else if (i == 2) {

                                    sub2CatSelectNameEng =
                                        idArray.getJSONArray(i).getJSONObject(j).getString("name")
                                    sub2CatSelectNameAr = idArray.getJSONArray(i).getJSONObject(j)
                                        .getString("name_arabic")
                                    sub2CatSelctId = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("id").toString()
                                    subcatID2.value = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("select")
                                        .toString()

                                } else if (i == 3) {

                                    sub3CatSelectNameEng =
                                        idArray.getJSONArray(i).getJSONObject(j).getString("name")
                                    sub3CatSelectNameAr = idArray.getJSONArray(i).getJSONObject(j)
                                        .getString("name_arabic")
                                    sub3CatSelctId = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("id").toString()
                                    subcatID3.value = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("select")
                                        .toString()
                                }

                            }


                        }
                        // Runs on every pass of the outer loop but always reads the last level, so
                        // the final value is the select field of that level's first entry.
                        catIdForGetPrimaryColor = idArray.getJSONArray(idArray.length() - 1)
                            .getJSONObject(0).optInt("select")


                    }


                    // currentsubcategoryarr is nested three deep: one row per chosen category
                    // path, then levels 0 to 3, then that level's options. Each option becomes a
                    // SubCatDetails that is marked selected when its own id equals its own select
                    // field.
                    val categoryListMultiArray = jsonObject.optJSONArray("currentsubcategoryarr")


                    val subCatList = java.util.ArrayList<NewSubCatModel>()
                    for (i in 0 until categoryListMultiArray.length()) {
                        val parentListModel = NewSubCatModel()
                        val multiArray =
                            categoryListMultiArray.getJSONArray(i)
                        for (j in 0 until multiArray.length()) {
                            for (k in 0 until multiArray.getJSONArray(j).length()) {
                                val objResponse = multiArray.getJSONArray(j).getJSONObject(k)
                                val childModel = SubCatDetails()
                                childModel.id = objResponse.optInt("id")
                                childModel.catNameEng = objResponse.optString("name")
                                childModel.catNameAr = objResponse.optString("name_arabic")
                                childModel.id = objResponse.optInt("id")
                                if (objResponse.optInt("id") == objResponse.optInt("select"))
                                    childModel.select = true
                                else childModel.select = false


                                // lastSelectedCatNumber ends as the deepest level that has at
                                // least one option. A row whose levels 0 and 1 have options and
                                // whose levels 2 and 3 are empty ends at "subCat2".
                                if (j == 0) {
                                    parentListModel.mainCatList.add(childModel)

                                    parentListModel.lastSelectedCatNumber = "subCat1"

                                }
                                if (j == 1) {
                                    parentListModel.subCatList1.add(childModel)
                                    parentListModel.lastSelectedCatNumber = "subCat2"

                                }
                                if (j == 2) {
                                    parentListModel.subCatList2.add(childModel)
                                    parentListModel.lastSelectedCatNumber = "subCat3"

                                }
                                if (j == 3) {
                                    parentListModel.subCatList3.add(childModel)
                                    parentListModel.lastSelectedCatNumber = "subCat4"

                                }

                            }
                        }



                        subCatList.add(parentListModel)
                    }

                    // A new list is published on each call and replaces the rows from any earlier
                    // load.
                    subCatListupdatedLive.value = subCatList



                    // With no product object the status defaults to Active. With one, a missing
                    // status reads "" and gives statusPosition 1, because only the exact text
                    // Active maps to 0.
                    productStatus.value = product?.optString("status") ?: "Active"
                    if (productStatus.value.toString()
                            .equals("Active")
                    ) statusPosition = 0
                    else statusPosition = 1

                    // Lower-casing lets both Available and AVAILABLE select position 0.
                    val resource = (product?.optString("resource") ?: "Available").toLowerCase()
                    if (resource.equals("available")) prodResourcePosition =
                        0 else prodResourcePosition = 1
                    modelNo = product?.optString("model_no").toString()
                    // optInt gives 0 for a missing key. With no product object, these holders
                    // receive null instead.
                    copyBarCode.value = product?.optInt("cpy_barcode")
                    wantVariableImage.value = product?.optInt("is_variable_image")
                    barCode = product?.optString("bar_code").toString()

                    largeDescEng = product?.optString("descriptionfull").toString()
                    largeDescArab = product?.optString("large_description_arabic").toString()
                    brandNameSelectedEng = product?.optString("brandname").toString()
                    brandNameSelectedAr = product?.optString("brandname_ar").toString()
                    // optString returns the text null for a JSON null, so that text is swapped for
                    // the placeholder names shown in the brand picker.
                    if (brandNameSelectedEng.equals("null")) brandNameSelectedEng = "Brand"
                    if (brandNameSelectedAr.equals("null")) brandNameSelectedAr = "ماركة"
                    brandID.value = product?.optInt("brandid")

                    // A JSON null cost arrives as the text null and is cleared to "". That empty
                    // value is what firstPageValidation rejects when
                    // isCostPerunitRequireInBasicInfo is set.
                    costPerUnit = product?.optString("costperunit") ?: ""
                    if (costPerUnit.equals("null")) costPerUnit = ""
                    Log.e("costPerUnit", costPerUnit)


                    // Images are appended to prodImgListRes and prodImgListResId without clearing
                    // them first. The cover position is one-based: a cover image at index 2 sets
                    // prodImgCoverPos to 3.
                    val productImgArray = jsonObject.optJSONArray("product_images")
                    for (i in 0 until productImgArray.length()) {
                        prodImgListRes.add(productImgArray.optJSONObject(i).optString("image").toString())
                        prodImgListResId.add(productImgArray.optJSONObject(i).optInt("image_id").toString())
                        if (productImgArray.optJSONObject(i).optInt("coverimage") == 1) prodImgCoverPos =
                            i + 1

                    }


                    val attrList = jsonObject.optJSONObject("attr_list")
                    if (attrList != null) {
                        // main_value_id is stored as text in the shared mainAttributeId. It is
                        // later sent as the main attribute part of both page-one requests, and
                        // here it is compared with each option's value to find the main colour
                        // name.
                        show_attr = attrList.optInt("show_attr")
                        mainAttributeId = attrList.optInt("main_value_id").toString()

                        //Getting Main Color
                        val mainColor = attrList.getJSONArray("options")
                        for (i in 0 until mainColor.length()) {
                            if (mainAttributeId == mainColor.getJSONObject(i)
                                    .optString("value")
                                    .toString()
                            ) {
                                // Arabic names are used only when appLang holds exactly "ar"; any
                                // other value, or null, picks English.
                                if (appLang.value?.equals("ar") == true)
                                    mainColorSelectedName =
                                        mainColor.getJSONObject(i).getString("name_ar")
                                else
                                    mainColorSelectedName =
                                        mainColor.getJSONObject(i).getString("name_eng")
                            }
                        }

                        //Getting Variable Colors
                        val varValueId = attrList.getJSONArray("var_value_id")
                        // Each var_value_id entry adds one name and one id. The id also goes into
                        // the shared multiSelectPrimaryColorIdList, which page one joins into its
                        // variant attribute part, so loading the same product twice adds its ids
                        // twice.
                        for (i in 0 until varValueId.length()) {
                            val varColorNameEng = varValueId.getJSONObject(i).getString("name_eng")
                            val varColorNameAr = varValueId.getJSONObject(i).getString("name_ar")
                            val varColorId = varValueId.getJSONObject(i).optInt("value").toString()
                            if (appLang.value?.equals("ar") == true) {
                                varcolorselectedArr.add(varColorNameAr)
                                varcolorselectedIdArr.add(varColorId)//for selected color list
                                multiSelectPrimaryColorIdList.add(varColorId)
                            } else {
                                varcolorselectedArr.add(varColorNameEng)
                                varcolorselectedIdArr.add(varColorId)

                                multiSelectPrimaryColorIdList.add(varColorId)
                            }

                        }

                        // Two colours named Red and Blue give "Red,Blue".
                        variantColorSelectedName =
                            TextUtils.join(",", varcolorselectedArr)

                    }

                    // getJSONArray throws a JSONException when videolist is missing, and that
                    // exception is not one of the two types caught below. Only the first two
                    // entries are read; with a single entry, videoLink2 keeps its previous value.
                    val videoList = jsonObject.getJSONArray("videolist")
                    for (i in 0 until videoList.length()) {
                        if (i == 0) videoLink1 = videoList.getJSONObject(0).getString("videos")
                        if (i == 1) videoLink2 = videoList.getJSONObject(1).getString("videos")
                    }

                    // A null product object leaves the text "null" in productPrice. A JSON null
                    // shipping cost becomes "0", while a JSON null discount becomes "".
                    productPrice = product?.optString("productprice").toString()
                    shippingTax = product?.optString("additionalshippingcost").toString()
                    if (shippingTax.equals("null")) shippingTax = "0"
                    discount = product?.optString("gen_discount") ?: ""
                    if (discount.equals("null")) discount = ""

                    updateApiResponse.value = response

                }


            } catch (e: ApiException) {
                // Errors from the repository call reach onFailure with the exception's message;
                // here the listener is dereferenced with !!.
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }

        }

    }// updateApi


    var cat_attribute: MutableLiveData<String> = MutableLiveData()
    var selected_attribute: MutableLiveData<String> = MutableLiveData()
    var cat_attribute_selected_val: MutableLiveData<String> = MutableLiveData()

    /**
     * Validates page one, builds one text part per form field from the current state, and sends
     * the new product with its image and PDF parts. The server's product id is stored only when
     * the reply reports success.
     */
    fun addProductPageOne(view: View) {
        val strList = ArrayList<String>()

        // Resolves the deepest sub-category of each row in the shared catList with pickLastId and
        // logs the ids as a comma list. The category actually sent comes from subcatID to
        // subcatID3 below.
        for (model in catList) {
            Log.e("catId", ">>> " + model.catId)
            Log.e("catNameAr", ">>> " + model.catNameAr)
            Log.e("catNameEng", ">>> " + model.catNameEng)

            Log.e("subCatId1", ">>> " + model.subCatId1)
            Log.e("subCatNameAr1", ">>> " + model.subCatNameAr1)
            Log.e("subCatNameEng1", ">>> " + model.subCatNameEng1)

            Log.e("subCatId2", ">>> " + model.subCatId2)
            Log.e("subCatNameAr2", ">>> " + model.subCatNameAr2)
            Log.e("subCatNameEng2", ">>> " + model.subCatNameEng2)

            Log.e("subCatId3", ">>> " + model.subCatId3)
            Log.e("subCatNameAr3", ">>> " + model.subCatNameAr3)
            Log.e("subCatNameEng3", ">>> " + model.subCatNameEng3)

            var childCategory = pickLastId(model.subCatId1.toString(),model.subCatId2.toString(),model.subCatId3.toString())

            Log.e("ChildCategory",">>>"+childCategory)
            strList.add(childCategory.toString())
            Log.e("subCatIdString",">>>"+ strList.joinToString(","))
        }

        Log.e("subcatID_Value",subcatID.value.toString())
        Log.e("subcatID2_Value",subcatID2.value.toString())
        Log.e("subcatID3_Value",subcatID3.value.toString())

        var context = view.context

        // Nothing is sent when validation fails, because firstPageValidation has already reported
        // the failing field through validationFail.
        if (firstPageValidation(context)) {
            // The shared spinner value list is emptied only after validation passes.
            spinnerValuesList.clear()

            Log.e("subcatID_Value",subcatID.value.toString())
            Log.e("subcatID2_Value",subcatID2.value.toString())
            Log.e("subcatID3_Value",subcatID3.value.toString())

            // With subcatID "10", subcatID2 "20" and subcatID3 "-1" this gives "20".
            var mMainCategory = pickLastId(subcatID.value.toString(),subcatID2.value.toString(),subcatID3.value.toString())
            Log.e("mMainCategory",">>>"+mMainCategory)

            // Both video links are sent in the array even when they are empty strings.
            val videoLink = arrayOf(videoLink1, videoLink2)
            Log.e("videoLink", videoLink.toString())

            val productprice = productPrice
            Log.e("productprice", ">>>" + productprice)

            // Every LiveData read in this block that holds no value is sent as "null".
            val partSellerId = getRequestBody(sellerid.value.toString())

            val partAdminUserId = getRequestBody(admin_userid.value.toString())

            val partUserId = getRequestBody(userid.value.toString())

            val partUserType = getRequestBody(logged_user_type.value.toString())

            val partAccessToken = getRequestBody(accesstoken.value.toString())

            val partCondition = getRequestBody(productCondition.value.toString())

            val partGroupName = getRequestBody(productTitleEng.toString())

            val partProductDescriptionEn = getRequestBody(productTitleArab.toString())

            val partBrandName = getRequestBody(productStatus.value.toString())

            val partPurchaseUrl = getRequestBody("")

            val partProductLocale = getRequestBody("")

            val partProductDescription = getRequestBody(largeDescEng.toString())

            val partProductDescriptionAr = getRequestBody(largeDescArab.toString())

            val partBulletPoint = getRequestBody(featuresEng.toString())

            val partBulletPointAr = getRequestBody(featuresArab.toString())

            val partGtin = getRequestBody(barCode.toString())

            val partGtinType = getRequestBody(modelNo.toString())

            val partSearchTerm = getRequestBody("")

            val partVideoPlatform = getRequestBody(resource.value.toString())

            val partFilterParameter = getRequestBody("0")

            val partIsVariableImage = getRequestBody(wantVariableImage.value.toString())

            val partIsCopyBarcode = getRequestBody(copyBarCode.value.toString())

            val partTax = getRequestBody(tax.toString())

            val partExpenseOfProduct = getRequestBody(costPerUnit.toString())

            val partCost = getRequestBody(costPerUnit.toString())

            val partPreparationTime = getRequestBody("2")

            val partProductInstruction = getRequestBody(brandID.value.toString())

            val partInstockUnits = getRequestBody(grossWeight.toString())

            val partCategoryId = getRequestBody(mMainCategory.toString())

            val partSubCatId = getRequestBody(subCategoryIds.value.toString())

            val partVideoUrl = getRequestBody(shippingTax.toString())

            val partVideoLink = getRequestBody("1")

            val partProductTax = getRequestBody(productPrice)

            val partShippingTax = getRequestBody(discount)

            Log.e("cat_attribute_pool_id_forFirstPage",cat_attribute_pool_id_forFirstPage.value.toString())

            val partCatAttributePoolId = getRequestBody(cat_attribute_pool_id_forFirstPage.value.toString())

            val partMainAttributeId = getRequestBody(mainAttributeId)

            // Sends the shared productCoverimagePosition, the same value firstPageValidation has
            // just checked.
            val coverImagePosition = getRequestBody(productCoverimagePosition.toString())

            // Ids 3 and 9 in the shared list join as "3,9"; an empty list sends "".
            val commaFormatList = TextUtils.join(",", multiSelectPrimaryColorIdList)
            var partMultiSelectString = getRequestBody(commaFormatList.toString())

            var partDeviceType = getRequestBody("android")

            Log.e("variant_attribute", commaFormatList.toString())

            val d1 = cat_attribute_pool_id_forFirstPage.value.toString()
            val d2 = selected_attribute_forFirstPage.value.toString()
            val d3 = cat_attribute_selected_val_forFirstPage.value.toString()

            // onBegin is called with !! before the coroutine starts, so a null listener throws
            // here, before any request is made.
            authListener!!.onBegin("")
            Coroutines.main {
                try {
                    // Every argument is positional, so the order must match
                    // repository.addProductPageOne exactly. productImageParts is the shared list
                    // of image parts, and pdfPartsLivedata.value!! throws inside the coroutine
                    // when no PDF list was set.
                    val response = repository.addProductPageOne(
                        partDeviceType,
                        partSellerId,
                        partAdminUserId,
                        partUserId,
                        partUserType,
                        partAccessToken,
                        partCondition,
                        partGroupName,
                        partProductDescriptionEn,
                        partBrandName,
                        partPurchaseUrl,
                        partProductLocale,
                        partProductDescription,
                        partProductDescriptionAr,
                        partBulletPoint,
                        partBulletPointAr,
                        partGtin,
                        partGtinType,
                        partSearchTerm,
                        partVideoPlatform,
                        partFilterParameter,
                        partIsVariableImage,
                        partIsCopyBarcode,
                        partTax,
                        partExpenseOfProduct,
                        partCost,
                        partPreparationTime,
                        partGroupName,
                        partGroupName,
                        partGroupName,
                        partGroupName,
                        partGroupName,
                        partGroupName,
                        partProductInstruction,
                        partInstockUnits,
                        partCategoryId,
                        partSubCatId,
                        emptyArray(),
                        partVideoUrl,
                        partVideoLink,
                        partProductTax,
                        partShippingTax,
                        partCatAttributePoolId,
                        partMainAttributeId,
                        partMultiSelectString,
                        videoLink,
                        coverImagePosition,
                        productImageParts,
                        getRequestBody(cat_attribute_pool_id_forFirstPage.value.toString()),
                        getRequestBody(selected_attribute_forFirstPage.value.toString()),
                        getRequestBody(cat_attribute_selected_val_forFirstPage.value.toString()),
                            pdfPartsLivedata.value!!
                    )
                    // onSuccess receives the server's success value as text whatever that value
                    // is. It runs before productId is updated, so a listener that reads productId
                    // inside onSuccess still sees the previous id.
                    authListener!!.onSuccess(
                            response.success.toString(),
                            response.message,
                            response.messageAr
                    )

                    Log.e("createapisuccess", response.success.toString())
                    Log.e("createapimsg", response.message.toString())
                    Log.e("createapimsg", response.messageAr.toString())

                    // Only success 1 stores the new id in the shared productId, which page two,
                    // variant deletion and image deletion then read.
                    if (response.success == 1) {
                        productId = response.product_id
                    }
                } catch (e: ApiException) {
                    authListener!!.onFailure(e.message!!)
                } catch (e: NoInternetException) {
                    authListener!!.onFailure(e.message!!)
                }
            }
        }
    }

    /**
     * Edit counterpart of addProductPageOne. It sends the form for the shared productId together
     * with the old cover id, the old image count and any new image and PDF parts.
     */
    fun updateProductPageOne(view: View, oldImageCount: Int, coverImgPosition:Int, oldImgCoverId:String) {
        // The argument is stored in the shared productCoverimagePosition first, so
        // firstPageValidation checks the cover chosen on this screen.
        productCoverimagePosition = coverImgPosition

        var mStrPkg_Id = ArrayList<String>()
        for (key in catList) {
            Log.e("catId",">>> "+key.catId)
            Log.e("catNameAr",">>> "+key.catNameAr)
            Log.e("catNameEng",">>> "+key.catNameEng)
            Log.e("subCatId1",">>> "+key.subCatId1)
            Log.e("subCatNameAr1",">>> "+key.subCatNameAr1)
            Log.e("subCatNameEng1",">>> "+key.subCatNameEng1)
            Log.e("subCatId2",">>> "+key.subCatId2)
            Log.e("subCatNameAr2",">>> "+key.subCatNameAr2)
            Log.e("subCatNameEng2",">>> "+key.subCatNameEng2)
            Log.e("subCatId3",">>> "+key.subCatId3)
            Log.e("subCatNameAr3",">>> "+key.subCatNameAr3)
            Log.e("subCatNameEng3",">>> "+key.subCatNameEng3)

            val mSubCatId = pickLastId(key.subCatId1.toString(),key.subCatId2.toString(),
                    key.subCatId3.toString())

            Log.e("ChildCategory",">>>"+mSubCatId)


            mStrPkg_Id.add(mSubCatId)

            Log.e("subCatIdString",">>>"+mStrPkg_Id.joinToString(","))
        }
        if (firstPageValidation(view.context)) {
            spinnerValuesList.clear()

            Log.e("subcatID_Value", subcatID.value.toString())
            Log.e("subcatID2_Value", subcatID2.value.toString())
            Log.e("subcatID3_Value", subcatID3.value.toString())
            val mMainCategory = pickLastId(subcatID.value.toString(),subcatID2.value.toString(),subcatID3.value.toString())
            Log.e("mMainCategory",">>>"+mMainCategory)
            val videoLinks = arrayOf(
                    videoLink1, videoLink2
            )

            Log.e("productprice",">>>"+productPrice)

            Log.e("oldimagecoverid", oldimagecoverid.toString())

            // oldImgCoverId is sent unchanged as text.
            var OldImageCoverId = getRequestBody(oldImgCoverId)
            // The product being edited is identified by the shared productId, whether loaded by
            // updateApi or created by page one.
            var productId_edit = getRequestBody(productId.toString())
            var seller_id = getRequestBody(sellerid.value.toString())
            var admin_UserId = getRequestBody(admin_userid.value.toString())
            var user_id = getRequestBody(userid.value.toString())
            var logged_user_type_ = getRequestBody(logged_user_type.value.toString())
            var accesstoken_ = getRequestBody(accesstoken.value.toString())
            var product_condition = getRequestBody(productCondition.value.toString())
            var product_name_en = getRequestBody(productTitleEng)
            var product_name_ar = getRequestBody(productTitleArab)
            var product_status = getRequestBody(productStatus.value.toString())
            var youtube_id_english = getRequestBody("")
            var youtube_id_arabic = getRequestBody("")
            var large_description_en = getRequestBody(largeDescEng)
            var large_description_ar = getRequestBody(largeDescArab)
            var product_features_en = getRequestBody(featuresEng)
            var product_features_ar = getRequestBody(featuresArab)
            var base_item_barcode = getRequestBody(barCode)
            var base_item_model_no = getRequestBody(modelNo)
            var package_info = getRequestBody("")

            var resource_string = getRequestBody(resource.value.toString())
            var item_on_hold_status = getRequestBody("0")
            var wantToUploadAllImage = getRequestBody(wantVariableImage.value.toString())
            Log.e("copyBarCode", copyBarCode.value.toString())
            var copy_bar_code = getRequestBody(copyBarCode.value.toString())
            var taxValue = getRequestBody(tax)
            var costPerUBarcode = getRequestBody(costPerUnit)
            var costPerUnitString = getRequestBody(costPerUnit)
            var mainNameId = getRequestBody("2")
            var brand_id = getRequestBody(brandID.value.toString())
            var weight_gross = getRequestBody(grossWeight)
            var mainHomeCategoryValue = getRequestBody(mMainCategory)

            var allSubCategoryArray = getRequestBody(subCategoryIds.value.toString())


            var ship_tax_value = getRequestBody(shippingTax)
            var zero = getRequestBody("1")
            var usermaxdaylimit = getRequestBody(productPrice)
            var discountid = getRequestBody(discount)
            mainAttribute.equals("")
            var catAttributePoolId = getRequestBody("")
            var mMainAttributeId = getRequestBody(mainAttributeId)

            // After validation, a stored position of -1 becomes 0 in the shared value, but the
            // request below still sends the coverImgPosition argument as given. Example: -1 with
            // no new image parts passes validation, leaves productCoverimagePosition at 0, and
            // sends "-1".
            if (productCoverimagePosition == -1)
                productCoverimagePosition = 0

            var MainCoverImageId = getRequestBody(coverImgPosition.toString())

            Log.e("oldCoverpos", productCoverimagePosition.toString())

            val mVariantId = TextUtils.join(",", multiSelectPrimaryColorIdList)
            var variant_attribute = getRequestBody(mVariantId)
            var addTYPe = getRequestBody("android")

            Log.e("variant_attribute", mVariantId.toString())


            authListener!!.onBegin("")
            Coroutines.main {
                try {
                    // Same positional contract as the add call, plus the old cover id, product id
                    // and old image count. The empty String array fills the slot where the add
                    // call passes emptyArray().
                    val response = repository.updateProductPageOne(
                            addTYPe, OldImageCoverId, productId_edit, seller_id, admin_UserId, user_id, logged_user_type_, accesstoken_,
                            product_condition, product_name_en, product_name_ar,
                            product_status, youtube_id_english, youtube_id_arabic,
                            large_description_en, large_description_ar,
                            product_features_en, product_features_ar,
                            base_item_barcode, base_item_model_no, package_info, resource_string,
                            item_on_hold_status, wantToUploadAllImage, copy_bar_code,
                            taxValue, costPerUBarcode, costPerUnitString,
                            mainNameId, product_name_en, product_name_en,
                            product_name_en, product_name_en, product_name_en,
                            product_name_en, brand_id, weight_gross, mainHomeCategoryValue,
                            allSubCategoryArray, arrayOf<String>(), ship_tax_value, zero, usermaxdaylimit, discountid,
                            catAttributePoolId, mMainAttributeId, variant_attribute, videoLinks,
                            MainCoverImageId, productImageParts, getRequestBody(oldImageCount.toString()), pdfPartsLivedata.value!!)
                    // As on add, onSuccess runs first, and productId is replaced only when success
                    // is 1.
                    authListener!!.onSuccess(response.success.toString(), response.message, response.messageAr)
                    if (response.success == 1) {
                        productId = response.product_id
                    }

                } catch (e: ApiException) {
                    authListener!!.onFailure(e.message!!)
                } catch (e: NoInternetException) {
                    authListener!!.onFailure(e.message!!)
                }
            }
        }
    }

    /*
     * Holds the seller's add/edit product form state across the pages and builds the page-two request
     * from it.
     */

    private fun firstPageValidation(context: Context): Boolean {
        // Checks run in this order and the first failure wins, each reporting a message and a
        // field key such as product_title_eng, so an empty English title hides every later
        // problem. parentID fails only at -1: a holder that was never set gives "null" and passes.
        // productCondition likewise fails only when it holds -1.
        return when {
            productTitleEng == "" -> {
                authListener?.validationFail(context.resources.getString(R.string.mandatoryfieldsheck), "product_title_eng")
                false
            }
            productTitleArab == "" -> {
                authListener?.validationFail(context.resources.getString(R.string.mandatoryfieldsheck), "product_title_ar")
                false
            }
            parentID.value.toString() == "-1" -> {
                authListener?.validationFail(context.resources.getString(R.string.mandatoryfieldsheck_category), "mainCategory")
                false
            }
            productPrice == "" -> {
                authListener?.validationFail(context.resources.getString(R.string.productpricevalid), "productprice")
                false
            }
            // Fails only when image parts exist and the position is 0 or below. Two new image
            // parts with position 0 fail; no parts with position 0 pass.
            productCoverimagePosition <= 0 && productImageParts.size > 0 -> {
                authListener?.validationFail(context.resources.getString(R.string.coverimgvalid), "coverimage")
                false
            }
            productCondition.value == -1 -> {
                authListener?.validationFail(context.resources.getString(R.string.selectproducttype), "producttype")
                false
            }
            // isCostPerunitRequireInBasicInfo is a shared flag; while it is false, an empty cost
            // per unit is accepted.
            isCostPerunitRequireInBasicInfo && costPerUnit == "" -> {
                authListener?.validationFail(context.resources.getString(R.string.costperunitmustnotbeblank), "costperunit")
                false
            }
            else -> return true
        }
    }

    fun addProductPageTwo() {
        // These calls build bodies that are not kept; each one only writes its length to the log.
        getRequestBody(sellerid.value.toString())
        getRequestBody(admin_userid.value.toString())
        getRequestBody(userid.value.toString())
        getRequestBody(logged_user_type.value.toString())
        getRequestBody(accesstoken.value.toString())
        getRequestBody(productId.toString())
        Log.e("productId", productId.toString())
        getRequestBody(optionForProductAdd.value.toString())
        getRequestBody("")
        getRequestBody("")
        getRequestBody("1")
        getRequestBody("15")
        getRequestBody("2")
        Log.e("currentMainProductPrice", currentMainProductPrice)
        getRequestBody(currentMainProductPrice)
        Log.e("varintCount", varintCount.value.toString())
        Log.e("oldvarintCount", oldvarintCount.value.toString())
        getRequestBody(varintCount.value.toString())
        getRequestBody(oldvarintCount.value.toString())
        getRequestBody(varOptionForProductAdd.value.toString())
        getRequestBody(covverImgListPoss.value.toString())
        val list = ArrayList<Int>()
        list.add(0)
        ArrayList<Int>().add(0)

        // The map keys mirror the page-two form. Every LiveData read gives "null" when unset, and
        // member1DefaultPrice takes the shared currentMainProductPrice.
        val map: HashMap<String, String?> = HashMap()
        map["sellerId" ] = sellerid.value.toString()
        map["adminUseId"] = admin_userid.value.toString()
        map["userId"] = userid.value.toString()
        map["loggedUserType"] = logged_user_type.value.toString()
        map["accessToken"] = accesstoken.value.toString()
        map["productId"] = productId.toString()
        map["option"] = optionForProductAdd.value.toString()
        map["varOption"] = varOptionForProductAdd.value.toString()
        map["variantFlag"] = "1"
        map["member1DefaultPriceId"] = "2"
        map["member1DefaultPrice"] = currentMainProductPrice
        map["varintCount"] = varintCount.value.toString()
        map["oldvarintCount"] = oldvarintCount.value.toString()
        map["variantcoverimg"] = covverImgListPoss.value.toString()

        map["variantproduct_stock"] = variantproduct_stock.value.toString()
        map["variantproduct_price"] = variantproduct_price.value.toString()
        map["member1stockflag"] = member1stockflag.toString()
        map["member1stock"] = member1stock.toString()
        map["variantbar_code"] = variantbar_code.value.toString()
        map["addedit"] = addedit.value.toString()

        // The three shared part lists are emptied first, so each call rebuilds them from the
        // current variant lists.
        variantcpuParts.clear()
        variantbarcodeParts.clear()
        variantStockParts.clear()

        // In edit mode, only variants whose isExistingVar is false become parts, and each keeps
        // its list index in the part name. With entries 0 and 2 new, the names are
        // addvariantbar_code[0] and addvariantbar_code[2].
        if(fromEditProductsecondPage) {
            for (i in addvariantbarEdit_code_list.indices) {
                if(addvariantbarEdit_code_list[i].isExistingVar.not()) {
                    variantbarcodeParts.add(prepareTextPart("addvariantbar_code[$i]", addvariantbarEdit_code_list[i].barCode))
                    variantcpuParts.add(prepareTextPart("addvariantproduct_price[$i]", addvariantbarEdit_code_list[i].expectedPrice))
                    variantStockParts.add(prepareTextPart("addvariantproduct_stock[$i]", "${addvariantbarEdit_code_list[i].quantity}"))
                }
            }

        } else {
            for (i in addvariantbarEdit_code_list.indices) {
                if(addvariantbarEdit_code_list[i].isExistingVar.not()) {
                    variantbarcodeParts.add(prepareTextPart("addvariantbar_code[$i]", addvariantbarEdit_code_list[i].barCode))
                    variantStockParts.add(prepareTextPart("addvariantproduct_stock[$i]", "${addvariantbarEdit_code_list[i].quantity}"))
                    variantcpuParts.add(prepareTextPart("addvariantproduct_price[$i]", addvariantbarEdit_code_list[i].expectedPrice))
                }
            }
            // Outside edit mode the plain bar-code list and the cost-per-unit list are appended as
            // well, with indexes starting again at 0. Every one of these bar-code variants gets
            // currentProdVarStock as its stock.
            for (i in addvariantbar_code_list.indices) {
                variantbarcodeParts.add(prepareTextPart("addvariantbar_code[$i]", addvariantbar_code_list[i]))
                variantStockParts.add(prepareTextPart("addvariantproduct_stock[$i]", "$currentProdVarStock"))
            }

            for (i in addvariantcostperunit.indices) {
                variantcpuParts.add(prepareTextPart("addvariantproduct_price[$i]", addvariantcostperunit[i]))
            }
        }

        // The edit-mode flag is reset, so the next call takes the add path unless a caller sets it
        // again.
        fromEditProductsecondPage = false
        // the access token is left out of the logged values
        Log.e("productAddSecondPage",(map - "accessToken").toString())

        // onBegin is the last step here; the map and the parts are only logged and left in the
        // shared lists.
        authListener?.onBegin("")

    }
    /**
     * createFormData with two arguments makes a plain form field with no filename, unlike the file
     * parts from prepareFilePart.
     */
    private fun prepareTextPart(partName: String, value: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData(partName, value)
    }
    /**
     * Writes getMainAttributeLiveData, not the primary-colour holder. It fetches the main
     * attribute list for a category id, turns it into org.json text, and parses that with Gson
     * into MainAttrResponsePojo. No onBegin is sent, and onSuccess follows with empty strings
     * whatever the reply held.
     */
    fun getPrimaryProductColor(parentId: Int) {
        Log.e("catId", parentId.toString())
        Coroutines.main{
            try{
                val mainAttributeList= repository.getMainAttributeList(parentId)
                val jsonObj = JSONObject(mainAttributeList.toString())
                val gson = Gson()
                getMainAttributeLiveData.value =
                    gson.fromJson(jsonObj.toString(), MainAttrResponsePojo::class.java)
                authListener!!.onSuccess("", "", "")
            }catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }
        }
    }

    /*
     * Every request here carries the same five session fields read from the LiveData holders above.
     */
    fun getSubCatList(parentId: String) {
        val reqMap = HashMap<String, String>()
        reqMap["sellerid"] = sellerid.value.toString()
        reqMap["admin_userid"] = admin_userid.value.toString()
        reqMap["userid"] = userid.value.toString()
        reqMap["logged_user_type"] = logged_user_type.value.toString()
        reqMap["accesstoken"] = accesstoken.value.toString()
        reqMap["parent_id"] = parentId
        Coroutines.main {
            try {
                val response = repository.getSubCategory(reqMap)
                val jsonObject = response as JsonObject
                val jsonString = response.toString()
                Logger.e(jsonString)
                val mainObject = JSONObject(response.toString())
                val success = AppManager.nullChecked(mainObject, "success")
                // On success, each data entry becomes a SubCatDetails with its English name,
                // Arabic name and id, and getString throws when a name is missing. Any other
                // success value leads to onFailure with an empty message.
                if (success == "1") {
                    val gson = Gson()
                    val noteInfo = mainObject.optJSONArray("data")
                    val srList: ArrayList<SubCatDetails> = ArrayList()
                    for (i in 0 until noteInfo.length()) {
                        val subCatDtls = SubCatDetails()
                        subCatDtls.catNameEng =
                            noteInfo.getJSONObject(i).getString("name")
                        subCatDtls.catNameAr =
                            noteInfo.getJSONObject(i).getString("name_arabic")
                        subCatDtls.id = noteInfo.getJSONObject(i).optInt("id")
                        srList.add(subCatDtls)
                    }
                    // The new list replaces the previous one rather than being appended to it.
                    getSubCatListLive.value = srList
                    authListener!!.onSuccess("", "", "")
                } else {
                    authListener!!.onFailure("")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    /**
     * Deletes one stored image of the shared productId by its image_id. The reply is not checked:
     * any reply that does not throw leads to onSuccess with empty strings.
     */
    fun prodImgDel(imgId: String) {
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val reqMap = HashMap<String, String>()
                reqMap["sellerid"] = sellerid.value.toString()
                reqMap["admin_userid"] = admin_userid.value.toString()
                reqMap["userid"] = userid.value.toString()
                reqMap["logged_user_type"] = logged_user_type.value.toString()
                reqMap["accesstoken"] = accesstoken.value.toString()
                reqMap["product_id"] = productId.toString()
                reqMap["image_id"] = imgId
                // the access token is left out of the log
                Log.e("reqMap", (reqMap - "accesstoken").toString())
                val response = repository.removeProdImg(reqMap)
                val jsonObject = response as JsonObject
                Log.e("response", response.toString())
                authListener?.onSuccess("", "", "")
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }
        }
    }

    /**
     * Deletes a PDF by its id. Once the call returns, it writes pdfListPosition into pdfResponse
     * so the screen can drop that row; the reply's success field is not checked.
     */
    fun prodPdfDel(pdfId: String, pdfListPosition: Int) {
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val reqMap = HashMap<String, String>()
                reqMap["sellerid"] = sellerid.value.toString()
                reqMap["admin_userid"] = admin_userid.value.toString()
                reqMap["userid"] = userid.value.toString()
                reqMap["logged_user_type"] = logged_user_type.value.toString()
                reqMap["accesstoken"] = accesstoken.value.toString()
                reqMap["id"] = pdfId
                // the access token is left out of the log
                Log.e("reqMap", (reqMap - "accesstoken").toString())
                val response = repository.removePdf(reqMap)
                val jsonObject = response as JsonObject
                val mainObject = JSONObject(response.toString())
                pdfResponse.value = pdfListPosition
                Log.e("response", response.toString())
                authListener?.onSuccess("", "", "")
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }
        }
    }

    /**
     * Deletes the variant product varProductid under the shared productId, sent as
     * main_product_id, with delNote as the delete note. onSuccess follows any reply that does not
     * throw.
     */
    fun prodVariantDel(
        delNote: String,
        varProductid: String
    ) {
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val reqMap = HashMap<String, String>()
                reqMap["sellerid"] = sellerid.value.toString()
                reqMap["admin_userid"] = admin_userid.value.toString()
                reqMap["userid"] = userid.value.toString()
                reqMap["logged_user_type"] = logged_user_type.value.toString()
                reqMap["accesstoken"] = accesstoken.value.toString()
                reqMap["main_product_id"] = productId.toString()
                reqMap["delete_note"] = delNote
                reqMap["product_id"] = varProductid
                // the access token is left out of the log
                Log.e("reqMap", (reqMap - "accesstoken").toString())
                val response = repository.removeVariant(reqMap)
                val jsonObject = response as JsonObject
                authListener?.onSuccess("", "", "")
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }
        }
    }

    /**
     * Loads root categories for the current product condition. logged_user_type is fixed to
     * seller, userid is filled from sellerid, and p_condition carries productCondition as text. No
     * onBegin or onSuccess is sent.
     */
    fun get_root_categories_seller() = Coroutines.main{
        try{
            val map: HashMap<String,String> = HashMap()
            map.put("sellerid",sellerid.value.toString())
            map.put("admin_userid",admin_userid.value.toString())
            map.put("userid",sellerid.value.toString())
            map.put("logged_user_type","seller")
            map.put("accesstoken",accesstoken.value.toString())
            map.put("p_condition",productCondition.value.toString())

            // the access token is left out of the log
            Log.e("rootCatReq",map.filterKeys { it != "accesstoken" }.toString())

            val response = repository.get_root_categories_seller(map)

            // The raw reply is published before the success check, so observers of
            // get_root_categories_sellerResponse see failed replies too. Only success "1" fills
            // mainCatSpinnerlist and catArray.
            get_root_categories_sellerResponse.value=response
            val jsonObject = JSONObject(response.toString())
            val success = AppManager.nullChecked(jsonObject, "success")

            if (success=="1") {
                val gson = Gson()
                mainCatSpinnerlist!!.value = gson.fromJson(jsonObject.toString(), CategorySpinnerResponse::class.java)
                catArray.value = jsonObject.optJSONArray("data")

            }

        }catch (e: ApiException){
            authListener!!.onFailure(e.message!!)
        }catch (e: NoInternetException){
            authListener!!.onFailure(e.message!!)
        }

    }

    /**
     * Uses the same fixed seller fields as the root-category call, with p_condition "0". The reply
     * goes to get_plandeailsResponse unchecked, and no listener callback runs on success.
     */
    fun get_plan_detailsApi() =Coroutines.main{
        try{
            val map: HashMap<String,String> = HashMap()
            map.put("sellerid",sellerid.value.toString())
            map.put("admin_userid",admin_userid.value.toString())
            map.put("userid",sellerid.value.toString())
            map.put("logged_user_type","seller")
            map.put("accesstoken",accesstoken.value.toString())
            map.put("p_condition","0")

            // the access token is left out of the log
            Log.e("plandetailsReq",map.filterKeys { it != "accesstoken" }.toString())


            val response = repository.get_plan_details(map)
            get_plandeailsResponse.value = response
        }catch (e: ApiException){
            authListener!!.onFailure(e.message!!)
        }catch (e: NoInternetException){
            authListener!!.onFailure(e.message!!)
        }
    }

    /**
     * Fetches variant attributes for the shared productId and publishes them through
     * getAttributeVariant; only failures reach the listener.
     */
    fun getAttributeVariant() = Coroutines.main {
        try {
            val response = repository.getAttributeVariant(sellerid.value.toString(),admin_userid.value.toString(),userid.value.toString(),logged_user_type.value.toString(),accesstoken.value.toString(),productId.toString())
            _getAttributeVariant.value=response

        }catch (e: ApiException){
            authListener!!.onFailure(e.message!!)
        }catch (e: NoInternetException){
            authListener!!.onFailure(e.message!!)
        }
    }

    /**
     * The productId parameter shadows the shared top-level productId, so the caller's id is the
     * one sent.
     */
    fun getSingleActiveInActiveNoteList(productId: Int)= Coroutines.main {
        try {
            val response = repository.getSingleActiveInActiveNoteList(sellerid.value.toString(),admin_userid.value.toString(),userid.value.toString(),logged_user_type.value.toString(),accesstoken.value.toString(),productId.toString())
            _getSingleActiveInActiveNoteList.value=response

        }catch (e: ApiException){
            authListener!!.onFailure(e.message!!)
        }catch (e: NoInternetException){
            authListener!!.onFailure(e.message!!)
        }
    }

    // Requests that load the product list, the parent category list and the brand list,
    // and pass their results to the view through live data.

    fun getProductList(
        filterCatSelectedItems: String,
        filterBrandSelectedItems: String,
        keyword: String,
        flag:String
    ) {
        // The filter strings and keyword are sent exactly as given. flag is passed to onBegin so
        // the screen can tell which load started.
        val map =
            HashMap<String, String>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        map["menutext"] = menuText.value.toString()
        map["menulink"] = menuLink.value.toString()
        map["page_no"] = pageNo.value.toString()
        map["sort_status"] = sort_status.value.toString()
        map["selected_catid"] = filterCatSelectedItems
        map["selected_brand"] = filterBrandSelectedItems
        map["keyword"] = keyword
        Log.e("pageNo", "Viewmodel :"+pageNo.value.toString());
        // The access token is left out of the logged parameters
        Log.e("reqParam", map.filterKeys { it != "accesstoken" }.toString())
        authListener?.onBegin(flag)
        Coroutines.main {
            try {
                val response: JsonObject = repository.getPro(map)
                Logger.e(response.toString())
                val responseJson = JSONObject(response.toString())
                Log.e("productlistResponse", responseJson.toString())
                // Only success "1" writes productlist, and a new page's model replaces the
                // previous one rather than being added to it.
                if (AppManager.nullChecked(responseJson, "success").equals("1")) {
                    val gson = Gson()
                    val role_permission: ProductResponsePojo = gson.fromJson(
                        responseJson.toString(),
                        ProductResponsePojo::class.java
                    )
                    productlist.value = role_permission
                    authListener!!.onSuccess("", "", "")

                } else {
                    authListener!!.onFailure("")
                }
            } catch (e: Exception) {
                // Unlike the other loaders, this one catches every Exception, including JSON parse
                // errors, and reports an empty message when the exception has none.
                e.printStackTrace()
                authListener?.onFailure(e.message ?: "")
            }
        }
    }

    /**
     * Publishes the parent categories twice, as the Gson model in catSpinnerlist and as the raw
     * data array in catArray, then calls onSuccess. No onBegin is sent.
     */
    fun getParentCategoryList() {
        val map =
            HashMap<String, String>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        Coroutines.main {
            try {

                val response: JsonObject = repository.getParentCategory(map)
                Logger.e(response.toString())
                val responseJson = JSONObject(response.toString())
                if (AppManager.nullChecked(responseJson, "success").equals("1")) {
                    val gson = Gson()
                    val role_permission: CategorySpinnerResponse = gson.fromJson(
                        responseJson.toString(), CategorySpinnerResponse::class.java
                    )
                    catSpinnerlist.value = role_permission
                    catArray.value = responseJson.optJSONArray("data")
                    authListener!!.onSuccess("", "", "")
                } else {
                    authListener!!.onFailure("")
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }

    }
    /**
     * Follows the same pattern for brands: brandlist gets the Gson model and brandArray gets the
     * raw data array.
     */
    fun getBrandList() {

        val map =
            HashMap<String, String>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        Coroutines.main {
            try {

                val response: JsonObject = repository.getBrand(map)
                Logger.e(response.toString())
                val responseJson = JSONObject(response.toString())
                if (AppManager.nullChecked(responseJson, "success").equals("1")) {
                    val gson = Gson()
                    val role_permission: BrandListResponse = gson.fromJson(responseJson.toString(), BrandListResponse::class.java)
                    brandlist.value = role_permission
                    brandArray.value = responseJson.optJSONArray("data")
                    authListener!!.onSuccess("", "", "")
                } else {
                    authListener!!.onFailure("")
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }

    }

    // The three sub-category loaders fetch the sub-category list for a parent id and publish
    // the result or the failure to the listener.

    /**
     * The request map sends every credential field plus parent_id. A credential holder with no
     * value is sent as the text "null".
     */
    fun getSubCategoryList(parentId: String) {
        val map = HashMap<String, String>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        map["parent_id"] = parentId

        Coroutines.main {
            try {
                val response: JsonObject = repository.getSubCategory(map) as JsonObject
                Logger.e(response.toString())
                val jObjError = JSONObject(response.toString())
                val success_val = AppManager.nullChecked(jObjError, "success")
                // Only success "1" writes the level-one pair. The level-two and level-three
                // loaders below differ only in which pair they write.
                if (success_val == "1") {
                    val gson = Gson()
                    subCategoryList!!.value = gson.fromJson(jObjError.toString(), SubCategoryResponse::class.java)
                    subCatArray.value=jObjError.optJSONArray("data")
                    authListener!!.onSuccess("", "", "")
                } else {
                    authListener!!.onFailure("")
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }

    }
    /**
     * Level-two loader: the same request and checks as getSubCategoryList, writing
     * subCategoryList2 and subCatArray2.
     */
    fun getSubCategoryList2(parentId: String) {
        val map = HashMap<String, String>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        map["parent_id"] = parentId

        Coroutines.main {
            try {
                val response: JsonObject = repository.getSubCategory(map) as JsonObject
                Logger.e(response.toString())
                val jObjError = JSONObject(response.toString())
                val success_val = AppManager.nullChecked(jObjError, "success")
                if (success_val == "1") {
                    val gson = Gson()
                    subCategoryList2!!.value = gson.fromJson(jObjError.toString(), SubCategoryResponse::class.java)
                    subCatArray2.value=jObjError.optJSONArray("data")
                    authListener!!.onSuccess("", "", "")
                } else {
                    authListener!!.onFailure("")
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }

    }
    /**
     * Level-three loader, writing subCategoryList3 and the private subCatArray3.
     */
    fun getSubCategoryList3(parentId: String) {
        val map = HashMap<String, String>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        map["parent_id"] = parentId

        Coroutines.main {
            try {
                val response: JsonObject = repository.getSubCategory(map) as JsonObject
                Logger.e(response.toString())
                val jObjError = JSONObject(response.toString())
                val success_val = AppManager.nullChecked(jObjError, "success")
                if (success_val == "1") {
                    val gson = Gson()
                    subCategoryList3!!.value = gson.fromJson(jObjError.toString(), SubCategoryResponse::class.java)
                    subCatArray3.value=jObjError.optJSONArray("data")
                    authListener!!.onSuccess("", "", "")
                } else {
                    authListener!!.onFailure("")
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }

    }


      /**
       * Changes one product's status using the product_id, status and note holders. onBegin gets
       * "singleStatus", and onSuccess echoes the caller's flag so the screen can tell which action
       * finished.
       */
      fun updateProductStatus(flag : String){

          val requestMap = HashMap<String, String>()

          requestMap["sellerid"] = sellerid.value.toString()
          requestMap["admin_userid"] = admin_userid.value.toString()
          requestMap["userid"] = userid.value.toString()
          requestMap["logged_user_type"] = logged_user_type.value.toString()
          requestMap["accesstoken"] = accesstoken.value.toString()
          requestMap["product_id"] = product_id.value.toString()
          requestMap["status"] = status.value.toString()
          requestMap["note"] = note.value.toString()




          authListener?.onBegin("singleStatus")
          Coroutines.main {
              try {

                  val response = repository.getProStatus(requestMap)

                  Logger.e(response.toString())

                  val result = JSONObject(response.toString())

                  if (AppManager.nullChecked(result,"success") == "1"){
                      authListener!!.onSuccess(flag,"","")
                  }else{
                      authListener!!.onFailure("")
                  }



              } catch (e: ApiException) {
                  authListener?.onFailure(e.message!!)
              } catch (e: NoInternetException) {
                  authListener?.onFailure(e.message!!)
              }
          }
      }

    fun getMultipleProductStatus( productIDSelectedItems : ArrayList<String>) {

        val requestMap = HashMap<String, String>()

        requestMap["sellerid"] = sellerid.value.toString()
        requestMap["admin_userid"] = admin_userid.value.toString()
        requestMap["userid"] = userid.value.toString()
        requestMap["logged_user_type"] = logged_user_type.value.toString()
        requestMap["accesstoken"] = accesstoken.value.toString()
        // ArrayList.toString gives the bracketed form, so ids 12 and 34 are sent as "[12, 34]".
        requestMap["product_ids"] = productIDSelectedItems.toString()
        requestMap["status"] = status.value.toString()
        requestMap["note"] = note.value.toString()




        // Both onBegin and onSuccess carry "multiStatus" as their tag.
        authListener?.onBegin("multiStatus")
        Coroutines.main {
            try {

                val response = repository.getMultipleProductStatus(requestMap)

                Logger.e(response.toString())

                val result = JSONObject(response.toString())

                if (AppManager.nullChecked(result,"success") == "1"){
                    authListener!!.onSuccess("multiStatus","","")
                }else{
                    authListener!!.onFailure("")
                }



            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }


    /**
     * Returns the variant holder typed as LiveData, so screens can observe it without setting it.
     */
    fun getVarientListResponse(): LiveData<ProductVarientListModel> {

        return product_varientlist

    }

    fun getDeleteVarientListResponse(): LiveData<JsonObject> {

        return delete_product_varientlist

    }

    /**
     * Takes the credentials as arguments instead of reading the session holders. The first block
     * calls the repository, and the second publishes its result into product_varientlist.
     */
    fun getProductVarientlist(sellerid: String, admin_userid: String, userid: String, logged_user_type: String, accesstoken: String, product_id: Int){


        job = Coroutines.ioThenMain(
            {
                repository.getProductVarientlist(
                    sellerid,
                    admin_userid,
                    userid,
                    logged_user_type,
                    accesstoken,
                    product_id
                )
            }, {
                product_varientlist.value = it
            }


        )

    }

    /**
     * Same shape for deleting the product's variant list: the reply goes to
     * delete_product_varientlist, and the listener is not called.
     */
    fun deleteVarientlist(sellerid: String, admin_userid: String, userid: String, logged_user_type: String, accesstoken: String, product_id: Int){


        job = Coroutines.ioThenMain(
            {
                repository.deleteVarientlist(
                    sellerid,
                    admin_userid,
                    userid,
                    logged_user_type,
                    accesstoken,
                    product_id
                )
            }, {
                delete_product_varientlist.value = it
            }
        )

    }

    /**
     * The id is sent under the key productid. The reply is published to
     * prodDisApprovedNoteLiveData, which prodDisApprovedReason also returns, and the listener is
     * not called.
     */
    fun getDisapprovedNote(productId : String){

        val map = HashMap<String, String>()

        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"]  = accesstoken.value.toString()
        map["productid"]  = productId


        job = Coroutines.ioThenMain(

                {repository.getDisapprovedNote(map)},

                {
                    prodDisApprovedNoteLiveData.value =  it
                }

            )



    }



}
