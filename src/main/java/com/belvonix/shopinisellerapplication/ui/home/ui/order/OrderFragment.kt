/*
 * Displays a seller's orders in a paged, searchable list, with a sort sheet, a filter screen and a
 * way to open one order's details. On view creation, initCode copies session values into the view
 * model and requests page 1, and eventListner then attaches the response observer and the UI
 * listeners. Each response is merged into orderList, which backs the adapter, and is copied into
 * orderSearchList for the search. Scrolling to the bottom, picking a sort, or submitting a search
 * changes the shared pageNo and requests the list again. isOrderListApiClicked lets only one
 * scroll-triggered page request run at a time.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentOrderBinding
import com.belvonix.shopinisellerapplication.respose_pojo.orderpojo.OrderPojo
import com.belvonix.shopinisellerapplication.respose_pojo.orderpojo.OrderResponsePojo
import com.belvonix.shopinisellerapplication.respose_pojo.ordersort.OrderSortResponse
import com.belvonix.shopinisellerapplication.respose_pojo.ordersort.OrderSubMenu
import com.belvonix.shopinisellerapplication.ui.adapters.OrderAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.OrderSortAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.OrderClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.ui.home.ui.order_details.OrderDetailsFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter.OrderFilterActivity
import com.belvonix.shopinisellerapplication.util.AppPreference
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.orderId
import com.belvonix.shopinisellerapplication.util.pageNo
import com.belvonix.shopinisellerapplication.util.toasty_error
import com.belvonix.shopinisellerapplication.util.toasty_success
import java.nio.charset.Charset
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Receives the request lifecycle through AuthListner (onBegin, onSuccess, onFailure) and adapter
 * row events through OrderClickListener. The view model is built from the factory that Kodein
 * injects.
 */
class OrderFragment : Fragment(), AuthListner, KodeinAware, OrderClickListener{
    override val kodein by kodein()
    private val factory : OrderViewModelFactory by instance()


