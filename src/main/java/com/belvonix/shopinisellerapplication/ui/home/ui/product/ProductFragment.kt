/*
 * Shows a seller's product list in pages, loaded through ProductViewModel, and lets the seller
 * search, filter, add, edit and change product status. Each getProductList request reads the page
 * number pushed into productViewModel.pageNo. Results come back through the productlist LiveData
 * observer. On page 1 it builds a new ProductAdapter, and on later pages it appends, writing to
 * one of three lists chosen by productState. pageNo and isProductApiCalled are shared between the
 * scroll listeners, the search watcher and that observer: the flag blocks a next-page request
 * until the previous response has arrived. Status dialogs set status and note on the ViewModel
 * before calling its update methods, and the AuthListner callbacks show or hide the blocking
 * dialog and the inline loader around each request.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentProductBinding
import com.belvonix.shopinisellerapplication.respose_pojo.processSeller.Productlist
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.Data
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductPojo
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductResponsePojo
import com.belvonix.shopinisellerapplication.ui.adapters.ProductAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.SingleActiveInActiveNotesAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashBoardFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.filter.FilterActivity
import com.belvonix.shopinisellerapplication.util.*

import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts as the ViewModel's AuthListner for request start, success and failure, and as the adapter's
 * ProductClickListener for row actions.
 */
class ProductFragment : Fragment(), AuthListner, KodeinAware, ProductClickListener{
    /**
     * The Kodein container comes from the fragment's context, so factory can only be resolved once
     * the fragment is attached, which is true by onCreateView.
     */
    override val kodein: Kodein by kodein()
    private val factory: ProductViewModelFactory by instance()
    private lateinit var binding: FragmentProductBinding
    private var currentPage = 0
    var currentfragment: Fragment? = null
    private lateinit var dialog: CustomDialogClass
    /**
     * Gate for paging: the product observer sets it true, and the scroll handlers set it false
     * before asking for the next page, so a second request cannot start while one is pending.
     */
    private var isProductApiCalled = false
    var isStatusSelected: Boolean = false
    private lateinit var layoutManager: LinearLayoutManager
    private var previousTotalItemCount = 0
    private lateinit var productAdapter: ProductAdapter
    lateinit var productViewModel: ProductViewModel
    /**
     * Maps the label shown on a status radio button to the status value stored on the ViewModel;
     * built in initCode and read by both status dialogs.
     */
    private var sortMap: HashMap<String, String>? = null
    private var sortSelectedIndex: Int = 0
    private var startingPageIndex = 0
    private var visibleThreshold = 0
    var applang = ""
    /**
     * These fragment instances are made once with the fragment; the add button replaces
     * basicInfofrag with a new instance each time, while basicInfoEditfrag is reused.
     */
    val addProfrag: Fragment = AddProductFragment()
    var basicInfofrag : Fragment= BasicInfoFragment()
    val basicInfoEditfrag: Fragment = BasicInfoEditFragment()
    /**
     * 1-based page sent to the server as text; reset to 1 by search, filter clear, refresh and
     * onPause.
     */
    var pageNo : Int = 1
    /**
     * Selects which list the product observer fills: "" uses productlist, and "Active" or
     * "Inactive" use their own lists.
     */
    var productState = ""
    private val active = "Active"
    private val inactive = "Inactive"
    private var isLoading = true
    /**
     * Passed to every ProductAdapter built here.
     */
    private var productVarientlist : MutableList<Data> = mutableListOf()
    private var productlist : MutableList<ProductPojo> = mutableListOf()
    private var productActivelist : MutableList<ProductPojo> = mutableListOf()
    private var productInActivelist : MutableList<ProductPojo> = mutableListOf()
    var filterCatSelectedItems = arrayListOf<String>()
    var filterBrandSelectedItems = ""
    /**
     * Filter selection state kept on the fragment for other screens to read or set.
     */
    var filterSelectedItemsBack = hashMapOf<String, ArrayList< String >>()
    var productcheckboxItem = arrayListOf<String>()
    /**
     * Replaced by checkBox with the lists the adapter passes; the ids are what the multi-status
     * request sends.
     */
    var productIDSelectedItems = arrayListOf<String>()
    companion object{
        var productListPojo : ProductResponsePojo?= null
    }

