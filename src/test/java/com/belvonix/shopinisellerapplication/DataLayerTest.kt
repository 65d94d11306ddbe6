package com.belvonix.shopinisellerapplication

import android.app.Application
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.NetworkConnectionInterceptor
import com.belvonix.shopinisellerapplication.data.repositories.SplashRepository
import com.belvonix.shopinisellerapplication.data.repositories.UserRepository
import com.belvonix.shopinisellerapplication.respose_pojo.login.User
import com.belvonix.shopinisellerapplication.ui.splashpage.SplashViewModel
import com.belvonix.shopinisellerapplication.util.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sellerapi.SellerApiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val server: SellerApiServer = startStandIn()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val api = MyApi(NetworkConnectionInterceptor(app))
    private val db = AppDatabase2(app)

    @After
    fun tearDown() = server.stop()

    @Test
    fun forceUpdatePostsTheServersVersionAndCurrency() {
        val viewModel = SplashViewModel(SplashRepository(db, api), app)
        viewModel.forceUpdate("device-1")
        val answer = viewModel.getForceUpdateDetails.await()!!
        assertEquals(server.store().service().get("version_android").asInt, answer.versionAndroid)
        assertEquals(server.store().service().get("qidValue").asString, answer.qidValue)
    }

    @Test
    fun loginSucceedsWithTheRightPasswordAndRaisesTheServersMessageOtherwise() = runBlocking {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val users = UserRepository(api, db, app)
        val account = server.store().account()
        val email = account.get("email").asString
        val answer = users.userLogin(email, account.get("password").asString, "en")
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
        assertEquals("1187", db.getUserDao().getuser().await()!!.adminUserid)
    }
}
