/*
 * Gives any View a one-call long snackbar; Snackbar.make finds the parent to attach to by walking
 * up from this view.
 */
package com.belvonix.shopinisellerapplication.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the message in a long snackbar anchored to this view; the auth screens report their
 * errors and server messages this way.
 */
fun View.snackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}
