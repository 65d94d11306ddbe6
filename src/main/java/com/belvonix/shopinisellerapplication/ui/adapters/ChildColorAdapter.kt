/*
 * Binds the rows of one attribute's child values in a product-variant form and holds the
 * image-upload flow a row can start. Binding first copies this attribute's entry from the shared
 * frequency map into the shared mainAttrValFrequency value. The image flow runs in order: a Dexter
 * permission check, then a camera-or-gallery choice, then ImagePickerActivity opened for a result
 * on the hosting Activity. If a permission is permanently denied, a dialog offers the app's system
 * settings page instead. Every launch casts mContext to Activity, so the adapter must be built
 * with an Activity context.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.VariantModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.CategoriesAttrSelected
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Currentproduct
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ImageClickListener
import com.belvonix.shopinisellerapplication.util.ImagePickerActivity
import com.belvonix.shopinisellerapplication.util.mainAttrValFrequency
import com.belvonix.shopinisellerapplication.util.mainAttrValFrequencyHash

/**
 * mPosition is this attribute's key in mainAttrValFrequencyHash. The size, gender, colour, fabric
 * and length lists and their title lists are held for the rows.
 */
class ChildColorAdapter(
    private val mContext: Context,
    private val currentProduct: Currentproduct,
    private val parentList: List<CategoriesAttrSelected>,
    private val mPosition: Int,
    private val childList: ArrayList<String>,
    imageClickListener: ImageClickListener? = null,
    private val isMainCat: Boolean,
    private val sizeList: ArrayList<VariantModel>,
    private val genderList: ArrayList<VariantModel>,
    private val colorList: ArrayList<VariantModel>,
    private val fabricList: ArrayList<VariantModel>,
    private val lengthList: ArrayList<VariantModel>,
    private val sizeListTitle: ArrayList<String>,
    private val genderListTitle: ArrayList<String>,
    private val colorListTitle: ArrayList<String>,
    private val fabricListTitle: ArrayList<String>,
    private val lengthListTitle: ArrayList<String>

) : RecyclerView.Adapter<ChildColorAdapter.UserHolder>() {

    var imageAdapter: ImageAdapter? = null
    /**
     * Starts as the constructor argument and can be swapped later through setImageClickListener.
     */
    private var imageClickListener: ImageClickListener? = imageClickListener
    /**
     * Request code for both picker launches, so the Activity's onActivityResult can tell picker
     * results from the settings launch, which uses 101.
     */
    val REQUEST_IMAGE: Int = 100
    val propicUrl = ""
    var imageList: List<ColorModel> = ArrayList()
    val variantList: ArrayList<ColorModel> = ArrayList()

    interface OnClickImageListener {
        fun onClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.addnew_childrow, parent, false)
        return UserHolder(itemView)
    }

    override fun getItemCount(): Int {
            // Always one row more than there are child values, so three values give four rows, and
            // an empty childList still gives one row.
            return childList.size+ 1
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        try {
             // If the map has no entry for mPosition, the !! throws and the catch swallows it. The
             // shared value then keeps whatever an earlier bind left in it.
             mainAttrValFrequency = mainAttrValFrequencyHash[mPosition]!!.toInt()
        } catch (e: java.lang.Exception) {
        }
        Log.e("mainAttrValFrequency",">>>${mainAttrValFrequency}")

        val list: ArrayList<Any> = ArrayList()
        if(isMainCat){
            ColorModel().setColorText("Variant")
        }

        holder.btn_addNew.setOnClickListener {
            ColorModel().setColorText("Variant")
        }
    }
    /**
     * Asks for camera and external-storage write access together. The Activity cast fails if
     * mContext is not an Activity.
     */
    private fun onProfileImageClick() {
        Dexter.withActivity(mContext as Activity?)
            .withPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The two checks are independent. If some permission is refused but none
                    // permanently, neither branch runs and nothing happens.
                    if (report.areAllPermissionsGranted()) {
                        showImagePickerOptions()
                    }
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?,
                                                                token: PermissionToken) {
                    // Lets the system permission prompt go ahead without first showing a custom
                    // explanation.
                    token.continuePermissionRequest()
                }
            })
            .check()
    }

    private fun showImagePickerOptions() {
        // Only the camera and gallery choices start a launch. The remove choice does nothing here.
        ImagePickerActivity.showImagePickerOptions(this.mContext, object : ImagePickerActivity.PickerOptionListener {
            override fun onTakeCameraSelected() {
                launchCameraIntent()
            }

            override fun onChooseGallerySelected() {
                launchGalleryIntent()
            }
            override fun onPropicRemoveSelected() {
            }
        })
    }
    private fun launchCameraIntent() {
        val intent = Intent(this.mContext, ImagePickerActivity::class.java)
        // The option value sets this launch apart from the gallery one, which passes 1.
        intent.putExtra("image_picker_option", 0)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        // Both ratio values are 1, so the crop is locked to a square.
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true)
        // Caps the picked bitmap at 1000 by 1000 pixels. The gallery launch sets no such cap.
        intent.putExtra("max_width", 1000)
        intent.putExtra("max_height", 1000)
        (mContext as Activity).startActivityForResult(intent, REQUEST_IMAGE)
    }
    private fun launchGalleryIntent() {

        val intent = Intent(this.mContext, ImagePickerActivity::class.java)
        intent.putExtra("image_picker_option", 1)
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        (mContext as Activity).startActivityForResult(intent, REQUEST_IMAGE)
    }
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(mContext)
        // Title, message and button text come from string resources, so the dialog follows the
        // app's locale.
        builder.setTitle(mContext.resources.getString(R.string.dialog_permission_title))
        builder.setMessage(mContext.resources.getString(R.string.dialog_permission_message))
        builder.setPositiveButton(mContext.resources.getString(R.string.go_to_settings)
        ) { dialog, which ->
            dialog.cancel()
            // The dialog is dismissed first, so it is not left on screen behind the settings page.
            openSettings()
        }
        builder.setNegativeButton(mContext.resources.getString(android.R.string.cancel)
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI built from this app's own package name makes the settings action open
        // this app's details page.
        val uri: Uri = Uri.fromParts("package", mContext.getPackageName(), null)
        intent.data = uri
        (mContext as Activity).startActivityForResult(intent, 101)
    }
    /**
     * Looks up its four child views once, when the holder is created, so rebinding does no further
     * findViewById calls.
     */
    open inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ll_addImage: LinearLayout = itemView.findViewById(R.id.ll_addImage)
        var btn_addNew: RelativeLayout = itemView.findViewById(R.id.btn_addNew)
        var rv_imageUpload: RecyclerView = itemView.findViewById(R.id.rv_imageUpload)
        var rv_Variant: RecyclerView = itemView.findViewById(R.id.rv_Variant)

    }

    fun updateList(picturesList: List<ColorModel>) {
    }

    fun getImageClickListener(): ImageClickListener? {
        return imageClickListener
    }

    fun setImageClickListener(imageClickListener: ImageClickListener?) {
        this.imageClickListener = imageClickListener
    }

}
