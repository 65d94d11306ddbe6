/*
 * Keeps the UserRepository type for untagged Kodein lookup in AuthViewModelFactoryBinding.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.repositories.UserRepository
import org.kodein.di.TypeReference

class AuthViewModelRepositoryRef : TypeReference<UserRepository>()
