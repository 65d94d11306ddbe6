/*
 * Builds a DashboardViewModelFactory for Kodein: the DashBoardRepository and the Application are
 * pulled from the container and handed to the factory constructor in that order.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import com.belvonix.shopinisellerapplication.data.repositories.DashBoardRepository
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object DashboardViewModelFactoryBinding : (NoArgBindingKodein<*>) -> DashboardViewModelFactory {
    override fun invoke(receiver: NoArgBindingKodein<*>): DashboardViewModelFactory {
        // The repository comes from the container rather than being constructed here, so its MyApi
        // and Application wiring is left to whatever binding Kodein holds for DashBoardRepository.
        val repository: DashBoardRepository =
            receiver.dkodein.Instance(TT(DashboardViewModelRepositoryRef()), null)
        val application: Application = receiver.dkodein.Instance(TT(DashboardViewModelApplicationRef()), null)
        return DashboardViewModelFactory(repository, application)
    }
}
