/*
 * Keeps the SplashRepository type so SplashViewModelFactoryBinding can resolve it through TT.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.repositories.SplashRepository
import org.kodein.di.TypeReference

class SplashViewModelRepositoryRef : TypeReference<SplashRepository>()
