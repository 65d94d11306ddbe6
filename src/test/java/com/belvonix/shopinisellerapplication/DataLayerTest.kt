/*
 * Runs the app's data layer against the server started by startStandIn, with the splash view
 * model, the user repository and the Room database all taken from the application's own Kodein
 * container. Each test reads its expected values from the server's store rather than hard-coding
 * them. So the assertions stay correct if the seeded data changes, and the server is stopped after
 * every test.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.data.repositories.UserRepository
import com.belvonix.shopinisellerapplication.respose_pojo.login.User
import com.belvonix.shopinisellerapplication.ui.splashpage.SplashViewModel
import com.belvonix.shopinisellerapplication.ui.splashpage.SplashViewModelFactory
import com.belvonix.shopinisellerapplication.util.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data layer through the app's own Kodein container, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val server = startStandIn()
    /**
     * Every delegate below resolves from this container on first use, so the tests get the same
     * bindings the running app would use.
     */
    private val kodein = (RuntimeEnvironment.getApplication() as BelvonixSellerApplication).kodein
    private val splashFactory: SplashViewModelFactory by kodein.instance()
    private val users: UserRepository by kodein.instance()
    private val db: AppDatabase2 by kodein.instance()

    @After
    fun tearDown() = server.stop()

    @Test
    fun forceUpdatePostsTheServersVersionAndCurrency() {
        val viewModel = splashFactory.create(SplashViewModel::class.java)
        viewModel.forceUpdate("device-1")
        // The `!!` turns a missing force-update answer into a test failure rather than a null
        // comparison.
        val answer = viewModel.getForceUpdateDetails.await()!!
        assertEquals(server.store().service().get("version_android").asInt, answer.versionAndroid)
        assertEquals(server.store().service().get("qidValue").asString, answer.qidValue)
    }

    @Test
    fun loginSucceedsWithTheRightPasswordAndRaisesTheServersMessageOtherwise() = runBlocking {
        val account = server.store().account()
        val email = account.get("email").asString
        val answer = users.userLogin(email, account.get("password").asString, "en")
        // The server reports success as the string "1" in a `success` field, next to a `data`
        // object that carries the logged-in seller's admin_userid.
        assertEquals("1", answer.get("success").asString)
        assertEquals(account.get("admin_userid").asString, answer.getAsJsonObject("data").get("admin_userid").asString)
        try {
            users.userLogin(email, "wrong-password", "en")
            fail("a wrong password must not log in")
        } catch (e: ApiException) {
            assertEquals("Invalid email/phone or password", e.message)
        }
    }

    @Test
    fun aStoredUserComesBackFromTheDatabase() {
        runBlocking { db.getUserDao().insert(User("1187", "Ali", "342")) }
        // The insert runs inside runBlocking, so the row is written before the query is awaited.
        assertEquals("1187", db.getUserDao().getuser().await()!!.adminUserid)
    }
}
