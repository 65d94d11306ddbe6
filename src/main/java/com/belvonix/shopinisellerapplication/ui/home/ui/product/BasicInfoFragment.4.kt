package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.util.Log
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoBinding
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.AddCategoryAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.ImageAdapterFragmentBasicInfo
import com.belvonix.shopinisellerapplication.ui.adapters.PdfListAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.getCatList
import com.belvonix.shopinisellerapplication.util.getCatSubCatList
import com.belvonix.shopinisellerapplication.util.isCostPerunitRequireInBasicInfo
import com.belvonix.shopinisellerapplication.util.setBrandPopUpFlag
import com.belvonix.shopinisellerapplication.util.setComingFromNewCategory
import org.kodein.di.KodeinAware

/**
 * Fragment for a product's basic-info screen. It holds collapsible sections, the category rows and
 * their popups, product images, and the PDF list.
 */
class BasicInfoFragment : Fragment(), AuthListner, KodeinAware, CategoryItemClickListener,PdfListner{
    private lateinit var binding: FragmentBasicInfoBinding
    private lateinit var imageAdapter: ImageAdapterFragmentBasicInfo
    private lateinit var addCategoryAdapter: AddCategoryAdapter
    /**
     * Position counter changed by removeIndexOFImageAdapter.
     */
    private  var image_arr_loop_pos = 0

    private var isBasicInfoClicked: Boolean = false
    /**
     * -1 means no category row has been tapped yet.
     */
    private var newCatRowPosition = -1

    /**
     * Record counts per subcategory level. A zero value blocks the matching popup in
     * onCategoryItemClick.
     */
    private var subCat1RecordsTotal = 0
    private var subCat2RecordsTotal = 0
    private var subCat3RecordsTotal = 0


    //#Region:binding clicks
    private var isAddProductImageClicked: Boolean = false
    private var isInventoryClicked: Boolean = false
    private var isChooseAvailableColorClicked: Boolean = false
    private var isDiscountInfoClicked: Boolean = false
    private var isAddVideoClicked: Boolean = false
    private var isAddPdfClicked: Boolean = false

    /**
     * Backing list for the product image adapter created in setImageAdapter.
     */
    private val imageList: ArrayList<ColorModel> = ArrayList()
    //#end Region


    override fun onCategoryItemClick(position: Int, type: String, holder: AddCategoryAdapter.UserHolder) {
        // Stored before any popup opens, so whatever handles the popup's choice can tell which
        // category row it belongs to. It stays -1 until the first row is tapped.
        newCatRowPosition = position
        when (type) {
            "maincategory" -> {
                // The flag and the coming-from-new-category marker are set before show(), so the
                // popup can read which level it was opened for.
                setBrandPopUpFlag("maincategory")
                setComingFromNewCategory(true)
                val manager = requireActivity().supportFragmentManager
                val newFragment = BrandFragmentPopup()
                newFragment.isCancelable = true
                val window = newFragment.dialog
                window?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                newFragment.show(manager, "frgament forget password")
            }
            "delete" -> {
                Log.e("DeletePosition", ">>>$position")
                // getCatSubCatList() and getCatList() are kept index-aligned, one entry per
                // category row. Both must lose the same position, or later rows would pair with
                // the wrong data.
                getCatSubCatList().removeAt(position)
                getCatList().removeAt(position)
                // A full refresh is used because removing a row shifts every position after it.
                addCategoryAdapter.notifyDataSetChanged()
            }
            "subcategory1" -> {
                // While subCat1RecordsTotal is 0, tapping this level does nothing and no popup
                // opens.
                if (subCat1RecordsTotal != 0) {
                    setBrandPopUpFlag("subcategory1")
                    setComingFromNewCategory(true)
                    val manager = requireActivity().supportFragmentManager
                    val newFragment = BrandFragmentPopup()
                    newFragment.isCancelable = true
                    val window = newFragment.dialog
                    window?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    newFragment.show(manager, "frgament forget password")
                }
            }

            "subcategory2" -> {
                // Same rule as level one: no popup while subCat2RecordsTotal is 0.
                if (subCat2RecordsTotal != 0) {
                    setBrandPopUpFlag("subcategory2")
                    setComingFromNewCategory(true)
                    val manager = requireActivity().supportFragmentManager
                    val newFragment = BrandFragmentPopup()
                    newFragment.isCancelable = true
                    val window = newFragment.dialog
                    window?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    newFragment.show(manager, "frgament forget password")
                }
            }
            "subcategory3" -> {
                // Same rule again: no popup while subCat3RecordsTotal is 0.
                if (subCat3RecordsTotal != 0) {
                    setBrandPopUpFlag("subcategory3")
                    setComingFromNewCategory(true)
                    val manager = requireActivity().supportFragmentManager
                    val newFragment = BrandFragmentPopup()
                    newFragment.isCancelable = true
                    val window = newFragment.dialog
                    window?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    newFragment.show(manager, "frgament forget password")
                }
            }
        }
    }


