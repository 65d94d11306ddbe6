/*
 * A password change screen that binds its layout to an AuthViewModel and acts as that view model's
 * AuthListner, so the view model can report back through the callbacks here. onCreate builds the
 * binding and the view model, then registers the listener, and only then creates the dialog in
 * initCode. onBegin shows that dialog. onSuccess and onFailure dismiss it and show a snackbar.
 * validationFail puts the error on one of the two password fields. A successful change opens
 * LoginActivity and closes this screen.
 */
package com.belvonix.shopinisellerapplication.ui.auth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.ActivityChangepasswordBinding
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.snackbar
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ChangePasswordActivity : AppCompatActivity(), AuthListner, KodeinAware {

//..........................Variables.......................................//
    lateinit var dialog: CustomDialogClass
    private lateinit var binding: ActivityChangepasswordBinding
    private lateinit var viewModel: AuthViewModel



    /**
     * The Kodein container comes from the Android context, and the factory below is resolved from
     * it when it is first read in onCreate.
     */
    override val kodein by kodein()
    private val factory: AuthViewModelFactory by instance()



//.............................Override Functions.................................................//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_changepassword)
        // The provider is scoped to this activity, so a configuration change returns the same
        // AuthViewModel instead of building a new one.
        viewModel = ViewModelProviders.of(this, factory).get(AuthViewModel::class.java)
        binding.authViewModel = viewModel
        // Routes the view model's begin, success, failure and validation results to this
        // activity's AuthListner methods.
        viewModel.authListener = this

        initCode()
        eventListner()

    }
    var langcheckedItem=0
    private var language = arrayOf("English", "عربى")
    private fun eventListner() {


        binding.toolbar2.setNavigationOnClickListener {
            onBackPressed()
        }



    }




    private fun initCode() {

        setSupportActionBar(binding.toolbar2)
        // The action bar exists here because setSupportActionBar has just installed the toolbar,
        // so the !! calls cannot throw.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.toolbar2.setNavigationIcon(R.drawable.ic_back)
        dialog = CustomDialogClass(this)


    }

    override fun onStart() {
        super.onStart()
        // The saved locale is applied again every time the screen becomes visible.
        AppManager.setLocale(this)

    }



    override fun onBegin(value: String) {
        dialog.show()
    }

    override fun onSuccess(value: String,msgEng:String,msgArab:String) {


        dialog.dismiss()
        // Only the language code "ar" selects the Arabic message; any other value falls back to
        // English.
        if(AppManager.getAppLang(this)=="ar"){
            binding.toolbar2.snackbar(msgArab.toString())
        }else{
            binding.toolbar2.snackbar(msgEng.toString())
        }

        // finish removes this screen from the back stack, so Back from the login screen does not
        // return here.
        startActivity(Intent(this,LoginActivity::class.java))

        finish()

    }

    override fun onFailure(value: String?) {

        dialog.dismiss()
        // A null message is shown as the text "null", because toString on a null reference returns
        // that string.
        binding.toolbar2.snackbar(value.toString())
    }

    override fun validationFail(value: String?, field: String?) {

        // Any field name other than "newpassword", null included, puts the error on the
        // confirm-password field.
        if (field=="newpassword"){

            binding.newpasswordEdt.error=value
            binding.newpasswordEdt.requestFocus()
        }else{
            binding.confpassword.error=value
            binding.confpassword.requestFocus()
        }
    }


}
