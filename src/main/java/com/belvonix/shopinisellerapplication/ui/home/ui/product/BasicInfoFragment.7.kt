package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoBinding
import com.belvonix.shopinisellerapplication.models.PDFModel
import com.belvonix.shopinisellerapplication.models.newproductsystem.Attr
import com.belvonix.shopinisellerapplication.models.newproductsystem.Attribute
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.MainAttrAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.ImagePickerActivity
import com.belvonix.shopinisellerapplication.util.pdfFileUri
import com.belvonix.shopinisellerapplication.util.productImageParts
import com.belvonix.shopinisellerapplication.util.imageUri
import com.belvonix.shopinisellerapplication.util.toastshort
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst
import droidninja.filepicker.utils.ContentUriUtils
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

// Fragment for the basic product form: attribute selection, image and document pickers,
// permission requests and activity results.
class BasicInfoFragment : Fragment(), AuthListner, KodeinAware, CategoryItemClickListener, PdfListner {

    override val kodein by kodein()
    private lateinit var binding: FragmentBasicInfoBinding

    private lateinit var productViewModel: ProductViewModel







    private var check: Int = 0


//________________INIT PIC
    private val REQUEST_IMAGE = 100
    private val REQUEST_FILE = 0

    private var propicUrl: String = ""
    private val imageList = ArrayList<ColorModel>()
//___________________INIT PIC



//________________ATTRIBUTE INITIALISATION MAIN ATTR________________
    private var mainAttributeList: MutableList<Attribute>? = null
    /**
     * Rebuilds the selection for one main attribute: joins the names and the values of every
     * selected option with commas, stores the result on mainAttributeList at that position,
     * redraws the list and publishes the pool id and values to the view model.
     */
    fun changemainAttrCall(attributeList: MutableList<Attr>, mainAttrItemposition: Int) {
        // These three fields are cleared first so values from an earlier call never leak into this
        // result when nothing is selected.
        cat_attribute_selected_val = ""
        catAttributePoolIdForAttr = ""
        catAttributeselectedForAttr = ""
        var optionname = ""
        var mainAttrName = ""

        for (i in attributeList.indices)
            if (attributeList[i].selected) {

                // The display name follows the app language, Arabic names for "ar" and English
                // names for anything else, while the stored values stay the same in both
                // languages.
                val selectedName =
                    if (AppManager.getAppLang(activity) == "ar") attributeList[i].nameAr.toString() else attributeList[i].nameEng.toString()
                // An empty optionname marks the first selected option, so the list gets no leading
                // comma; for example, picks "Red" then "Blue" give "Red,Blue".
                if (optionname == "") {
                    optionname = selectedName
                    cat_attribute_selected_val = attributeList[i].value.toString()
                } else {
                    optionname = "$optionname,$selectedName"
                    cat_attribute_selected_val = "$cat_attribute_selected_val,${attributeList[i].value}"
                }
            }


        catAttributePoolIdForAttr =
            mainAttributeList?.get(mainAttrItemposition)?.catAttributePoolId.toString()

        catAttributeselectedForAttr =
            this!!.mainAttributeList?.get(mainAttrItemposition)?.catAttributePoolId.toString()

        this!!.mainAttributeList?.get(mainAttrItemposition)?.optionListNames = optionname

        this!!.mainAttributeList?.get(mainAttrItemposition)?.attr = attributeList


        // Only the first selected option is used for the summary text; the loop stops at the first
        // match.
        for (i in this!!.mainAttributeList?.get(mainAttrItemposition)?.attr!!.indices) {

            if (this!!.mainAttributeList?.get(mainAttrItemposition)?.attr!![i].selected) {
                mainAttrName =
                    if (AppManager.getAppLang(activity) == "ar") this!!.mainAttributeList?.get(
                        mainAttrItemposition
                    )?.attr!![i].nameAr.toString() else
                        this!!.mainAttributeList?.get(mainAttrItemposition)?.attr!![i].nameEng.toString()
                break
            }
        }


        setMainAttrValueTxt(mainAttrName)

        binding.rvMainAttr.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // A fresh adapter is set on every call instead of notifying the old one, so the list
        // redraws from the updated mainAttributeList.
        binding.rvMainAttr.adapter = MainAttrAdapter(
            this@BasicInfoFragment,
            mainAttributeList, requireActivity()
        )

        // The first page reads these three values; pool id and selected attribute receive the same
        // string.
        productViewModel.cat_attribute_pool_id_forFirstPage.value = catAttributePoolIdForAttr
        productViewModel.cat_attribute_selected_val_forFirstPage.value = cat_attribute_selected_val
        productViewModel.selected_attribute_forFirstPage.value = catAttributePoolIdForAttr

        Log.e("cat_attribute_pool_id", "$catAttributePoolIdForAttr")
        Log.e("catAttributeselectedForAttr", "$catAttributeselectedForAttr")

        Log.e("cat_attribute_selected_val", "$cat_attribute_selected_val")
    }

private var catAttributePoolIdForAttr: String = ""

