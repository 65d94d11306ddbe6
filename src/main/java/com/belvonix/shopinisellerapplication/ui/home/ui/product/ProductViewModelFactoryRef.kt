/*
 * Kodein type token that captures the generic type ProductViewModelFactory for typed lookups.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import org.kodein.di.TypeReference

class ProductViewModelFactoryRef : TypeReference<ProductViewModelFactory>()
