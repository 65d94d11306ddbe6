/*
 * Shows the splash layout, asks the view model for the server's force-update record on every
 * start, and routes the user from the answer. When a successful response arrives, the observer
 * saves its currency value and compares the installed versionCode with the required Android
 * version. It then either shows a non-cancelable update dialog or moves on. Moving on waits
 * SPLASH_DISPLAY_LENGTH ms, then observes the stored user to open MainActivity or LoginActivity.
 * The view model must be created in onCreate before onStart uses it.
 */
package com.belvonix.shopinisellerapplication.ui.splashpage

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.force_update.ForceUpdateResponse
import com.belvonix.shopinisellerapplication.respose_pojo.login.User
import com.belvonix.shopinisellerapplication.ui.auth.LoginActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.util.AppPreference
import com.belvonix.shopinisellerapplication.util.getDeviceId

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class SplashScreenActivity : AppCompatActivity(), KodeinAware {
    /**
     * Delay in milliseconds between deciding to move on and checking the login state.
     */
    val SPLASH_DISPLAY_LENGTH = 2000
    override val kodein by closestKodein()
    /**
     * Resolved lazily from the closestKodein container, so the first read in onCreate happens once
     * the activity can reach it.
     */
    private val factory: SplashViewModelFactory by instance()
    var splashViewModel: SplashViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // Created here, before onStart, because callForceUpdateApi dereferences splashViewModel
        // with !!. ViewModelProvider returns the same instance after a configuration change.
        splashViewModel = ViewModelProvider(this, factory).get(SplashViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen asks the server again.
        callForceUpdateApi()
    }

    private fun callForceUpdateApi() {
        val deviceId  = getDeviceId(this)
        Log.e("DeviceId", deviceId.toString())
        splashViewModel!!.forceUpdate(deviceId!!)
        // The request is sent on each call, but the observer is added only when none exists, so
        // repeated onStart calls do not stack listeners.
        if (!splashViewModel!!.getForceUpdateDetails.hasObservers())
        splashViewModel!!.getForceUpdateDetails.observe(this, object : Observer<ForceUpdateResponse> {
            override fun onChanged(t: ForceUpdateResponse?) {

                val appPreference = AppPreference.getInstance(this@SplashScreenActivity)
                // Saved before the version check, so the value is stored whether or not the update
                // dialog appears.
                appPreference.addToSharedPref(
                    "SHARED_PREF_CURRENCY_IQD", t!!.qidValue)

                val pm: PackageManager = this@SplashScreenActivity.getPackageManager()
                var pInfo: PackageInfo? = null

                try {
                    pInfo = pm.getPackageInfo(this@SplashScreenActivity.getPackageName(), 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                val version = pInfo!!.versionCode
                Log.e("CurrentVersion", ">>>" + version)
                Log.e("LatestVersion", ">>>" + t.versionAndroid)

                // Example: installed 12 and server 14 shows the dialog, while 14 against 14 goes
                // straight to the next screen.
                if(version < t.versionAndroid){

                    val dialog= Dialog(this@SplashScreenActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Back and outside taps cannot close the dialog, so the user leaves it only
                    // through the click handlers below.
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.force_update_dialog)

                    val txtUpdate: TextView = dialog.findViewById(R.id.txtUpdate)
                    val tvCancel: TextView = dialog.findViewById(R.id.tvCancel)
                    val llUpdateOnly: LinearLayout = dialog.findViewById(R.id.llUpdateOnly)
                    val llButton: LinearLayout = dialog.findViewById(R.id.llButton)


                    // A value of 0 shows the llButton row and hides llUpdateOnly. Any other value
                    // shows only llUpdateOnly, which leads solely to the store.
                    if(t.updateCancelButton == 0){
                        llButton.visibility = View.VISIBLE
                        llUpdateOnly.visibility = View.GONE
                    } else {
                        llButton.visibility = View.GONE
                        llUpdateOnly.visibility = View.VISIBLE
                    }

                    llUpdateOnly.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                            openToPlayStore()
                        }

                    })

                    txtUpdate.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                            openToPlayStore()
                        }

                    })

                    // Cancelling skips the update and continues the normal delayed login check.
                    tvCancel.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                            gotoNextActivity()
                        }

                    })

                    dialog.show()

                } else {
                    gotoNextActivity()
                }

            }
        })
    }

    private fun openToPlayStore() {
        val appPackageName = getPackageName()
        Log.e("appPackageName", appPackageName)
        try {
            // Tries the store app through the market scheme first.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {

            // Used when no installed app handles the market URI, opening the same listing as a web
            // page.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                )
            )
        }

    }

    /*Checks the login state after the splash delay*/
    private fun gotoNextActivity() {
        try {
            // checkUserLoggedin is posted to run SPLASH_DISPLAY_LENGTH (2000) ms later, while
            // setLocale runs at once, before it.
            Handler().postDelayed({
                checkUserLoggedin()
            }, SPLASH_DISPLAY_LENGTH.toLong())
            AppManager.setLocale(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    private fun checkUserLoggedin() {
        // If the app's dark-mode flag is on, the default night mode is forced off.
        if (AppManager.isDarkModeOn(this))
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO);
        splashViewModel!!.loggedInUser.observe(this, object : Observer<User> {
            override fun onChanged(t: User?) {
                if(t != null) {
                    val i: Intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                    // CLEAR_TASK with NEW_TASK drops this splash and any earlier activities from
                    // the stack, so no finish call is needed here.
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    this@SplashScreenActivity.startActivity(i)
                } else {
                    startActivity(Intent(this@SplashScreenActivity, LoginActivity::class.java))
                    // finish removes the splash so Back from the login screen does not return
                    // here.
                    finish()
                }
            }
        })
    }
}