    private var cat_attribute_selected_val: String = ""
    private var catAttributeselectedForAttr: String = ""



    private fun getDocument() {
        val maxCount = 1
        FilePickerBuilder.getInstance().setMaxCount(maxCount)
            .enableDocSupport(true)
            .enableImagePicker(false)
            .setActivityTheme(R.style.LibAppTheme)
            .pickFile(this, REQUEST_FILE)
    }

    private var pdfList: ArrayList<PDFModel> = ArrayList()
    private var pdfAdapterPosition = 0

    /**
     * Returns "" rather than null when the scheme is neither content nor file, or when the
     * provider has no row for the uri.
     */
    private fun getFileNameByUri(context: Context, uri: Uri): String? {
        var fileName = ""
        val uriString = uri.toString()
        Log.e("uriString", ">>>$uriString" )
        val myFile = File(uriString)
        val path = myFile.absolutePath

        // Content URIs have no usable file path, so the display name comes from the provider; file
        // URIs use the last path segment.
        if (uriString.startsWith("content://")) {
            var cursor: Cursor? = null
            try {
                cursor = requireActivity().contentResolver.query(uri, null, null, null, null)

                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                // Closed in finally so the cursor is released even if reading the name column
                // throws.
                cursor?.close()
            }
        } else if (uriString.startsWith("file://")) {
            fileName = myFile.name
        }

        return fileName
    }




