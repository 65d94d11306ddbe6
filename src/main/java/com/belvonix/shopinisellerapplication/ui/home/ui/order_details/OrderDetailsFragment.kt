/*
 * Shows one order's details. On view creation the fragment builds the view model from the injected
 * factory, binds it to the layout and registers itself as the view model's listener. It then loads
 * the user, seller, admin, user type and token from AppManager into the view model and asks it to
 * fetch the order. When the view model's getOrderDetails live data emits, the observer fills the
 * order, payment and delivery views, choosing Arabic fields when the app language is "ar", and
 * fills the product list. The listener callbacks show the progress dialog when a request begins
 * and hide it when it ends.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.order_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.OrderDetailsFragment2FragmentBinding
import com.belvonix.shopinisellerapplication.respose_pojo.orderDetails.OrderDetailsResponse
import com.belvonix.shopinisellerapplication.ui.adapters.OrderDetailsAdapter
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class OrderDetailsFragment : Fragment(), AuthListner, KodeinAware {

    override val kodein: Kodein by kodein()
    private lateinit var binding: OrderDetailsFragment2FragmentBinding
    /**
     * Resolved lazily from the Kodein container on first access, which happens in onCreateView.
     */
    private val factory: OrderDetailsViewModelFactory by instance()

    /**
     * Created in callOrderDetailsApi; the listener callbacks below assume it exists, or the
     * lateinit access throws.
     */
    private lateinit var dialog: CustomDialogClass
    /**
     * Read once per fetch and compared with "ar" inside the observer, then passed on to the
     * product adapter.
     */
    var applang: String = ""

    private lateinit var orderDetailsViewModel: OrderDetailsFragment2ViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        orderDetailsViewModel = ViewModelProviders.of(this, factory).get(OrderDetailsFragment2ViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.order_details_fragment2_fragment, container, false)
        binding.orderDetailsViewModel = orderDetailsViewModel
        val root: View = binding.root
        // Registered before callOrderDetailsApi so that any onBegin raised by the fetch reaches
        // this fragment.
        orderDetailsViewModel.authListener = this

        callOrderDetailsApi()

        return root
    }

    private fun callOrderDetailsApi() {
        // The dialog and every credential must be set before getOrderDetails runs, since the view
        // model may call onBegin and read these values during the request.
        applang =AppManager.getAppLang(requireActivity()!!)
        dialog = CustomDialogClass(requireActivity()!!)
        orderDetailsViewModel.userid.value = AppManager.getUserId(requireActivity()!!)
        orderDetailsViewModel.sellerid.value = AppManager.getSellerId(requireActivity()!!)
        orderDetailsViewModel.admin_userid.value = AppManager.getAdminId(requireActivity()!!)
        orderDetailsViewModel.logged_user_type.value = AppManager.getUserType(requireActivity()!!)
        orderDetailsViewModel.accesstoken.value = AppManager.getAccessToken(requireActivity()!!)

        orderDetailsViewModel.getOrderDetails()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. A result posted
        // before this registration is still delivered, because LiveData replays its latest value
        // to a newly active observer.
        orderDetailsViewModel.getOrderDetails.observe(viewLifecycleOwner, Observer<OrderDetailsResponse> { details->

            binding.txtOrderNo.text = details.ordInfo.orderNo
            binding.txtOrderDateValue.text = details.ordInfo.orderDate
            if(applang == "ar")
            {
                binding.txtOrderStatus.text = details.ordInfo.ordStatusAr
                binding.txtPaymentType.text = details.paymentDetails.paymentMethodNameAr
                binding.txtCity.text = details.reviewProducts.deliveryCityAr
            }else
            {
                binding.txtOrderStatus.text = details.ordInfo.ordStatus
                binding.txtPaymentType.text = details.paymentDetails.paymentMethodName
                binding.txtCity.text = details.reviewProducts.deliveryCity
            }
            binding.txtTransactionId.text = details.paymentDetails.transctionId
            binding.txtPaymentDate.text = details.paymentDetails.paymentDate
            if(applang == "ar")
            {
                // The subtotal string is parsed as a double, so a value that is not a number
                // throws NumberFormatException. For example, "12.5" is converted by
                // changeCurrencytoIQD, while other languages show "$12.5" without parsing.
                binding.txtSubTotalValue.text  = AppManager.changeCurrencytoIQD(activity, java.lang.Double.parseDouble(details.reviewProducts.subtotal))
            }else
            {
                binding.txtSubTotalValue.text  = "$" +details.reviewProducts.subtotal
            }

            // The replaced-products header and list are shown only when the order has at least one
            // replaced item.
            if (details.reviewProducts.replacedList.isEmpty()) {
                binding.rytProductReplaced.visibility = View.GONE
                binding.rcvReplacedProducts.visibility = View.GONE
            }else
            {
                binding.rytProductReplaced.visibility = View.VISIBLE
                binding.rcvReplacedProducts.visibility = View.VISIBLE
            }

            // A new adapter and layout manager are built on each emission, replacing any previous
            // ones.
            val adapter = OrderDetailsAdapter(requireActivity(), details.reviewProducts.productList, applang)
            binding.rcvReviewProducts.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.rcvReviewProducts.adapter = adapter

        })

    }

    override fun onBegin(value: String) {
        dialog.show()
    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        // The dialog is hidden rather than dismissed, so the same instance can be shown again on
        // the next onBegin.
        dialog.hide()
    }

    override fun onFailure(value: String?) {
        dialog.hide()
    }

    override fun validationFail(value: String?, field: String?) {
        dialog.hide()
    }
}
