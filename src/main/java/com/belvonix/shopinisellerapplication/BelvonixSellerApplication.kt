/*
 * Sets up the app-wide dependency container and the process-wide state. The Kodein container says
 * how the database, network interceptor, API client, repositories and view model factories are
 * built. Each instance() call is matched by the type its constructor parameter expects, when an
 * object is first requested, so a binding can name a type bound further down. onCreate stores the
 * application context in the companion object and registers the logger adapter.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import android.content.Context
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.NetworkConnectionInterceptor
import com.belvonix.shopinisellerapplication.data.repositories.DashBoardRepository
import com.belvonix.shopinisellerapplication.data.repositories.MainRepository
import com.belvonix.shopinisellerapplication.data.repositories.MerchantRepository
import com.belvonix.shopinisellerapplication.data.repositories.OrderDetailsRepository
import com.belvonix.shopinisellerapplication.data.repositories.OrderRepository
import com.belvonix.shopinisellerapplication.data.repositories.ProcessRepository
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.data.repositories.SplashRepository
import com.belvonix.shopinisellerapplication.data.repositories.UserRepository
import com.belvonix.shopinisellerapplication.ui.auth.AuthViewModelFactory
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModelFactory
import com.belvonix.shopinisellerapplication.ui.home.ui.filter.FilterViewModelFactory
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainViewModelFactory
import com.belvonix.shopinisellerapplication.ui.home.ui.merchant.MerchantViewModelFactory
import com.belvonix.shopinisellerapplication.ui.home.ui.order.OrderViewModelFactory
import com.belvonix.shopinisellerapplication.ui.home.ui.order_details.OrderDetailsViewModelFactory
import com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter.OrderFilterViewModelFactory
import com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingSellerViewModelFactory
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductSecondpageViewModelFactory
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModelFactory
import com.belvonix.shopinisellerapplication.ui.splashpage.SplashViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.Kodein
import org.kodein.di.LazyKodein
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

class BelvonixSellerApplication:Application(),KodeinAware {
    /**
     * Kodein.lazy defers building the container until kodein is first read. The qualified this is
     * needed because inside the lambda this is the builder, and androidXModule supplies Android
     * types such as Context to later instance() lookups.
     */
    override val kodein: LazyKodein = Kodein.lazy{
        import(androidXModule(this@BelvonixSellerApplication))

        // singleton builds the object on its first request and hands the same one to every later
        // request, so all repositories share one instance of each of these three.
        bind() from singleton { AppDatabase2(instance()) }
        bind()from singleton { NetworkConnectionInterceptor(instance()) }
        bind()from singleton {
            MyApi(
                instance()
            )
        }

        //UserRepository
        bind()from singleton {
            // Each of the three arguments is resolved by its parameter type from the bindings in
            // this block or from androidXModule.
            UserRepository(
                instance(), instance(), instance()
            )
        }
        //AuthViewModelFactory (TO CREATE Authviewmodel)
        bind()from provider {
            // provider, unlike singleton, runs this block on every retrieval, so each request gets
            // a new factory while the repositories it receives stay shared.
            AuthViewModelFactory(
                instance(), instance()
            )
        }

        //SPLASH PART
        bind()from singleton { SplashViewModelFactory(instance(), instance()) }
        // The splash factory above is bound as a singleton, so unlike the other factories one
        // instance is reused across requests.
        bind()from singleton {
            SplashRepository(
                instance(), instance()
            )
        }
        //MAIN PAGE
        bind()from provider { MainViewModelFactory(instance(), instance()) }
        bind()from singleton {
            MainRepository(
                instance(), instance(), instance()
            )
        }

        // Each screen below pairs a per-request factory with a singleton repository. Declaration
        // order here does not matter, since lookups happen only when an object is requested.
        bind()from provider { DashboardViewModelFactory(instance(), instance()) }
        bind()from singleton { DashBoardRepository(instance(), instance()) }
        bind()from provider { OrderViewModelFactory(instance(),instance()) }
        bind()from singleton { OrderRepository(instance(), instance()) }
        bind()from provider { OrderDetailsViewModelFactory(instance(),instance()) }
        bind()from singleton {
            OrderDetailsRepository(
                instance(), instance()
            )
        }

        bind()from provider { OrderFilterViewModelFactory(instance(), instance()) }

        //PRODUCT
        bind()from provider { ProductViewModelFactory(instance(), instance()) }
        bind()from singleton {
            ProductRepository(
                instance(), instance()
            )
        }
        bind()from provider { ProductSecondpageViewModelFactory(instance(),instance()) }

        //FILTERING
        bind()from provider { FilterViewModelFactory(instance(), instance())  }

        //MERCHANT
        bind() from provider { MerchantViewModelFactory(instance(), instance()) }
        bind() from singleton { MerchantRepository(instance(), instance()) }

        //PROCESSING PAGE
        bind()from provider { ProcessingSellerViewModelFactory(instance(), instance()) }
        bind()from singleton {
            ProcessRepository(
                instance(), instance()
            )
        }
    }



    override fun onCreate() {
        super.onCreate()
        // appContext is null until this line runs, so code reading it through the companion before
        // onCreate gets null.
        appContext = getApplicationContext()


        // Registers the Android adapter so Logger calls made from here on are written to logcat.
        Logger.addLogAdapter(AndroidLogAdapter())
    }





    companion object{
        /**
         * appContext can be read from anywhere without an Application reference, but only this
         * class can assign it because the setter is private.
         */
        var appContext: Context? = null
            private set
        /**
         * Unlike appContext, this has a public setter, and it stays null unless other code assigns
         * it.
         */
        var sDefSystemLanguage: String? = null
    }

}
