/*
 * Shows a seller's processing orders as a paged list, filtered by order status, process status and
 * search text, and fetched through ProcessingSellerViewModel. The two filter sheets, the search
 * box and the scroll listener each update the filter fields, push them into the view model's
 * LiveData and call getProcessingSellerProductList. One observer on processList then draws the
 * result: it replaces the list when pageNo is 1 and appends to it otherwise. The fragment is the
 * view model's AuthListner, so onBegin shows a loader and onSuccess or onFailure hides it. Row
 * checkboxes report through checkBox, whose sheet sends the checked ids to getBulkProductsProcess,
 * and confirming a later success dialog clears those rows' checkboxes.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.process

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentProcessingBinding
import com.belvonix.shopinisellerapplication.respose_pojo.ordersort.OrderSubMenu
import com.belvonix.shopinisellerapplication.respose_pojo.processSeller.Data
import com.belvonix.shopinisellerapplication.respose_pojo.processSeller.Productlist
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductPojo
import com.belvonix.shopinisellerapplication.ui.adapters.ProcessAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.toasty_success

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.x.kodein

/**
 * Implements AuthListner for the view model's request callbacks, KodeinAware for the injected
 * factory, and ProductClickListener for ProcessAdapter rows. Of the row callbacks here, only
 * checkBox has a body.
 */
