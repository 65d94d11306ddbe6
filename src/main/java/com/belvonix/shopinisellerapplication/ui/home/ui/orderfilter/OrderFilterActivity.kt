/*
 * Shows the order filter screen: it loads the category and city lists through
 * OrderFilterViewModel, shows each in a collapsible list, and sends the chosen IDs on to
 * MainActivity. onCreate must set up the view model before initCode, which fills the view model's
 * user fields and then starts the fetch. eventListner then observes the result. The two adapters
 * report each selection change back through filterCatOnClick and filterCityOnClick. Those methods
 * update this activity's selection lists and AppManager's shared selection lists, and clear-all
 * empties both.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.ActivityOrderFilterBinding
import com.belvonix.shopinisellerapplication.respose_pojo.filterorderpojo.CategoryOrderlist
import com.belvonix.shopinisellerapplication.respose_pojo.filterorderpojo.Citylist
import com.belvonix.shopinisellerapplication.ui.adapters.FilterCategoryOrderAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.FilterCityOrderAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ChildOrderFilterListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductFragment
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class OrderFilterActivity : AppCompatActivity(), KodeinAware,
     AuthListner, ChildOrderFilterListener {

    /**
     * Assigned in onCreate before initCode and eventListner run; both read it, so it must stay
     * first.
     */
    lateinit var viewModel: OrderFilterViewModel
    override val kodein by kodein()
    private val factory : OrderFilterViewModelFactory by instance()
    var applang: String = ""

    private lateinit var binding: ActivityOrderFilterBinding
    lateinit var viewDialog: CustomDialogClass

    /**
     * Replaced by the response's lists on every observer emission; the expand handlers check their
     * size to choose between the list and the no-data view.
     */
    private var mapFilerCatItems : ArrayList<CategoryOrderlist> = ArrayList()
    private var mapFilerCityItems : ArrayList<Citylist> = ArrayList()
    /**
     * The selection lists are replaced by the lists the adapters pass to the callbacks rather than
     * copied; clear-all empties whichever lists they currently hold.
     */
    var filterCatSelectedItems : ArrayList<String> = ArrayList()
    var filterCitySelectedItems : ArrayList<String> = ArrayList()
    var filterCatIDSelectedItems : ArrayList<String> = ArrayList()
    var filterCityIDSelectedItems : ArrayList<String> = ArrayList()
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var filterCatAdapter: FilterCategoryOrderAdapter
    lateinit var filterCityAdapter: FilterCityOrderAdapter



    val productfrag: Fragment = ProductFragment()
    val fm: FragmentManager = supportFragmentManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_filter)

        // The factory comes from Kodein; a provider scoped to this activity returns the view model
        // retained for it.
        viewModel = ViewModelProvider(this, factory).get(OrderFilterViewModel::class.java)
        binding.orderFilterViewModel = viewModel
        viewModel.authListener = this
        // initCode starts the request; the observer is registered afterwards, and LiveData still
        // hands it the latest value once the activity is active.
        initCode()
        eventListner()
    }

    private fun eventListner() {
        binding.applyBtn.setOnClickListener {

            // Only the ID lists are sent; the display-name lists stay local and in AppManager.
            appliedData(filterCatIDSelectedItems,filterCityIDSelectedItems)
        }
        binding.toolbar.setNavigationOnClickListener {
            // Resets the shared expanded-item marker before leaving by the back arrow.
            AppManager.expandedFilterItem = ""
            finish()
        }
        // Builds the adapters once the filter lists arrive and wires the expandable sections
        viewModel.orderFilterlist!!
            .observe(this, androidx.lifecycle.Observer { response ->

                mapFilerCatItems = response.categorylist
                mapFilerCityItems = response.citylist
                // Adapters are rebuilt on each emission with this activity as their listener, so
                // selection changes arrive in filterCatOnClick and filterCityOnClick.
                filterCatAdapter = FilterCategoryOrderAdapter(this,mapFilerCatItems,this)
                filterCityAdapter = FilterCityOrderAdapter(this,mapFilerCityItems,this)
                // Both arrows are turned to the expanded angle when data arrives; fillAfter keeps
                // that angle after the animation ends.
                binding.arrowIv.startAnimation(expandAnim())
                binding.arrowIvBrand.startAnimation(expandAnim())



                // Toggles on the list's current visibility; each expand re-attaches a fresh layout
                // manager and the current adapter.
                binding.rlCategory.setOnClickListener {
                    if (binding.rvCatFilter.visibility == View.VISIBLE)
                    {
                        binding.arrowIv.startAnimation(collapseAnim())
                        binding.rvCatFilter.visibility = View.GONE
                    }

                    else{
                        binding.arrowIv.startAnimation(expandAnim())
                        // With zero categories, the no-data view is shown instead of an empty
                        // list.
                        if (mapFilerCatItems.size != 0)
                        {
                            binding.CatnoDataFound.visibility = View.GONE
                            binding.rvCatFilter.visibility = View.VISIBLE
                            layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
                            binding.rvCatFilter.layoutManager = layoutManager
                            binding.rvCatFilter.adapter = filterCatAdapter
                        }
                        else
                        {
                            binding.rvCatFilter.visibility = View.GONE
                            binding.CatnoDataFound.visibility = View.VISIBLE
                        }
                    }

                }
                binding.rlBrand.setOnClickListener {
                    if (binding.rvCity.visibility == View.VISIBLE)
                    {
                        binding.arrowIvBrand.startAnimation(collapseAnim())
                        binding.rvCity.visibility = View.GONE
                    }
                    else{
                        binding.arrowIvBrand.startAnimation(expandAnim())
                        if (mapFilerCityItems.size != 0)
                        {
                            // The city section shows and hides the same CatnoDataFound view as the
                            // category section.
                            binding.CatnoDataFound.visibility = View.GONE
                            binding.rvCity.visibility = View.VISIBLE
                            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                            binding.rvCity.layoutManager = layoutManager
                            binding.rvCity.adapter = filterCityAdapter
                        }
                        else
                        {
                            binding.rvCity.visibility = View.GONE
                            binding.CatnoDataFound.visibility = View.VISIBLE
                        }
                    }
                }
            })
        binding.clearallTv.setOnClickListener {
            // The shared AppManager selections are emptied along with the local ones, so the
            // adapters redraw with nothing selected.
            AppManager.filterSelectedCatOrderConst.clear()
            AppManager.filterSelectedCityOrderConst.clear()
            filterCatSelectedItems.clear()
            filterCitySelectedItems.clear()
            filterCatIDSelectedItems.clear()
            filterCityIDSelectedItems.clear()
            Log.i("clear_orderitem", "$filterCatIDSelectedItems $filterCityIDSelectedItems")
            // Both adapters are only created inside the observer, so they are refreshed only once
            // the first filter response has arrived.
            if (::filterCatAdapter.isInitialized) filterCatAdapter.notifyDataSetChanged()
            if (::filterCityAdapter.isInitialized) filterCityAdapter.notifyDataSetChanged()
        }
    }

    private fun appliedData(filterCatIDSelectedItems: ArrayList<String>, filterCityIDSelectedItems: ArrayList<String>) {
        // Navigation only happens when the launching intent's orderpage extra equals orderlist. If
        // the extra is missing or has another value, the apply button does nothing.
        if (intent.extras?.getString("orderpage") != null)

            if (intent.extras?.getString("orderpage").equals("orderlist"))
            {
                // This local intent shadows the activity's own intent inside this block.
                val intent = Intent(this, MainActivity::class.java)
                intent.putStringArrayListExtra("selectedcatorderfiltermap",filterCatIDSelectedItems)
                intent.putStringArrayListExtra("selectedcityorderfiltermap",filterCityIDSelectedItems)
                // A marker extra sent with the two ID lists under the selectedcatorderfiltermap
                // and selectedcityorderfiltermap keys.
                intent.putExtra("filterOrderpage", "FilterOrderList")
                startActivity(intent)
                finish()
            }

    }
    /**
     * Rotates the view from 180 to 360 degrees about its centre (0.5 of its own width and height)
     * over 500 ms. collapseAnim runs the same turn in reverse.
     */
    fun expandAnim(): RotateAnimation {
        val rotate = RotateAnimation(
            180f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 500
        rotate.fillAfter = true
        return rotate
    }
    fun collapseAnim(): RotateAnimation {
        val rotate = RotateAnimation(
            360f,
            180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 500
        rotate.fillAfter = true
        return rotate
    }
    private fun initCode(){
        setSupportActionBar(binding.toolbar)
        // The !! calls rely on setSupportActionBar having just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        viewDialog = CustomDialogClass(this)
        binding.toolbar.title = resources.getString(R.string.txtFilter)
        // The language and user fields below are read from AppManager and must be set before
        // getOrderFilterList is called.
        applang = AppManager.getAppLang(this)
        viewModel.appLang.value = applang
        applang = AppManager.getAppLang(this)
        viewModel.appLang.value = applang
        viewModel.userid.value = AppManager.getUserId(this)
        viewModel.sellerid.value = AppManager.getSellerId(this)
        viewModel.admin_userid.value = AppManager.getAdminId(this)
        viewModel.logged_user_type.value = AppManager.getUserType(this)
        viewModel.accesstoken.value = AppManager.getAccessToken(this)
        // Starts the fetch whose result the observer in eventListner consumes; it stays last so
        // the request sees all the fields set above.
        viewModel.getOrderFilterList()

    }
    /**
     * The AuthListner callbacks are left empty; results reach this screen only through
     * orderFilterlist.
     */
    override fun onBegin(value: String) {

    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {

    }

    override fun onFailure(value: String?) {

    }

    override fun validationFail(value: String?, field: String?) {

    }
    override fun filterCatOnClick(
        categoryFilterList: ArrayList<String>,
        categoryIdList: ArrayList<String>
    ) {
        // Keeps the adapter's lists by reference and points AppManager's shared category selection
        // at the names list, not the IDs.
        filterCatSelectedItems = categoryFilterList
        filterCatIDSelectedItems = categoryIdList
        AppManager.filterSelectedCatOrderConst = filterCatSelectedItems
        Log.i("filterordercat", "$filterCatSelectedItems $categoryIdList")
    }

    override fun filterCityOnClick(
        cityFilterList: ArrayList<String>,
        cityIdList: ArrayList<String>
    ) {
        // Same as for categories. AppManager's city selection holds names, while the ID list is
        // what appliedData sends.
        filterCitySelectedItems = cityFilterList
        filterCityIDSelectedItems = cityIdList
        AppManager.filterSelectedCityOrderConst = filterCitySelectedItems
        Log.i("filterorderbrand", "$filterCitySelectedItems $cityIdList")
    }
}
