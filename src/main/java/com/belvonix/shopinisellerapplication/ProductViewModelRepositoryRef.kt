/*
 * Captures ProductRepository as a generic type token for Kodein lookups.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import org.kodein.di.TypeReference

class ProductViewModelRepositoryRef : TypeReference<ProductRepository>()
