/*
 * Keeps the ProcessRepository type so the processing seller factory binding can resolve it.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.repositories.ProcessRepository
import org.kodein.di.TypeReference

class ProcessingSellerViewModelRepositoryRef : TypeReference<ProcessRepository>()