    private lateinit var viewdialog: CustomDialogClass
    private lateinit var binding: FragmentOrderBinding
    private lateinit var orderSortAdapter: OrderSortAdapter
    /**
     * Gates the scroll pager. It is set true when a response arrives and false when the next page
     * is requested, so repeated bottom-of-scroll events send only one request until that page
     * comes back.
     */
    var isOrderListApiClicked = false
    private lateinit var orderAdapter: OrderAdapter
    /**
     * Created in initCode before the first request. The observer and the search both mutate this
     * same list, and the adapter is built on it.
     */
    private lateinit var orderList: MutableList<OrderPojo>
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var orderViewModel: OrderViewModel
    var applang= ""
    /**
     * Replaced with each sort response. It is only checked for emptiness before the sort sheet is
     * filled.
     */
    private var sortOrderList= listOf<OrderSubMenu>()
    private var orderSortedList = mutableListOf<OrderPojo>()
    private var orderSearchList = mutableListOf<OrderPojo>()
    /**
     * Holds the last submitted search. It is also passed to the view model as Keyword, so later
     * list requests carry it.
     */
    private var searchTxt = ""
    /**
     * Filter selections read from the hosting activity's intent extras. They are turned into
     * quoted, comma-joined strings for getOrderList.
     */
    var filterCatOrderSelectedItems = ArrayList<String>()
    var filterCityOrderSelectedItems = ArrayList<String>()
    var commaCatOrderSeperatedString=""
    var commaCityOrderSeperatedString=""
    /**
     * Ends up holding AppManager.oderMenu, not the "stat" argument, because initCode overwrites it
     * after the try block. orderSortClick replaces it with the chosen sort's stat.
     */
    var statItem=""
    /**
     * Empty means the observer takes the unsorted branch. orderSortClick sets it to "sorted", and
     * nothing in this class sets it back to empty.
     */
    var constantsort=""
    companion object{
        var orderListPojo: OrderResponsePojo?=null
    }
    /**
     * Moves the NestedScrollView back to the top. onPause calls it, so the list starts at the top
     * when the fragment is shown again.
     */
    fun scrollToPosition(){
        binding.pointSv.scrollTo(0,0)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("LifeCycleMethod", ">>>onAttach called")
    }
    override fun onDetach() {
        super.onDetach()
        Log.e("LifeCycleMethod", ">>>onDetach called")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("LifeCycleMethod", ">>>onCreate called")

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e("LifeCycleMethod", ">>>onActivityCreated called")
    }
    override fun onStart() {
        super.onStart()
        Log.e("LifeCycleMethod", ">>>onStart called")
    }
    override fun onResume() {
        super.onResume()
        Log.e("LifeCycleMethod", ">>>onResume called")
    }
    override fun onDestroy() {
        super.onDestroy()
        Log.e("LifeCycleMethod", ">>>onDestroy called")
    }
    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("LifeCycleMethod", ">>>onDestroyView called")
    }
    override fun onStop() {
        super.onStop()
        Log.e("LifeCycleMethod", ">>>onStop called")
    }
    override fun onPause() {
        super.onPause()
        scrollToPosition()
        Log.e("LifeCycleMethod", ">>>onPause called")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model comes from this fragment's ViewModelProvider, so it survives a view
        // rebuild while the fragment lives. A rebuild still runs initCode, which resets the list
        // and requests page 1 again.
        orderViewModel = ViewModelProviders.of(this,factory).get(OrderViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_order,container,false)
        binding.orderViewModel=orderViewModel
        val root = binding.root
        // Must be set before initCode runs, because initCode starts requests that report back
        // through onBegin, onSuccess and onFailure.
        orderViewModel.authListener = this
        // initCode has to run first. It creates viewdialog and orderList, which the callbacks and
        // the observer registered in eventListner use. The observer still gets the first response,
        // because LiveData delivers the latest value to a new observer once it becomes active.
        initCode()
        eventListner()
        return root
}

    private fun eventListner() {
        try {
            // Any failure here is swallowed by the empty catch: missing extras, a null bundle or a
            // failed cast. The filter fields then keep the values initCode left in them.
            filterCatOrderSelectedItems = requireActivity().intent.extras!!.getSerializable("selectedcatfiltermap") as ArrayList<String>
            filterCityOrderSelectedItems = requireActivity().intent.extras!!.getSerializable("selectedcityorderfiltermap") as ArrayList<String>

            // joinToString uses ", " as its separator, so selections x and y become the string
            // 'x', 'y'. An empty selection gives an empty string.
            commaCatOrderSeperatedString=filterCatOrderSelectedItems.joinToString { "'$it'" }
            commaCityOrderSeperatedString= filterCityOrderSelectedItems.joinToString { "'$it'" }
            Log.i("catString",commaCatOrderSeperatedString+" "+commaCityOrderSeperatedString)
        }catch (ex: Exception){

        }
        binding.bottomNavigationLl.visibility=View.VISIBLE
        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The observer is tied to this fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        orderViewModel.orderlist!!.observe(viewLifecycleOwner, object: Observer<OrderResponsePojo>{
            // Handles every list response: page 1 replaces the list, and later pages are appended.
            // The sorted and unsorted branches differ only in clearing the adapter first and in
            // using the orderSortedList alias.
            override fun onChanged(pojo: OrderResponsePojo) {
                val orderArray = pojo.data
                // Marks the pager ready for the next page as soon as any response arrives, whether
                // or not it holds rows.
                if(constantsort==""){
                    isOrderListApiClicked=true
                    Log.e("Test",">>> Inside constantsort.equals()")
                    Log.e("pageNoInside",">>>"+pageNo)
                    // pageNo is a shared top-level variable. initCode, orderSortClick and a search
                    // set it to 1, and the scroll listener increments it.
                    if(pageNo==1){
                        orderList.clear()
                        orderList.addAll(orderArray)
                        Log.e("Test",">>> Inside PageNo =1 ")
                        if (orderList.size != 0) {
                            Log.e("Test",">>> Inside OrderSize != 0")
                            binding.noDataFound.visibility = View.GONE
                            binding.rvOrder.visibility = View.VISIBLE
                            // A new adapter and layout manager are created for each page-1
                            // response. This resets the RecyclerView to the freshly loaded rows.
                            orderAdapter = OrderAdapter(requireActivity(), orderList,this@OrderFragment)
                            val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                            binding.rvOrder.layoutManager = linearLayoutManager
                            binding.rvOrder.adapter = orderAdapter
                        }else{
                            Log.e("Test",">>> Inside OrderSize == 0")
                            binding.noDataFound.visibility = View.VISIBLE
                            binding.rvOrder.visibility = View.GONE
                        }
                    }else{
                        Log.e("Test",">>> Inside PageNo >1 ")
                        // The rows are appended to the list the adapter already holds. Only the
                        // new range is announced, so the existing rows are not redrawn.
                        orderList.addAll(orderArray)
                        if (orderList.size != 0) {
                            Log.e("Test",">>> Inside PageNo >1 and orderList !=0")
                            binding.noDataFound.visibility = View.GONE
                            binding.rvOrder.visibility = View.VISIBLE
                            // The start index is the size before appending. For example, 10
                            // existing rows plus a 10-row page gives size 20, so 10 rows are
                            // inserted from position 10.
                            orderAdapter.notifyItemRangeInserted(orderList.size - orderArray.size, orderArray.size)
                        } else {
                            Log.e("Test",">>> Inside PageNo >1 and orderList ==0")
                            binding.noDataFound.visibility = View.VISIBLE
                            binding.rvOrder.visibility = View.GONE
                        }
                    }
                }else{
                    Log.e("Test",">>> Inside constantsort != blank")
                    isOrderListApiClicked=true
                    if (pageNo == 1) {
                        Log.e("Test",">>> Inside constantsort != blank and pageNo == 1")
                        // Detaching the adapter before clearing the list stops the RecyclerView
                        // from drawing the old sorted rows while its backing list is emptied.
                        binding.rvOrder.adapter = null
                        orderList.clear()
                        // orderSortedList is orderList itself, filled from the response. Later
                        // pages are appended into that same list, the adapter is bound to it, and
                        // the search snapshot and the search work on it.
                        orderList.addAll(orderArray)
                        orderSortedList = orderList

                        if (orderSortedList.size != 0) {
                            Log.e("Test",">>> Inside constantsort != blank and pageNo == 1 and orderSortedList !=0")
                            binding.noDataFound.visibility = View.GONE
                            binding.rvOrder.visibility = View.VISIBLE
                            orderAdapter = OrderAdapter(requireActivity(), orderSortedList,this@OrderFragment)
                            val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                            binding.rvOrder.layoutManager = linearLayoutManager
                            binding.rvOrder.adapter = orderAdapter
                        } else {
                            Log.e("Test",">>> Inside constantsort != blank and pageNo == 1 and orderSortedList ==0")
                            binding.noDataFound.visibility = View.VISIBLE
                            binding.rvOrder.visibility = View.GONE
                        }
                    }else{
                        Log.e("Test",">>> Inside constantsort != blank and pageNo > 1")
                        // This appends into orderList, since the alias was set on the page-1
                        // sorted response. The notification below uses the same arithmetic as the
                        // unsorted branch.
                        orderSortedList.addAll(orderArray)
                        if (orderSortedList.size != 0) {
                            Log.e("Test",">>> Inside constantsort != blank and pageNo > 1 and orderSortedList != 0")
                            binding.noDataFound.visibility = View.GONE
                            binding.rvOrder.visibility = View.VISIBLE
                            orderAdapter.notifyItemRangeInserted(orderSortedList.size - orderArray.size, orderArray.size)
                        } else {
                            Log.e("Test",">>> Inside constantsort != blank and pageNo > 1 and orderSortedList == 0")
                            binding.noDataFound.visibility = View.VISIBLE
                            binding.rvOrder.visibility = View.GONE
                        }
                    }
                }
                // orderSearchList keeps a snapshot of orderList with this response merged in. The
                // search listener rebuilds the visible list from this snapshot.
                orderSearchList.clear()
                orderSearchList.addAll(orderList)
            }
        })
        binding.orderSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchTxt = query.toString()
                Log.i("searchtext",searchTxt)
                // Putting the query into the view model before the request lets the following
                // getOrderList call send it.
                orderViewModel.Keyword.setValue(searchTxt)
                // Queries of three or more characters filter locally on customOrderId and also
                // reload page 1 from the server. Shorter queries, including an empty one, restore
                // the full snapshot.
                if (searchTxt.length > 2) {
                    orderList.clear()
                    // A substring match on customOrderId. For example, a query of 123 keeps an
                    // order whose customOrderId contains 123 anywhere.
                    for (models in orderSearchList.indices) {
                        if (orderSearchList[models].customOrderId.contains(query.toString()) ) {
                            orderList.add(orderSearchList[models])
                        }
                    }
                    // Resetting to page 1 makes the observer replace orderList with the server's
                    // result when it arrives. That response overwrites the local filter applied
                    // just above.
                    pageNo = 1
                    orderViewModel.getOrderList(commaCatOrderSeperatedString,commaCityOrderSeperatedString,"")
                    // The non-null assertion relies on an adapter having been set by an earlier
                    // page-1 response with rows. The check here is on the snapshot's size, not on
                    // whether an adapter exists.
                    if(orderSearchList.size!=0){
                        binding.rvOrder.adapter!!.notifyDataSetChanged()
                    }
                } else {
                    orderList.clear()
                    orderList.addAll(orderSearchList)
                    binding.rvOrder.adapter?.notifyDataSetChanged()
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        binding.pointSv.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                // load the next page once scrolled down to the bottom
                if (v.getChildAt(v.childCount - 1) != null) {
                    // The condition holds when the view is scrolled to the bottom and the last
                    // scroll moved down. For example, with content 2000 pixels tall and a viewport
                    // of 800, it fires once scrollY reaches 1200.
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v
                            .measuredHeight && scrollY > oldScrollY
                    ) {

                        Log.e("isOrderListApiClicked",">>>"+isOrderListApiClicked)
                        if(isOrderListApiClicked){
                            isOrderListApiClicked = false
                            // Incremented before the request so that the view model fetches the
                            // next page. The observer then appends rather than replaces, because
                            // pageNo is no longer 1.
                            pageNo += 1
                            Log.e("pageNoScroll",">>>"+pageNo)
                            orderViewModel.getOrderList(commaCatOrderSeperatedString,commaCityOrderSeperatedString,"")
                        }
                        Log.e("isOrderListApiClicked",">>>"+isOrderListApiClicked)

                    }
                }
            })
        binding.sortLl.setOnClickListener {
            // A new bottom sheet is built on each tap. Its close button and RecyclerView are
            // looked up in productsort_dialog and asserted non-null.
            val d = BottomSheetDialog(requireActivity())
            d.setContentView(R.layout.productsort_dialog)
            d.setCancelable(true)
            val imageView: ImageView? = d.findViewById(R.id.close_btn)
            val rvSort: RecyclerView? = d.findViewById(R.id.rv_sort)

            // Each tap on sort registers another observer on orderSort, scoped to this view.
            // The dialog's RecyclerView is filled whenever sort data arrives.
            orderViewModel.orderSort!!.observe(viewLifecycleOwner, object : Observer<OrderSortResponse> {
                override fun onChanged(sortitem: OrderSortResponse) {
                    val orderSortItems = sortitem.orderSubMenu
                    sortOrderList= sortitem.orderSubMenu
                    // The sheet's list is filled only when the response has entries. The adapter
                    // reports taps back through orderSortClick.
                    if (sortOrderList.size != 0) {
                        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                        rvSort!!.layoutManager = layoutManager
                        orderSortAdapter =
                            OrderSortAdapter(requireActivity(), sortitem.orderSubMenu,this@OrderFragment  )
                        rvSort!!.adapter = orderSortAdapter
                    }
                }
            })

            imageView!!.setOnClickListener {
                d.dismiss()
            }

            d.show()
        }
        binding.filterLl.setOnClickListener {
            // The filter screen is started as a new activity. The "orderpage" extra set to
            // "orderlist" tells it which list the filter is for, and the selections come back
            // through intent extras that initCode and eventListner read.
            val intent = Intent(requireActivity(), OrderFilterActivity::class.java)
            intent.putExtra("orderpage","orderlist")
            startActivity(intent)
        }
    }

    private fun initCode() {
        viewdialog = CustomDialogClass(requireActivity())
        // Must exist before the first response reaches the observer, which clears and fills this
        // list.
        orderList = arrayListOf()
        // These values are pushed into the view model before any request, so getSortOrderList and
        // getOrderList are built from them.
        applang= AppManager.getAppLang(requireActivity())
        orderViewModel.appLang.setValue(applang)
        orderViewModel.userid.setValue(AppManager.getUserId(requireActivity()))
        orderViewModel.sellerid.setValue(AppManager.getSellerId(requireActivity()))
        orderViewModel.admin_userid.setValue(AppManager.getAdminId(requireActivity()))
        orderViewModel.logged_user_type.setValue(AppManager.getUserType(requireActivity()))
        orderViewModel.accesstoken.setValue(AppManager.getAccessToken(requireActivity()))
        orderViewModel.menuText.setValue(AppPreference.getInstance(requireActivity()).menuText)
        orderViewModel.menuLink.setValue(AppPreference.getInstance(requireActivity()).menuLink)
        orderViewModel.Keyword.setValue(searchTxt)

        try {
            // If arguments is null, the !! throws, and the catch then skips the filter extras
            // below as well.
            statItem = arguments!!.getString("stat","")
            filterCatOrderSelectedItems = requireActivity().intent.extras!!.getSerializable("selectedcatorderfiltermap") as ArrayList<String>
            filterCityOrderSelectedItems = requireActivity().intent.extras!!.getSerializable("selectedcityorderfiltermap") as ArrayList<String>

            commaCatOrderSeperatedString=filterCatOrderSelectedItems.joinToString { "'$it'" }
            commaCityOrderSeperatedString= filterCityOrderSelectedItems.joinToString { "'$it'" }

            Log.i("catString",commaCatOrderSeperatedString+" "+commaCityOrderSeperatedString)
        }catch (ex: Exception){

        }
        // Runs after the try block, so whatever stat argument was read above is always replaced by
        // AppManager.oderMenu.
        statItem=AppManager.oderMenu.toString()
        orderViewModel.stat.setValue(statItem)
        // The sort options are requested once, here. The observer added on each sort tap receives
        // the latest value when it subscribes.
        orderViewModel.getSortOrderList()
        pageNo = 1
        // The "firstCall" tag makes onBegin show the blocking dialog instead of the inline loader.
        // Every later request passes an empty tag.
        orderViewModel.getOrderList(commaCatOrderSeperatedString,commaCityOrderSeperatedString,"firstCall")
    }

    /**
     * Chooses a loading indicator from the tag passed to getOrderList. The full dialog is used for
     * the initial load, and the small loader for paging, sorting and search.
     */
    override fun onBegin(value : String) {
        if(value=="firstCall"){
            viewdialog.show()
        }else{
            binding.belvonixLoaderIv.visibility = View.VISIBLE
        }
    }
    /**
     * Hides both indicators, whichever was shown. A toast appears only when the message is not
     * empty.
     */
    override fun onSuccess(value: String,msgEng:String,msgArab: String) {
        viewdialog.dismiss()
        binding.belvonixLoaderIv.visibility = View.GONE
        if(value !=""){
            toasty_success(requireActivity(), value)
        }
    }

    /**
     * value.toString() turns a null message into the text "null", which is not empty, so a toast
     * is shown in that case too.
     */
    override fun onFailure(value: String?) {
        binding.belvonixLoaderIv.visibility = View.GONE
        viewdialog.dismiss()
        if(value.toString() !=""){
            toasty_error(requireActivity(), value.toString())
        }
    }
    /**
     * Called by the sort adapter when an option is tapped. The bottom sheet is not dismissed here.
     */
    override fun orderSortClick(position: Int, stat: String) {
        constantsort="sorted"
        statItem=stat
        // Resetting to page 1 makes the observer's sorted branch rebuild the adapter with the
        // newly ordered rows.
        pageNo=1
        orderViewModel.stat.setValue(stat)
        orderViewModel.getOrderList(commaCatOrderSeperatedString,commaCityOrderSeperatedString,"")
    }
    override fun orderClick(position: Int, ordertList: List<OrderPojo>) {
        // The order's ordId is converted to text, UTF-8 encoded and then Base64 encoded. NO_WRAP
        // keeps the result on one line with no trailing newline.
        val orderIdEncoded = Base64.encodeToString(ordertList[position].ordId.toString().toByteArray(Charset.forName("UTF-8")),Base64.NO_WRAP)
        orderId=orderIdEncoded
        // add rather than replace keeps this fragment under the details screen. A new details
        // fragment instance is created on every click.
        requireActivity().supportFragmentManager.beginTransaction().add(
            R.id.nav_host_fragment, OrderDetailsFragment(), "orderDetailsFragment")
            .addToBackStack("orderDetailsFragment").commit()
    }

    /**
     * Called when a row's checkbox is used. It swaps the bottom navigation for the tick bar.
     */
    override fun checkBox(position: Int, checkBox: CheckBox) {
        binding.bottomNavigationLl.visibility=View.GONE
        binding.llChecktick.visibility=View.VISIBLE
        Log.i("tick_position",""+position)
        // Each call replaces the tick button's listener, so the button always acts on the checkbox
        // from the most recent call. Tapping it inverts that checkbox, then hides the tick bar and
        // shows the navigation again.
        binding.imvTick.setOnClickListener {
            if(binding.llChecktick.visibility==View.VISIBLE) {
                if (checkBox!!.isChecked) {
                    checkBox!!.isChecked = false
                    binding.llChecktick.visibility=View.GONE
                    binding.bottomNavigationLl.visibility=View.VISIBLE
                }else{
                    checkBox!!.isChecked = true
                    binding.llChecktick.visibility=View.GONE
                    binding.bottomNavigationLl.visibility=View.VISIBLE
                }
            }else{
                binding.llChecktick.visibility=View.VISIBLE
                binding.bottomNavigationLl.visibility=View.GONE
            }
        }
    }

    /**
     * Validation failures are ignored on this screen.
     */
    override fun validationFail(value: String?, field: String?) {}
}
