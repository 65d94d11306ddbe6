package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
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

import java.io.File
import java.util.ArrayList
import java.util.List

import kotlinx.coroutines.Job
import okhttp3.MultipartBody

import org.json.JSONArray

/**
 * Holds the shared state of the product screens as LiveData and plain fields. It extends
 * ViewModel, not AndroidViewModel, so the Application is taken through the constructor and kept in
 * applicationcontext.
 */
class ProductViewModel(
    private val repository: ProductRepository,
    application: Application
) : ViewModel() {

    var authListener: AuthListner? = null

    var sellerid: MutableLiveData<String?>
    var admin_userid: MutableLiveData<String?>
    var userid: MutableLiveData<String?>
    var logged_user_type: MutableLiveData<String?>
    var accesstoken: MutableLiveData<String?>
    var variantproduct_stock: MutableLiveData<String?>
    var variantproduct_price: MutableLiveData<String?>
    var variantbar_code: MutableLiveData<String?>
    var menuText: MutableLiveData<String?>
    var menuLink: MutableLiveData<String?>
    var Keyword: MutableLiveData<String?>
    var pageNo: MutableLiveData<String?>
    var cat_id: MutableLiveData<String?>
    var imageFile: MutableLiveData<File?>
    var imageFileOthers: MutableLiveData<File?>
    var imageOthers: MutableLiveData<String?>
    var parentID: MutableLiveData<Int?>
    var productID: MutableLiveData<Int?>
    var subcatID: MutableLiveData<String?>
    var subcatID2: MutableLiveData<String?>
    var subcatID3: MutableLiveData<String?>
    var statusID: MutableLiveData<String?>
    var sort_status: MutableLiveData<String?>
    var status: MutableLiveData<String?>
    var note: MutableLiveData<String?>
    var product_id: MutableLiveData<String?>

    var catArray: MutableLiveData<JSONArray?>
    var brandArray: MutableLiveData<JSONArray?>
    var subCatArray: MutableLiveData<JSONArray?>
    var subCatArray2: MutableLiveData<JSONArray?>
    private var subCatArray3: MutableLiveData<JSONArray?>
    private var appLang: MutableLiveData<String?>
    private var productlist: MutableLiveData<ProductResponsePojo?>
    private var catSpinnerlist: MutableLiveData<CategorySpinnerResponse?>
    private var Brandlist: MutableLiveData<BrandListResponse?>
    private var subCategoryList: MutableLiveData<SubCategoryResponse?>
    private var subCategoryList2: MutableLiveData<SubCategoryResponse?>
    private var subCategoryList3: MutableLiveData<SubCategoryResponse?>

    private val product_varientlist: MutableLiveData<ProductVarientListModel?>
    private val delete_product_varientlist: MutableLiveData<JsonObject?>
    private val prodDisApprovedNoteLiveData: MutableLiveData<JsonObject?>

    /**
     * These three use non-null type arguments, unlike most fields here. A null set into them would
     * break that typing for observers.
     */
    private val _getPrimaryProductColor: MutableLiveData<PrimaryProductColorResponse>
    private val _getAttributeVariant: MutableLiveData<ProductAddGetAttributeVariantResponse>
    private val _getSingleActiveInActiveNoteList: MutableLiveData<SingleActiveInActiveNoteListResponse>

    private var productCondition: MutableLiveData<Int?>
    /**
     * Both the array and each of its elements may be null.
     */
    private var childCategory: MutableLiveData<Array<String?>?>
    private var brandID: MutableLiveData<Int?>
    private var productStatus: MutableLiveData<String?>

    private var resource: MutableLiveData<String?>

    private var wantVariableImage: MutableLiveData<Int?>
    private var copyBarCode: MutableLiveData<Int?>
    private var mainAttribute: MutableLiveData<Int?>
    private var sealOfGuarantee: MutableLiveData<Int?>
    private var setCoverImage: MutableLiveData<Int?>
    /**
     * Both the array and each of its entries may be null.
     */
    private var mDiscount: MutableLiveData<Array<String?>?>
    /**
     * List here resolves to the imported java.util.List rather than Kotlin's List, so values
     * passed in must be that Java type. The same applies to fileToUpload and pdfPartsLivedata.
     */
    private var productImage: MutableLiveData<List<MultipartBody.Part>?>
    private var fileToUpload: MutableLiveData<List<MultipartBody.Part>?>


    /**
     * These values are plain fields, not LiveData, so changing them notifies no observer. They
     * start as empty strings rather than null, though null can still be assigned.
     */
    private var productTitleEng: String? = ""
    private var productTitleArab: String? = ""
    private var grossWeight: String? = ""
    private var barCode: String? = ""
    private var modelNo: String? = ""
    private var tax: String? = ""
    private var largeDescEng: String? = ""
    private var largeDescArab: String? = ""
    private var featuresEng: String? = ""
    private var featuresArab: String? = ""
    private var costPerUnit: String? = ""
    private var averageCostPerUnit: String? = ""
    private var productPrice: String? = ""
    private var shippingTax: String? = ""
    private var discount: String? = ""
    private var videoLink1: String? = ""
    private var videoLink2: String? = ""
    var varintCount: MutableLiveData<Int?>
    var oldvarintCount: MutableLiveData<Int?>
    var varOptionForProductAdd: MutableLiveData<String?>
     var optionForProductAdd: MutableLiveData<String?>
    /**
     * Unlike the fields assigned in init, these two are created where they are declared.
     */
    private var get_root_categories_sellerResponse = MutableLiveData<JsonObject?>()
    private var get_plandeailsResponse = MutableLiveData<JsonObject?>()

    private var mainCatSpinnerlist: MutableLiveData<CategorySpinnerResponse?>
    private var covverImgListPoss: MutableLiveData<String?>

    private var updateApiResponse: MutableLiveData<JsonObject?>




    private var mainCatSelectNameEng: String? = ""
    private var mainCatSelectNameAr: String? = ""
    private var mainCatSelctId: String? = ""
    private var sub1CatSelectNameEng: String? = ""
    private var sub1CatSelectNameAr: String? = ""
    private var sub1CatSelctId: String? = ""
    private var sub2CatSelectNameEng: String? = ""
    private var sub2CatSelectNameAr: String? = ""
    private var sub2CatSelctId: String? = ""
    private var sub3CatSelectNameEng:String? = ""
    private var sub3CatSelectNameAr: String? = ""
    private var sub3CatSelctId: String? = ""

    /**
     * The types allow null, but each list starts empty and non-null. Code that reassigns them may
     * still need null checks.
     */
    private var prodImgListRes: ArrayList<String?>? = arrayListOf()
    private var prodImgListResId: ArrayList<String?>? = arrayListOf()
    /**
     * Starts at -1, which no valid list index can equal. A real position is 0 or more.
     */
    private var prodImgCoverPos: Int = -1
    private var mainColorSelectedName: String? = ""
    private var variantColorSelectedName: String? = ""
    private var varcolorselectedArr: ArrayList<String?>? = arrayListOf()
    private var varcolorselectedIdArr: ArrayList<String?>? = arrayListOf()
    private var brandNameSelectedEng: String? = ""
    private var brandNameSelectedAr: String? = ""



    /**
     * Starts at 0 and is a plain Int, so it never holds null.
     */
    private var catIdForGetPrimaryColor = 0

    private var addedit: MutableLiveData<String?>
    private var pdfResponse: MutableLiveData<Int?>
    private var subCategoryIds: MutableLiveData<String?>
    var applicationcontext: Application



    /**
     * Every property declared above without an initializer must be assigned in this block, because
     * Kotlin requires it before the object is usable. Properties declared after this block with
     * initializers run after it, in source order, so this block must not read them.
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
        appLang = MutableLiveData()
        productlist = MutableLiveData()
        catSpinnerlist = MutableLiveData()
        Brandlist = MutableLiveData()
        subCategoryList = MutableLiveData()
        subCategoryList2 = MutableLiveData()
        subCategoryList3 = MutableLiveData()

        product_varientlist = MutableLiveData()
        delete_product_varientlist = MutableLiveData()
        prodDisApprovedNoteLiveData = MutableLiveData()
        _getPrimaryProductColor = MutableLiveData()
        _getAttributeVariant = MutableLiveData()
        _getSingleActiveInActiveNoteList = MutableLiveData()

        productCondition = MutableLiveData()
        childCategory = MutableLiveData()
        brandID = MutableLiveData()
        productStatus = MutableLiveData()
        resource = MutableLiveData()
        wantVariableImage = MutableLiveData()
        copyBarCode = MutableLiveData()
        mainAttribute = MutableLiveData()
        sealOfGuarantee = MutableLiveData()
        setCoverImage = MutableLiveData()
        mDiscount = MutableLiveData()
        productImage = MutableLiveData()
        fileToUpload = MutableLiveData()

        varintCount = MutableLiveData()
        oldvarintCount = MutableLiveData()
        varOptionForProductAdd = MutableLiveData()
        optionForProductAdd = MutableLiveData()
        mainCatSpinnerlist = MutableLiveData()
        covverImgListPoss = MutableLiveData()
        updateApiResponse = MutableLiveData()

        addedit = MutableLiveData()
        pdfResponse = MutableLiveData()
        subCategoryIds = MutableLiveData()

        applicationcontext = application
        // "-1" marks that no sub category is selected yet
        subcatID.setValue("-1")
        // All three sub category levels start at the same "-1" value, so each level can be checked
        // the same way.
        subcatID2.setValue("-1")
        subcatID3.setValue("-1")
    }


    private var getMainAttributeLiveData = MutableLiveData<MainAttrResponsePojo>()
    /**
     * The getter hands out the same MutableLiveData instance, not a read-only view. Any caller can
     * therefore set values on it as well as observe it.
     */
    val getMainAttrForProductAdd: MutableLiveData<MainAttrResponsePojo> get() = getMainAttributeLiveData


    /**
     * These getters also expose the backing mutable instances directly, so writes through them
     * change what every observer sees.
     */
    val getAttributeVariant: MutableLiveData<ProductAddGetAttributeVariantResponse> get() = _getAttributeVariant
    val getSingleActiveInActiveNoteList: MutableLiveData<SingleActiveInActiveNoteListResponse> get() = _getSingleActiveInActiveNoteList

    val prodDisApprovedReason: MutableLiveData<JsonObject?>
        get() = prodDisApprovedNoteLiveData

    val get_root_categories_sellerresponse: MutableLiveData<JsonObject?>
        get() = get_root_categories_sellerResponse

    val get_plandeailsresponse: MutableLiveData<JsonObject?>
        get() = get_plandeailsResponse


    private var cat_attribute_pool_id_forFirstPage: MutableLiveData<String?> = MutableLiveData()
    private var selected_attribute_forFirstPage: MutableLiveData<String?> = MutableLiveData()
    private var cat_attribute_selected_val_forFirstPage: MutableLiveData<String?> = MutableLiveData()
    private var pdfPartsLivedata: MutableLiveData<List<MultipartBody.Part>?> = MutableLiveData()
    private var getSubCatListLive: MutableLiveData<ArrayList<SubCatDetails>?> = MutableLiveData()
    private var subCatListupdatedLive: MutableLiveData<ArrayList<NewSubCatModel>?> = MutableLiveData()

    /**
     * Holds at most one Job reference at a time, and it is null until one is assigned.
     */
    private var job: Job? = null
    /**
     * These counters start at 0, which is also a valid first position. Zero alone does not show
     * whether a value was ever set.
     */
    private var oldImageCoverIdFirstPage: Int = 0
    private var prodResourcePosition: Int = 0
    private var statusPosition: Int = 0
    private var show_attr: Int = 0


}
