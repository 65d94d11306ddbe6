/*
 * A forgot-password screen that binds its layout to an AuthViewModel and registers itself as that
 * view model's AuthListner, so request results come back through the callbacks here. onCreate sets
 * up the binding and the view model, then wires the toolbar and creates the dialog. onBegin shows
 * the dialog, and onSuccess and onFailure dismiss it and report the result in a snackbar. On
 * success, the email typed into the form is passed to OtpVerificationActivity and this screen
 * closes. Validation errors are shown only for the email field.
 */
package com.belvonix.shopinisellerapplication.ui.auth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.ActivityForgotpasswordBinding
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.snackbar
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ForgotPasswordActivity : AppCompatActivity(), AuthListner, KodeinAware {

//..........................Variables.......................................//
    lateinit var dialog: CustomDialogClass
    private lateinit var binding: ActivityForgotpasswordBinding
    private lateinit var viewModel: AuthViewModel



    /**
     * The factory is resolved from this Kodein container when it is first read in onCreate.
     */
    override val kodein by kodein()
    private val factory: AuthViewModelFactory by instance()



//.............................Override Functions.................................................//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgotpassword)
        // Scoping the provider to this activity keeps the same view model across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, factory).get(AuthViewModel::class.java)
        binding.authViewModel = viewModel
        // Without this assignment, the view model's results could not reach the dialog, snackbar
        // and field-error handling below.
        viewModel.authListener = this

        initCode()
        eventListner()

    }
    var langcheckedItem=0
    private var language = arrayOf("English", "عربى")
    private fun eventListner() {


        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }



    }




    private fun initCode() {

        setSupportActionBar(binding.toolbar)
        // The action bar is non-null because setSupportActionBar ran just before.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)

        dialog = CustomDialogClass(this)

    }

    override fun onStart() {
        super.onStart()
        // The saved locale is reapplied each time the screen starts.
        AppManager.setLocale(this)

    }



    override fun onBegin(value: String) {
        dialog.show()
    }

    override fun onSuccess(value: String,msgEng:String,msgArab:String) {


        dialog.dismiss()
        // The language code "ar" selects the Arabic text; every other value selects English.
        if(AppManager.getAppLang(this)=="ar"){
            binding.submitBtn.snackbar(msgArab.toString())
        }else{
            binding.submitBtn.snackbar(msgEng.toString())
        }

        // The email is read from the field at the moment of success and is sent under the extra
        // key "email".
        startActivity(Intent(this,OtpVerificationActivity::class.java).putExtra("email",binding.emailEdt.text.toString()))
        finish()

    }

    override fun onFailure(value: String?) {

        dialog.dismiss()
        // A null message appears as the literal text "null".
        binding.submitBtn.snackbar(value.toString())
    }

    override fun validationFail(value: String?, field: String?) {


        // A validation failure for any field other than "email" shows no error.
        if (field=="email"){

            binding.emailEdt.error=value
            binding.emailEdt.requestFocus()
        }


    }


}
