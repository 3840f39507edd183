/*
 * Creates a user account on the server from the sign-up form. A tap on the button runs valid,
 * which checks the fields in order and marks only the first wrong one. When all are valid, signUp
 * sends the trimmed values with the app key and shows progress. A "true" status stores the
 * returned unique_token in MySession and opens HomeActivity as a new task, while any other reply
 * or a failure shows an error snackbar.
 */
package com.alvelor.login

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.EditText

import com.google.gson.JsonObject
import com.alvelor.AppDelegate
import com.alvelor.BaseActivity
import com.alvelor.HomeActivity
import com.alvelor.R
import com.alvelor.databinding.ActivitySignUpBinding
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Makes an account on the server. Each field is checked first and a wrong one gets its error;
 * on success the session keeps the server's token and home opens on a cleared back stack.
 */
class SignUpActivity : BaseActivity() {

    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.SignUpBT.setOnClickListener { signUp() }
    }

    /** Puts message on the first field whose rule fails; true when every field is valid. */
    private fun valid(): Boolean {
        // Each triple holds the field, whether its rule passes and the message to show; list order
        // decides which error shows first.
        val checks = listOf<Triple<EditText, Boolean, String>>(
            Triple(binding.SignUpUserName, text(binding.SignUpUserName).isNotEmpty(), "Enter your name"),
            Triple(binding.SignUpPhone, text(binding.SignUpPhone).matches(Regex("\\d{10}")), "Enter a 10 digit mobile number"),
            Triple(binding.SignUpEmail, Patterns.EMAIL_ADDRESS.matcher(text(binding.SignUpEmail)).matches(), "Enter a valid email"),
            Triple(binding.SignUpPassword, text(binding.SignUpPassword).length >= 6, "At least 6 characters"),
            Triple(binding.SignUpmPin, text(binding.SignUpmPin).matches(Regex("\\d{4}")), "Enter a 4 digit mPIN"),
            Triple(binding.SignUpmpin, text(binding.SignUpmpin) == text(binding.SignUpmPin), "The mPINs do not match")
        )
        // When no rule fails it returns true at once and no error is set.
        val wrong = checks.firstOrNull { !it.second } ?: return true
        wrong.first.error = wrong.third
        wrong.first.requestFocus()
        return false
    }

    /**
     * Every check and every value sent uses this trimmed text, so surrounding spaces never reach
     * the server.
     */
    private fun text(field: EditText) = field.text.toString().trim()

    private fun signUp() {
        if (!valid()) return
        binding.progressbar2.visibility = View.VISIBLE
        val jo = JsonObject().apply {
            addProperty("app_key", AppKeyHolderClass().appKey)
            addProperty("env_type", "Prod")
            addProperty("name", text(binding.SignUpUserName))
            addProperty("mobile", text(binding.SignUpPhone))
            addProperty("email", text(binding.SignUpEmail))
            addProperty("password", text(binding.SignUpPassword))
            addProperty("mpin", text(binding.SignUpmPin))
            // The referral code is sent as typed, empty when left blank, with no check.
            addProperty("refer_code", text(binding.SignUprefecode))
        }
        RetrofitClient.service.UserRegister(jo).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                binding.progressbar2.visibility = View.GONE
                val body = response.body()
                // Success only when "status" is the string "true"; a missing body or status falls
                // to the error branch.
                if (body?.get("status")?.asString == "true") {
                    // Stores the server's token in the session, which the other screens send as
                    // unique_token.
                    MySession(applicationContext).session_userid = body.get("unique_token").asString
                    val intent = Intent(this@SignUpActivity, HomeActivity::class.java)
                    // NEW_TASK with CLEAR_TASK drops sign-up and every screen below it, so back
                    // from home does not return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else {
                    // Shows the server's "msg" when there is one, else the generic error string.
                    AppDelegate.showAnimatedSnackBarError(binding.root,
                        body?.get("msg")?.asString ?: getString(R.string.something_wrong), this@SignUpActivity)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                binding.progressbar2.visibility = View.GONE
                // A network failure only hides progress and shows a snackbar; the form keeps its
                // input for a retry.
                AppDelegate.showAnimatedSnackBarError(binding.root, getString(R.string.unable_to_connect), this@SignUpActivity)
            }
        })
    }
}
