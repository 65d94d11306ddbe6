/*
 * Drives the login screen: it binds AuthViewModel to the layout and registers itself as the view
 * model's auth listener, so callbacks show or dismiss a progress dialog, open OTP verification,
 * show a snackbar or flag a field. A language dropdown stores the chosen language and restarts
 * this screen in a cleared task. Setup order matters: the dialog and the language text are set in
 * initCode before eventListner copies field text into the view model. An observer on the logged-in
 * user sends the app to MainActivity whenever a non-null user appears.
 */
package com.belvonix.shopinisellerapplication.ui.auth

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.ActivityLoginBinding
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.util.AppPreference
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.langsetandreload
import com.belvonix.shopinisellerapplication.util.snackbar
import java.util.Locale
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class LoginActivity : AppCompatActivity(), AuthListner, KodeinAware {

    override val kodein: Kodein by kodein()

    /**
     * Resolved lazily through the kodein container declared above, on first access in onCreate.
     */
    private val factory: AuthViewModelFactory by instance()
    lateinit var dialog: CustomDialogClass

    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: AuthViewModel

    /**
     * Holds the index of the shown language: 0 for English and 1 for Arabic, matching the order of
     * the language array.
     */
    var langcheckedItem: Int = 0
    private var language: Array<String> = arrayOf("English", "عربى")



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // The factory builds the view model, and the provider scopes it to this activity, so it
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this, factory).get(AuthViewModel::class.java)
        binding.loginViewModel = viewModel
        // Without this assignment, the view model's onBegin, onSuccess, onFailure and
        // validationFail calls would not reach this screen.
        viewModel.authListener = this

        // Must run before eventListner, so languageEdt already shows the stored language when its
        // text is copied into viewModel.Language.
        initCode()
        eventListner()
        
    }

    private fun eventListner() {
        val languages = ArrayAdapter(this, android.R.layout.select_dialog_item, language)
        // A threshold of 0 and the touch listener open the full list on touch without typing;
        // returning false lets the view still handle the touch normally.
        binding.languageEdt.threshold = 0
        binding.languageEdt.setAdapter(languages)
        binding.languageEdt.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                binding.languageEdt.showDropDown()
                return false
            }
        })
        // Picking a language stores it and restarts this screen in a fresh task
        binding.languageEdt.onItemClickListener= object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {


                // The position indexes the language array: 0 selects "en" and 1 selects "ar".
                when (position) {
                    0 -> {
                        langsetandreload("en")
                        langcheckedItem = 0
                        langsetandreload("en",this@LoginActivity)
                        var intent = Intent(this@LoginActivity, LoginActivity::class.java)
                        // Clearing the task discards the current instance, so the recreated screen
                        // loads its resources under the new locale.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        viewModel.Language.value = binding.languageEdt.text.toString()
                    }
                    1 -> {
                        langsetandreload("ar")
                        langcheckedItem = 1
                        langsetandreload("ar",this@LoginActivity)
                        var intent = Intent(this@LoginActivity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        viewModel.Language.value = binding.languageEdt.text.toString()

                    }
                }
            }
        }
        // This is a one-time snapshot of the field text taken at setup, not a live link.
        viewModel.EmailAddress.value = binding.emailphEdt.text.toString()
        viewModel.Password.value = binding.passwordEdt.text.toString()
        viewModel.Language.value = binding.languageEdt.text.toString()

        // Clearing the task here means pressing back from MainActivity cannot return to the login
        // screen.
        viewModel.getLoggedInUser().observe(this, Observer {
            if (it != null) {
                var intent = Intent(this@LoginActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        })
    }

    /**
     * The lowercased code builds the Locale, so "AR" and "ar" give the same locale, but the raw
     * argument is what gets saved under the "language" preference.
     */
    fun langsetandreload(lang:String) {
        AppManager.setLocale(this)
        val lang1 = lang.toLowerCase()
        val myLocale = Locale(lang1)

        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        baseContext.getResources().updateConfiguration(
            config, baseContext.getResources().getDisplayMetrics()
        )
        AppManager.setLocale(this)
        AppPreference.getInstance(this).addToSharedPref("language",lang)
    }

    private fun initCode() {
        dialog = CustomDialogClass(this)
        // Any stored value other than "en" shows Arabic.
        if (AppManager.getAppLang(this)== "en"){
            langcheckedItem = 0
            binding.languageEdt.setText("English")
        }else {
            langcheckedItem = 1
            binding.languageEdt.setText("عربى")
        }

    }

    override fun onStart() {
        super.onStart()
        // Reapplied on each start, so the screen follows the saved language when it becomes
        // visible again.
        AppManager.setLocale(this)
    }

    override fun onBegin(value: String) {
        dialog.show()
    }

    override fun onSuccess(value: String, msgEng:String,msgArab:String) {
        dialog.dismiss()
    // No task flags are set here, so this screen stays on the back stack under OTP verification.
    startActivity(Intent(this,OtpVerificationActivity::class.java))
    }

    override fun onFailure(value: String?) {
        dialog.dismiss()
        binding.loginBtn.snackbar(value.toString())
    }

    override fun validationFail(value: String?, field: String?) {
        // String?.equals is null-safe, so a null field or an unknown field name leaves every input
        // unchanged.
        if (field.equals("email")) {
            binding.emailphEdt.error = value
            binding.emailphEdt.requestFocus()
        } else if (field.equals("password")) {
            binding.passwordEdt.error = value
            binding.passwordEdt.requestFocus()
        }else if (field.equals("language")) {
            binding.languageEdt.error = value
            binding.languageEdt.requestFocus()
        }
    }

}
