/*
 * Runs as a short-lived screen that starts the camera or the gallery, takes the picture back in
 * onActivityResult and finishes with RESULT_OK or RESULT_CANCELED. Options are read from the
 * intent in onCreate and kept in fields that shape uses later. The camera's target file is the
 * only state carried across a recreation, through onSaveInstanceState. Every working file goes
 * into an image_picker folder under the cache directory.
 */
package com.belvonix.shopinisellerapplication.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.belvonix.shopinisellerapplication.R
import java.io.File
import java.io.FileOutputStream

/**
 * Takes a photo or picks one from the gallery, crops it to the requested aspect ratio, caps its
 * size, and returns it as a file Uri under the "path" extra. Callers choose the source with
 * "image_picker_option" (0 camera, 1 gallery) and shape it with "lock_aspect_ratio",
 * "aspect_ratio_x", "aspect_ratio_Y", "set_bitmap_max_width_height", "max_width" and "max_height".
 */
class ImagePickerActivity : AppCompatActivity() {

    /** The three choices of the options dialog. */
    interface PickerOptionListener {
        fun onTakeCameraSelected()
        fun onChooseGallerySelected()
        fun onPropicRemoveSelected()
    }

    private var lockAspectRatio = false
    private var aspectRatioX = 1
    private var aspectRatioY = 1
    private var setBitmapMaxWidthHeight = false
    private var maxWidth = 1000
    private var maxHeight = 1000
    /**
     * Photo file the camera app writes into; it is null until takeCameraImage runs, so it stays
     * null on the gallery path.
     */
    private var cameraFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent
        lockAspectRatio = extras.getBooleanExtra("lock_aspect_ratio", false)
        aspectRatioX = extras.getIntExtra("aspect_ratio_x", 1)
        aspectRatioY = extras.getIntExtra("aspect_ratio_Y", 1)
        setBitmapMaxWidthHeight = extras.getBooleanExtra("set_bitmap_max_width_height", false)
        maxWidth = extras.getIntExtra("max_width", 1000)
        maxHeight = extras.getIntExtra("max_height", 1000)
        // Restored before the early return, so a camera result that arrives after recreation can
        // still find its file.
        cameraFile = savedInstanceState?.getString("camera_file")?.let { File(it) }
        // A recreated activity has already launched the picker, so it waits for that result
        // instead of starting a second one.
        if (savedInstanceState != null) return

        // Only 0 opens the camera; 1, any other value and a missing extra (-1) all open the
        // gallery.
        if (extras.getIntExtra("image_picker_option", -1) == 0) takeCameraImage() else chooseImageFromGallery()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.let { outState.putString("camera_file", it.absolutePath) }
    }

    private fun takeCameraImage() {
        val file = File(pickerDir(), "camera_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        // The authority has to match a FileProvider declared for this package, otherwise
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.imagepicker.provider", file)
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(capture, REQUEST_IMAGE_CAPTURE)
    }

    private fun chooseImageFromGallery() {
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pick.type = "image/*"
        startActivityForResult(pick, REQUEST_GALLERY_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            setResultCancelled()
            return
        }
        val source: Bitmap? = when (requestCode) {
            // With EXTRA_OUTPUT set, the photo is read back from the file, not from data.
            REQUEST_IMAGE_CAPTURE -> cameraFile?.let { BitmapFactory.decodeFile(it.absolutePath) }
            REQUEST_GALLERY_IMAGE -> data?.data?.let { uri ->
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
            else -> null
        }
        // A failed decode, a missing file or an unknown request code all end as a cancellation.
        if (source == null) {
            setResultCancelled()
            return
        }
        val result = File(pickerDir(), "image_${System.currentTimeMillis()}.jpg")
        FileOutputStream(result).use { shape(source).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The shaped copy replaces the camera's original, so that file is removed; after a gallery
        // pick cameraFile is null and nothing is deleted.
        cameraFile?.delete()
        // The result is a file: Uri stored as a Parcelable extra, so callers read "path" with
        // getParcelableExtra.
        setResult(Activity.RESULT_OK, Intent().putExtra("path", Uri.fromFile(result)))
        finish()
    }

    /** Centre-crops to the locked aspect ratio, then scales down to fit the maximum size. */
    private fun shape(source: Bitmap): Bitmap {
        var bitmap = source
        // Worked case: 16:9 on a 1000x1000 image gives height 1000/1.777 = 562, a 1000x562 crop at
        // y = 219. 1:1 on a 1000x400 image first gives height 1000, too tall, so the crop becomes
        // 400x400 at x = 300. A zero or negative ratio part skips cropping.
        if (lockAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            val targetRatio = aspectRatioX.toFloat() / aspectRatioY
            var width = bitmap.width
            var height = (width / targetRatio).toInt()
            if (height > bitmap.height) {
                height = bitmap.height
                width = (height * targetRatio).toInt()
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        }
        if (setBitmapMaxWidthHeight && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            // The smaller factor keeps both sides within bounds: 4000x3000 with a 1000x1000 limit
            // gives min(0.25, 0.333) = 0.25, so 1000x750. coerceAtLeast(1) stops a very thin image
            // from scaling to a zero side, which createScaledBitmap rejects.
            val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        }
        return bitmap
    }

    /**
     * mkdirs runs on every call, so the folder exists even after the cache has been cleared.
     */
    private fun pickerDir(): File = File(cacheDir, "image_picker").apply { mkdirs() }

    private fun setResultCancelled() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 0
        private const val REQUEST_GALLERY_IMAGE = 1

        /** Asks whether to take a photo, choose one from the gallery, or remove the current one. */
        fun showImagePickerOptions(context: Context, listener: PickerOptionListener) {
            // The option order must match the indexes 0, 1 and 2 handled in the click listener
            // below.
            val options = arrayOf(
                context.getString(R.string.lbl_take_camera_picture),
                context.getString(R.string.lbl_choose_from_gallery),
                context.getString(R.string.lbl_remove_picture)
            )
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.lbl_set_product_image))
                .setItems(options) { _, which ->
                    when (which) {
                        0 -> listener.onTakeCameraSelected()
                        1 -> listener.onChooseGallerySelected()
                        2 -> listener.onPropicRemoveSelected()
                    }
                }
                .show()
        }
    }
}
