/*
 * Wraps Toasty and Toast in top-level functions, so screens show a short success, error or plain
 * toast from a Context in one call.
 */
package com.belvonix.shopinisellerapplication.util

import android.content.Context
import android.widget.Toast
import es.dmoral.toasty.Toasty

/** Toast helpers the screens share: Toasty's green success and red error toasts, and a plain short toast. */

fun toasty_success(context: Context, message: String) {
    Toasty.success(context, message, Toasty.LENGTH_SHORT).show()
}

// Receiver form of the same toast; its own JVM name keeps it apart from the two-argument one.
@JvmName("toastySuccessOn")
fun Context.toasty_success(message: String) {
    // The two-argument call resolves to the top-level function, not back to this extension, which
    // takes only one argument.
    toasty_success(this, message)
}

fun toasty_error(context: Context, message: String) {
    Toasty.error(context, message, Toasty.LENGTH_SHORT).show()
}

fun toastshort(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
