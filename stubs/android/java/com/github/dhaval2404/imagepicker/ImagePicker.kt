// Stand-in for com.github.dhaval2404:imagepicker, which no registry here serves. Own code, written from
// the app's callers: it opens the system's image picker (or camera) through an Intent, copies the chosen
// image into a file of the app, and hands back that file the way the library does (a file Uri as the
// result's data, plus the path as an extra). Only the members the app calls exist.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

/** Builds an image pick request and reads its result, like the library's ImagePicker. */
class ImagePicker {

    companion object {
        /** Result code of a failed pick; the message is in [getError]. */
        const val RESULT_ERROR = 64

        internal const val EXTRA_FILE_PATH = "extra.file_path"
        internal const val EXTRA_ERROR = "extra.error"
        internal const val EXTRA_CROP_SQUARE = "extra.crop_square"
        internal const val EXTRA_MAX_SIZE_KB = "extra.image_max_size"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_SOURCE = "extra.image_provider"

        /** Starts a request whose result comes back to the fragment's onActivityResult. */
        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(null, fragment)

        /** Starts a request whose result comes back to the activity's onActivityResult. */
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity, null)

        /** The message of a failed pick, or a generic one. */
        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"

        /** The path of the picked image's file, or null. */
        @JvmStatic
        fun getFilePath(data: Intent?): String? = data?.getStringExtra(EXTRA_FILE_PATH)

        /** The picked image's file, or null. */
        @JvmStatic
        fun getFile(data: Intent?): File? = getFilePath(data)?.let { File(it) }
    }

    /** The request's options; [start] opens the picker with them. */
    class Builder internal constructor(private val activity: Activity?, private val fragment: Fragment?) {
        private var cropSquare = false
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0
        private var source = 0 // 0 = gallery, 1 = camera

        fun cropSquare(): Builder { cropSquare = true; return this }
        fun compress(maxSize: Int): Builder { maxSizeKb = maxSize; return this }
        fun maxResultSize(width: Int, height: Int): Builder { maxWidth = width; maxHeight = height; return this }
        fun cameraOnly(): Builder { source = 1; return this }
        fun galleryOnly(): Builder { source = 0; return this }

        fun start(reqCode: Int) {
            val context = activity ?: fragment!!.requireContext()
            val intent = Intent(context, ImagePickerActivity::class.java)
                .putExtra(EXTRA_CROP_SQUARE, cropSquare)
                .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
                .putExtra(EXTRA_SOURCE, source)
            if (activity != null) activity.startActivityForResult(intent, reqCode)
            else fragment!!.startActivityForResult(intent, reqCode)
        }
    }
}

/** The picker's own screen: asks the system for an image, saves it in the app's files and returns it. */
class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val pick = if (intent.getIntExtra(ImagePicker.EXTRA_SOURCE, 0) == 1) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        }
        try {
            startActivityForResult(pick, 1)
        } catch (e: Exception) {
            finishWithError(e.message ?: "No app can pick an image")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        try {
            val bitmap: Bitmap? = data?.data?.let { uri ->
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } ?: data?.extras?.get("data") as? Bitmap
            if (bitmap == null) {
                finishWithError("Failed to read the image")
                return
            }
            val file = save(shape(bitmap))
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file))
                .putExtra(ImagePicker.EXTRA_FILE_PATH, file.absolutePath))
            finish()
        } catch (e: Exception) {
            finishWithError(e.message ?: "Failed to save the image")
        }
    }

    /** Crops to the centre square and scales down to the maximum size, as asked. */
    private fun shape(source: Bitmap): Bitmap {
        var bitmap = source
        if (intent.getBooleanExtra(ImagePicker.EXTRA_CROP_SQUARE, false)) {
            val side = minOf(bitmap.width, bitmap.height)
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        }
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()),
                maxOf(1, (bitmap.height * scale).toInt()), true)
        }
        return bitmap
    }

    /** Writes the image as a JPEG in the app's files, lowering the quality until it fits the size limit. */
    private fun save(bitmap: Bitmap): File {
        val dir = File(getExternalFilesDir(null) ?: filesDir, "ImagePicker").apply { mkdirs() }
        val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        val maxBytes = intent.getIntExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0) * 1024L
        var quality = 100
        do {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            quality -= 10
        } while (maxBytes > 0 && file.length() > maxBytes && quality > 10)
        return file
    }

    private fun finishWithError(message: String) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, message))
        finish()
    }
}
