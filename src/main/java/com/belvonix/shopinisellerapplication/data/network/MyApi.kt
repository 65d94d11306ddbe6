/*
 * Declares the Retrofit service through which the seller app talks to its backend. Every method is
 * a suspending HTTP POST whose form or multipart body carries the seller's identity and
 * access-token fields alongside the request data. Most endpoints take a free-form HashMap of
 * fields and return a raw Gson JsonObject that callers read key by key. A smaller set binds named
 * fields and parses the reply into a typed response class. The companion's invoke builds the
 * OkHttp client around the caller's NetworkConnectionInterceptor and creates the implementation,
 * so callers obtain MyApi through it before calling any method.
 */
package com.belvonix.shopinisellerapplication.data.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.ProductAddGetAttributeVariantResponse
import com.belvonix.shopinisellerapplication.respose_pojo.force_update.ForceUpdateResponse
import com.belvonix.shopinisellerapplication.respose_pojo.orderDetails.OrderDetailsResponse
import com.belvonix.shopinisellerapplication.respose_pojo.primary_product_color.PrimaryProductColorResponse
import com.belvonix.shopinisellerapplication.respose_pojo.productAddPageOne.ProductAddPageOneResponse
import com.belvonix.shopinisellerapplication.respose_pojo.productAddPageTwo.ProductAddPageTwoResponse
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductVarientListModel
import com.belvonix.shopinisellerapplication.respose_pojo.single_active_inactive_note_list.SingleActiveInActiveNoteListResponse
import com.belvonix.shopinisellerapplication.util.CommonConstants
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.util.concurrent.TimeUnit

/**
 * Retrofit generates the implementation of this interface at runtime from the annotations, and
 * every method must be called from a coroutine. Because each method returns Response<T>, an HTTP
 * error status does not throw: the caller gets a response where isSuccessful is false, body() is
 * null and errorBody() holds the server's text. Network failures still surface as thrown
 * IOExceptions.
 */
interface MyApi {