    //#region Binding on click Methods to show & hide views
    private fun showHideTitle() {
        // Basic Info
        binding.rytBasicInfoTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A true flag means the section is currently hidden. This tap expands it and shows
                // the up arrow, and the other branch does the reverse.
                if (isBasicInfoClicked()) {
                    setBasicInfoClicked(false)
                    binding.llBasicInfo.visibility = View.VISIBLE
                    binding.txtBasicInfo.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )
                } else {
                    setBasicInfoClicked(true)
                    binding.llBasicInfo.visibility = View.GONE
                    binding.txtBasicInfo.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )
                }
            }

        })


        //************Show Hide Add Image********************
        binding.rytProductImageTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isAddProductImageClicked()) {
                    setAddProductImageClicked(false)
                    binding.llProductImage.visibility = View.VISIBLE
                    binding.txtProductImage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )
                } else {
                    setAddProductImageClicked(true)
                    binding.llProductImage.visibility = View.GONE
                    binding.txtProductImage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )
                }
            }


        })


        //*****************SHOW:HIDE Inventory******************************
        binding.rytInventoryTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isInventoryClicked()) {
                    setInventoryClicked(false)
                    binding.llInventory.visibility = View.VISIBLE

                    binding.txtInventory.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )
                    // The cost-per-unit field is re-checked every time the inventory section
                    // opens, so a change in the requirement shows the next time it is expanded.
                    if(isCostPerunitRequireInBasicInfo()){
                        binding. costPerUnitTxfield.visibility = View.VISIBLE
                    }else{
                        binding. costPerUnitTxfield.visibility = View.GONE
                    }
                } else {
                    // Collapsing does not touch costPerUnitTxfield; it is hidden along with
                    // llInventory.
                    setInventoryClicked(true)
                    binding.llInventory.visibility = View.GONE
                    binding.txtInventory.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )


                }
            }


        })

        //******SHOW:Hide Choose Available Colors************
        binding.rytChooseColorTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isChooseAvailableColorClicked()) {
                    setChooseAvailableColorClicked(false)
                    binding.llAvailableColor.visibility = View.VISIBLE
                    binding.txtChooseColor.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )


                } else {
                    setChooseAvailableColorClicked(true)
                    binding.llAvailableColor.visibility = View.GONE
                    binding.txtChooseColor.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )

                }
            }


        })

        //*****************SHOW:HIDE Discount Information *********************************
        binding.rytDiscountInfoTitle.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (isDiscountInfoClicked()) {
                    setDiscountInfoClicked(false)
                    binding.llDiscount.visibility = View.VISIBLE

                    binding.txtDiscount.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )


                } else {
                    setDiscountInfoClicked(true)
                    binding.llDiscount.visibility = View.GONE
                    binding.txtDiscount.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )

                }
            }


        })

        //*****************SHOW:HIDE Add Video *******************************
        binding.rytAddVideoLinkTitle.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (isAddVideoClicked()) {
                    setAddVideoClicked(false)
                    binding.llVideos.visibility = View.VISIBLE
                    binding.txtAddVideos.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )


                } else {
                    setAddVideoClicked(true)
                    binding.llVideos.visibility = View.GONE
                    binding.txtAddVideos.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )

                }
            }


        })

        // SHOW:HIDE Add PDF; the list is rebuilt each time it opens
        binding.rytAddPdfTitle.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (isAddPdfClicked()) {
                    setAddPdfClicked(false)
                    binding.llPdf.visibility = View.VISIBLE
                        // A new layout manager and adapter are attached on every expand, so the
                        // list shows what getPdfList() returns at that moment. Collapsing leaves
                        // the old adapter attached.
                        binding.rvPdflist.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
                        // This fragment is passed as the PdfListner, so list actions call back
                        // here.
                        binding.rvPdflist.setAdapter(PdfListAdapter(activity, getPdfList(),this@BasicInfoFragment))

                    binding.txtAddPdf.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )


                } else {
                    setAddPdfClicked(true)
                    binding.llPdf.visibility = View.GONE
                    binding.txtAddPdf.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )

                }
            }


        })
    }
    //#endregion

    // Main product image list
    private fun setImageAdapter() {
        val mLayoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL, false
        )
        // The adapter receives this fragment's imageList and the fragment itself as its callback
        // target.
        imageAdapter =
            ImageAdapterFragmentBasicInfo(requireActivity(), imageList, 0, this@BasicInfoFragment)
        binding.rvimage.layoutManager = mLayoutManager
        binding.rvimage.adapter = imageAdapter
    }

    /**
     * Steps the image loop position back by one. There is no lower bound here, so repeated calls
     * can take it below zero.
     */
    fun removeIndexOFImageAdapter() {
        image_arr_loop_pos--
    }

}
