package com.belvonix.shopinisellerapplication.ui.home.ui.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.ProductAddGetAttributeVariantResponse
import com.belvonix.shopinisellerapplication.respose_pojo.brandspinner.BrandListResponse
import com.belvonix.shopinisellerapplication.respose_pojo.catspinner.CategorySpinnerResponse
import com.belvonix.shopinisellerapplication.respose_pojo.primary_product_color.PrimaryProductColorResponse
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductResponsePojo
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductVarientListModel
import com.belvonix.shopinisellerapplication.respose_pojo.single_active_inactive_note_list.SingleActiveInActiveNoteListResponse
import com.belvonix.shopinisellerapplication.respose_pojo.subcatspinner.SubCategoryResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.MultipartBody
import org.json.JSONArray
import java.io.File

/**
 * State shared by the product editor screens. Fields hold values between steps instead of passing
 * them around. Every MutableLiveData here starts with no value, so readers must allow for null
 * until something is posted.
 */
class ProductViewModel : ViewModel() {

    // Prints exceptions thrown inside coroutines
    var handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        println("Caught $exception")
    }


    // for button click
    private var productAddInfoClickListener = MutableLiveData<Boolean?>()

    // data shown in the editor
    val productImageListHide: MutableLiveData<List<String?>> = MutableLiveData()
    /**
     * Entries may be null, so each element must be checked before it is used as an image path.
     */
    val productImageListPos: MutableLiveData<List<String?>> = MutableLiveData()
    val metaTagEng: MutableLiveData<String?> = MutableLiveData()
    val metaDesEng: MutableLiveData<String?> = MutableLiveData()
    val metaTagAr: MutableLiveData<String?> = MutableLiveData()
    val metaDesAr: MutableLiveData<String?> = MutableLiveData()

    //  for category variable
    var subCatArray3 = MutableLiveData<JSONArray?>()
    /**
     * Declared as non-null Int, but the value is still null until first set. Reading .value before
     * that returns null.
     */
    val subCatSelctIdCopy: MutableLiveData<Int> = MutableLiveData()
    val subCatSelectNameEngCopy: MutableLiveData<String?> = MutableLiveData()

    // For default language data
    var appLang = MutableLiveData<String?>()
    /**
     * Observable copies of the title, features and description. They are separate from the plain
     * String fields below, which do not notify observers when changed.
     */
    val copyLangProductTitleEng: MutableLiveData<String?> = MutableLiveData()
    val copyLangProductTitleAr: MutableLiveData<String?> = MutableLiveData()
    val copyLangFeaturesEng: MutableLiveData<String?> = MutableLiveData()
    val copyLangFeaturesAr: MutableLiveData<String?> = MutableLiveData()
    val copyLangLargeDescEng: MutableLiveData<String?> = MutableLiveData()
    val copyLangLargeDescAr: MutableLiveData<String?> = MutableLiveData()

    //  for product list
    var productlist = MutableLiveData<ProductResponsePojo?>()

    //  for category Spinner
    var catSpinnerlist = MutableLiveData<CategorySpinnerResponse?>()

    //  for Brand list
    var Brandlist = MutableLiveData<BrandListResponse?>()

    // for Sub category spinner 1
    var subCategoryList = MutableLiveData<SubCategoryResponse?>()

    // for Sub category spinner 2
    var subCategoryList2 = MutableLiveData<SubCategoryResponse?>()

    // for Sub category spinner 3
    var subCategoryList3 = MutableLiveData<SubCategoryResponse?>()

    // For product VarientList
    val product_varientlist = MutableLiveData<ProductVarientListModel?>()
    /**
     * Holds the raw JSON reply from the variant delete call. It stays null until a reply is
     * posted.
     */
    val delete_product_varientlist = MutableLiveData<JsonObject?>()

    // For product disapproval note
    val prodDisApprovedNoteLiveData = MutableLiveData<JsonObject?>()

    //get primary product color API response
    private val _getPrimaryProductColor = MutableLiveData<PrimaryProductColorResponse>()
    /**
     * Exposed as read-only LiveData so only this class can post API results. Observers cannot
     * write to it.
     */
    val getPrimaryProductColor: LiveData<PrimaryProductColorResponse>
        get() = _getPrimaryProductColor

    //get attribute variant API response
    private val _getAttributeVariant = MutableLiveData<ProductAddGetAttributeVariantResponse>()
    /**
     * Same read-only pattern as the colour response. The value is set only through the private
     * backing field.
     */
    val getAttributeVariant: LiveData<ProductAddGetAttributeVariantResponse>
        get() = _getAttributeVariant

    //get Single Active In ActiveNoteList API response
    private val _getSingleActiveInActiveNoteList = MutableLiveData<SingleActiveInActiveNoteListResponse>()
    /**
     * Read-only view of the note-list response. It stays null until the backing field is set.
     */
    val getSingleActiveInActiveNoteList: LiveData<SingleActiveInActiveNoteListResponse>
        get() = _getSingleActiveInActiveNoteList

    //  for table Send Data
    val productStock: MutableLiveData<String?> = MutableLiveData()
    val productVarientImage: MutableLiveData<File?> = MutableLiveData()
    val sendImageData: MutableLiveData<MultipartBody.Part?> = MutableLiveData()
    /**
     * Each entry is a nullable multipart part. Callers must skip or handle null entries before
     * building a request.
     */
    val listVarientImage: MutableLiveData<List<MultipartBody.Part?>> = MutableLiveData()
    /**
     * Nullable even though it holds a position. A null value must be handled before it is used as
     * an index.
     */
    val listVarientPosData: MutableLiveData<Int?> = MutableLiveData()
    val productPoss: MutableLiveData<String?> = MutableLiveData()
    val productVarientImageSend: MutableLiveData<String?> = MutableLiveData()
    val variantImg: MutableLiveData<String?> = MutableLiveData()
    /**
     * Changing this JSONArray in place does not notify observers. A new value must be set or
     * posted for them to see the change.
     */
    val bulkPriceArrayList: MutableLiveData<JSONArray> = MutableLiveData()

    //  ************ For ProductDetailsFragment  ************
    //for condition
    var productCondition = MutableLiveData<Int?>()

    //for child cat name
    var childCategory = MutableLiveData<Array<String?>>()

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
     * Raw JSON replies are kept untyped. Readers must check fields exist before reading them.
     */
    var get_root_categories_sellerResponse: MutableLiveData<JsonObject?> = MutableLiveData()
    var get_plandeailsResponse: MutableLiveData<JsonObject?> = MutableLiveData()
    var mainCatSpinnerlist = MutableLiveData<CategorySpinnerResponse?>()
    var covverImgListPoss: MutableLiveData<String?> = MutableLiveData()
    /**
     * Untyped JSON reply from the update call. It is null until a reply arrives.
     */
    var updateApiResponse: MutableLiveData<JsonObject?> = MutableLiveData()

    // selected category names and ids
    var mainCatSelectNameEng: String = ""
    /**
     * Plain Strings rather than LiveData. Changes here are not pushed to any observer and must be
     * read directly.
     */
    var mainCatSelectNameAr: String = ""
    var mainCatSelctId: String = ""
    var sub1CatSelectNameEng: String = ""
    var sub1CatSelectNameAr: String = ""
    var sub1CatSelctId: String = ""
    var sub2CatSelectNameEng: String = ""
    var sub2CatSelectNameAr: String = ""
}
