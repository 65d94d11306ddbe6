/*
 * Walks the app's first launch: the splash screen opens login, signing in opens MainActivity, and
 * the test passes once a DashBoardFragment is among its fragments. Each screen is printed along
 * the way.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.ui.auth.LoginActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashBoardFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.ui.splashpage.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start, as README's start command runs it: SplashScreenActivity from the launcher,
 * against the API stand-in, following the screens it opens and printing each.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * JUnit makes a new instance for each test, so this initializer gives each test its own fresh
     * server, which tearDown stops.
     */
    private val server = startStandIn()

    @After
    fun tearDown() = server.stop()

    @Test
    fun launcherOpensLoginAfterTheForceUpdateAnswerThenSigningInOpensTheDashboard() {
        val splash = launch(SplashScreenActivity::class.java)
        println(describe(splash))
        val login = follow(splash, LoginActivity::class.java)
        println(describe(login))
        // signIn starts its own LoginActivity rather than using the one the splash screen opened.
        val main = signIn(server)
        idle(1500)
        println(describe(main))
        assertTrue(main.supportFragmentManager.fragments.any { it is DashBoardFragment })
    }
}