    private fun onProfileImageClick() {
        Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Both checks are independent: a partly granted request where one permission
                    // is permanently denied shows only the settings dialog.
                    if (report.areAllPermissionsGranted()) {
                        showImagePickerOptions()
                    }

                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken
                ) {
                    // No rationale is shown; the request simply continues to the system prompt.
                    token.continuePermissionRequest()
                }


            }).check()
    }

    private fun showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(
            this!!.requireActivity(),
            object : ImagePickerActivity.PickerOptionListener {
                override fun onTakeCameraSelected() {
                    launchCameraIntent()
                }

                override fun onChooseGallerySelected() {
                    launchGalleryIntent()
                }

                // Removing clears propicUrl only when one is set; otherwise a toast tells the user
                // nothing has been uploaded yet.
                override fun onPropicRemoveSelected() {
                    if (propicUrl != "") propicUrl = "" else
                        toastshort(
                            context = requireActivity(),
                            message = requireActivity().resources.getString(R.string.notuploadedpyet)
                        )
                }
            }
        )
    }

    private fun launchCameraIntent() {
        val intent = Intent(requireActivity(), ImagePickerActivity::class.java)
        // 0 = take a photo with the camera
        intent.putExtra("image_picker_option", 0)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1) // 16x9, 1x1, 3:4, 3:2
        intent.putExtra("aspect_ratio_Y", 1)

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true)
        // The camera result is capped at 1000 by 1000 pixels, but gallery picks get no size cap
        // and rely on compression and the 2 MiB check.
        intent.putExtra("max_width", 1000)
        intent.putExtra("max_height", 1000)

        startActivityForResult(intent, REQUEST_IMAGE)
    }

    private fun launchGalleryIntent() {
        val intent = Intent(requireActivity(), ImagePickerActivity::class.java)
        // 1 = pick an image from the gallery
        intent.putExtra(
            "image_picker_option",
            1
        )

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1) // 16x9, 1x1, 3:4, 3:2
        intent.putExtra("aspect_ratio_Y", 1)
        startActivityForResult(intent, REQUEST_IMAGE)
    }


    private fun prepareFilePart(partName: String, imgCompressFile: File): MultipartBody.Part {
        val requestFile =
            imgCompressFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, imgCompressFile.name, requestFile)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Both assertions throw if the picker returns without a "path" Uri.
            val uri = data!!.getParcelableExtra<Uri>("path")!!
            try {
                // The try/catch around this launch does not see failures inside the coroutine
                // body, because Coroutines.main returns before the compression runs.
                Coroutines.main {

                    val imageFile = File(uri.path)
                    val compressedImage =
                        Compressor.compress(requireActivity(), imageFile)

                    // The size check runs on the compressed file, so an original over 2 MiB is
                    // still accepted when compression brings it under the limit.
                    if (imageSizeValidation(compressedImage)) {
                        val colors = ColorModel()
                        colors.image = uri.toString()
                        imageList.add(colors)
                        imageAdapter!!.notifyDataSetChanged()

                        // The counter is bumped before building the part name, so the first
                        // accepted image is sent as "productmoreimg[0]", the next as
                        // "productmoreimg[1]"; rejected images never consume an index.
                        image_arr_loop_pos++

                        //Add product images for Hit
                        productImageParts.add(
                            prepareFilePart(
                                "productmoreimg[${image_arr_loop_pos - 1}]",
                                compressedImage
                            )
                        )

                        imageUri = uri
                    } else Toast.makeText(
                        activity,
                        activity?.resources?.getString(R.string.imglengthcheck),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }


        }

        if (requestCode == REQUEST_FILE && resultCode == RESULT_OK) {
            // The outer condition already checked resultCode, so only the null check on data adds
            // anything here.
            if (data != null && resultCode == RESULT_OK) {
                val dataList: ArrayList<Uri>? =
                    data.getParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS)

                // The picker is opened with a max count of 1, so only the first selected document
                // is read; a null list fails on the non-null assertion.
                val filePath = ContentUriUtils.getFilePath(requireContext(), dataList!![0])
                Log.e("fileUri", ">>>$ dataList.get(0)" )

                //Add on data set
                val pdfModel = PDFModel()
                pdfModel.name = getFileNameByUri(requireActivity(), dataList[0]).toString()
                pdfModel.url = filePath.toString()
                pdfModel.file = File(filePath)
                pdfModel.existing = false
                // This replaces an existing slot rather than appending, so pdfList must already
                // hold an entry at pdfAdapterPosition or the assignment throws
                // IndexOutOfBoundsException.
                pdfList[pdfAdapterPosition] = pdfModel


                val rcPdflist = binding.rvPdflist
                rcPdflist.adapter!!.notifyDataSetChanged()
                pdfFileUri = dataList[0]
            }
        }
    }

    /**
     * Assumes the provider returns a row; a null cursor or an empty result throws instead of
     * returning null.
     */
    private fun queryName(resolver: ContentResolver, uri: Uri): String? {
        val returnCursor: Cursor =
            resolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String? = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }


    private fun imageSizeValidation(imgFile: File): Boolean {
        // Integer division in KiB, so the limit is 2048 KiB (2 MiB); a file of 2,097,152 bytes
        // gives 2048 and passes, while 2,098,176 bytes gives 2049 and fails.
        val file_size: Long = imgFile.length() / 1024 // 2MB
        return file_size <= 2048
    }
}
