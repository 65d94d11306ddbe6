/*
 * Shows a screen where the user picks category and brand filters from lists returned by
 * FilterViewModel, then returns the chosen IDs to MainActivity. onCreate binds the layout and
 * builds the view model from the injected factory. initCode then fills the view model with session
 * values from AppManager, requests page 1 and wires the search fields and the section headers.
 * eventListner observes two response streams, requests further pages on scroll, and handles apply
 * and clear. pageNo, the two search texts, the item lists and the adapters are shared by all of
 * these callbacks, so a search edit resets paging for both sections.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.filter

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.ActivityFilterBinding
import com.belvonix.shopinisellerapplication.respose_pojo.filterproductpojo.Brandlist
import com.belvonix.shopinisellerapplication.respose_pojo.filterproductpojo.Categorylist
import com.belvonix.shopinisellerapplication.ui.adapters.FilterBrandAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.FilterCategoryAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ChildFilterItemListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductFragment
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Its AuthListner callbacks are all empty. Its ChildFilterItemListner methods receive selections
 * from both adapters, because each adapter is built with this activity as its listener.
 */
class FilterActivity : AppCompatActivity(), KodeinAware, AuthListner,
    ChildFilterItemListner{

    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from the Kodein container and first read in onCreate, when the view model is
     * created.
     */
    private val factory: FilterViewModelFactory by instance()
    lateinit var filterBrandAdapter: FilterBrandAdapter
    lateinit var filterCatAdapter: FilterCategoryAdapter
    private lateinit var binding: ActivityFilterBinding
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var viewModel: FilterViewModel
    lateinit var viewDialog: CustomDialogClass
    var  applang:String=""
    /**
     * mapFiler* hold the lists from productFilterlist responses, and filer* hold lists from
     * searchFilterlist responses or from the local filter methods. On page 1 each is reassigned to
     * the response's own list object, not a copy.
     */
    private var mapFilerCatItems = ArrayList<Categorylist>()
    private var filerCatItems = ArrayList<Categorylist>()
    private var mapFilerBrandItems = ArrayList<Brandlist>()
    private var filerBrandItems = ArrayList<Brandlist>()
    /**
     * Category selection is kept as lists of names and IDs, while only one brand ID is kept; each
     * brand click replaces the previous ID.
     */
    var filterCatSelectedItems=ArrayList<String>()
    var filterBrandSelectedItems=ArrayList<String>()

    var filterCatIDSelectedItems=ArrayList<String>()
    var filterBrandIDSelectedItems: String =""

    val productfrag: Fragment = ProductFragment()
    val fm: FragmentManager = supportFragmentManager



    /**
     * One-based page counter. Scrolling to the end increases it, any search edit resets it to 1,
     * and it is written to viewModel.pageNo as a string before each request.
     */
    private var pageNo = 1

    /**
     * Trimmed search texts. Both are sent with every request, so a category search and a brand
     * search apply together.
     */
    private var searchCategory:String=""
    private var searchBrand:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter)
        // Must run before binding.setFilterViewModel and initCode, which both read the view model.
        viewModel= ViewModelProvider(this, factory).get(FilterViewModel::class.java)

        binding.setFilterViewModel(viewModel)
        viewModel.authListener = this
        initCode()
        eventListner()

    }

    private fun eventListner() {
        binding.applyBtn.setOnClickListener {
           appliedData(filterCatIDSelectedItems,filterBrandIDSelectedItems)
        }

        binding.toolbar.setNavigationOnClickListener {
            AppManager.expandedFilterItem = ""
            finish()
        }

        // Page 1 replaces the stored lists and builds new adapters, while later pages append to
        // the stored lists and only refresh the adapters. Example: a page 1 with 10 categories
        // followed by a page 2 with 10 leaves 20 in mapFilerCatItems.
        viewModel.productFilterlist!!.observe(this, {filterProductres->

           val catList=filterProductres.categorylist
           val brandList=filterProductres.brandlist

            if (pageNo==1){

                // The old category adapter is detached before the list it was built on is
                // replaced.
                binding.rvCatFilter.adapter=null
                mapFilerCatItems=filterProductres.categorylist
                mapFilerBrandItems=filterProductres.brandlist

                filterCatAdapter = FilterCategoryAdapter(this,mapFilerCatItems,this)
                // The list is attached only when there is a category search or the section is
                // already open. A collapsed section stays collapsed, but its new adapter is kept
                // for the header click to attach.
                if (searchCategory!="" ||(findViewById<LinearLayout>(R.id.llCategory).visibility==View.VISIBLE)){

                // An empty result shows CatnoDataFound in place of the list.
                if (mapFilerCatItems.size!=0){
                binding.CatnoDataFound.visibility=View.GONE
                binding.rvCatFilter.visibility=View.VISIBLE
                binding.llCategory.visibility=View.VISIBLE
                layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
                binding.rvCatFilter.layoutManager = layoutManager
                binding.rvCatFilter.adapter = filterCatAdapter
        }
                else{
                    binding.rvCatFilter.visibility=View.GONE
                    binding.CatnoDataFound.visibility=View.VISIBLE
                }
                }
                filterBrandAdapter = FilterBrandAdapter(this,mapFilerBrandItems,this)
                // Same rule for brands: the list is attached only when there is a brand search or
                // the brand section is already open.
                if (searchBrand!="" ||(findViewById<LinearLayout>(R.id.llBrand).visibility==View.VISIBLE)){

                binding.rvBrand.adapter = null
                if (mapFilerBrandItems.size != 0){
                    binding.noDataFound.visibility=View.GONE
                    binding.rvBrand.visibility=View.VISIBLE
                    binding.llBrand.visibility=View.VISIBLE
                    val linearLayoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
                    binding.rvBrand.layoutManager = linearLayoutManager
                    binding.rvBrand.adapter = filterBrandAdapter
                }
                else{
                    binding.rvBrand.visibility=View.GONE
                    binding.noDataFound.visibility=View.VISIBLE
                }

            }
        }else{
                // Appends into the list objects taken from the page 1 response.
                mapFilerCatItems.addAll(catList)
                mapFilerBrandItems.addAll(brandList)


                // Adapters are refreshed only when there is something to show; an empty page
                // leaves the rows as they were.
                if (mapFilerCatItems.size != 0){
                    filterCatAdapter.notifyDataSetChanged()

                }

                if(mapFilerBrandItems.size != 0){
                    filterBrandAdapter.notifyDataSetChanged()
                }

            }

            // Both arrows are reset to the collapsed angle on every response, whichever section is
            // open.
            binding.arrowIv.startAnimation(collapseAnim())
            binding.arrowIvBrand.startAnimation(collapseAnim())




        })

        // Page 1 builds new adapters over the search lists but does not attach them to either
        // RecyclerView. Later pages append to filerCatItems and filerBrandItems and refresh the
        // adapters.
        viewModel.searchFilterlist!!.observe(this,{filterProductres->

            val catList=filterProductres.categorylist
            val brandList=filterProductres.brandlist

            if (pageNo == 1){

                filerCatItems=catList
                filerBrandItems=brandList

                filterCatAdapter = FilterCategoryAdapter(this,filerCatItems,this)
                filterBrandAdapter = FilterBrandAdapter(this,filerBrandItems,this)
            }else{
                filerCatItems.addAll(catList)
                filerBrandItems.addAll(brandList)


                if (filerCatItems.size != 0){
                    filterCatAdapter.notifyDataSetChanged()

                }

                if(filerBrandItems.size != 0){
                    filterBrandAdapter.notifyDataSetChanged()

                }

            }

            binding.arrowIv.startAnimation(collapseAnim())
            binding.arrowIvBrand.startAnimation(collapseAnim())

        })


        // Request the next page once the list is scrolled down to its end
        binding.nvFilter.setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            // The bottom is reached when scrollY is at least the last child's height minus the
            // viewport height. Example: content 2400 px in a 1600 px view triggers at scrollY 800
            // or more.
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {

                if (v!!.getChildAt(v.childCount - 1) != null) {
                    // Only downward scrolls count. Every qualifying scroll event at the bottom
                    // adds one page, so several events there can request several pages in a row.
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                        scrollY > oldScrollY
                    ) {

                        pageNo++
                        Log.e("pageNo","onScroll :"+pageNo)
                        // The new page number is stored before the request is issued with both
                        // current search texts.
                        viewModel.pageNo.value=pageNo.toString()
                        viewModel.getFilterList(searchCategory,searchBrand)
                    }
                }
            }
        })
        // Empties the shared selections in AppManager and the local ones, then redraws any adapter
        // that exists.
        binding.clearallTv.setOnClickListener {
            AppManager.filterSelectedCatItemsConst.clear()
            AppManager.filterSelectedBrandItemsConst.clear()
            filterCatSelectedItems.clear()
            filterBrandSelectedItems.clear()

           filterCatIDSelectedItems.clear()
            filterBrandIDSelectedItems=""
            Log.i("clear_item" ,"${filterCatIDSelectedItems} ${filterBrandIDSelectedItems}" )

            // The adapters are lateinit and are only assigned once the first response arrives, so
            // each one is notified only if it has already been set.
            if (::filterCatAdapter.isInitialized) filterCatAdapter.notifyDataSetChanged()
            if (::filterBrandAdapter.isInitialized) filterBrandAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Acts only when the activity was started with a "frompage" extra equal to "productlist". In
     * that case it opens MainActivity with the category ID list, the single brand ID and a
     * "filterpage" marker, then closes itself. With any other value, or no extra, the apply button
     * does nothing.
     */
    private fun appliedData(filterCatIDSelectedItems:ArrayList<String>, filterBrandIDSelectedItems:String ) {

       if (intent.extras?.getString("frompage")!=null){
           if (intent.extras?.getString("frompage")=="productlist"){
               val intent= Intent(this, MainActivity::class.java)
               intent.putStringArrayListExtra("selectedcatfiltermap", filterCatIDSelectedItems)
               intent.putExtra("selectedbrandfiltermap", filterBrandIDSelectedItems)
               intent.putExtra("filterpage", "FilterList")
               startActivity(intent)
               finish()
           }
       }

    }

    /**
     * Rotates the arrow from 180° to 360° about its centre over 500 ms. fillAfter keeps the final
     * angle after the animation ends.
     */
    private fun expandAnim(): RotateAnimation {
        val anim = RotateAnimation(
            180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = 500
        anim.fillAfter = true
        return anim
    }

    /**
     * Mirror of expandAnim, rotating from 360° back to 180° and holding there.
     */
    private fun collapseAnim(): RotateAnimation {
        val anim = RotateAnimation(
            360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = 500
        anim.fillAfter = true
        return anim
    }

    /**
     * Sets up the toolbar, copies session values into the view model, requests the first page with
     * both searches empty, and then attaches the input and header listeners.
     */
    private fun initCode() {

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        viewDialog = CustomDialogClass(this)
        binding.toolbar.title=resources.getString(R.string.txtFilter)
        applang=AppManager.getAppLang(this)
        viewModel.appLang.value=applang
        applang=AppManager.getAppLang(this)
        viewModel.appLang.value=applang

        // These values are written before the first getFilterList call below, so they are already
        // set when it runs.
        viewModel.pageNo.value=pageNo.toString()
        viewModel.userid.value=AppManager.getUserId(this)
        viewModel.sellerid.value=AppManager.getSellerId(this)
        viewModel.admin_userid.value=AppManager.getAdminId(this)
        viewModel.logged_user_type.value=AppManager.getUserType(this)
        viewModel.accesstoken.value=AppManager.getAccessToken(this)

         viewModel.getFilterList(searchCategory, searchBrand)
        binding.etCatgorySearch.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable) {

            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // Each text change, including deleting characters, resets to page 1 and issues a new
            // request. Typing three letters therefore sends three requests.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                searchCategory=binding.etCatgorySearch.text.toString().trim()
                viewModel.category_search.value=searchCategory
                pageNo=1
                viewModel.pageNo.value=pageNo.toString()
                viewModel.getFilterList(searchCategory, searchBrand)

                if (searchCategory.length>2){
                    if (searchCategory!=""){

                    }
                }

            }
        })
        binding.etBrandSearch.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                searchBrand=binding.etBrandSearch.text.toString().trim()
                viewModel.brand_search.value=searchBrand
                pageNo=1
                viewModel.pageNo.value=pageNo.toString()
                viewModel.getFilterList(searchCategory, searchBrand)
                if (searchBrand.length>2){
                    if (searchBrand!=""){
                    }
                }

            }
        })
        // Toggles the category section. Both branches end by hiding the brand section, so only one
        // section can be open at a time.
        binding.rlCategory.setOnClickListener {
            if ( binding.rvCatFilter.visibility == View.VISIBLE ) {

                binding.arrowIv.startAnimation(collapseAnim())
                binding.rvCatFilter.visibility=View.GONE
                binding.llCategory.visibility=View.GONE
            }else{

                binding.arrowIv.startAnimation(expandAnim())
                // Emptiness is checked on mapFilerCatItems, but the attached adapter is whichever
                // one was assigned last by either observer or FilterCategoryData. Before any
                // response the list is the initial empty one, so the else branch runs and the
                // unassigned filterCatAdapter is never read.
                if (mapFilerCatItems.size!=0){
                    binding.CatnoDataFound.visibility=View.GONE
                    binding.rvCatFilter.visibility=View.VISIBLE
                    binding.llCategory.visibility=View.VISIBLE
                    layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
                    binding.rvCatFilter.layoutManager = layoutManager
                    binding.rvCatFilter.adapter = filterCatAdapter

                }else{
                    binding.rvCatFilter.visibility=View.GONE
                    binding.CatnoDataFound.visibility=View.VISIBLE
                }
            }
            binding.rvBrand.visibility = View.GONE
            binding.llBrand.visibility = View.GONE
        }
        // Brand counterpart of the category toggle. It always closes the category section.
        binding.rlBrand.setOnClickListener {
            if ( binding.rvBrand.visibility == View.VISIBLE ) {

                binding.arrowIvBrand.startAnimation(collapseAnim())
                binding.rvBrand.visibility=View.GONE
                binding.llBrand.visibility=View.GONE
            }else{

                binding.arrowIvBrand.startAnimation(expandAnim())
                // Before any response mapFilerBrandItems is empty, so filterBrandAdapter is not
                // read until an observer has assigned it.
                if (mapFilerBrandItems.size != 0){
                    binding.noDataFound.visibility=View.GONE
                    binding.rvBrand.visibility=View.VISIBLE
                    binding.llBrand.visibility=View.VISIBLE
                    val linearLayoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
                    binding.rvBrand.layoutManager = linearLayoutManager
                    binding.rvBrand.adapter = filterBrandAdapter
                }
                else{
                    binding.rvBrand.visibility=View.GONE
                    binding.noDataFound.visibility=View.VISIBLE
                }

            }
            binding.rvCatFilter.visibility = View.GONE
            binding.llCategory.visibility = View.GONE
        }
        // Runs once during setup, before any data arrives. The header toggles above do not update
        // middleView.
        if (binding.rvCatFilter.visibility == View.GONE &&
            binding.rvBrand.visibility == View.GONE ){
            binding.middleView.visibility=View.VISIBLE
        }else{
            binding.middleView.visibility=View.GONE
        }

    }


    /**
     * The AuthListner callbacks below are empty, so the start, success and failure of view model
     * calls produce no feedback on this screen.
     */
    override fun onBegin(value: String) {

    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {

    }

    override fun onFailure(value: String?) {

    }

    override fun validationFail(value: String?, field: String?) {

    }



    /**
     * Keeps the adapter's own list objects rather than copies and hands the name list to
     * AppManager. When clear all later calls clear() on AppManager.filterSelectedCatItemsConst, it
     * empties this same list.
     */
    override fun filterCatOnClick(categoryFilterList:ArrayList<String>,categoryIdList:ArrayList<String>) {
        filterCatSelectedItems=categoryFilterList
        filterCatIDSelectedItems=categoryIdList
        AppManager.filterSelectedCatItemsConst = filterCatSelectedItems
        Log.i("filtercat","${filterCatSelectedItems} $categoryIdList" )

    }

    /**
     * Only the brand ID string changes here. AppManager receives filterBrandSelectedItems, which
     * this method leaves as it was.
     */
    override fun filterBrandOnClick(brandId: String) {
        filterBrandIDSelectedItems=brandId
        AppManager.filterSelectedBrandItemsConst = filterBrandSelectedItems
        Log.i("filterbrand","${filterBrandSelectedItems} $brandId" )
    }
    /**
     * Filters mapFilerCatItems locally by case-insensitive substring: it uses nameArabic when the
     * app language is "ar" and name otherwise. For example, "ph" matches "Phones". It then
     * attaches a fresh adapter over the matches.
     */
    private fun FilterCategoryData(searchCategory: String) {

        // filerCatItems may be the same object as a searchFilterlist response list, so clearing it
        // also empties the list that the last search adapter was built on.
        filerCatItems.clear()
        if(mapFilerCatItems.isNotEmpty()){
            for(item in mapFilerCatItems)
            {

                if(AppManager.getAppLang(this)=="ar"){
                    if (item.nameArabic.toLowerCase().contains(searchCategory.toLowerCase()))
                    {
                        filerCatItems.add(item)
                    }
                }else{
                    if (item.name.toLowerCase().contains(searchCategory.toLowerCase()))
                    {
                        filerCatItems.add(item)
                    }
                }

            }
        }
        filterCatAdapter = FilterCategoryAdapter(this,filerCatItems,this)
        // The section is opened first, and the check below then chooses between the list and the
        // no-data view.
        binding.rvCatFilter.visibility = View.VISIBLE
        binding.llCategory.visibility = View.VISIBLE

        if (filerCatItems.size != 0){
            binding.CatnoDataFound.visibility=View.GONE
            binding.rvCatFilter.visibility=View.VISIBLE
            binding.llCategory.visibility=View.VISIBLE
            layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
            binding.rvCatFilter.layoutManager = layoutManager
            binding.rvCatFilter.adapter = filterCatAdapter
        }else{
            binding.rvCatFilter.visibility=View.GONE
            binding.CatnoDataFound.visibility=View.VISIBLE
        }

    }
    /**
     * Brand counterpart of FilterCategoryData. The query arrives as searchCategory and is matched
     * against brandnameArabic or brandname, depending on the app language.
     */
    private fun filterBrandData(searchCategory: String) {
        filerBrandItems.clear()
        if(mapFilerBrandItems.isNotEmpty()){
            for(item in mapFilerBrandItems)
            {
                if(AppManager.getAppLang(this)=="ar"){
                    if (item.brandnameArabic.toLowerCase().contains(searchCategory.toLowerCase()))
                    {
                        filerBrandItems.add(item)
                    }
                }else{
                    if (item.brandname.toLowerCase().contains(searchCategory.toLowerCase()))
                    {
                        filerBrandItems.add(item)
                    }
                }

            }
        }


        filterBrandAdapter = FilterBrandAdapter(this,filerBrandItems,this)
        // Unlike the category version, llBrand is made visible only when there are matches.
        binding.rvBrand.visibility = View.VISIBLE

        if (filerBrandItems.size != 0){
            binding.noDataFound.visibility=View.GONE
            binding.rvBrand.visibility=View.VISIBLE
            binding.llBrand.visibility=View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
            binding.rvBrand.layoutManager = linearLayoutManager
            binding.rvBrand.adapter = filterBrandAdapter
        }else{
            binding.rvBrand.visibility=View.GONE
            binding.noDataFound.visibility=View.VISIBLE
        }
    }

}
