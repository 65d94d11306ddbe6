/*
 * Shows a seller's order report: a paged list of orders for one chosen day, plus counts of
 * received, not-received and cancelled sales for a start and end month. onCreateView gets the
 * DashboardViewModel from the injected factory and binds it. initCode then loads stored session
 * values and today's date into the view model's LiveData and fires the first two requests.
 * eventListner then wires the three date pickers and the two observers. Picking a day resets
 * pageNo to 1 and reloads the list, while scrolling near the end raises pageNo and appends rows.
 * The view model reports each request's progress through the AuthListner callbacks, which show and
 * hide the loader.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.dashboard

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentOrderReportBinding
import com.belvonix.shopinisellerapplication.respose_pojo.countreportpojo.CountReport
import com.belvonix.shopinisellerapplication.respose_pojo.orderdatereport.OrderDatePojo
import com.belvonix.shopinisellerapplication.respose_pojo.orderdatereport.OrderDateReportResponse
import com.belvonix.shopinisellerapplication.ui.adapters.OrderReportAdapter
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.EndlessRecyclerViewScrollListener
import com.belvonix.shopinisellerapplication.util.toasty_success
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class OrderReportFragment : Fragment(),AuthListner,KodeinAware {
    override val kodein : Kodein by kodein()
    private val factory: DashboardViewModelFactory by instance()
    private  lateinit var  binding: FragmentOrderReportBinding
    private  lateinit var  dashboardViewModel: DashboardViewModel
    private lateinit var orderReportAdapter: OrderReportAdapter
    private lateinit var layoutManager:LinearLayoutManager
    var applang:String=""
    val months = arrayOf("Jan", "Feb", "Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec")
    var selectedStartMonth = ""
    var selectedEndMonth = ""
    lateinit var arrayadapter: ArrayAdapter<String>
    /**
     * Holds the rows the adapter shows. Page 1 assigns the response list here, and later pages are
     * added to this same object with addAll rather than assigned, then the adapter is notified.
     */
    @JvmField var orderReportDatelist= mutableListOf<OrderDatePojo>()
    /**
     * The page last requested. It is copied as a string into dashboardViewModel.pageNo before each
     * list request, and the list observer reads it to choose between replacing and appending.
     */
    @JvmField var pageNo:Int=1
    /**
     * The picked day in display form, for example "5/3/" plus the year, with no zero padding.
     */
    @JvmField var setDate:String=""
    /**
     * The picked or current day as yyyy-MM-dd, the form sent to the view model as createdDate.
     */
    @JvmField var displayValue:String=""
    @JvmField var newDate:String=""
    /**
     * Month numbers for the count report. initCode sets them zero-padded, such as "03", while the
     * pickers set them unpadded, such as "3".
     */
    @JvmField var startNewDate:String=""
    @JvmField var endNewDate:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to this fragment and built by the injected factory. It must
        // exist before the binding and initCode run, since both read it.
        dashboardViewModel=ViewModelProviders.of(this,factory).get(DashboardViewModel::class.java)
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_order_report,container,false)
        binding.dashbordViewModel=dashboardViewModel
        val viewlayout=binding.root
        // Registers this fragment so the view model's onBegin, onSuccess and onFailure calls drive
        // the loader.
        dashboardViewModel.authListener = this
        // initCode fires its requests before eventListner attaches the observers. Results still
        // reach those observers, because LiveData hands a newly active observer its latest value.
        initCode()
        eventListner()
        return viewlayout
    }

    private fun eventListner() {
        // Built once and reused both by the RecyclerView and by every scroll listener the list
        // observer creates.
        layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        // Starts the label on today, the same day initCode sends as createdDate.
        binding.txtDate.text =
            SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(System.currentTimeMillis())
        binding.txtDate.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("WrongConstant")
            override fun onClick(v: View?) {
                // Each time it opens, the dialog starts on today rather than on the last picked
                // date.
                val c: Calendar = Calendar.getInstance()
                val mYear = c.get(Calendar.YEAR) // current year
                val mMonth = c.get(Calendar.MONTH) // current month
                val mDay = c.get(Calendar.DAY_OF_MONTH) // current day
                val datePickerDialog = DatePickerDialog(
                    requireActivity()!!,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(
                            view: DatePicker, year: Int,
                            monthOfYear: Int, dayOfMonth: Int
                        ) {
                            // The callback's month is zero-based, hence the +1. For example,
                            // dayOfMonth 5 and monthOfYear 2 give "5/3/" plus the year.
                            setDate = "" + dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
                            binding.txtDate.text = setDate
                            newDate = "" + dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + year
                            val df = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                            // Parsing the unpadded day and reformatting it zero-pads the result,
                            // so "5-3-" plus the year becomes the year followed by "-03-05",
                            // matching what initCode sends.
                            val date = df.parse(newDate)
                            val df2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            displayValue = df2.format(date)
                            Log.i("disvalue", displayValue)
                            // The view model reads createdDate and pageNo, so both are set before
                            // getOrderReportDateList is called.
                            dashboardViewModel.createdDate.value=displayValue
                            // A new date starts again from its first page, which replaces the list.
                            pageNo=1
                            dashboardViewModel.pageNo.value=pageNo.toString()
                            dashboardViewModel.getOrderReportDateList()
                        }
                    }, mYear, mMonth, mDay
                )
                datePickerDialog.show()
            }
        })


        binding.txtStartdate.text=SimpleDateFormat("MM").format(System.currentTimeMillis())
        binding.txtEndDate.text=SimpleDateFormat("MM").format(System.currentTimeMillis())
       
        binding.txtStartdate.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("WrongConstant")
            override fun onClick(v: View?) {
                // This changes the default locale for the whole process, not just this dialog, so
                // any later formatting that relies on the default locale uses English.
                Locale.setDefault(Locale.ENGLISH)
                val c: Calendar = Calendar.getInstance()
                val mYear = c.get(Calendar.YEAR) // current year
                val mMonth = c.get(Calendar.MONTH) // current month
                val mDay = c.get(Calendar.DAY_OF_MONTH) // current day
                val datePickerDialog = DatePickerDialog(
                    requireActivity()!!,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(
                            view: DatePicker, year: Int,
                            monthOfYear: Int, dayOfMonth: Int
                        ) {
                            // Picking a start month only stores it. The counts are requested only
                            // when an end month is picked, and that request uses whatever start
                            // month is stored at the time.
                            startNewDate="" + (monthOfYear + 1)
                            binding.txtStartdate.text = startNewDate
                            dashboardViewModel.startDate.value=startNewDate
                        }
                    }, mYear, mMonth, mDay
                )

                datePickerDialog.show()
            }
        })

        binding.txtEndDate.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("WrongConstant")
            override fun onClick(v: View?) {
                Locale.setDefault(Locale.ENGLISH)
                val c: Calendar = Calendar.getInstance()
                val mYear = c.get(Calendar.YEAR) // current year
                val mMonth = c.get(Calendar.MONTH) // current month
                val mDay = c.get(Calendar.DAY_OF_MONTH) // current day
                val datePickerDialog = DatePickerDialog(
                    requireActivity()!!,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(
                            view: DatePicker, year: Int,
                            monthOfYear: Int, dayOfMonth: Int
                        ) {
                            endNewDate="" + (monthOfYear + 1)
                            binding.txtEndDate.text = endNewDate
                            dashboardViewModel.endDate.value=endNewDate
                            // Sends the count request with the new end month and the current
                            // startDate.
                            dashboardViewModel.getOrderReportCountList()

                        }
                    }, mYear, mMonth, mDay
                )

                datePickerDialog.show()
            }
        })
        // Observed with the fragment's view as lifecycle owner, so updates stop when the view is
        // destroyed.
        dashboardViewModel.orderReportDatelist!!.observe(viewLifecycleOwner, object : Observer<OrderDateReportResponse> {
            override fun onChanged(t: OrderDateReportResponse?) {
                val tempList= t!!.data
                // Page 1 means a new query. The list is replaced and a new adapter is attached,
                // or, for an empty result, the list is hidden and noDataFound is shown.
                if(pageNo == 1) {
                    orderReportDatelist= tempList
                    if(orderReportDatelist.size!=0) {
                        binding.noDataFound.visibility=View.GONE
                        binding.rvOrderReport.visibility=View.VISIBLE
                        orderReportAdapter =
                            OrderReportAdapter(requireActivity(), orderReportDatelist)
                        binding.rvOrderReport!!.layoutManager = layoutManager
                        binding.rvOrderReport!!.adapter = orderReportAdapter
                    }
                    else{
                        binding.rvOrderReport.visibility=View.GONE
                        binding.noDataFound.visibility=View.VISIBLE
                    }
                    
                }
                else {
                    // Later pages are appended. An empty page leaves the earlier rows in place,
                    // because the else branch runs only when the whole list is still empty.
                    orderReportDatelist.addAll(tempList)
                    if (orderReportDatelist.size != 0){
                        orderReportAdapter.notifyDataSetChanged()
                    } else {
                        binding.rvOrderReport.visibility=View.GONE
                        binding.noDataFound.visibility=View.VISIBLE
                    }
                }
                // The endless listener reads its scroll position figures from the layout manager
                // made in eventListner, the one attached to the list above.
                binding.rvOrderReport.clearOnScrollListeners()
                // Clearing first leaves exactly one scroll listener on the list after each
                // response, so one scroll does not trigger several loads.
                binding.rvOrderReport.addOnScrollListener(
                    object:EndlessRecyclerViewScrollListener(
                        layoutManager
                    ){
                        override fun onLoadMore(
                            page: Int,
                            totalItemsCount: Int,
                            firstVisibleItem: Int
                        ) {
                            // The page argument is not used. The fragment's own counter is raised
                            // and sent instead, so after pages 1 and 2 have loaded this sends "3".
                            // The loader shown here is hidden again by onSuccess or onFailure.
                            pageNo=pageNo+1
                            dashboardViewModel.pageNo.value=pageNo.toString()
                            binding.belvonixLoaderIv.visibility=View.VISIBLE
                            dashboardViewModel.getOrderReportDateList()
                        }

                    }
                )
            }
        })

            // Updates the three count labels whenever a count report arrives.
            dashboardViewModel.dataCount!!.observe(viewLifecycleOwner, object : Observer<CountReport> {
                override fun onChanged(t: CountReport?) {
                    // The received and cancelled totals are always written. The not-received total
                    // is written only when it is non-null, otherwise its label keeps its previous
                    // text.
                    binding.receivedCountTv.setText("${t!!.totalReceviedSale}")
                    if (t.totalNotreceivedSale != null) {
                        binding.notreceivedCountTv.setText("${t.totalNotreceivedSale}")
                    }
                    binding.cancelNoTv.setText("${t.totalCancelSale}")
                }
            })
        }




    private fun initCode() {
        // Copies the stored language, ids, user type and access token from AppManager into the
        // view model, which reads them when it makes requests.
        applang= AppManager.getAppLang(requireActivity())
        dashboardViewModel.appLang.value=applang
        dashboardViewModel.userid.value=AppManager.getUserId(requireActivity())
        dashboardViewModel.sellerid.value= AppManager.getSellerId(requireActivity())
        dashboardViewModel.admin_userid.value=AppManager.getAdminId(requireActivity())
        dashboardViewModel.logged_user_type.value=AppManager.getUserType(requireActivity())
        dashboardViewModel.accesstoken.value=AppManager.getAccessToken(requireActivity())
        dashboardViewModel.Keyword.value= ""
        dashboardViewModel.pageNo.value=pageNo.toString()
        // Starts the day filter on today and both month filters on the current zero-padded month,
        // so the first requests cover today's orders and the current month's counts.
        displayValue = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(System.currentTimeMillis())
        dashboardViewModel.createdDate.value= displayValue
        startNewDate=SimpleDateFormat("MM", Locale.ENGLISH).format(System.currentTimeMillis())
        dashboardViewModel.startDate.value= startNewDate
        endNewDate=SimpleDateFormat("MM", Locale.ENGLISH).format(System.currentTimeMillis())
        dashboardViewModel.endDate.value= endNewDate
        // Each of these two requests is made here once at startup; after that, they run only from
        // the pickers and from scrolling.
        dashboardViewModel.getOrderReportDateList()
        dashboardViewModel.getOrderReportCountList()


    }

    /**
     * Called when a request starts.
     */
    override fun onBegin(value: String) {
        binding.belvonixLoaderIv.visibility=View.VISIBLE
    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        binding.belvonixLoaderIv.visibility=View.GONE
        // A toast appears only when the message is non-empty.
        if(value!="") {
            requireActivity().toasty_success(value)
        }
    }

    /**
     * Only hides the loader; the failure message is not shown.
     */
    override fun onFailure(value: String?) {
        binding.belvonixLoaderIv.visibility=View.GONE
        if(value.equals("")){

        }
    }

    override fun validationFail(value: String?,field: String?) {


    }


}
