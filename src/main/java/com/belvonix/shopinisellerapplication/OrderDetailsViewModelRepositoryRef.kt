/*
 * Captures OrderDetailsRepository as a generic type token for Kodein lookups.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.repositories.OrderDetailsRepository
import org.kodein.di.TypeReference

class OrderDetailsViewModelRepositoryRef : TypeReference<OrderDetailsRepository>()
