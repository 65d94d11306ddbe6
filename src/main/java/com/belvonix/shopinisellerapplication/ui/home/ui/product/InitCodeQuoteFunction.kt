/*
 * Surrounds its argument with single quote characters; for example, 42 yields '42'.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

internal object InitCodeQuoteFunction : Function1<String, String> {
    override fun invoke(it: String): String {
        return "'" + it + "'"
    }
}
