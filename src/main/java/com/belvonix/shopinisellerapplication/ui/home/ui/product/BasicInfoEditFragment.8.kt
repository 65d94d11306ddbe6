package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBinding
import com.belvonix.shopinisellerapplication.models.ChooseColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.mainAttributeId
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorIdList
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorNameList
import com.belvonix.shopinisellerapplication.util.newproductForMemberShipEdit
import com.belvonix.shopinisellerapplication.util.popUpPrimaryColorList
import com.belvonix.shopinisellerapplication.util.usedproductForMemberShipEdit
import droidninja.filepicker.FilePickerBuilder
import java.io.File
import org.kodein.di.KodeinAware

class BasicInfoEditFragment : Fragment(), AuthListner, KodeinAware ,CategoryItemClickListener,
    ProductImgDeleteListner, PdfListner {

    private lateinit var binding: FragmentBasicInfoEditBinding
    private lateinit var productViewModel: ProductViewModel
    var statusList = ArrayList<String>()
     var productConditionList = ArrayList<String>()
     var resourceList = ArrayList<String>()

    private lateinit var viewdialog : CustomDialogClass

     fun setCarMakeValue(make: String,type: String) {
        Log.e("Make", ">>> " + make)
        // Any type other than "singleSelect" writes to the variant field.
        if(type=="singleSelect") {
            binding.txtPrimaryProduct.text = make
        }else{
            binding.txtVariantProduct.text = make
        }
    }


    private fun statusSpinner(){

        statusList.clear()
        statusList.add(requireActivity().resources.getString(R.string.txtActive))
        statusList.add(requireActivity().resources.getString(R.string.txtInActive))

        // Creating adapter for spinner
        val dataAdapter =
            ArrayAdapter(requireActivity() as Context, android.R.layout.simple_spinner_item, statusList)
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // attaching data adapter to spinner
        binding.statusSpinner.adapter = dataAdapter
        // Each spinner setup dismisses the shared dialog, so the first one to finish closes it.
        viewdialog.dismiss()
        // Spinner click listener
        binding.statusSpinner.setSelection(productViewModel.statusPosition)
        binding.statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Positions follow the order statusList was filled in: 0 is Active, 1 is Inactive.
                when (position) {
                    0 -> {
                        statusId = "Active"
                    }
                    1 -> {
                        statusId = "Inactive"
                    }
                }

                // Publishing even when statusId is unchanged keeps the view model in step with the
                // first selection fired after setSelection.
                productViewModel.productStatus.value = statusId

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

    }

    private fun productConditionSpinner(){

        productConditionList.clear()
        // The list holds only the conditions the membership flags allow; with both flags false the
        // spinner is empty and no selection fires.
        if (newproductForMemberShipEdit){
            productConditionList.add(requireActivity().resources.getString(R.string.txtNew))
        }
        if (usedproductForMemberShipEdit){
            productConditionList.add(requireActivity().resources.getString(R.string.txtUsed))
        }

        // Creating adapter for spinner
        val dataAdapter =
            ArrayAdapter(requireActivity() as Context, android.R.layout.simple_spinner_item, productConditionList)
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // attaching data adapter to spinner
        binding.productConditionSpinner.adapter = dataAdapter
        viewdialog.dismiss()
        // Spinner click listener
        binding.productConditionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
               // Index into the same list the adapter was built from, so the position always maps
               // to a shown entry.
               productConditionList[position]
               // Any entry whose lowercased label is not exactly "new" counts as used, including a
               // translated label for new.
               var productCondition =  productConditionList[position].toLowerCase()
                when (productCondition) {
                    "new" -> {
                        productViewModel.productCondition.value = 1
                    }
                    else -> {
                        productViewModel.productCondition.value = 0
                    }
                }

                // Root categories are fetched again on every condition change, including the
                // automatic first selection after the adapter is set.
                productViewModel.get_root_categories_seller()

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

    }

    private fun resourceSpinner(){

        resourceList.clear()
        resourceList.add(requireActivity().resources.getString(R.string.txtAvailable))
        resourceList.add(requireActivity().resources.getString(R.string.txtInStock))

        // Creating adapter for spinner
        val dataAdapter =
            ArrayAdapter(requireActivity() as Context, android.R.layout.simple_spinner_item, resourceList)
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // attaching data adapter to spinner
        binding.resourceSpinner.adapter = dataAdapter
        viewdialog.dismiss()
        // Spinner click listener
        binding.resourceSpinner.setSelection(productViewModel.prodResourcePosition)
        binding.resourceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Any position other than 0 maps to "In-Stock", so adding a third entry to
                // resourceList would also map to it.
                when (position) {
                    0 -> {
                        resourceId = "Available"
                    }
                    else -> {
                        resourceId = "In-Stock"
                    }
                }

                productViewModel.resource.value = resourceId

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

    }

    private fun callPrimaryProductColorApi() {

        // Observing with the activity as owner keeps this observer alive past the fragment's view,
        // and each call adds another one.
        productViewModel.getPrimaryProductColor.observe((requireActivity()) as LifecycleOwner,
            Observer {

                // The shared color list is rebuilt from scratch on every emission, with every
                // entry unselected.
                popUpPrimaryColorList.clear()
                for (i in it.attr.indices){
                    popUpPrimaryColorList.add(ChooseColorModel(it.attr[i].colourCode,it.attr[i].value,it.attr[i].nameEng,it.attr[i].nameAr,false))
                }
                // showAttr 0 also clears the main attribute id and both multi-select lists, so
                // earlier color choices are dropped; showAttr 1 only hides the views.
                if (it.showAttr ==0){
                    binding.rytChooseColorTitle.visibility = View.GONE
                    binding.llAvailableColor.visibility = View.GONE
                    mainAttributeId =""
                    multiSelectPrimaryColorIdList.clear()
                    multiSelectPrimaryColorNameList.clear()
                }else if (it.showAttr ==1){
                        binding.rytChooseColorTitle.visibility = View.GONE
                        binding.llAvailableColor.visibility = View.GONE
                }

            })
    }

    /**
     * Request code passed to the picker; the result comes back to this fragment under 0.
     */
    private val REQUEST_FILE = 0
    private fun getDocument() {
        FilePickerBuilder.getInstance()
            .setMaxCount(1)
            .enableDocSupport(true)
            .enableImagePicker(false)
            .setActivityTheme(R.style.LibAppTheme)
            .pickFile(this as Fragment, REQUEST_FILE)
    }

    private fun getFileNameByUri(context: Context, uri: Uri): String {
        var fileName = ""
        val uriString = uri.toString()
        Log.e("uriString",">>>$uriString")
        val myFile = File(uriString)
        val path = myFile.absolutePath
        if (uriString.startsWith("content://")) {
            var cursor: Cursor? = null
            try {
                cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
                // A null cursor or no first row leaves the name empty instead of throwing.
                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                // Closed in finally so the cursor is released even if the column lookup throws.
                cursor?.close()
            }
        } else if (uriString.startsWith("file://")) {
            fileName = myFile.name
        }

        return fileName

    }




}