class ProcessingFragment : Fragment(), AuthListner, KodeinAware,
    ProductClickListener {
    override val kodein by kodein()
    /**
     * The factory is resolved from the Kodein container on first access, which happens in
     * onCreateView when the view model is built.
     */
    private val factory: ProcessingSellerViewModelFactory by instance()
    /**
     * Gates scroll paging. It starts false, so no next page is asked for before the first
     * response. The observer sets it to true on each response, and the scroll listener sets it
     * back to false when it requests the next page, so only one page request is outstanding at a
     * time.
     */
    var isProcessingApiClicked: Boolean = false
    private var layoutManager: LinearLayoutManager? = null
    var applang: String = ""
    private var sortOrderList: List<OrderSubMenu> = ArrayList()

    private lateinit var orderAdapter: ProcessAdapter

    private var orderSortAdapter: ProcessAdapter? = null
    /**
     * Holds the rows currently shown. A page-1 response replaces it, and a response for any later
     * page is appended to it.
     */
    private var processingList: MutableList<Data> = ArrayList()
    /**
     * Each observer call rebuilds this list as a copy of processingList as it stood before that
     * response was applied.
     */
    private var processingSearchList: MutableList<Data> = ArrayList()
    private lateinit var binding: FragmentProcessingBinding
    private lateinit var processViewModel: ProcessingSellerViewModel
    private lateinit var dialog: CustomDialogClass

    /**
     * Page number used for the next request and read by the observer: 1 means replace the shown
     * rows, and anything higher means append to them.
     */
    internal var pageNo = 1
    internal var searchTxt: String = ""
    /**
     * Order status filter: "" means all, "2" pending, "3" equipped, as set by the order sheet. It
     * starts as "" but onPause resets it to "3".
     */
    internal var ord_stat: String = ""
    /**
     * Process status filter: "" means all orders, "1" full order, "2" processed, "3" not
     * processed, "4" problem, as set by the process sheet.
     */
    internal var prcess_stat: String = ""

    /**
     * The next two lists are replaced by each checkBox call with the selection lists that call
     * receives; the check action and onSuccess read the ids.
     */
    var productcheckboxItem = ArrayList<String>()
    var productIDSelectedItems = ArrayList<String>()
    var mPosition: Int = 0
    /**
     * Row list passed to the last checkBox call; onSuccess changes flags on its rows.
     */
    var orderList: List<Productlist> = ArrayList()

    var filterCatOrderSelectedItems = ArrayList<String>()
    var filterCityOrderSelectedItems = ArrayList<String>()
    var commaCatOrderSeperatedString: String = ""
    var commaCityOrderSeperatedString: String = ""
    var statItem: String = ""
    var constantsort: String = ""

    /**
     * Set by onPause and read by onResume, so the list is reloaded only after the fragment has
     * really paused. onCreateView clears it.
     */
    private var reloadOnResume = false

    /**
     * Reloads page 1 only after a pause, using the filters that onPause reset. The empty last
     * argument is not one of onBegin's named cases, so the inline loader is shown rather than the
     * dialog.
     */
    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            processViewModel.getProcessingSellerProductList(ord_stat, prcess_stat, searchTxt, pageNo, "")
        }
    }

    /**
     * The filters are put back to their opening state when the fragment pauses: page 1, no search
     * text, order status "3" and every process status. The next filter sheet therefore shows these
     * as selected, and onResume loads page 1 with them.
     */
    override fun onPause() {
        super.onPause()
        // The view is scrolled back to the top, because after the reset below the list shown on
        // resume starts again at page 1.
        scrollToPosition()
        reloadOnResume = true
        pageNo = 1
        searchTxt = ""
        ord_stat = "3"
        prcess_stat = ""
        Log.e("LifeCycleMethod", ">>>onPause called")
    }
    /**
     * Moves the nested scroll view that wraps the list to its top-left corner.
     */
    private fun scrollToPosition() {
        binding.pointSv.scrollTo(0, 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view model is scoped to this fragment and built by the injected factory, so it lives
        // across view recreation while the fragment itself stays alive.
        processViewModel = ViewModelProviders.of(this, factory)
            .get(ProcessingSellerViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_processing, container, false)
        binding.processViewModel = processViewModel
        val view: View = binding.root
        // The fragment is registered as the view model's listener before initCode makes the first
        // request.
        processViewModel.authListener = this


        // initCode loads page 1 with the current filters, so onResume need not load it again.
        reloadOnResume = false
        // initCode sends the first request before eventListner attaches the observer. The observer
        // still draws that result, because LiveData hands its current value to an observer when
        // the observer becomes active.
        initCode()
        eventListner()
        clickevents()

        return view
    }
    /**
     * Wires the two filter rows. Each click builds a fresh bottom sheet whose radios are preset
     * from the current field value. Each option handler does the same steps in order: reset pageNo
     * to 1, store the code in the field and in the view model, check only its own radio, request
     * the list with its own tag, then dismiss the sheet.
     */
    private fun clickevents() {
        binding.processLl.setOnClickListener {
            val mBottomSheetDialog =
                BottomSheetDialog(requireActivity()) // Dialog
            mBottomSheetDialog.setContentView(R.layout.bottomsheet_product_process)
            mBottomSheetDialog.setCancelable(true)
            val close_btn: ImageView? = mBottomSheetDialog.findViewById(R.id.close_btn)
            val tvTitle: TextView? = mBottomSheetDialog.findViewById(R.id.tvTitle)
            val sort_ActiveName: TextView? = mBottomSheetDialog.findViewById(R.id.sort_ActiveName)
            val sort_InActiveName: TextView? =
                mBottomSheetDialog.findViewById(R.id.sort_InActiveName)
            val llOrderStatus: LinearLayout? = mBottomSheetDialog.findViewById(R.id.llOrderStatus)
            val rlProcessed: RelativeLayout? = mBottomSheetDialog.findViewById(R.id.rlProcessed)
            val rlNotProcessed: RelativeLayout? =
                mBottomSheetDialog.findViewById(R.id.rlNotProcessed)
            val rlProb: RelativeLayout? = mBottomSheetDialog.findViewById(R.id.rlProb)

            val activestatusRadio: RadioButton? =
                mBottomSheetDialog.findViewById(R.id.activestatusRadio)
            val inActivestatusRadio: RadioButton? =
                mBottomSheetDialog.findViewById(R.id.inActivestatusRadio)

            val processRadio: RadioButton? =
                mBottomSheetDialog.findViewById(R.id.processRadio)
            val notProcessRadio: RadioButton? =
                mBottomSheetDialog.findViewById(R.id.notProcessRadio)
            val probRadio: RadioButton? =
                mBottomSheetDialog.findViewById(R.id.probRadio)

            // Presets the radio from prcess_stat: "" checks activestatusRadio (all orders), "1"
            // inActivestatusRadio (full order), "2" processRadio, "3" notProcessRadio, "4"
            // probRadio. Any other value leaves every radio unchecked.
            if (prcess_stat == "") {
                activestatusRadio!!.setChecked(true)
            } else if (prcess_stat == "1") {
                inActivestatusRadio!!.setChecked(true)
            } else if (prcess_stat == "2") {
                processRadio!!.setChecked(true)
            } else if (prcess_stat == "3") {
                notProcessRadio!!.setChecked(true)
            } else if (prcess_stat == "4") {
                probRadio!!.setChecked(true)
            }

            llOrderStatus!!.setVisibility(View.VISIBLE)
            tvTitle!!.text = getString(R.string.process_status)
            sort_ActiveName!!.text= getString(R.string.all_order)
            sort_InActiveName!!.text = getString(R.string.full_order)
            sort_ActiveName.setOnClickListener {
                // The page goes back to 1 so the observer replaces the list instead of appending
                // the newly filtered rows to the old ones.
                pageNo = 1
                prcess_stat = ""
                processViewModel.prcess_stat!!.value = prcess_stat
                processViewModel.pageNo!!.value = pageNo.toString()
                inActivestatusRadio!!.setChecked(false)
                activestatusRadio!!.setChecked(true)
                processRadio!!.setChecked(false)
                notProcessRadio!!.setChecked(false)
                probRadio!!.setChecked(false)
                // "allOrder" is one of the tags that onBegin answers with the dialog loader; every
                // tag used in this sheet is.
                processViewModel.getProcessingSellerProductList(
                    ord_stat,
                    prcess_stat,
                    searchTxt,
                    pageNo,
                    "allOrder"
                )
                mBottomSheetDialog.dismiss()
            }
            sort_InActiveName.setOnClickListener {
                pageNo = 1
                prcess_stat = "1"
                processViewModel.prcess_stat!!.value = prcess_stat
                processViewModel.pageNo!!.value = pageNo.toString()
                inActivestatusRadio!!.setChecked(true)
                activestatusRadio!!.setChecked(false)
                processRadio!!.setChecked(false)
                notProcessRadio!!.setChecked(false)
                probRadio!!.setChecked(false)
                processViewModel.getProcessingSellerProductList(
                    ord_stat,
                    prcess_stat,
                    searchTxt,
                    pageNo,
                    "fullProcessedOrder"
                )
                mBottomSheetDialog.dismiss()
            }
            // The last three options listen on their whole RelativeLayout rows, while the first
            // two listen on their TextViews.
            rlProcessed!!.setOnClickListener {
                pageNo = 1
                prcess_stat = "2"
                processViewModel.prcess_stat!!.value = prcess_stat
                processViewModel.pageNo!!.value = pageNo.toString()
                inActivestatusRadio!!.setChecked(false)
                activestatusRadio!!.setChecked(false)
                processRadio!!.setChecked(true)
                notProcessRadio!!.setChecked(false)
                probRadio!!.setChecked(false)
                processViewModel.getProcessingSellerProductList(
                    ord_stat,
                    prcess_stat,
                    searchTxt,
                    pageNo,
                    "processed"
                )
                mBottomSheetDialog.dismiss()
            }
            rlNotProcessed!!.setOnClickListener {
                pageNo = 1
                prcess_stat = "3"
                processViewModel.prcess_stat!!.value = prcess_stat
                processViewModel.pageNo!!.value = pageNo.toString()
                inActivestatusRadio!!.setChecked(false)
                activestatusRadio!!.setChecked(false)
                processRadio!!.setChecked(false)
                notProcessRadio!!.setChecked(true)
                probRadio!!.setChecked(false)
                processViewModel.getProcessingSellerProductList(
                    ord_stat,
                    prcess_stat,
                    searchTxt,
                    pageNo,
                    "notProcessed"
                )
                mBottomSheetDialog.dismiss()
            }
            rlProb!!.setOnClickListener {
                pageNo = 1
                prcess_stat = "4"
                processViewModel.prcess_stat!!.value = prcess_stat
                processViewModel.pageNo!!.value = pageNo.toString()
                inActivestatusRadio!!.setChecked(false)
                activestatusRadio!!.setChecked(false)
                processRadio!!.setChecked(false)
                notProcessRadio!!.setChecked(false)
                probRadio!!.setChecked(true)
                processViewModel.getProcessingSellerProductList(
                    ord_stat,
                    prcess_stat,
                    searchTxt,
                    pageNo,
                    "problem"
                )
                mBottomSheetDialog.dismiss()
            }

            close_btn!!.setOnClickListener(View.OnClickListener {
                // Close (hide) Bottom Sheet Dialog
                mBottomSheetDialog.dismiss()
            })

            // Display Bottom Sheet Dialog
            mBottomSheetDialog.show()
        }

        // Order status sheet. The radio ids do not follow the labels: activestatusRadio marks
        // pending ("2") and inActivestatusRadio marks equipped ("3"), while allstatusRadio marks
        // "".
        binding.orderLl.setOnClickListener {
            val mBottomSheetDialog = BottomSheetDialog(requireActivity()) // Dialog
            mBottomSheetDialog.setContentView(R.layout.bottomsheet_product_processing)
            mBottomSheetDialog.setCancelable(true)
            val close_btn: ImageView? = mBottomSheetDialog.findViewById(R.id.close_btn)
            val tvTitle: TextView? = mBottomSheetDialog.findViewById(R.id.tvTitle)
            val allStatusRl: RelativeLayout? = mBottomSheetDialog.findViewById(R.id.allStatusRl)
            val rlInactive: RelativeLayout? = mBottomSheetDialog.findViewById(R.id.rlInactive)
            val rlActive: RelativeLayout? = mBottomSheetDialog.findViewById(R.id.rlActive)
            val sort_Allstatus: TextView? = mBottomSheetDialog.findViewById(R.id.sort_Allstatus)
            val sort_InActiveName: TextView? =
                mBottomSheetDialog.findViewById(R.id.sort_InActiveName)
            val sort_ActiveName: TextView? = mBottomSheetDialog.findViewById(R.id.sort_ActiveName)
            val allstatusRadio: RadioButton? = mBottomSheetDialog.findViewById(R.id.allstatusRadio)
            val inActivestatusRadio: RadioButton? =
                mBottomSheetDialog.findViewById(R.id.inActivestatusRadio)
            val activestatusRadio: RadioButton? =
                mBottomSheetDialog.findViewById(R.id.activestatusRadio)

            tvTitle!!.setText(getString(R.string.order_statuss))
            sort_ActiveName!!.text = getString(R.string.pending)
            sort_InActiveName!!.text = getString(R.string.equipped)
            sort_Allstatus!!.text = getString(R.string.txtAllStatus)

            if (ord_stat == "") {
                allstatusRadio!!.setChecked(true)
            } else if (ord_stat == "2") {
                activestatusRadio!!.setChecked(true)
            } else if (ord_stat == "3") {
                inActivestatusRadio!!.setChecked(true)
            }
            // allStatusRl and rlActive are attached with ?., so a layout without them simply gets
            // no handler, while rlInactive uses !! and throws if it is absent.
            allStatusRl?.setOnClickListener {
                pageNo = 1
                ord_stat = ""
                processViewModel.ord_stat!!.value = ord_stat
                processViewModel.pageNo!!.value = pageNo.toString()
                activestatusRadio!!.setChecked(false)
                inActivestatusRadio!!.setChecked(false)
                allstatusRadio!!.setChecked(true)
                // The tag "all" is not among onBegin's cases, so this request shows the inline
                // loader, unlike the pending and equipped choices, which show the dialog.
                processViewModel.getProcessingSellerProductList(
                    ord_stat,
                    prcess_stat,
                    searchTxt,
                    pageNo,
                    "all"
                )
                mBottomSheetDialog.dismiss()
            }
            rlActive?.setOnClickListener {
                pageNo = 1
                ord_stat = "2"
                processViewModel.ord_stat!!.value = ord_stat
                processViewModel.pageNo!!.value = pageNo.toString()
                activestatusRadio!!.setChecked(true)
                inActivestatusRadio!!.setChecked(false)
                allstatusRadio!!.setChecked(false)
                processViewModel.getProcessingSellerProductList(
                    ord_stat,
                    prcess_stat,
                    searchTxt,
                    pageNo,
                    "pending"
                )
                mBottomSheetDialog.dismiss()
            }
            rlInactive!!.setOnClickListener {
                pageNo = 1
                ord_stat = "3"
                processViewModel.ord_stat!!.value = ord_stat
                processViewModel.pageNo!!.value = pageNo.toString()
                activestatusRadio!!.setChecked(false)
                inActivestatusRadio!!.setChecked(true)
                allstatusRadio!!.setChecked(false)
                processViewModel.getProcessingSellerProductList(
                    ord_stat,
                    prcess_stat,
                    searchTxt,
                    pageNo,
                    "equipped"
                )
                mBottomSheetDialog.dismiss()
            }
            close_btn!!.setOnClickListener(View.OnClickListener {
                // Close (hide) Bottom Sheet Dialog
                mBottomSheetDialog.dismiss()
            })
            // Display Bottom Sheet Dialog
            mBottomSheetDialog.show()
        }

    }

    /**
     * Attaches the one observer that renders processList; the search watcher calls this method
     * again after removing the old observer. Each call also shows the bottom navigation row and
     * builds a new LinearLayoutManager in the fragment's field.
     */
    private fun eventListner() {
        binding.bottomNavigationLl.setVisibility(View.VISIBLE)
        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The observer is bound to the fragment view's lifecycle. The search box calls this
        // method again whenever the text is cleared, after removing the previous observer.
        processViewModel.processList!!.observe(viewLifecycleOwner, Observer {
            // Any response re-enables scroll paging, including the one for a page that the scroll
            // listener requested.
            isProcessingApiClicked = true
            processingSearchList.clear()
            val sortedList: List<Data> = it.data
            // At this point processingList still holds the rows from before this response.
            processingSearchList.addAll(processingList)
            // pageNo is read when the response arrives, not when it was requested. A filter or
            // search change sets it to 1 before its request, so that response replaces the list.
            if (pageNo == 1) {
                // The old adapter is detached first, so an empty page 1 leaves no stale rows
                // attached behind the no-data view.
                binding.rvOrder.adapter = null
                // The response's own list object becomes processingList, so later pages are
                // appended into it.
                processingList = sortedList as MutableList<Data>
                if (processingList.size != 0) {
                    binding.noDataFound.visibility = View.GONE
                    binding.rvOrder.visibility = View.VISIBLE
                    // Inside the Observer lambda, this still means the fragment, so the adapter
                    // reports row events such as checkBox back here.
                    orderAdapter = ProcessAdapter(requireActivity(), processingList,this)
                    binding.rvOrder.apply {
                        // Inside apply, layoutManager and adapter resolve to the RecyclerView's
                        // properties, not to the fragment's layoutManager field.
                        layoutManager = LinearLayoutManager(requireActivity())
                        this.adapter = orderAdapter
                    }
                } else {
                    binding.rvOrder.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }
            } else {
                // The append path relies on orderAdapter having been created by an earlier
                // non-empty page-1 response.
                processingList.addAll(sortedList)
                if (processingList.size != 0) {
                    binding.noDataFound.visibility = View.GONE
                    binding.rvOrder.visibility = View.VISIBLE
                    // The insert range starts after the old rows. Example: 20 rows shown and page
                    // 2 brings 10 gives size 30, so the range starts at 30 - 10 = 20 with a count
                    // of 10.
                    orderAdapter.notifyItemRangeInserted(processingList.size - sortedList.size, sortedList.size)
                } else {
                    binding.rvOrder.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }
            }

            // The summary block appears once any response has been drawn, even when the list is
            // empty.
            binding.linearProcess.visibility = View.VISIBLE
            // The four summaries (pending, checked, processed, problem) are each read with !!, so
            // a response missing any of them throws here. Each label is the localized word
            // followed by a space and the count.
            binding.pendingPro.text = getString(R.string.products) + " " +it.totalPending!!.totalProduct.toString()
            binding.pendingOrder.text = getString(R.string.orders) + " " +it.totalPending!!.totalOrder.toString()
            binding.checkedPro.text = getString(R.string.products) + " " +it.totalChecked!!.totalProduct.toString()
            binding.checkedOrder.text = getString(R.string.orders) + " " +it.totalChecked!!.totalOrder.toString()
            binding.processedPro.text = getString(R.string.products) + " " +it.totalProcessed!!.totalProduct.toString()
            binding.processedOrder.text = getString(R.string.orders) + " " +it.totalProcessed!!.totalOrder.toString()


            binding.problemPro.text = getString(R.string.products) + " " +it.totalProblem!!.totalProduct.toString()
            binding.problemOrder.text = getString(R.string.orders) + " " +it.totalProblem!!.totalOrder.toString()
        })

    }


    /**
     * Copies the session values from AppManager into the view model so they are set before the
     * first request. It then requests page 1 with the current field filters and installs the
     * scroll pager and the search watcher.
     */
    private fun initCode() {
        applang = AppManager.getAppLang(requireActivity())
        dialog = CustomDialogClass(requireActivity())
        processViewModel.appLang!!.value = applang
        processViewModel.userid!!.value = AppManager.getUserId(requireActivity())
        processViewModel.sellerid!!.value = AppManager.getSellerId(requireActivity())
        processViewModel.admin_userid!!.value = AppManager.getAdminId(requireActivity())
        processViewModel.logged_user_type!!.value = AppManager.getUserType(requireActivity())
        processViewModel.accesstoken!!.value = AppManager.getAccessToken(requireActivity())
        Log.e("PageNo", ">>>" + pageNo)
        processViewModel.getProcessingSellerProductList(
            ord_stat,
            prcess_stat,
            searchTxt,
            pageNo,
            ""
        )
        // Loads the next page once the list is scrolled down to its end
        binding.pointSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // Fires at the bottom of the content while scrolling down. Example: child height
                // 3000 and view height 1200 means scrollY must reach 1800 or more, must be greater
                // than oldScrollY, and a response must have arrived since the last page request.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                    scrollY > oldScrollY &&
                    isProcessingApiClicked
                ) {
                    // The gate is cleared before pageNo is raised, so further scroll events cannot
                    // request the same page again until the observer re-opens it.
                    isProcessingApiClicked = false
                    pageNo++
                    processViewModel.pageNo!!.value = pageNo.toString()
                    processViewModel.getProcessingSellerProductList(
                        ord_stat,
                        prcess_stat,
                        searchTxt,
                        pageNo,
                        ""
                    )
                }
            }
        })
        binding.orderSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every change, deletions included, and each change resets the page to 1.
                // The text is trimmed, so a box holding only spaces counts as empty.
                searchTxt = binding.orderSearchView.text.toString().trim()
                pageNo = 1
                processViewModel.search_val!!.value = searchTxt
                processViewModel.pageNo!!.value = pageNo.toString()
                if (searchTxt != "") {
                    processViewModel.getProcessingSellerProductList(
                        ord_stat,
                        prcess_stat,
                        searchTxt,
                        pageNo,
                        ""
                    )
                } else {
                    // An empty search does not send a request. It removes the current observer and
                    // re-runs the list setup, which observes processList again.
                    processViewModel.processList!!.removeObservers(viewLifecycleOwner)
                    // Because LiveData hands its latest value to a new observer, re-observing
                    // draws the most recent response again as page 1 without sending a network
                    // call.
                    eventListner()
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

    }

    /**
     * The tags from both filter sheets, plus "check" and "refreshPendingList", show the
     * CustomDialogClass dialog. Any other value, including "" and "all", shows the inline
     * belvonixLoaderIv instead. onSuccess and onFailure hide both loaders.
     */
    override fun onBegin(value: String) {
        when (value) {
            "processed" -> {
                dialog.show()
                Log.e("onBegin", "OnBegin Called")
            }
            "notProcessed" -> {
                dialog.show()
                Log.e("onBegin", "OnBegin Called")
            }
            "pending" -> {
                dialog.show()
                Log.e("onBegin", "OnBegin Called")
            }
            "problem" -> {
                dialog.show()
                Log.e("onBegin", "OnBegin Called")
            }
            "check" -> {
                dialog.show()
                Log.e("onBegin", "OnBegin Called")
            }
            "equipped" -> {
                dialog.show()
                Log.e("onBegin", "OnBegin Called")
            }
            "fullProcessedOrder" -> {
                dialog.show()
                Log.e("onBegin", "OnBegin Called")
            }
            "refreshPendingList" -> {
                dialog.show()
                Log.e("onBegin", "OnBegin Called")
            }
            "allOrder" -> {
                dialog.show()
                Log.e("onBegin", "OnBegin Called")
            }
            else -> {
                binding.belvonixLoaderIv.visibility = View.VISIBLE
                Log.e("onBegin", "OnBegin Called")
            }
        }

    }

    /**
     * The loaders are hidden on every success. A dialog appears only when a message is given, and
     * confirming it clears the checkbox flag on every checked row of the list last reported by
     * checkBox.
     */
    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        binding.belvonixLoaderIv.visibility = View.GONE
        dialog.hide()
        if (value != "") {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(value)
                .setPositiveButton(
                    requireActivity().getString(R.string.ok)

                ) { di, which ->
                    di.dismiss()
                    // Uses the list and the checked ids saved by the last checkBox call.
                    orderList.filter { productIDSelectedItems.contains(it.opid.toString()) }.forEach { it.showProcessCheckbox = 0 }
                    // The cleared rows may be anywhere in the list, so the whole adapter is
                    // rebound; this needs orderAdapter to have been created by a page-1 response.
                    orderAdapter.notifyDataSetChanged()
                    if (processingList.size!=0){
                    }
                }
                .show()
        }
    }

    /**
     * Hides both loaders as onSuccess does, then shows the message through the toasty_success
     * helper unless it is the empty string.
     */
    override fun onFailure(value: String?) {
        binding.belvonixLoaderIv.visibility = View.GONE
        dialog.hide()
        if (value != "") {
            toasty_success(requireActivity(), value.toString())
        }

    }

    override fun productClick(position: Int) {
    }

    override fun statusClick(productList: List<ProductPojo>, position: Int, code: Int) {
    }

    override fun disApprovedIconClick(productId: String) {
    }

    override fun productViewMoreClick(position: Int, code: Int, productList: List<ProductPojo>) {
    }

    override fun validationFail(value: String?, errorMsg: String?) {
    }

    override fun variantClick(position: Int) {
    }



    /**
     * Stores the lists and selections passed in, which the check action and onSuccess read later.
     * The action sheet opens only when checked is true, so unchecking a row just updates the
     * stored selection.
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
        mPosition = position
        // The list is kept as passed in, and onSuccess later changes showProcessCheckbox on its
        // rows.
        orderList = ordertList
        productcheckboxItem = setCatFilterItems
        productIDSelectedItems = setCatIdItems

        Log.i("ProcessProductCheckIds", (productcheckboxItem.toString() + " " + productIDSelectedItems.toString()))
        if (checked==true) {
            val view = layoutInflater.inflate(R.layout.bottom_sheet_layout,null)
            // This local dialog shadows the fragment's CustomDialogClass field inside this block.
            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(view)
            //Get Views:
            var edit_ic=dialog.findViewById<ImageView>(R.id.ivEdit)
            var active_ic=dialog.findViewById<ImageView>(R.id.ivActive)
            var in_active_ic=dialog.findViewById<ImageView>(R.id.ivInactive)
            var tvCheck=dialog.findViewById<TextView>(R.id.tvCheck)



            //Hide items:
            active_ic!!.visibility = View.GONE
            edit_ic!!.visibility = View.GONE
            in_active_ic!!.visibility = View.GONE
            tvCheck!!.visibility = View.VISIBLE

            tvCheck!!.setOnClickListener {
                val refIdSelectedItems: String = productIDSelectedItems.toString()
                // The id list is turned into its text form with the brackets stripped. Example:
                // ["12", "15"] gives "[12, 15]" and then "12, 15", with a comma and a space
                // between ids.
                val tempIds = refIdSelectedItems.replace("[","").replace("]","")
                processViewModel.getBulkProductsProcess(tempIds)
                dialog.dismiss()
            }


            dialog.show()
        }

    }

}