    @FormUrlEncoded
    @POST("login")
    suspend fun userLogin(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // Order Management
    @FormUrlEncoded
    @POST("order/list")
    suspend fun getOrders(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    //Order Processing
    @FormUrlEncoded
    @POST("order/processing_seller_products_list")
    suspend fun getProcessingSellerProductList(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    //Order Processing
    @FormUrlEncoded
    @POST("order/orderfilter")
    suspend fun getOrderFilter(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    //all sort data in order proccess , seller management
    @FormUrlEncoded
    @POST("order/getordermenu")
    suspend fun getSortOrders(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    //Order Processing
    @FormUrlEncoded
    @POST("order/bulk-products-process")
    suspend fun getBulkProductsProcess(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // Dashboard
    // Orders
    @FormUrlEncoded
    @POST("order/dashboardordercount")
    suspend fun getOrdersCountReport(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // Most Visited Product
    @FormUrlEncoded
    @POST("order/dashboardmostvisitedproductlist")
    suspend fun getMostVisitedProductReport(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // Lowest Visited Product
    @FormUrlEncoded
    @POST("order/dashboardlowestvisitedproductlist")
    suspend fun getLowestVisitedProductReport(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // Top Selling Product
    @FormUrlEncoded
    @POST("order/dashboardtopsellingproductlist")
    suspend fun getTopProductReport(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // Lowest Selling Product
    @FormUrlEncoded
    @POST("order/dashboardlowestsellingproductlist")
    suspend fun getLowestSellingProductReport(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // Top Rated Product
    @FormUrlEncoded
    @POST("order/dashboardtopratedproductlist")
    suspend fun getTopRatedProductReport(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // Lowest Rated Product
    @FormUrlEncoded
    @POST("order/dashboardlowestratedproductlist")
    suspend fun getLowestRatedProductReport(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // Dates
    @FormUrlEncoded
    @POST("order/dashboardlist")
    suspend fun getOrdersDateReport(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // product Management
    @FormUrlEncoded
    @POST("product/dropdown")
    suspend fun getSubcategorySpinner(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    // product Management
    @FormUrlEncoded
    @POST("product/productfilter")
    suspend fun getFilterProduct(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    /**
     * Returns the product list as an untyped JsonObject, so a server-side change to its shape
     * shows up only where the caller reads the keys, not at parse time.
     */
    @FormUrlEncoded
    @POST("product/getproductlist")
    suspend fun getProducts(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    //update forceupdate
    @FormUrlEncoded
    @POST("service_first_call")
    suspend fun forceUpdate(
        @Field("device_id") device_id: String,
        @Field("device_type") device_type: String
    ): Response<ForceUpdateResponse>

    // product Management
    @FormUrlEncoded
    @POST("product/changestatus")
    suspend fun getProductStatus(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    @FormUrlEncoded
    @POST("order/details")
    suspend fun getOrdersDetails(
        @Field("sellerid") sellerid: String,
        @Field("admin_userid") admin_userid: String,
        @Field("userid") userid: String,
        @Field("logged_user_type") logged_user_type: String,
        @Field("accesstoken") accesstoken: String,
        @Field("order_id") product_id: String
    ): Response<OrderDetailsResponse>

    /**
     * Takes the request as a map, like the forgot-password, OTP and logout calls below. The server
     * defines which keys it needs, and this interface does not check any of them.
     */
    @FormUrlEncoded
    @POST("changepassword")
    suspend fun changepassword(@FieldMap reqmap: HashMap<String, String>): Response<JsonObject>

    /**
     * Multi-product counterpart of getProductStatus. How several product ids are packed into the
     * single string-to-string map is left entirely to the caller.
     */
    @FormUrlEncoded
    @POST("product/changestatusmultiple")
    suspend fun getMultipleProductStatus(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    /**
     * Returns the seller's plan data as raw JSON; the map carries whatever identity fields the
     * caller puts in it.
     */
    @FormUrlEncoded
    @POST("product/get_plan_details")
    suspend fun get_plan_details(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    //Product Add One Page
    @FormUrlEncoded
    @POST("product/get_root_categories_seller")
    suspend fun get_root_categories_seller(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    /**
     * Retrofit form-encodes the Int catid as its decimal text, so catid 42 goes out as "42".
     * getPrimaryProductColor posts to the same path with the same field and differs only in return
     * type. If the endpoint changes, both declarations must change together.
     */
    @FormUrlEncoded
    @POST("product/get_cat_main_attr_api")
    suspend fun getmainAttributeList(@Field("catid") catid: Int): Response<JsonObject>

    //Product Add One Page get brand list
    @FormUrlEncoded
    @POST("product/brandlist")
    suspend fun getBrandSpinner(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    //Product Add One Page get Parent Category List
    @FormUrlEncoded
    @POST("product/parentcategorylist")
    suspend fun getParentCategorySpinner(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    //product add page 1
    @Multipart
    @POST("product/createapi")
    suspend fun addProductPageOne(
        @Part("device_type") device_type: RequestBody,
        @Part("sellerid") sellerid: RequestBody,
        @Part("admin_userid") admin_userid: RequestBody,
        @Part("userid") userid: RequestBody,
        @Part("logged_user_type") logged_user_type: RequestBody,
        @Part("accesstoken") accesstoken: RequestBody,
        @Part("new") isNew: RequestBody,
        @Part("name") name: RequestBody,
        @Part("product_title_arabic") product_title_arabic: RequestBody,
        @Part("status") status: RequestBody,
        @Part("descriptionshort") descriptionshort: RequestBody,
        @Part("small_description_arabic") small_description_arabic: RequestBody,
        @Part("descriptionfull") descriptionfull: RequestBody,
        @Part("large_description_arabic") large_description_arabic: RequestBody,
        @Part("features") features: RequestBody,
        @Part("features_in_arabic") features_in_arabic: RequestBody,
        @Part("bar_code") bar_code: RequestBody,
        @Part("model_no") model_no: RequestBody,
        @Part("shipping_option") shipping_option: RequestBody,
        @Part("resource") resource: RequestBody,
        @Part("is_prepaid_card") is_prepaid_card: RequestBody,
        @Part("is_variable_image") is_variable_image: RequestBody,
        @Part("cpy_barcode") cpy_barcode: RequestBody,
        @Part("taxclassid") taxclassid: RequestBody,
        @Part("costperunit") costperunit: RequestBody?,
        @Part("avg_costperunit") avg_costperunit: RequestBody?,
        @Part("policytype") policytype: RequestBody,
        @Part("pagetitle") pagetitle: RequestBody?,
        @Part("metakeyword") metakeyword: RequestBody?,
        @Part("metadescription") metadescription: RequestBody?,
        @Part("pagetitle_ar") pagetitle_ar: RequestBody?,
        @Part("metakeyword_ar") metakeyword_ar: RequestBody?,
        @Part("metadescription_ar") metadescription_ar: RequestBody?,
        @Part("brand") brand: RequestBody?,
        @Part("grossweight") grossweight: RequestBody?,
        @Part("rootcategory") rootcategory: RequestBody,
        @Part("childcategory") childCat: RequestBody,
        @Part("childcategory[]") childcategory: Array<String>,
        @Part("additionalshippingcost") additionalshippingcost: RequestBody,
        @Part("is_seal_of_guarantee") is_seal_of_guarantee: RequestBody,
        @Part("productprice") productprice: RequestBody,
        @Part("gen_discount") gen_discount: RequestBody,
        @Part("cat_attribute_pool_id") cat_attribute_pool_id: RequestBody,
        @Part("main_attribute") main_attribute: RequestBody,
        @Part("variant_attribute") variant_attribute: RequestBody,
        @Part("videos[]") videos: Array<String>,
        @Part("setcoverimg") setcoverimg: RequestBody,
        @Part productmoreimage: List<MultipartBody.Part>,
        @Part("cat_attribute_pool_id") cat_attribute_pool_id_forFirstPage: RequestBody,
        @Part("selected_attribute") selected_attribute_forFirstPage: RequestBody,
        @Part("cat_attribute_selected_val") cat_attribute_selected_val_forFirstPage: RequestBody,
        @Part fileToUpload: List<MultipartBody.Part>
    ): Response<ProductAddPageOneResponse>

    /**
     * Same request as getmainAttributeList, but the reply is bound to PrimaryProductColorResponse
     * instead of a JsonObject. A reply that doesn't fit that class fails at parse time rather than
     * later.
     */
    @FormUrlEncoded
    @POST("product/get_cat_main_attr_api")
    suspend fun getPrimaryProductColor(@Field("catid") catid: Int): Response<PrimaryProductColorResponse>

    //Product Update One Page
    @Multipart
    @POST("product/updateedit")
    suspend fun updateProductPageOne(
        @Part("device_type") device_type: RequestBody,
        @Part("oldimagecoverid") oldimagecoverid: RequestBody,
        @Part("product_id") product_id: RequestBody,
        @Part("sellerid") sellerid: RequestBody,
        @Part("admin_userid") admin_userid: RequestBody,
        @Part("userid") userid: RequestBody,
        @Part("logged_user_type") logged_user_type: RequestBody,
        @Part("accesstoken") accesstoken: RequestBody,
        @Part("new") isNew: RequestBody,
        @Part("name") name: RequestBody,
        @Part("product_title_arabic") product_title_arabic: RequestBody,
        @Part("status") status: RequestBody,
        @Part("descriptionshort") descriptionshort: RequestBody,
        @Part("small_description_arabic") small_description_arabic: RequestBody,
        @Part("descriptionfull") descriptionfull: RequestBody,
        @Part("large_description_arabic") large_description_arabic: RequestBody,
        @Part("features") features: RequestBody,
        @Part("features_in_arabic") features_in_arabic: RequestBody,
        @Part("bar_code") bar_code: RequestBody,
        @Part("model_no") model_no: RequestBody,
        @Part("shipping_option") shipping_option: RequestBody,
        @Part("resource") resource: RequestBody,
        @Part("is_prepaid_card") is_prepaid_card: RequestBody,
        @Part("is_variable_image") is_variable_image: RequestBody,
        @Part("cpy_barcode") cpy_barcode: RequestBody,
        @Part("taxclassid") taxclassid: RequestBody,
        @Part("costperunit") costperunit: RequestBody?,
        @Part("avg_costperunit") avg_costperunit: RequestBody?,
        @Part("policytype") policytype: RequestBody,
        @Part("pagetitle") pagetitle: RequestBody?,
        @Part("metakeyword") metakeyword: RequestBody?,
        @Part("metadescription") metadescription: RequestBody?,
        @Part("pagetitle_ar") pagetitle_ar: RequestBody?,
        @Part("metakeyword_ar") metakeyword_ar: RequestBody?,
        @Part("metadescription_ar") metadescription_ar: RequestBody?,
        @Part("brand") brand: RequestBody?,
        @Part("grossweight") grossweight: RequestBody?,
        @Part("rootcategory") rootcategory: RequestBody,
        @Part("childcategory") childCat: RequestBody,
        @Part("childcategory[]") childcategory: Array<String>,
        @Part("additionalshippingcost") additionalshippingcost: RequestBody,
        @Part("is_seal_of_guarantee") is_seal_of_guarantee: RequestBody,
        @Part("productprice") productprice: RequestBody,
        @Part("gen_discount") gen_discount: RequestBody,
        @Part("cat_attribute_pool_id") cat_attribute_pool_id: RequestBody,
        @Part("main_attribute") main_attribute: RequestBody,
        @Part("variant_attribute") variant_attribute: RequestBody,
        @Part("videos[]") videos: Array<String>,
        @Part("setcoverimg") setcoverimg: RequestBody,
        @Part productmoreimage: List<MultipartBody.Part>,
        @Part("oldimagecount") oldimagecount: RequestBody,
        @Part fileToUpload: List<MultipartBody.Part>
    ): Response<ProductAddPageOneResponse>

    @Multipart
    @POST("product/updatevariantpriceapi")
    suspend fun addProductPageTwo(
        @Part("sellerid") sellerid: RequestBody,
        @Part("admin_userid") admin_userid: RequestBody,
        @Part("userid") userid: RequestBody,
        @Part("logged_user_type") logged_user_type: RequestBody,
        @Part("accesstoken") accesstoken: RequestBody,
        @Part("productid") productid: RequestBody,
        @Part("option") option: RequestBody,
        @Part editExistvariantcpuParts: List<MultipartBody.Part>,
        @Part editExistvariantbarcodeParts: List<MultipartBody.Part>,
        @Part("variantflag") variantflag: RequestBody,
        @Part("supplierid") supplierid: RequestBody,
        @Part("member1defaultpriceid") member1defaultpriceid: RequestBody,
        @Part("member1defaultprice") member1defaultprice: RequestBody,
        @Part("variantcount") variantcount: RequestBody,
        @Part addVariantBarcodeList: List<MultipartBody.Part>,
        @Part("oldvariantcount") oldvariantcount: RequestBody,
        @Part addvariantcostperuint: List<MultipartBody.Part>,
        @Part("varoption") varoption: RequestBody,
        @Part variantImageParts: List<MultipartBody.Part>,
        @Part("variantcoverimg") variantcoverimg: RequestBody,
        @Part("member1stockflag") member1stockflag: RequestBody,
        @Part("member1stock") member1stock: RequestBody,
        @Part("variantproduct_stock") variantproduct_stock: RequestBody,
        @Part("variantproduct_price") variantproduct_price: RequestBody,
        @Part("variantbar_code") variantbar_code: RequestBody,
        @Part("addedit") addedit: RequestBody,
        @Part("oldimagecount") oldimagecount: RequestBody,
        @Part("oldsetcoverimg") oldsetcoverimg: RequestBody
    ): Response<ProductAddPageTwoResponse>

    /**
     * Same endpoint as addProductPageTwo. This one adds per-variant price, stock, barcode and
     * min/max purchase part lists, the single min/max purchase fields and device_type. It drops
     * the existing-variant cost and barcode lists and the new-variant barcode and cost lists. Its
     * list parameters are typed ArrayList rather than List, so callers must pass ArrayList
     * instances. Parts are written in parameter order.
     */
    @Multipart
    @POST("product/updatevariantpriceapi")
    suspend fun updatevariantpriceapi(
        @Part("sellerid") sellerid: RequestBody,
        @Part("admin_userid") admin_userid: RequestBody,
        @Part("userid") userid: RequestBody,
        @Part("logged_user_type") logged_user_type: RequestBody,
        @Part("accesstoken") accesstoken: RequestBody,
        @Part("productid") productid: RequestBody,
        @Part("option") option: RequestBody,
        @Part addvariantproduct_price: ArrayList<MultipartBody.Part>,
        @Part addvariantproduct_stock: ArrayList<MultipartBody.Part>,
        @Part addvariantbar_code: ArrayList<MultipartBody.Part>,
        @Part("variantflag") variantflag: RequestBody,
        @Part("supplierid") supplierid: RequestBody,
        @Part("member1defaultpriceid") member1defaultpriceid: RequestBody,
        @Part("member1defaultprice") member1defaultprice: RequestBody,
        @Part("variantcount") variantcount: RequestBody,
        @Part("oldvariantcount") oldvariantcount: RequestBody,
        @Part("varoption") varoption: RequestBody,
        @Part variantImageParts: ArrayList<MultipartBody.Part>,
        @Part("variantcoverimg") variantcoverimg: RequestBody,
        @Part("member1stockflag") member1stockflag: RequestBody,
        @Part("member1stock") member1stock: RequestBody,
        @Part("variantproduct_stock") variantproduct_stock: RequestBody,
        @Part("variantproduct_price") variantproduct_price: RequestBody,
        @Part("variantbar_code") variantbar_code: RequestBody,
        @Part("addedit") addedit: RequestBody,
        @Part addmin_purchase_no: ArrayList<MultipartBody.Part>,
        @Part addmax_purchase_no: ArrayList<MultipartBody.Part>,
        @Part("min_purchase_no") min_purchase_no: RequestBody,
        @Part("max_purchase_no") max_purchase_no: RequestBody,
        @Part("member1min_purchase_no") member1min_purchase_no: RequestBody,
        @Part("member1max_purchase_no") member1max_purchase_no: RequestBody,
        @Part("device_type") device_type: RequestBody,
        @Part("oldimagecount") oldimagecount: RequestBody,
        @Part("oldsetcoverimg") oldsetcoverimg: RequestBody
    ): Response<ProductAddPageTwoResponse>

    /**
     * Loads the attribute/variant data for one product into ProductAddGetAttributeVariantResponse.
     * The product id is a String here. deleteVarientlist and getProductVarientlist take it as an
     * Int, and both forms are sent as plain decimal text.
     */
    @FormUrlEncoded
    @POST("product/manage_variant_api")
    suspend fun getAttributeVariant(
        @Field("sellerid") sellerid: String,
        @Field("admin_userid") admin_userid: String,
        @Field("userid") userid: String,
        @Field("logged_user_type") logged_user_type: String,
        @Field("accesstoken") accesstoken: String,
        @Field("product_id") product_id: String
    ): Response<ProductAddGetAttributeVariantResponse>


    /**
     * Sends the product id under the form key "id", together with the old and new attribute ids
     * and the saved attribute pool id. The reply comes back as raw JSON, so the caller decides
     * what counts as success.
     */
    @FormUrlEncoded
    @POST("product/update_main_attribute_api")
    suspend fun getUpdatedMainAttributeVariant(
        @Field("sellerid") sellerid: String,
        @Field("admin_userid") admin_userid: String,
        @Field("userid") userid: String,
        @Field("logged_user_type") logged_user_type: String,
        @Field("accesstoken") accesstoken: String,
        @Field("id") product_id: String,
        @Field("oldattr_id") oldattr_id: String,
        @Field("newattr_id") newattr_id: String,
        @Field("svd_attr_pool_id") svd_attr_pool_id: String
    ): Response<JsonObject>


    //forgot password
    @FormUrlEncoded
    @POST("forgotpassword")
    suspend fun sentToEmailApi(@FieldMap reqmap: HashMap<String, String>): Response<JsonObject>


    //otp verification
    @FormUrlEncoded
    @POST("forgotpasswordotp")
    suspend fun otpVerify(@FieldMap reqmap: HashMap<String, String>): Response<JsonObject>


    //Logout Api call
    @FormUrlEncoded
    @POST("logout")
    suspend fun logoutApi(@FieldMap reqmap: HashMap<String, String>): Response<JsonObject>


    //Update Api Call
    @FormUrlEncoded
    @POST("product/updateapi")
    suspend fun updateApi(@FieldMap reqmap: HashMap<String, String>): Response<JsonObject>


    //Left panel Api Call
    @FormUrlEncoded
    @POST("get_plan_leftpannel")
    suspend fun leftPanel(@FieldMap params: HashMap<String, String>): Response<JsonObject>


    //Delete Variant
    @FormUrlEncoded
    @POST("product/delete_variant_editpage_api")
    suspend fun variantDelApi(@FieldMap reqmap: HashMap<String, String>): Response<JsonObject>


    //Delete Variant list
    @FormUrlEncoded
    @POST("product/delete_variant_api")
    suspend fun deleteVarientlist(
        @Field("sellerid") sellerid: String,
        @Field("admin_userid") admin_userid: String,
        @Field("userid") userid: String,
        @Field("logged_user_type") logged_user_type: String,
        @Field("accesstoken") accesstoken: String,
        @Field("product_id") product_id: Int
    ): Response<JsonObject>

    //product pdf Delete Api
    @FormUrlEncoded
    @POST("product/delete_pdf_api")
    suspend fun prodPdfDelApi(@FieldMap reqmap: HashMap<String, String>): Response<JsonObject>


    //product image Delete Api
    @FormUrlEncoded
    @POST("product/deleteimage")
    suspend fun prodImgDelApi(@FieldMap reqmap: HashMap<String, String>): Response<JsonObject>


    //Disapprove note Api
    @FormUrlEncoded
    @POST("product/disapprovenote")
    suspend fun disapprovenoteApi(@FieldMap reqmap: HashMap<String, String>): Response<JsonObject>

    /**
     * Typed variant listing for one product, parsed into ProductVarientListModel. Its product_id
     * is an Int, so callers holding a String id must convert it first. A non-numeric id would fail
     * in that conversion before the request is built.
     */
    @FormUrlEncoded
    @POST("product/getproductvarientlist")
    suspend fun getProductVarientlist(
        @Field("sellerid") sellerid: String,
        @Field("admin_userid") admin_userid: String,
        @Field("userid") userid: String,
        @Field("logged_user_type") logged_user_type: String,
        @Field("accesstoken") accesstoken: String,
        @Field("product_id") product_id: Int
    ): Response<ProductVarientListModel>

    /**
     * Fetches the activity/note list for one product into SingleActiveInActiveNoteListResponse. It
     * uses the same five identity fields as the other typed calls, plus product_id as a String.
     */
    @FormUrlEncoded
    @POST("product/getactivitydata")
    suspend fun getSingleActiveInActiveNoteList(
        @Field("sellerid") sellerid: String,
        @Field("admin_userid") admin_userid: String,
        @Field("userid") userid: String,
        @Field("logged_user_type") logged_user_type: String,
        @Field("accesstoken") accesstoken: String,
        @Field("product_id") product_id: String
    ): Response<SingleActiveInActiveNoteListResponse>

    /**
     * Making invoke an operator lets callers write MyApi(interceptor) as if calling a constructor.
     * Each such call builds a fresh OkHttpClient, Gson and Retrofit, so separate instances do not
     * share a connection pool. Code that wants reuse has to keep the returned instance.
     */
    companion object {
        // The interceptor is added as an application interceptor, so it sees every request made
        // through the returned service before it is sent, including each multipart upload. The
        // returned object is the Retrofit-generated proxy for this interface.
        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor): MyApi {
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
            // setLenient lets the converter accept JSON that strict parsing rejects, such as
            // unquoted names or single-quoted strings, so typed replies like OrderDetailsResponse
            // still parse from loosely formatted output. serializeNulls only changes what Gson
            // writes, and every request here is form or multipart rather than a Gson-written body.
            val gson = GsonBuilder()
                .setLenient()
                .serializeNulls()
                .create()
            // Connect, read and write timeouts are each 600 seconds, or ten minutes. A request
            // that makes no progress, such as a stalled image upload, waits that long before
            // failing with a timeout exception. No overall call timeout is set, so a slow transfer
            // that keeps moving data is never cut off by elapsed time alone.
            val client: OkHttpClient =
                OkHttpClient.Builder()
                    .addInterceptor(networkConnectionInterceptor)
                    .readTimeout(600, TimeUnit.SECONDS)
                    .connectTimeout(600, TimeUnit.SECONDS)
                    .readTimeout(600, TimeUnit.SECONDS)
                    .writeTimeout(600, TimeUnit.SECONDS).build()
            // Every relative path in this interface resolves against CommonConstants.BASE_URL.
            // Retrofit expects a base URL ending in a slash, or the last path segment is replaced
            // rather than appended to. The scalars converter comes first so that String parts
            // (the "childcategory[]" and "videos[]" arrays) go as plain text, not as JSON strings.
            return Retrofit.Builder()
                .client(client)
                .baseUrl(CommonConstants.BASE_URL).addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(MyApi::class.java)
        }
    }
}
