package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBinding
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.ImageAdapterFragmentBasicInfoEdit
import com.belvonix.shopinisellerapplication.ui.adapters.PdfListEditAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.isCostPerunitRequireInBasicInfo
import java.util.ArrayList
import org.kodein.di.KodeinAware

class BasicInfoEditFragment : Fragment(), AuthListner, KodeinAware,
    CategoryItemClickListener, ProductImgDeleteListner, PdfListner {


    private lateinit var binding: FragmentBasicInfoEditBinding
    private lateinit var imageAdapter: ImageAdapterFragmentBasicInfoEdit

    // Each flag is true while its section is collapsed.
    var isBasicInfoClicked = false
    var isAddProductImageClicked = false
    var isInventoryClicked = false
    var isChooseAvailableColorClicked = false
    var isDiscountInfoClicked = false
    var isAddVideoClicked = false
    var isAddPdfClicked = false

    /**
     * Shared with the image adapter, so the cover flag written by setImageAdapter is seen by the
     * adapter.
     */
    private val imageList = ArrayList<ColorModel>();


    /**
     * Wires a tap handler to each section title. Each handler flips that section's flag, shows or
     * hides the section body, and swaps the title's end icon. The up arrow marks an expanded
     * section and the down arrow a collapsed one.
     */
    private fun showHideTitle() {
        binding.rytBasicInfoTitle.setOnClickListener {
            if (isBasicInfoClicked) {
                isBasicInfoClicked = false
                binding.llBasicInfo.visibility = View.VISIBLE
                // Only the end (right) drawable is set; the zeros clear the start, top and bottom
                // slots.
                binding.txtBasicInfo.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                // Once collapsed, the next tap on the same title takes the branch above and
                // expands the section again.
                isBasicInfoClicked = true
                binding.llBasicInfo.visibility = View.GONE
                binding.txtBasicInfo.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }


        binding.rytProductImageTitle.setOnClickListener {
            if (isAddProductImageClicked) {
                isAddProductImageClicked = false
                binding.llProductImage.visibility = View.VISIBLE
                binding.txtProductImage.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isAddProductImageClicked = true
                binding.llProductImage.visibility = View.GONE
                binding.txtProductImage.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

        binding.rytInventoryTitle.setOnClickListener {
            if (isInventoryClicked) {
                isInventoryClicked = false
                binding.llInventory.visibility = View.VISIBLE
                binding.txtInventory.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
                // Cost-per-unit visibility is checked again on every expand, so it follows the
                // current result of isCostPerunitRequireInBasicInfo() rather than a value cached
                // earlier.
                if (isCostPerunitRequireInBasicInfo()) {
                    binding.costPerUnitTxfield.visibility = View.VISIBLE
                } else {
                    binding.costPerUnitTxfield.visibility = View.GONE
                }
            } else {
                isInventoryClicked = true
                binding.llInventory.visibility = View.GONE
                binding.txtInventory.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

        binding.rytChooseColorTitle.setOnClickListener {
            if (isChooseAvailableColorClicked) {
                isChooseAvailableColorClicked = false
                binding.llAvailableColor.visibility = View.GONE
                binding.txtChooseColor.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isChooseAvailableColorClicked = true
                binding.llAvailableColor.visibility = View.GONE
                binding.txtChooseColor.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

        binding.rytDiscountInfoTitle.setOnClickListener {
            if (isDiscountInfoClicked) {
                isDiscountInfoClicked = false
                binding.llDiscount.visibility = View.VISIBLE
                binding.txtDiscount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isDiscountInfoClicked = true
                binding.llDiscount.visibility = View.GONE
                binding.txtDiscount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

        binding.rytAddVideoLinkTitle.setOnClickListener {
            if (isAddVideoClicked) {
                isAddVideoClicked = false
                binding.llVideos.visibility = View.VISIBLE
                binding.txtAddVideos.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isAddVideoClicked = true
                binding.llVideos.visibility = View.GONE
                binding.txtAddVideos.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

        binding.rytAddPdfTitle.setOnClickListener {
            if (isAddPdfClicked) {
                isAddPdfClicked = false
                binding.llPdf.visibility = View.VISIBLE
                // The layout manager and adapter are rebuilt on every expand, so the list always
                // shows pdfList as it is at that moment, not as it was when the section was first
                // opened.
                binding.rvPdflist.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // This fragment is passed as the PdfListner, so item actions from the list call
                // back into this class.
                binding.rvPdflist.adapter = PdfListEditAdapter(activity, pdfList, this)
                binding.txtAddPdf.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                );
            } else {
                isAddPdfClicked = true
                binding.llPdf.visibility = View.GONE
                binding.txtAddPdf.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_blue,
                    0
                );
            }
        }

    }

    /**
     * Marks the chosen image as cover before the adapter is built, so the adapter's first bind
     * already sees the flag. Each call builds a new adapter and layout manager and replaces the
     * previous ones.
     */
    private fun setImageAdapter(prodImgCoverPos: Int) {
        // prodImgCoverPos is 1-based; -1 means no cover image
        if (prodImgCoverPos != -1) {
            // Converts the 1-based position to a list index: a position of 3 marks imageList[2]. A
            // position of 0, or one larger than imageList.size, throws IndexOutOfBoundsException,
            // so callers pass either -1 or a value from 1 to the list size.
            imageList[prodImgCoverPos - 1].isCoverImg = true
        }
        val layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        imageAdapter =
            ImageAdapterFragmentBasicInfoEdit(
                requireActivity(),
                imageList,
                prodImgCoverPos,
                this
            )
        binding.rvimage.layoutManager = layoutManager
        binding.rvimage.adapter = imageAdapter
    }

}
