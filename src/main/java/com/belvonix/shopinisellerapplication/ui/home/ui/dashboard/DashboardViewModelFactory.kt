/*
 * create always returns a new DashboardViewModel made from the stored repository and Application,
 * whatever modelClass asks for; the caller must request DashboardViewModel or the unchecked cast
 * fails where the result is used.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.dashboard

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvonix.shopinisellerapplication.data.repositories.DashBoardRepository

/**
 * Builds DashboardViewModel from its repository and the Application, for ViewModelProviders.
 */
@Suppress("UNCHECKED_CAST")
class DashboardViewModelFactory(
    private val repository: DashBoardRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DashboardViewModel(repository, application) as T
    }
}
