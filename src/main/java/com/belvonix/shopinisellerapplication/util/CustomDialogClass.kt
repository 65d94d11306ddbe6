/*
 * Shows a loading dialog that cannot be cancelled and whose only visible content is the custom
 * layout with an image loaded by Glide; Dialog runs onCreate, which builds it, the first time it
 * is shown.
 */
package com.belvonix.shopinisellerapplication.util

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import com.belvonix.shopinisellerapplication.R
import com.bumptech.glide.Glide

/** Modal loading dialog (animated logo, no title, transparent background) shown during requests. */
class CustomDialogClass(val activity: Activity) : Dialog(activity) {

    init {
        // Not cancelable, so back cannot close it; the screen dismisses it when the call ends.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature has to be requested before setContentView; requesting it once content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_loading_layout)
        // The transparent background leaves only the layout content visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val imageView = findViewById<ImageView>(R.id.custom_loading_imageView)
        // Glide.with(activity) ties the load to the activity's lifecycle, so the request stops
        // when the activity is destroyed.
        Glide.with(activity)
            .load(R.drawable.belvonix_animate)
            .placeholder(R.drawable.belvonix_animate)
            .centerCrop()
            .into(imageView)
    }
}
