/*
 * Captures DashBoardRepository as a generic type token for Kodein lookups.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.repositories.DashBoardRepository
import org.kodein.di.TypeReference

class DashboardViewModelRepositoryRef : TypeReference<DashBoardRepository>()
