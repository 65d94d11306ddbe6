/*
 * Drives the real app in Robolectric tests. startStandIn resets shared state and points the app at
 * a local SellerApiServer. launch and follow open activities the way the system would. The idle
 * and wait helpers turn the main looper while network and Room work finish on other threads, and
 * the remaining helpers read what a screen shows.
 */
package com.belvonix.shopinisellerapplication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.ui.auth.LoginActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.util.AppPreference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sellerapi.SellerApiServer
import java.time.Duration

/**
 * Starts the API stand-in for one test and points the app's BASE_URL setting at it. Robolectric
 * gives each test a new application but keeps the classes' static state, so the app's two
 * process-wide singletons are dropped first.
 */
fun startStandIn(): SellerApiServer {
    // The field names must match those classes' declarations exactly, or getDeclaredField throws
    // NoSuchFieldException before the test starts.
    for ((cls, field) in listOf(AppDatabase2::class.java to "instance", AppPreference::class.java to "mInstance"))
        cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    // Gives ANDROID_ID a fixed value for anything in the app that reads it.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    // The property is set before any activity starts, and BASE_URL rereads it on each access, so
    // every request in this test goes to this server.
    return SellerApiServer.start(0).also { System.setProperty("seller.api.url", it.baseUrl()) }
}

/** Lets the main looper run (its clock included) while network and Room answer on other threads. */
fun idle(ms: Long = 300) {
    val end = System.currentTimeMillis() + ms
    // Each pass moves the looper's clock 50 ms, runs what became due and then sleeps 10 ms of real
    // time. With the default 300 ms that is up to about 30 passes, so the looper clock runs ahead
    // of real time. The do-while makes at least one pass even for 0.
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    } while (System.currentTimeMillis() < end)
}

/** Idles until the condition holds or the time runs out; returns whether it held. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    // The condition is checked first, so one that is already true returns at once without running
    // the looper.
    while (!condition()) {
        // Running out of time returns false rather than throwing; callers wrap the result in
        // assertTrue.
        if (System.currentTimeMillis() > end) return false
        idle(50)
    }
    return true
}

/** Runs the main looper until the LiveData holds a value. */
fun <T> LiveData<T>.await(timeoutMs: Long = 10_000): T? {
    // An active observer is what makes lazily loading LiveData, such as Room's, start producing;
    // this observer is never removed.
    observeForever { }
    waitUntil(timeoutMs) { value != null }
    // After a timeout this is whatever the LiveData holds, which may be null.
    return value
}

fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent).setup().get()

/** Waits for the activity to start another one of the given class and opens it as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> follow(from: Activity, cls: Class<T>, timeoutMs: Long = 10_000): T {
    var found: Intent? = null
    waitUntil(timeoutMs) {
        // nextStartedActivity removes each intent it returns, so every pass drains all started
        // intents; non-matching ones are lost, and the last matching one wins.
        generateSequence { shadowOf(from).nextStartedActivity }.forEach {
            if (it.component?.className == cls.name) found = it
        }
        found != null
    }
    val intent = found ?: throw AssertionError("${from.javaClass.simpleName} did not start ${cls.simpleName}")
    return launch(cls, intent)
}

/** Signs in on the login screen with the stand-in's seller and opens MainActivity. */
fun signIn(server: SellerApiServer): MainActivity {
    val login = launch(LoginActivity::class.java)
    // The credentials are read from the server's current account, so a password changed through
    // the app still signs in.
    val account = server.store().account()
    login.findViewById<TextView>(R.id.emailph_edt).text = account.get("email").asString
    login.findViewById<TextView>(R.id.password_edt).text = account.get("password").asString
    login.findViewById<View>(R.id.login_btn).performClick()
    return follow(login, MainActivity::class.java)
}

/** The texts a person sees on the activity's window, in order. */
fun visibleTexts(activity: Activity): List<String> {
    val texts = ArrayList<String>()
    fun walk(v: View) {
        // isShown also requires every ancestor to be visible, so whole hidden subtrees are
        // skipped.
        if (!v.isShown) return
        // Texts come in depth-first order, trimmed, with blank ones left out.
        if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString().trim())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}

/** One line a screen: the activity, its visible fragments and its visible texts. */
fun describe(activity: Activity): String {
    val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.filter { it.isVisible }?.map { it.javaClass.simpleName } ?: emptyList()
    return "screen ${activity.javaClass.simpleName} fragments $fragments texts ${visibleTexts(activity)}"
}

/** The row (a RecyclerView's child) that shows the text. */
fun rowWithText(list: RecyclerView, label: String): View {
    fun find(v: View): TextView? {
        // Unlike visibleTexts, the match is exact and untrimmed, and hidden views count too.
        if (v is TextView && v.text.toString() == label) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    var row: View = find(list) ?: throw AssertionError("no row shows $label")
    // Climbs from the matching TextView until its parent is a RecyclerView; inside a nested list,
    // that is the inner list's row.
    while (row.parent !is RecyclerView) row = row.parent as View
    return row
}

/** Lays the view out at a phone's width and the height its content needs. */
fun layout(v: View) {
    // The width is exactly 1080 pixels, while an UNSPECIFIED height lets the view measure as tall
    // as its content.
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    v.layout(0, 0, 1080, v.measuredHeight)
}
