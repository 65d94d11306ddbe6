/*
 * Captures OrderRepository as a generic type token for Kodein lookups.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.repositories.OrderRepository
import org.kodein.di.TypeReference

class OrderFilterRepositoryRef : TypeReference<OrderRepository>()
