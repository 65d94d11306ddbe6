package com.belvonix.shopinisellerapplication.util

import java.io.IOException

/**
 * Raised by SafeApiRequest when the server answers with an error status; the message is the
 * server's own text.
 */
class ApiException(message: String) : IOException(message)
