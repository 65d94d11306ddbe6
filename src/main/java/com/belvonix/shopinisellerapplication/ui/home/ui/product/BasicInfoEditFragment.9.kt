package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBinding
import com.belvonix.shopinisellerapplication.models.PDFModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.ImagePickerActivity
import com.belvonix.shopinisellerapplication.util.imageUri
import com.belvonix.shopinisellerapplication.util.pdfFileUri
import com.belvonix.shopinisellerapplication.util.productImageParts
import com.belvonix.shopinisellerapplication.util.toastshort
import droidninja.filepicker.FilePickerConst
import droidninja.filepicker.utils.ContentUriUtils
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.kodein.di.KodeinAware

class BasicInfoEditFragment : Fragment(), AuthListner, KodeinAware,CategoryItemClickListener,ProductImgDeleteListner,PdfListner {
    private  val REQUEST_IMAGE = 100
    private var propicUrl = ""
    private val imageList: ArrayList<ColorModel> = ArrayList()
    var image_arr_loop_pos = 0
    private val REQUEST_FILE = 200
    private var check = 0

    private lateinit var binding: FragmentBasicInfoEditBinding
    private  var pdfList : ArrayList<PDFModel> = ArrayList()

    private  var pdfAdapterPosition  = 0
    private fun onProfileImageClick() {
        Dexter.withActivity(requireActivity()).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            // Granted and permanently denied are checked separately. When some permissions are
            // granted and one is permanently denied, only the settings dialog appears.
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    showImagePickerOptions()
                }

                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied) {
                    // show alert dialog navigating to Settings
                    showSettingsDialog()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>?,
                token: PermissionToken
            ) {
                // The request continues without showing any rationale first.
                token.continuePermissionRequest()
            }
        }).check()
    }

    private fun showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(
            requireActivity(),
            object : ImagePickerActivity.PickerOptionListener {
                override fun onTakeCameraSelected() {
                    launchCameraIntent()
                }
                override fun onChooseGallerySelected() {
                    launchGalleryIntent()
                }
                override fun onPropicRemoveSelected() {

                    // Removing only clears the stored URL. When nothing has been set, a toast is
                    // shown instead.
                    if(propicUrl!=""){
                        propicUrl=""
                    }else{
                        toastshort(requireActivity(),requireActivity().resources.getString(R.string.notuploadedpyet))
                    }
                }
            })
    }

    private fun launchCameraIntent() {
        val intent = Intent(requireActivity(), ImagePickerActivity::class.java)
        // Option 0 opens the camera. Its output is capped at 1000x1000 and locked to a 1:1 crop.
        intent.putExtra("image_picker_option", 0)
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        intent.putExtra("set_bitmap_max_width_height", true)
        intent.putExtra("max_width", 1000)
        intent.putExtra("max_height", 1000)
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    private fun launchGalleryIntent() {
        val intent = Intent(requireActivity(), ImagePickerActivity::class.java)
        // Option 1 opens the gallery with the same 1:1 crop but no size cap, so large images rely
        // on Compressor and the 2048 KB check.
        intent.putExtra("image_picker_option", 1)
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        startActivityForResult(intent, REQUEST_IMAGE)
    }
    private fun prepareFilePart(partName: String, imagecompressFile: File): MultipartBody.Part {
        // create RequestBody instance from file
        val requestFile = imagecompressFile.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        return MultipartBody.Part.createFormData(
            partName,
            imagecompressFile.name,
            requestFile
        )
    }

    fun compressFile(file: File): File {
        try {
            val bitmapOptions = BitmapFactory.Options()
            var newWidth = 1            // Compute approximate inSampleSize
            bitmapOptions.inJustDecodeBounds = true
            // Only bounds are read here, since inJustDecodeBounds is set, so this sample size has
            // no effect on the outWidth and outHeight used below.
            bitmapOptions.inSampleSize = 6
            val fis = FileInputStream(file)
            BitmapFactory.decodeStream(fis, null, bitmapOptions)
            fis.close()
            // Doubles the sample size while halving both sides again stays at or above 75 px. For
            // a 4000x3000 image, 1, 2, 4, 8 and 16 all pass and 32 stops it, because 3000/32/2 is
            // 46.
            while (bitmapOptions.outWidth / newWidth / 2 >= 75 &&
                bitmapOptions.outHeight / newWidth / 2 >= 75) {
                newWidth *= 2
            }
            // Open InputStream and decode bitmap as per computed inSampleSize

            val o2 = BitmapFactory.Options()
            // The second pass decodes the pixels at the power-of-two factor chosen above, and the
            // result overwrites the same file.
            o2.inSampleSize = newWidth
            val inputStream = FileInputStream(file)
            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
            inputStream!!.close()
            // Save image
            file.createNewFile()
            val fos2 = FileOutputStream(file)
            // Quality 100 writes JPEG with the least loss, so the saved file can come out larger
            // than the one it replaces.
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos2)
            return file
        } catch (e: Exception) {
        }

        return file
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // The picker is expected to return the chosen image under the "path" extra. If it is
            // absent, the !! throws.
            val uri: Uri = data!!.getParcelableExtra("path")!!

            // This catch covers only the launch of the coroutine. An IOException thrown inside the
            // Coroutines.main block is not caught here.
            try {
                Coroutines.main {
                    val compressedImageFile = Compressor.compress(
                        requireActivity(),
                        File(uri?.path)
                    )
                    val imgSizeCheck = imageSizeValidation(compressedImageFile)
                    // Images whose compressed size is over 2048 KB are neither listed nor added to
                    // the upload parts.
                    if (imgSizeCheck) {
                        val oj = ColorModel()
                        oj.image = uri.toString()
                        imageList.add(oj)
                        imageAdapter!!.notifyDataSetChanged()
                        // The counter goes up before the part is built, so the first image is sent
                        // as productmoreimg[0]. Deleting an image must call
                        // removeIndexOFImageAdapter, or later indices leave gaps.
                        image_arr_loop_pos++
                        productImageParts.add(
                            prepareFilePart(
                                "productmoreimg[${image_arr_loop_pos - 1}]",
                                compressedImageFile
                            )
                        )
                        imageUri = uri
                    } else {
                        Toast.makeText(
                            activity,
                            activity?.resources?.getString(R.string.imglengthcheck),
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        if (requestCode == REQUEST_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        val docPaths: ArrayList<Uri> = data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS)

                        // Only the first selected document is used, and it replaces the entry at
                        // pdfAdapterPosition. That index must already exist in pdfList, or the set
                        // call throws.
                        val filePath : String? = ContentUriUtils.getFilePath(requireContext(), docPaths[0]!!)
                        val pd = PDFModel()
                        pd.name  = getFileNameByUri(requireActivity(),docPaths[0]!!).toString()
                        pd.url  = filePath.toString()

                            pd.file = File(filePath)
                        // Marking the entry as not existing flags it as a newly picked local file
                        // with a File attached.
                        pd.existing = false
                        pdfList[pdfAdapterPosition] = pd
                        binding.rvPdflist.adapter!!.notifyDataSetChanged()
                        pdfFileUri=docPaths[0]
                    }
                }
            }
        }
    }

    /**
     * This keeps the index used for productmoreimg parts in step with removals from the image
     * list.
     */
    fun removeIndexOFImageAdapter(){
        image_arr_loop_pos--
    }

    private fun imageSizeValidation(imgPath: File): Boolean {
        val imgSize: Long = imgPath.length()
        // Integer division rounds down, so a 2,098,175-byte file counts as 2048 KB and still
        // passes.
        val fileSizeInKB = imgSize / 1024
        // The limit is inclusive: 2048 KB passes and 2049 KB fails.
        return  fileSizeInKB <= 2048
    }
    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.dialog_permission_title))
        builder.setMessage(getString(R.string.dialog_permission_message))
        builder.setPositiveButton(getString(R.string.go_to_settings)
        ) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(
            getString(android.R.string.cancel)
        ) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        // The result of code 101 is not handled in onActivityResult, so returning from settings
        // does not re-check permissions.
        startActivityForResult(intent, 101)
    }

}
