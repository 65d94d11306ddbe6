/*
 * Keeps the AppDatabase2 type so UserRepositoryBinding can resolve it through TT.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import org.kodein.di.TypeReference

class UserRepositoryDatabaseRef : TypeReference<AppDatabase2>()
