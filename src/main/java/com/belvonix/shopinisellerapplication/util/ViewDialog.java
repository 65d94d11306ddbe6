package com.belvonix.shopinisellerapplication.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvonix.shopinisellerapplication.R;

/**
 * Shows a modal, untitled loading dialog with an animated image over a transparent background.
 */
public class ViewDialog{

    Activity activity;
    Dialog dialog;

    public ViewDialog(Activity activity1) {

        activity = activity1;

    }

    /**
     * Each call builds a new dialog. A dialog shown earlier that was never hidden is
     * dismissed first, so hide always dismisses the only one left.
     */
    public void show(){

        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back button cannot close it; hide must be called.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_loading_layout);
        ImageView imageView = dialog.findViewById(R.id.custom_loading_imageView);
        // The transparent background leaves only the layout content visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Glide.with(activity)
                .load(R.drawable.belvonix_animate)
                .placeholder(R.drawable.belvonix_animate)
                .centerCrop()
                .into(imageView);
        dialog.show();
    }

    public void hide() {

        // Safe to call before show, because there is no dialog to dismiss yet.
        if (dialog != null) {
            dialog.dismiss();
        }

    }

}