    /**
     * Category and brand filter text sent with each getProductList call; cleared by search, filter
     * clear and refresh.
     */
    var commaCatSeperatedString = ""
    var commaBrandSeperatedString = ""
    var keyword = ""
    /**
     * Holds the status value picked in a status dialog, looked up through sortMap from the checked
     * button's label.
     */
    private var selectedSort = ""
    private var status = ""
    /**
     * Set false when the plan details response is not a success; the product bottom sheet then
     * hides its edit icon.
     */
    var isEditIconShow = true

    /**
     * Resets to page 1 and scrolls to the top so the next load after returning starts from the
     * first page.
     */
    override fun onPause() {
        super.onPause()
        scrollToPosition()
        Log.e("LifeCycleMethod", ">>>onPause called")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The order matters: the ViewModel must exist before it is bound, authListener must be set
     * before initCode starts the first request so onBegin can show the dialog, and initCode
     * creates that dialog. Observers added afterwards in eventListner still receive the latest
     * LiveData value once their owner is active.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        productViewModel = ViewModelProviders.of(this, factory).get(ProductViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false)
        binding.productViewModel = productViewModel
        val root = binding.root
        productViewModel.authListener = this
        initCode()
        eventListner()
        return root
    }

    private fun eventListner() {
        // The response is turned into text and parsed as JSON. When success is "1", a 250sdp
        // square dialog shows the disapproval note and the approving user.
        productViewModel.prodDisApprovedNoteLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer { loginResponse->
            val data = loginResponse.toString()
            val jsonObj = JSONObject(data)
            if (AppManager.nullChecked(jsonObj,"success") == "1"){
                val aa = jsonObj.optString("disapproval_note")
                val approvedUser = jsonObj.optString("approveduser")
                val dialog = Dialog(requireActivity())
                dialog.setContentView(R.layout.disapproved_note)
                dialog.setTitle(R.string.disapprovedTitle)
                val width1 = resources.getDimensionPixelSize(R.dimen._250sdp)
                val height = resources.getDimensionPixelSize(R.dimen._250sdp)
                dialog.window!!.setLayout(width1,height)
                val noteTv = dialog.findViewById(R.id.noteTv) as TextView
                val disapprovedbyTxtVw = dialog.findViewById(R.id.disapprovedbyTxtVw) as TextView
                noteTv.text = aa
                disapprovedbyTxtVw.text = approvedUser

                dialog.setCancelable(true)
                dialog.show()
            }

        })
        // Hides the loader, then on success shows the add button and sets shared plan flags. The
        // flags are only ever set true here, never cleared. A missing plan_dtls object throws at
        // the !! and is caught and printed, leaving the flags and button as they were.
        productViewModel.get_plandeailsResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer { loginResponse->
            try {
                binding.belvonixLoaderIv.visibility =View.GONE
                val data = loginResponse.toString()
                val jsonObj = JSONObject(data)
                if (AppManager.nullChecked(jsonObj,"success") == "1"){
                    binding.addFloatingButton.visibility = View.VISIBLE
                    val planDtlsObj = AppManager.nullCheckedObj(jsonObj,"plan_dtls")
                    if (AppManager.nullChecked(planDtlsObj!!,"accept_new_products_belvonix") == "1" ||
                        AppManager.nullChecked(planDtlsObj,"accept_new_products_shopiniplus") == "1"){
                        newproductForMemberShip = true
                    }
                    if (AppManager.nullChecked(planDtlsObj,"accept_used_products_belvonix") == "1" ||
                        AppManager.nullChecked(planDtlsObj,"accept_used_products_shopiniplus") == "1"){
                        usedproductForMemberShip = true
                    }
                    // This flag is read from the top-level response, not from plan_dtls.
                    if (AppManager.nullChecked(jsonObj,"is_purches_price_required") == "1"){
                        isCostPerunitRequireInBasicInfo = true
                    }
                }else{
                    isEditIconShow = false
                    binding.addFloatingButton.visibility = View.GONE
                }

            }catch (e: Exception){
                e.printStackTrace()
            }
        })

        // Get filter selections from the activity intent
        try {
            val intentFilterDataAct = requireActivity().intent
            val bundleFilterData = intentFilterDataAct.extras
            filterCatSelectedItems = (bundleFilterData?.getSerializable("selectedcatfiltermap") as ArrayList<String>?)!!
            val intentFilterBrandDataAct = requireActivity().intent
            val bundleBrandFilterData = intentFilterBrandDataAct.extras
            filterBrandSelectedItems = (bundleBrandFilterData?.getString("selectedbrandfiltermap")).toString()

            // Both branches return the element unchanged, so ["3","7"] becomes "3, 7" with
            // joinToString's default ", " separator.
            commaCatSeperatedString = filterCatSelectedItems.joinToString { transform ->
                if (transform == " ") "$transform" else {
                    transform
                }
            }
            commaBrandSeperatedString = filterBrandSelectedItems
        } catch (e: Exception) {

        }

        // SortDialogClickListener gets this fragment so it can act on its state.
        binding.sortLl.setOnClickListener(SortDialogClickListener(this))

        // Must be assigned before the product observer below runs, because the observer attaches
        // it to rvPro and it is lateinit.
        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        // Clears the shared product-form state, sets insert mode and adds a new BasicInfoFragment
        // over this one. The back-stack entry means back returns to this list.
        binding.addFloatingButton.setOnClickListener {
            multiSelectPrimaryColorIdList.clear()
            multiSelectPrimaryColorNameList.clear()
            productImageParts.clear()
            catList.clear()
            catSubCatList.clear()
            model_id = ""
            mainAttributeId = ""

            addEdit = "1" // "1" for insert Mode

            basicInfofrag= BasicInfoFragment()
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_fragment,basicInfofrag, "basicInfoFragment" )
                .addToBackStack("basicInfoFragment")
                .commit()
        }

        //Get ProductList From ProductViewModel
        val getProductResponseList = productViewModel.productlist
        // This observer is tied to the fragment's view lifecycle, so it is removed when this view
        // is destroyed.
        getProductResponseList.observe(viewLifecycleOwner, androidx.lifecycle.Observer { list ->
            isProductApiCalled = true
            val dataPojo: List<ProductPojo> = list.data
            if (productState == ""){
                Log.e("pageNoInsideBlank", pageNo.toString())
                if (pageNo == 1){
                    productActivelist.clear()
                    productInActivelist.clear()
                    // The response list itself becomes the backing list through the cast; the
                    // adapter and later appends work on that same object.
                    productlist = dataPojo as MutableList<ProductPojo>
                    if (productlist.size != 0) {
                        binding.noDataFound.visibility = View.GONE
                        binding.rvPro.visibility = View.VISIBLE
                        productAdapter = ProductAdapter(
                            requireActivity(),
                            productlist ,
                            this,
                            productVarientlist,
                            productViewModel,
                            applang
                        )
                        binding.rvPro.layoutManager = layoutManager
                        binding.rvPro.adapter = productAdapter
                    }else {
                        binding.rvPro.visibility = View.GONE
                        binding.noDataFound.visibility = View.VISIBLE
                    }
                } else {
                    productlist.addAll(dataPojo)
                    if (productlist.size != 0){
                        Log.e("ProductListSize", ">>>${productlist.size}")
                        // Only the new rows are announced: with 20 rows and a page of 10, size
                        // becomes 30 and rows 20 to 29 are inserted.
                        productAdapter.notifyItemRangeInserted(productlist.size - dataPojo.size, dataPojo.size )
                    }else {
                        binding.rvPro.visibility = View.GONE
                        binding.noDataFound.visibility = View.VISIBLE
                    }
                }
            }else if (productState == "Active"){
                Log.e("pageNo", pageNo.toString())
                if (pageNo == 1){
                    // Detaching the old adapter and clearing productlist keeps the all-products
                    // rows from showing while the Active list is rebuilt.
                    binding.rvPro.adapter = null
                    productlist.clear()
                    productActivelist = dataPojo as MutableList<ProductPojo>
                    if (productActivelist.size != 0) {
                        binding.noDataFound.visibility = View.GONE
                        binding.rvPro.visibility = View.VISIBLE
                        productAdapter = ProductAdapter(
                            requireActivity(),
                            productActivelist,
                            this,
                            productVarientlist,
                            productViewModel,
                            applang
                        )
                        binding.rvPro.layoutManager = layoutManager
                        binding.rvPro.adapter = productAdapter
                        binding.rvPro.adapter?.notifyDataSetChanged()
                    } else {
                        binding.rvPro.visibility = View.GONE
                        binding.noDataFound.visibility = View.VISIBLE
                    }
                } else {
                    // Later Active or Inactive pages append and redraw the whole list instead of
                    // announcing a range.
                    productActivelist.addAll(dataPojo)
                    if (productActivelist.size != 0){
                        productAdapter.notifyDataSetChanged()
                    }else {
                        binding.rvPro.visibility = View.GONE
                        binding.noDataFound.visibility = View.VISIBLE
                    }
                }
            }else if (productState == "Inactive"){
                if (pageNo == 1){
                    binding.rvPro.adapter = null
                    productlist.clear()
                    productInActivelist = dataPojo as MutableList<ProductPojo>
                    if (productInActivelist.size != 0) {
                        binding.noDataFound.visibility = View.GONE
                        binding.rvPro.visibility = View.VISIBLE
                        productAdapter = ProductAdapter(
                            requireActivity(),
                            productInActivelist,
                            this,
                            productVarientlist,
                            productViewModel,
                            applang
                        )
                        binding.rvPro.layoutManager = layoutManager
                        binding.rvPro.adapter = productAdapter
                    } else {
                        binding.rvPro.visibility = View.GONE
                        binding.noDataFound.visibility = View.VISIBLE
                    }
                } else {
                    productInActivelist.addAll(dataPojo)
                    if (productInActivelist.size != 0){
                        productAdapter.notifyDataSetChanged()
                    }else {
                        binding.rvPro.visibility = View.GONE
                        binding.noDataFound.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Paging for the NestedScrollView that wraps the list. The bottom is reached when scrollY
        // reaches child height minus view height: with 3000 px of content in a 1200 px view, that
        // is at 1800, and only while scrolling down. The "" tag makes onBegin show the inline
        // loader rather than the blocking dialog.
        binding.pointSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v,
                                                                                            scrollX,
                                                                                            scrollY,
                                                                                            oldScrollX,
                                                                                            oldScrollY ->
            if(v.getChildAt(v.childCount - 1) != null) {
                if ((scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight)) && scrollY > oldScrollY) {
                    if (isProductApiCalled) {
                        isProductApiCalled = false
                        pageNo++
                        Log.e("pageNo", "onScroll :$pageNo")
                        productViewModel.pageNo.value = pageNo.toString()
                        binding.belvonixLoaderIv.visibility = View.VISIBLE
                        productViewModel.getProductList(commaCatSeperatedString,  commaBrandSeperatedString, keyword, "")
                    }
                }
            }
        })

        // The chosen filters come back through the activity intent extras read in initCode and
        // eventListner, not through a result callback.
        binding.filterLl.setOnClickListener {
            val intent = Intent(requireActivity(), FilterActivity::class.java)
            intent.putExtra("frompage", "productlist")
            startActivity(intent)
        }
        // Clearing the filters reloads from page 1 with the current keyword kept.
        binding.filterclearallTv.setOnClickListener {
            pageNo = 1
            productViewModel.pageNo.value = pageNo.toString()
            commaCatSeperatedString = ""
            commaBrandSeperatedString = ""
            binding.selectedfilteredLl.visibility = View.GONE
            productViewModel.getProductList(commaCatSeperatedString,  commaBrandSeperatedString, keyword, "")
        }
    }

    /**
     * Must follow productViewMoreClick, and the list for the current productState must still hold
     * productItemPosition, otherwise the index is out of range.
     */
    fun refreshVariantCount(size: Int){
        // productItemPosition is the row recorded by productViewMoreClick, so this updates the
        // product whose variants were last opened, in the list the current sort state shows.
        (if (productState == active) productActivelist else if (productState == inactive) productInActivelist else productlist)[productItemPosition].countvariant = size
        productAdapter.notifyItemChanged(productItemPosition)
    }
    /**
     * Besides scrolling, this resets the page counter both here and on the ViewModel, so the next
     * request asks for page 1.
     */
    fun scrollToPosition() {
        pageNo = 1
        productViewModel.pageNo.value = pageNo.toString()
        binding.pointSv.scrollTo(0, 0)

    }
    /**
     * When the shared current fragment is a DashBoardFragment, it is detached and basicInfofrag
     * attached in one transaction. Otherwise basicInfofrag replaces whatever is in
     * nav_host_fragment under the "basicInfoFragment" tag, without a back-stack entry.
     */
    private fun loadBasicInfoFragment() {
        val fragmentManager = requireActivity().supportFragmentManager
        if (currentfragment is DashBoardFragment) {
            val trans = fragmentManager.beginTransaction()
            trans.detach(currentfragment!!)
            currentfragment = basicInfofrag
            trans.attach(basicInfofrag)
            trans.commit()
        } else {
            currentfragment = basicInfofrag
            val trans = fragmentManager.beginTransaction()
            trans.replace(R.id.nav_host_fragment, currentfragment!!, "basicInfoFragment")
            trans.commit()
        }
    }
    /**
     * Paging driven by the RecyclerView's own scrolling through EndlessRecyclerViewScrollListener,
     * using the same isProductApiCalled gate and request as the NestedScrollView listener.
     */
    private fun scrolling() {
        binding.rvPro.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, firstVisibleItem: Int) {
                if (isProductApiCalled) {

                    isProductApiCalled = false
                    pageNo++
                    Log.e("pageNo", "onScroll :$pageNo")
                    productViewModel.pageNo.value = pageNo.toString()
                    binding.belvonixLoaderIv.visibility = View.VISIBLE
                    productViewModel.getProductList(commaCatSeperatedString,  commaBrandSeperatedString, keyword, "")
                }
            }
        })
    }

    /**
     * Loads session values from AppManager into the ViewModel's LiveData before the first
     * getProductList call below, together with page 1, productState as sort_status and
     * selectedSort as status.
     */
    private fun initCode() {
        // Clears shared lists so that state left by earlier product screens does not carry into
        // this one.
        positionsList.clear()
        addvariantbarEdit_code_list.clear()
        applang = AppManager.getAppLang(requireActivity())
        dialog = CustomDialogClass(requireActivity())
        productViewModel.appLang.value = applang
        productViewModel.userid.value = AppManager.getUserId(requireActivity())
        productViewModel.sellerid.value = AppManager.getSellerId(requireActivity())
        productViewModel.admin_userid.value = AppManager.getAdminId(requireActivity())
        productViewModel.logged_user_type.value = AppManager.getUserType(requireActivity())
        productViewModel.accesstoken.value = AppManager.getAccessToken(requireActivity())
        productViewModel.Keyword.value = ""
        productViewModel.pageNo.value = pageNo.toString()
        productViewModel.sort_status.value = productState
        productViewModel.status.value = selectedSort

        // Get filter selections from the activity intent
        try {
            val intentFilterDataAct = requireActivity().intent
            val bundleFilterData = intentFilterDataAct.extras
            filterCatSelectedItems = (bundleFilterData?.getSerializable("selectedcatfiltermap") as ArrayList<String>?)!!
            val intentFilterBrandDataAct = requireActivity().intent
            val bundleBrandFilterData = intentFilterBrandDataAct.extras
            filterBrandSelectedItems = "${bundleBrandFilterData?.getString("selectedbrandfiltermap")}"

            commaCatSeperatedString = filterCatSelectedItems.joinToString { transform -> transform }
            commaBrandSeperatedString = filterBrandSelectedItems

        } catch (e: Exception) {

        }
        // The "firstCall" tag makes onBegin show the blocking dialog instead of the inline loader.
        productViewModel.getProductList(commaCatSeperatedString,  commaBrandSeperatedString, keyword, "firstCall")

        //Calling Plan Details Api to get plandetails
        productViewModel.get_plan_detailsApi()

        val isArabicLang = AppManager.getAppLang(requireActivity()) == "ar"
        // Keys are the labels shown in the current language, and values are always the English
        // status sent to the server. HashMap keeps no set order, so the radio buttons built from
        // these keys may not follow insertion order.
        sortMap = HashMap()
        (sortMap as HashMap<String,String>)[if (isArabicLang) "نشيط" else active] = active
        (sortMap as HashMap<String,String>)[if (isArabicLang) "غير نشط" else inactive] = inactive
        sortSelectedIndex = if (isArabicLang) 3 else 2
        // Every text change resets to page 1, clears the category and brand filters and requests
        // again with the trimmed text. Both branches make the same call, so an empty box reloads
        // the unfiltered list. A request goes out on each keystroke.
        binding.searchView.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                keyword = binding.searchView.text.toString().trim()
                pageNo = 1
                commaCatSeperatedString = ""
                commaBrandSeperatedString = ""
                productViewModel.pageNo.value = pageNo.toString()
                if (keyword != "") {
                    productViewModel.getProductList(commaCatSeperatedString,  commaBrandSeperatedString, keyword, "")
                } else {
                    productViewModel.getProductList(commaCatSeperatedString,  commaBrandSeperatedString, keyword, "")
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
            }

        })
    }
    override fun validationFail(value: String?, field: String?) {

    }

    /**
     * Requests tagged "firstCall", "singleStatus", "multiStatus" or "variantList" block the screen
     * with the dialog. Any other tag, such as "" from paging or search, only shows the inline
     * loader.
     */
    override fun onBegin(value: String) {
        if (value == "firstCall" || value == "singleStatus" || value == "multiStatus" || value == "variantList"){
            dialog.show()
        } else {
            binding.belvonixLoaderIv.visibility = View.VISIBLE
        }

    }

    /**
     * Hides both indicators whatever the tag, because either one may be showing.
     */
    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        binding.belvonixLoaderIv.visibility = View.GONE
        dialog.dismiss()
        Log.e("OnSuccess", "OnSuccessCalled")
    }

    /**
     * toString turns a null value into "null", which is not empty. Only an empty string skips the
     * error toast.
     */
    override fun onFailure(value: String?) {
        binding.belvonixLoaderIv.visibility = View.GONE
        dialog.dismiss()
        if (value.toString() != "") {
            toasty_error(requireActivity(), value.toString())
        }
    }

    override fun productClick(position: Int) {
    }

    override fun variantClick(position: Int) {

    }

    /**
     * The adapter passes its current selected names and ids, which replace the stored lists. Only
     * a check opens the bottom sheet with edit, active and inactive actions, and an uncheck does
     * nothing else.
     */
    override fun checkBox(
        ordertList: List<Productlist>,
        productList: List<ProductPojo>,
        position: Int,
        setCatFilterItems: ArrayList<String>,
        setCatIdItems: ArrayList<String>,
        checked: Boolean,
        productId: String
    ) {
        productcheckboxItem = setCatFilterItems
        productIDSelectedItems = setCatIdItems
        Log.i("productCheckIds", "$productcheckboxItem $productIDSelectedItems")

        if (checked) {
            val view = layoutInflater.inflate(R.layout.bottom_sheet_layout, null)
            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(view)

            val ivEdit = dialog.findViewById<ImageView>(R.id.ivEdit)
            val ivActive = dialog.findViewById<ImageView>(R.id.ivActive)
            val ivInactive = dialog.findViewById<ImageView>(R.id.ivInactive)

            if (!isEditIconShow) {
                ivEdit!!.visibility = View.GONE
            }

            // Active and Inactive both preset the status and then open the multi-status dialog.
            // That dialog still requires a radio choice, which overwrites this preset.
            ivActive!!.setOnClickListener {
                productViewModel.status.value = "Active"
                openMultipleStatusDialog(productIDSelectedItems, productList, position)

                dialog.dismiss()
            }
            ivInactive!!.setOnClickListener {
                productViewModel.status.value = "Inactive"
                openMultipleStatusDialog(productIDSelectedItems, productList, position)

                dialog.dismiss()
            }
            // Edit mode "2" plus the shared productId tell the edit screen which product to load.
            // The form state is cleared first, as in insert mode.
            ivEdit?.setOnClickListener {
                addEdit = "2" // "2" for edit Mode

                multiSelectPrimaryColorIdList.clear()
                multiSelectPrimaryColorNameList.clear()
                productImageParts.clear()
                catList.clear()
                catSubCatList.clear()
                model_id = ""
                mainAttributeId = ""
                // The parameter shadows the shared productId, so the shared one is named in full
                com.belvonix.shopinisellerapplication.util.productId = productId.toInt()
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.nav_host_fragment,basicInfoEditfrag, "basicInfoEditFragment" )
                    .addToBackStack("basicInfoEditFragment")
                    .commit()
                dialog.dismiss()
            }
            // A cancelled sheet redraws every row.
            dialog.setOnCancelListener {
                productAdapter.notifyDataSetChanged()
            }
            dialog.show()
        }
    }
    /**
     * Builds dialog_status with one radio button per sortMap key. Apply needs both a chosen status
     * and a non-empty note. It then stores the note, updates the status locally only on the row at
     * position, and sends every selected id through getMultipleProductStatus.
     */
    private fun openMultipleStatusDialog(productIDSelectedItems: java.util.ArrayList<String>, productList: List<ProductPojo>, position: Int) {
        isStatusSelected = false

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_status)

        val cancel = dialog.findViewById<TextView>(R.id.cancel_tv)
        val apply = dialog.findViewById<TextView>(R.id.apply_tv)
        val note = dialog.findViewById<EditText>(R.id.etNote)

        val keys = sortMap!!.keys.toTypedArray()
        val rg = dialog.findViewById<RadioGroup>(R.id.activeInactive_rg)

        // RadioGroup gives each added button a generated id, which the change listener compares
        // with checkedId to find the chosen button and its label.
        for (i in keys.indices) {
            val rb = RadioButton(requireActivity())
            rb.setTextColor(resources.getColor(R.color.blacktxt))
            // buttonTintList exists only from Lollipop on, so older devices keep the default
            // button color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                rb.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
            }
            rb.setHighlightColor(resources.getColor(R.color.colorAccent))
            rb.text = keys[i]
            rg.addView(rb)
            rg.setOnCheckedChangeListener { group, checkedId ->
                for (j in 0 until group.childCount) {
                    val btn = group.getChildAt(j) as RadioButton
                    if (btn.id == checkedId) {
                        isStatusSelected = true
                        // The label is mapped back through sortMap, so an Arabic label still
                        // stores "Active" or "Inactive".
                        selectedSort = sortMap!![btn.text.toString()]!!
                        productViewModel.status.value = selectedSort
                        sortSelectedIndex = j
                    }
                }
            }
            apply.setOnClickListener {
                val statusNote = note.text.toString().trim()
                if (!isStatusSelected){
                    toasty_error(requireActivity(), getString(R.string.select_status))
                } else if (statusNote == "") {
                    toasty_error(requireActivity(), getString(R.string.enter_notes))
                } else {
                    productViewModel.note.value = statusNote
                    productList[position].status = productViewModel.status.value.toString()
                    productAdapter.notifyItemChanged(position)
                    productViewModel.getMultipleProductStatus(productIDSelectedItems)
                    dialog.dismiss()
                }

            }
            cancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
            dialog.setOnDismissListener {
            }
        }
    }

    /**
     * The product id is put on the ViewModel first, because the single-status update sent from the
     * dialog reads it. The note history request returns while the dialog is open and fills its
     * list through the observer set up in openStatusDialog.
     */
    override fun statusClick(productList:  List<ProductPojo>, position: Int, productid: Int) {
        productViewModel.product_id.value = productid.toString()
        productViewModel.getSingleActiveInActiveNoteList(productid)

        openStatusDialog(productList, position, productid)
    }

    /**
     * Records the row and product id in shared state before showing the popup, so
     * refreshVariantCount can later update that row's variant count.
     */
    override fun productViewMoreClick(position: Int, id: Int, productList: List<ProductPojo>) {
        productItemPosition = position
        productVarId = id
        val fm = requireActivity().supportFragmentManager
        val variantFragmentPopup  = VariantListFragmentPopup()
        variantFragmentPopup.isCancelable = true
        val dialog = variantFragmentPopup.dialog
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        variantFragmentPopup.show(fm, "frgament forget password")

    }

    /**
     * The response arrives through prodDisApprovedNoteLiveData, whose observer in eventListner
     * shows the note dialog.
     */
    override fun disApprovedIconClick(productId: String) {
        Log.e("productId", productId)
        productViewModel.getDisapprovedNote(productId)

    }

    /**
     * A non-cancellable variant dialog in which close, apply and cancel all only dismiss it.
     */
    private fun openVariantDialog() {

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_variant)

        val cancel = dialog.findViewById<TextView>(R.id.cancel_tv)
        val apply = dialog.findViewById<TextView>(R.id.apply_tv)
        val closeBtn = dialog.findViewById<ImageView>(R.id.close_btn)

        closeBtn.setOnClickListener {
            dialog.dismiss()
        }

        apply.setOnClickListener {
            dialog.dismiss()
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Same flow as the multi-status dialog, plus a list of earlier status notes for this product.
     * The apply step updates the row locally and then sends a single-product update tagged
     * "singleStatus".
     */
    private fun openStatusDialog(productList: List<ProductPojo>, position: Int, productid: Int) {
        isStatusSelected = false

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_status)

        val cancel = dialog.findViewById<TextView>(R.id.cancel_tv)
        val apply = dialog.findViewById<TextView>(R.id.apply_tv)
        val note = dialog.findViewById<EditText>(R.id.etNote)
        val rcvActiveInActiveNotes = dialog.findViewById<RecyclerView>(R.id.rcvActiveInActiveNotes)

        //Get List of ActiveInActive Notes
        val listOfActiveInActiveNotes = productViewModel.getSingleActiveInActiveNoteList
        // Observed with the fragment as owner, so the observer lasts until the fragment is
        // destroyed and each opening of the dialog adds another one.
        listOfActiveInActiveNotes.observe(this, androidx.lifecycle.Observer { list ->
            val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            // This Data type is the note-list model, not the product Data imported at the top.
            val notesResponseList : List<com.belvonix.shopinisellerapplication.respose_pojo.single_active_inactive_note_list.Data> = list.data
            val singleActiveInActiveNotesAdapter = SingleActiveInActiveNotesAdapter(requireActivity(), "" ,notesResponseList)
            rcvActiveInActiveNotes.layoutManager = layoutManager
            rcvActiveInActiveNotes.adapter = singleActiveInActiveNotesAdapter
        })

        val keys = sortMap!!.keys.toTypedArray()
        val rg = dialog.findViewById<RadioGroup>(R.id.activeInactive_rg)

        for (i in keys.indices) {
            val rb = RadioButton(requireActivity())
            rb.setTextColor(resources.getColor(R.color.blacktxt))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                rb.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
            }
            rb.setHighlightColor(resources.getColor(R.color.colorAccent))
            rb.text = keys[i]
            rg.addView(rb)
            rg.setOnCheckedChangeListener { group, checkedId ->
                for (j in 0 until group.childCount) {
                    val btn = group.getChildAt(j) as RadioButton
                    if (btn.id == checkedId) {
                        isStatusSelected = true
                        selectedSort = sortMap!![btn.text.toString()]!!
                        productViewModel.status.value = selectedSort
                        sortSelectedIndex = j
                    }
                }
            }


            apply.setOnClickListener {
                val statusNote = note.text.toString().trim()
                if (!isStatusSelected){
                    toasty_error(requireActivity(), getString(R.string.select_status))
                } else if (statusNote == "") {
                    toasty_error(requireActivity(), getString(R.string.enter_notes))
                } else {
                    productViewModel.note.value = statusNote
                    productList[position].status = productViewModel.status.value.toString()
                    productAdapter.notifyItemChanged(position)
                    productViewModel.updateProductStatus("singleStatus")
                    dialog.dismiss()
                }
            }

            cancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
           dialog.setOnDismissListener {
            }
        }

    }

    /**
     * Clears the keyword, filters and page, but not the text in the search box. The "firstCall"
     * tag shows the blocking dialog while page 1 reloads.
     */
    fun refreshProductList(){
        Log.e("Refresh", "Refresh ProductList Called")
        pageNo = 1
        commaCatSeperatedString = ""
        commaBrandSeperatedString = ""
        keyword = ""
        productViewModel.pageNo.value = pageNo.toString()
        productViewModel.getProductList(commaCatSeperatedString,  commaBrandSeperatedString, keyword, "firstCall")
    }


}
