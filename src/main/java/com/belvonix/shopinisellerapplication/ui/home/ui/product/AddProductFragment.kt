/*
 * Hosts the add-product screen. It builds ProductViewModel through the injected factory, binds it
 * to the inflated layout, and registers itself as the view model's AuthListner, so that onBegin
 * shows the progress dialog and onSuccess or onFailure dismiss it. initCode must run before any of
 * those callbacks fires, because viewdialog is lateinit. After setup, eventListner swaps
 * BasicInfoFragment into the attached_fragment container.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentAddProductBinding
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class AddProductFragment : Fragment(), AuthListner, KodeinAware {

    var backpressclicked = 0
    private lateinit var binding: FragmentAddProductBinding
    private lateinit var  productViewModel: ProductViewModel
    private lateinit var viewdialog: CustomDialogClass
    override val kodein: Kodein by kodein()
    private val factory: ProductViewModelFactory by instance()
    var applang = ""

    /**
     * Created once per AddProductFragment instance, so every onCreateView call passes this same
     * BasicInfoFragment object to the replace transaction.
     */
    val basicInfoFragment : Fragment = BasicInfoFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        productViewModel = ViewModelProviders.of(this, factory).get(ProductViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_product, container, false
        )
        binding.productViewModel = productViewModel
        val root: View = binding.root

        // Set before initCode and eventListner run, so the view model can reach the dialog
        // callbacks once viewdialog is built.
        productViewModel.authListener = this

        initCode()
        eventListner()
        return root
    }


    private fun eventListner() {

        // The activity's fragment manager is used here, not childFragmentManager, so the back
        // stack entry, named after ProductFragment, lives at activity level and a back press
        // undoes the replace.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.attached_fragment, basicInfoFragment, "basicInfoFragment")
            .addToBackStack(ProductFragment::class.java.name).commit()
    }

    private fun initCode() {
        viewdialog = CustomDialogClass(requireActivity())
        applang = AppManager.getAppLang(requireActivity())
        // Pushes the language read from AppManager into the view model's appLang LiveData, so the
        // bound layout and the view model see the same value.
        productViewModel.appLang.value = applang
    }

    override fun onBegin(value: String) {
        viewdialog.show()
    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        viewdialog.dismiss()
    }

    override fun onFailure(value: String?) {
        viewdialog.dismiss()
    }

    override fun validationFail(value: String?, field: String?) {

    }


}
