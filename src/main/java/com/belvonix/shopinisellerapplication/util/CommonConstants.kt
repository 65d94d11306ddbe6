/*
 * BASE_URL is a getter, not a stored value, so every access rereads the property and a later
 * setting takes effect on the next read.
 */
package com.belvonix.shopinisellerapplication.util

/**
 * Where the app finds its back end. BASE_URL comes from the system property `seller.api.url`
 * and otherwise points at the API stand-in on this machine.
 */
object CommonConstants {
    val BASE_URL: String
        get() = System.getProperty("seller.api.url") ?: "http://127.0.0.1:8089/"
}
