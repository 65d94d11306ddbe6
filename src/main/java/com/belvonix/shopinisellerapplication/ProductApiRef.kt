/*
 * Captures MyApi as a generic type token for Kodein lookups.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.network.MyApi
import org.kodein.di.TypeReference

class ProductApiRef : TypeReference<MyApi>()
