/*
 * Collects a one-time code typed across six single-character boxes, sends it to the shared auth
 * view model for verification, and reacts to the outcome through the listener callbacks. onCreate
 * binds the layout, gets the view model from the injected factory, registers this screen as its
 * listener, and then sets up the toolbar, the focus watcher and the click handlers. The email from
 * the launching intent is copied into the view model before any code is sent. onBegin shows the
 * progress dialog, and onSuccess and onFailure dismiss it and show a snackbar. A success whose
 * value is not "resent" opens the password change screen and closes this one.
 */
package com.belvonix.shopinisellerapplication.ui.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.ActivityOtpverificationBinding
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.snackbar
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import androidx.appcompat.app.AppCompatActivity

class OtpVerificationActivity : AppCompatActivity() , AuthListner, KodeinAware {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container, so it is first read in onCreate, once the
     * activity can supply its container.
     */
    private val factory: AuthViewModelFactory by instance()
    private lateinit var viewModel: AuthViewModel
    private lateinit var binding: ActivityOtpverificationBinding

    lateinit var dialog : CustomDialogClass
    var langcheckedItem = 0
    private var language: Array<String> = arrayOf("English", "عربى")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_otpverification)
        viewModel = ViewModelProviders.of(this,factory).get(AuthViewModel::class.java)
        binding.authViewModel = viewModel
        // Registered before initCode and the click handler exist, so every verification result
        // reaches this screen's callbacks.
        viewModel.authListener = this
        // The dialog is created in initCode, so this call must come before any onBegin callback
        // can run.
        initCode()
        eventListner()

    }

    private fun eventListner() {
        binding.continueBtn.setOnClickListener {
            val otp1 = binding.otp1.editableText.toString()
            val otp2 = binding.otp2.editableText.toString()
            val otp3 = binding.otp3.editableText.toString()
            val otp4 = binding.otp4.editableText.toString()
            val otp5 = binding.otp5.editableText.toString()
            val otp6 = binding.otp6.editableText.toString()

            // There is no length check, so empty boxes shorten the key: "1", "2", "", "4", "5",
            // "6" gives "12456".
            val otpKey = otp1+otp2+otp3+otp4+otp5+otp6

            viewModel.otpText.value = otpKey
            viewModel.verifyOtp(binding.otp2)
        }
        binding.toolbar2.setNavigationOnClickListener {
            onBackPressed()
        }

    }

    private fun initCode() {

        setSupportActionBar(binding.toolbar2)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.toolbar2.setNavigationIcon(R.drawable.ic_back)
        dialog = CustomDialogClass(this)

        binding.otp1.addTextChangedListener(textWatcher)
        binding.otp2.addTextChangedListener(textWatcher)
        binding.otp3.addTextChangedListener(textWatcher)
        binding.otp4.addTextChangedListener(textWatcher)
        binding.otp5.addTextChangedListener(textWatcher)
        binding.otp6.addTextChangedListener(textWatcher)

        // If the "email" extra is missing, null is stored.
        viewModel.EmailAddress.value = intent.extras?.getString("email")


    }

    override fun onStart() {
        super.onStart()
        // Runs every time the screen returns to the foreground, so a language change made
        // elsewhere is applied again.
        AppManager.setLocale(this)
    }

    // Moves focus between the OTP boxes as digits are typed or cleared
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            // One watcher instance serves all six boxes, so the changed Editable is matched to its
            // box by hash code. One character in a box moves focus to the next box. Clearing a box
            // keeps focus on that same box. The sixth box never advances, and the first box does
            // nothing when cleared.
            when (editable.hashCode()) {
                binding.otp1.editableText.hashCode() -> if (text.length == 1) binding.otp2.requestFocus()
                binding.otp2.editableText.hashCode() -> if (text.isEmpty()) binding.otp2.requestFocus() else if (text.length == 1) binding.otp3.requestFocus()
                binding.otp3.editableText.hashCode() -> if (text.isEmpty()) binding.otp3.requestFocus() else if (text.length == 1) binding.otp4.requestFocus()
                binding.otp4.editableText.hashCode() -> if (text.isEmpty()) binding.otp4.requestFocus() else if (text.length == 1) binding.otp5.requestFocus()
                binding.otp5.editableText.hashCode() -> if (text.isEmpty()) binding.otp5.requestFocus() else if (text.length == 1) binding.otp6.requestFocus()
                binding.otp6.editableText.hashCode() -> if (text.isEmpty()) binding.otp6.requestFocus()
            }
        }
    }

    override fun onBegin(value: String) {
        dialog.show()
    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {

        dialog.dismiss()
        // The Arabic message is shown only when the stored app language is "ar". Any other value
        // gets the English message.
        if (AppManager.getAppLang(this)== "ar"){
            binding.continueBtn.snackbar(msgArab.toString())
        }else{
            binding.continueBtn.snackbar(msgEng.toString())

        }

        // A "resent" result keeps the user here to enter the new code. Any other success moves on
        // and finishes this activity, so Back does not return here.
        if (!value.equals("resent")){
            val i = Intent(this,ChangePasswordActivity::class.java)
            startActivity(i)
            finish()
        }

    }

    override fun onFailure(value: String?) {

        dialog.dismiss()
        // A null failure value is shown as the text "null".
        binding.continueBtn.snackbar(value.toString())
    }

    override fun validationFail(value: String?, field: String?) {
    }

}
