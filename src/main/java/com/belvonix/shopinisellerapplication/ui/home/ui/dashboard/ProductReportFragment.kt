/*
 * Shows a seller's six product reports (top and lowest selling, top and lowest rated, most and
 * lowest visited), each in its own collapsible section with a RecyclerView. onCreateView gets the
 * view model, then initCode loads the stored user data into it and starts all six requests, and
 * eventListner observes the six LiveData lists, wires the header toggles and adds endless scroll
 * listeners that ask for further pages. Each observer either replaces its list and builds a new
 * TopSellingAdapter, or appends to the existing list, and the shared pageNo counter decides which.
 * The view model reports loading state back through the AuthListner callbacks, which show or hide
 * the loader and toast messages.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentProductReportBinding
import com.belvonix.shopinisellerapplication.respose_pojo.topsellingreport.TopProdPojo
import com.belvonix.shopinisellerapplication.respose_pojo.topsellingreport.TopSellingResponse
import com.belvonix.shopinisellerapplication.ui.adapters.TopSellingAdapter
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.EndlessRecyclerViewScrollListener
import com.belvonix.shopinisellerapplication.util.toasty_error
import com.belvonix.shopinisellerapplication.util.toasty_success
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class ProductReportFragment : Fragment(), AuthListner,KodeinAware {

    /**
     * Kodein resolves dependencies from the closest container found through the fragment's
     * context, which the factory below needs.
     */
    override val kodein by closestKodein()
    /**
     * Resolved lazily by the instance() delegate, so the lookup first happens when onCreateView
     * reads it.
     */
    private val factory : DashboardViewModelFactory by instance()

    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var binding : FragmentProductReportBinding

    /**
     * Filled from AppManager in initCode and copied into the view model's appLang.
     */
    var applang = ""
    /**
     * Starts at 1 and is reset to 1 in initCode, so every new view begins in replace mode for all
     * six observers.
     */
    private var pageNo = 1

    /**
     * Reassigned by each observer that builds an adapter, so it holds whichever adapter was
     * created last; the append branches read the adapter back from their own RecyclerView instead.
     */
    private lateinit var topSellingAdapter: TopSellingAdapter
    /**
     * Used only by the top-selling RecyclerView; every other list creates its own layout manager
     * inside eventListner.
     */
    private lateinit var layoutManager : LinearLayoutManager

    companion object {
        /**
         * Kept on the companion, so it is shared by all instances of this fragment and outlives
         * any one view; every observer writes the response it received here whenever that response
         * starts a non-empty list.
         */
        var topsellPojo: TopSellingResponse?= null
    }

    /**
     * Each of these six lists is the backing list of one RecyclerView, replaced on a first page
     * and extended on later pages.
     */
    private var topSellinglist : MutableList<TopProdPojo> = mutableListOf()
    private var lowSellinglist : MutableList<TopProdPojo> = mutableListOf()
    private var topRatedlist : MutableList<TopProdPojo> = mutableListOf()
    private var lowestRatedlist : MutableList<TopProdPojo> = mutableListOf()
    private var mostVisitedlist : MutableList<TopProdPojo> = mutableListOf()
    private var lowestVisitedlist : MutableList<TopProdPojo> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    ///////////////////////////////////////////////////////////////////////////////
    //Inflates the view, binds the view model to it and sets up the lists
    ///////////////////////////////////////////////////////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view model is scoped to the fragment, not its view, so after the view is recreated
        // get returns the same instance with its LiveData values still set.
        dashboardViewModel = ViewModelProviders.of(this,factory).get(DashboardViewModel::class.java)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_report,container,false)
        // Gives the layout's data-binding expressions access to the view model.
        binding.dashbordViewModel = dashboardViewModel

        val root = binding.root

        // Set before initCode starts the requests, so the view model can reach onBegin, onSuccess
        // and onFailure from the first call onward.
        dashboardViewModel.authListener = this
        // initCode starts the requests before eventListner registers the observers; LiveData still
        // delivers its current value to an observer added later, so an already-set list is shown
        // once the view is active.
        initCode()
        eventListner()


        return root
    }


    private fun eventListner(){
        // Every RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        // pageNo is one counter shared by all six report lists: once any list has fetched a further
        // page, every observer whose list already has an adapter takes the append branch.
        dashboardViewModel.topSellinglist!!.observe(viewLifecycleOwner, androidx.lifecycle.Observer { it ->
            val list : MutableList<TopProdPojo> = it.data

            // Replace when on the first page or when this RecyclerView has no adapter yet, as on a
            // freshly recreated view. For example, right after initCode pageNo is 1, so each first
            // response replaces its list; after one load-more pageNo is 2 and the adapter exists,
            // so the next response is appended.
            if (pageNo == 1 || binding.rvTopSelling.adapter == null){
                // The field now refers to the response's own data list, so later appends also
                // change the list inside that response object.
                topSellinglist = list

                if (topSellinglist.size != 0){
                    // Only non-empty first pages update topsellPojo, so an empty response leaves
                    // the previous value in place.
                    topsellPojo = it

                    // noDataFound is one view shared by all six sections, so whichever observer
                    // ran last decides whether it is shown.
                    binding.noDataFound.visibility = View.GONE
                    binding.rvTopSelling.visibility = View.VISIBLE

                    // The adapter is built on the current list object, and the append branch below
                    // adds to that same object before notifying.
                    topSellingAdapter = TopSellingAdapter(requireActivity(), topSellinglist)
                    binding.rvTopSelling.layoutManager = layoutManager
                    binding.rvTopSelling.adapter = topSellingAdapter
                }else{
                    binding.rvTopSelling.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }else{
                // Appends the new page to the list held by this fragment; an empty page adds
                // nothing and the list keeps its size.
                topSellinglist.addAll(list)
                if (topSellinglist.size != 0){
                    // The !! holds here because a null adapter sends control to the replace branch
                    // above.
                    binding.rvTopSelling.adapter!!.notifyDataSetChanged()
                }else{
                    binding.rvTopSelling.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }
        })

        // Each endless listener advances the shared pageNo (which only picks append over replace)
        // and sends its own page count, so each list asks for its own next page.
        binding.rvTopSelling.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, firstVisibleItem: Int) {
                // pageNo is incremented here and in the other listeners, and reset to 1 only when
                // initCode runs for a new view.
                pageNo = pageNo + 1

                // page comes from this listener's own count, while the view model's pageNo is a
                // single string field read by whichever list request runs next.
                dashboardViewModel.pageNo.value = page.toString()
                // Shown here as well as in onBegin; onSuccess or onFailure hides it when the
                // request ends.
                binding.belvonixLoaderIv.visibility = View.VISIBLE
                dashboardViewModel.getTopSellList()
            }
        })

        // Unlike the other five headers, which toggle a wrapping layout, this one toggles the
        // RecyclerView itself, so it also undoes the visibility the observer set.
        binding.llTopSellText.setOnClickListener {
            // Down arrow means collapsed and up arrow means expanded, the same in every section.
            if (binding.rvTopSelling.visibility == View.VISIBLE){
                binding.rvTopSelling.visibility = View.GONE
                binding.topSellingArrow.setImageResource(R.drawable.ic_arrow_down_blue)

            }else{
                binding.rvTopSelling.visibility = View.VISIBLE
                binding.topSellingArrow.setImageResource(R.drawable.ic_arrow_up_blue)
            }
        }


        binding.llLowestSellText.setOnClickListener {
            // Toggles the container around the lowest-selling list; initCode starts it collapsed.
            if (binding.llLowSellingProd.visibility == View.VISIBLE){
                binding.llLowSellingProd.visibility = View.GONE
                binding.LowestSellArrow.setImageResource(R.drawable.ic_arrow_down_blue)

            }else{
                binding.llLowSellingProd.visibility = View.VISIBLE
                binding.LowestSellArrow.setImageResource(R.drawable.ic_arrow_up_blue)
            }
        }



        // Observers are registered with the view's lifecycle owner, so they are removed with this
        // fragment's view and are added again every time onCreateView runs.
        val raledlayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Same replace-or-append rule as top selling, applied to the lowest-selling RecyclerView
        // and its own layout manager.
        dashboardViewModel.lowestSellinglist!!.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val list : MutableList<TopProdPojo> = it.data

            if (pageNo == 1 || binding.rvLowSelling.adapter == null){
                lowSellinglist = list

                if (lowSellinglist.size != 0){
                    // Overwrites the same shared topsellPojo that the top-selling observer writes.
                    topsellPojo = it

                    binding.noDataFound.visibility = View.GONE
                    binding.rvLowSelling.visibility = View.VISIBLE

                    topSellingAdapter = TopSellingAdapter(requireActivity(), lowSellinglist)
                    binding.rvLowSelling.layoutManager = raledlayoutManager
                    binding.rvLowSelling.adapter = topSellingAdapter
                }else{
                    binding.rvLowSelling.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }else{
                lowSellinglist.addAll(list)
                if (lowSellinglist.size != 0){
                    // The adapter here is the one set on rvLowSelling, not the shared
                    // topSellingAdapter field, which another observer may have replaced.
                    binding.rvLowSelling.adapter!!.notifyDataSetChanged()
                }else{
                    binding.rvLowSelling.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }
        })

        // Each scroll listener measures the layout manager set on its own RecyclerView.
        binding.rvLowSelling.addOnScrollListener(object : EndlessRecyclerViewScrollListener(raledlayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, firstVisibleItem: Int) {
                pageNo = pageNo + 1

                dashboardViewModel.pageNo.value = page.toString()
                binding.belvonixLoaderIv.visibility = View.VISIBLE
                // Fetches only the lowest-selling list, using the page value stored just above.
                dashboardViewModel.getLowestSellList()
            }
        })


        // Expands or collapses the top-rated container, which initCode hides at start.
        binding.llTopRatedText.setOnClickListener {
            if (binding.llTopRatedProd.visibility == View.VISIBLE){
                binding.llTopRatedProd.visibility = View.GONE
                binding.TopRatedArrow.setImageResource(R.drawable.ic_arrow_down_blue)

            }else{
                binding.llTopRatedProd.visibility = View.VISIBLE
                binding.TopRatedArrow.setImageResource(R.drawable.ic_arrow_up_blue)
            }
        }


        val tratedLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Replace-or-append for top-rated products; the result is decided by the shared pageNo and
        // by whether rvTopRated has an adapter yet.
        dashboardViewModel.topRatedlist!!.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val list : MutableList<TopProdPojo> = it.data

            if (pageNo == 1 || binding.rvTopRated.adapter == null){
                topRatedlist = list

                if (topRatedlist.size != 0){
                    topsellPojo = it

                    binding.noDataFound.visibility = View.GONE
                    binding.rvTopRated.visibility = View.VISIBLE

                    topSellingAdapter = TopSellingAdapter(requireActivity(), topRatedlist)
                    binding.rvTopRated.layoutManager = tratedLayoutManager
                    binding.rvTopRated.adapter = topSellingAdapter
                }else{
                    binding.rvTopRated.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }else{
                topRatedlist.addAll(list)
                if (topRatedlist.size != 0){
                    binding.rvTopRated.adapter!!.notifyDataSetChanged()
                }else{
                    binding.rvTopRated.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }
        })

        binding.rvTopRated.addOnScrollListener(object : EndlessRecyclerViewScrollListener(tratedLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, firstVisibleItem: Int) {
                pageNo = pageNo + 1

                dashboardViewModel.pageNo.value = page.toString()
                binding.belvonixLoaderIv.visibility = View.VISIBLE
                // Requests only the top-rated list, reading the page string just written into the
                // view model.
                dashboardViewModel.getTopRatedList()
            }
        })

        binding.llLowestRatedText.setOnClickListener {
            if (binding.llLowestRatedProd.visibility == View.VISIBLE){
                binding.llLowestRatedProd.visibility = View.GONE
                binding.LowestRatedArrow.setImageResource(R.drawable.ic_arrow_down_blue)

            }else{
                binding.llLowestRatedProd.visibility = View.VISIBLE
                binding.LowestRatedArrow.setImageResource(R.drawable.ic_arrow_up_blue)
            }
        }


        val trateLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Replace-or-append for lowest-rated products, bound to trateLayoutManager.
        dashboardViewModel.lowestRatedlist!!.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val list : MutableList<TopProdPojo> = it.data

            if (pageNo == 1 || binding.rvLowestRated.adapter == null){
                lowestRatedlist = list

                if (lowestRatedlist.size != 0){
                    topsellPojo = it

                    binding.noDataFound.visibility = View.GONE
                    binding.rvLowestRated.visibility = View.VISIBLE

                    topSellingAdapter = TopSellingAdapter(requireActivity(), lowestRatedlist)
                    binding.rvLowestRated.layoutManager = trateLayoutManager
                    binding.rvLowestRated.adapter = topSellingAdapter
                }else{
                    binding.rvLowestRated.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }else{
                lowestRatedlist.addAll(list)
                if (lowestRatedlist.size != 0){
                    binding.rvLowestRated.adapter!!.notifyDataSetChanged()
                }else{
                    binding.rvLowestRated.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }
        })

        binding.rvLowestRated.addOnScrollListener(object : EndlessRecyclerViewScrollListener(trateLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, firstVisibleItem: Int) {
                pageNo = pageNo + 1

                dashboardViewModel.pageNo.value = page.toString()
                binding.belvonixLoaderIv.visibility = View.VISIBLE
                // Fetches only the lowest-rated list with the page number set above.
                dashboardViewModel.getLowestRatedList()
            }
        })

        binding.llMostVisitedText.setOnClickListener {
            if (binding.llMostVisitedProd.visibility == View.VISIBLE){
                binding.llMostVisitedProd.visibility = View.GONE
                binding.MostVisitedArrow.setImageResource(R.drawable.ic_arrow_down_blue)

            }else{
                binding.llMostVisitedProd.visibility = View.VISIBLE
                binding.MostVisitedArrow.setImageResource(R.drawable.ic_arrow_up_blue)
            }
        }


        val mvisitLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Replace-or-append for most-visited products, using mvisitLayoutManager for both the
        // adapter setup and the scroll listener.
        dashboardViewModel.mostVisitedlist!!.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val list : MutableList<TopProdPojo> = it.data

            if (pageNo == 1 || binding.rvMostVisited.adapter == null){
                mostVisitedlist = list

                if (mostVisitedlist.size != 0){
                    topsellPojo = it

                    binding.noDataFound.visibility = View.GONE
                    binding.rvMostVisited.visibility = View.VISIBLE

                    topSellingAdapter = TopSellingAdapter(requireActivity(), mostVisitedlist)
                    binding.rvMostVisited.layoutManager = mvisitLayoutManager
                    binding.rvMostVisited.adapter = topSellingAdapter
                }else{
                    binding.rvMostVisited.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }else{
                mostVisitedlist.addAll(list)
                if (mostVisitedlist.size != 0){
                    binding.rvMostVisited.adapter!!.notifyDataSetChanged()
                }else{
                    binding.rvMostVisited.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }
        })

        binding.rvMostVisited.addOnScrollListener(object : EndlessRecyclerViewScrollListener(mvisitLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, firstVisibleItem: Int) {
                pageNo = pageNo + 1

                dashboardViewModel.pageNo.value = page.toString()
                binding.belvonixLoaderIv.visibility = View.VISIBLE
                // Fetches only the most-visited list.
                dashboardViewModel.getMostVisitedList()
            }
        })



        binding.llLowestVisitedText.setOnClickListener {
            if (binding.llLowestVisitedProd.visibility == View.VISIBLE){
                binding.llLowestVisitedProd.visibility = View.GONE
                binding.LowestVisitedArrow.setImageResource(R.drawable.ic_arrow_down_blue)

            }else{
                binding.llLowestVisitedProd.visibility = View.VISIBLE
                binding.LowestVisitedArrow.setImageResource(R.drawable.ic_arrow_up_blue)
            }
        }


        val lvistLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Replace-or-append for lowest-visited products, the last of the six observers registered.
        dashboardViewModel.lowestVisitedlist!!.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val list : MutableList<TopProdPojo> = it.data

            if (pageNo == 1 || binding.rvLowestVisited.adapter == null){
                lowestVisitedlist = list

                if (lowestVisitedlist.size != 0){
                    topsellPojo = it

                    binding.noDataFound.visibility = View.GONE
                    binding.rvLowestVisited.visibility = View.VISIBLE

                    topSellingAdapter = TopSellingAdapter(requireActivity(), lowestVisitedlist)
                    binding.rvLowestVisited.layoutManager = lvistLayoutManager
                    binding.rvLowestVisited.adapter = topSellingAdapter
                }else{
                    binding.rvLowestVisited.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }else{
                lowestVisitedlist.addAll(list)
                if (lowestVisitedlist.size != 0){
                    binding.rvLowestVisited.adapter!!.notifyDataSetChanged()
                }else{
                    binding.rvLowestVisited.visibility = View.GONE
                    binding.noDataFound.visibility = View.VISIBLE
                }

            }
        })

        binding.rvLowestVisited.addOnScrollListener(object : EndlessRecyclerViewScrollListener(lvistLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, firstVisibleItem: Int) {
                pageNo = pageNo + 1

                dashboardViewModel.pageNo.value = page.toString()
                binding.belvonixLoaderIv.visibility = View.VISIBLE
                // Fetches only the lowest-visited list.
                dashboardViewModel.getLowestVisitedList()
            }
        })
    }



    ///////////////////////////////////////////////////////////////////////////////
    //Passes the stored user data to the view model, collapses the report
    //sections and requests all report lists
    ///////////////////////////////////////////////////////////////////////////////
    private fun initCode(){
        // Read through requireActivity, so initCode must run while the fragment is attached; it is
        // called from onCreateView, where that holds.
        applang = AppManager.getAppLang(requireActivity())
        dashboardViewModel.appLang.value = applang
        // The user id, seller id, admin id, user type and access token are copied into the view
        // model so each request can read them from there.
        dashboardViewModel.userid.value = AppManager.getUserId(requireActivity())
        dashboardViewModel.sellerid.value = AppManager.getSellerId(requireActivity())
        dashboardViewModel.admin_userid.value = AppManager.getAdminId(requireActivity())
        dashboardViewModel.logged_user_type.value = AppManager.getUserType(requireActivity())
        dashboardViewModel.accesstoken.value = AppManager.getAccessToken(requireActivity())
        // An empty keyword is set before the requests start.
        dashboardViewModel.Keyword.value = ""
        pageNo = 1
        // Written as the string "1", so all six first requests ask for the same first page.
        dashboardViewModel.pageNo.value = pageNo.toString()

        // Five sections start collapsed; top selling is left expanded, and its RecyclerView's
        // visibility is set by its observer.
        binding.llLowSellingProd.visibility = View.GONE
        binding.llTopRatedProd.visibility = View.GONE
        binding.llLowestRatedProd.visibility = View.GONE
        binding.llMostVisitedProd.visibility = View.GONE
        binding.llLowestVisitedProd.visibility = View.GONE

        // Api call for fetching product list
        dashboardViewModel.getTopSellList()
        // All six requests read the same view-model fields set above, including the single pageNo
        // value.
        dashboardViewModel.getLowestSellList()
        dashboardViewModel.getTopRatedList()
        dashboardViewModel.getLowestRatedList()
        dashboardViewModel.getMostVisitedList()
        dashboardViewModel.getLowestVisitedList()
    }

    ///////////////////////////////////////////////////////////////////////////////
    //Called from the view model through the authlistner interface
    //This function will show the loader while the request is running
    ///////////////////////////////////////////////////////////////////////////////
    override fun onBegin(value: String) {
        // The value argument is ignored; only the loader is shown.
        binding.belvonixLoaderIv.visibility = View.VISIBLE
    }

    ///////////////////////////////////////////////////////////////////////////////
    //Called from the view model through the authlistner interface
    //This will hide the loader and show a non-empty success message
    //in the toast message
    ///////////////////////////////////////////////////////////////////////////////
    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        // Hides the loader whichever of the six requests succeeded, even if others are still
        // running.
        binding.belvonixLoaderIv.visibility = View.GONE
        // Only value is shown; msgEng and msgArab are not read, and an empty value shows no toast.
        if(value != ""){
            toasty_success(requireActivity(), value)
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    //If we get an error from the api call
    //the view model passes it through the authlistner interface
    //This will hide the loader and show the Error message in the toast message
    ///////////////////////////////////////////////////////////////////////////////
    override fun onFailure(value: String?) {
        // Hides the shared loader for any failing request.
        binding.belvonixLoaderIv.visibility = View.GONE
        // value.toString() turns null into the text "null", which is not empty, so a null message
        // is still shown as that text.
        if(value.toString() != "" ){
            toasty_error(requireActivity(), value.toString())
        }
    }

    override fun validationFail(value: String?, field: String?) {
    }

}
