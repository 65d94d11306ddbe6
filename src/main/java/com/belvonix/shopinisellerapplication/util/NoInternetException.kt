package com.belvonix.shopinisellerapplication.util

import java.io.IOException

/**
 * Raised by NetworkConnectionInterceptor when the device has no network connection.
 */
class NoInternetException(message: String) : IOException(message)
