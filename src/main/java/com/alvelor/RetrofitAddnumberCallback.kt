/*
 * Handles the server's reply to registering a phone number on HomeActivity. On a successful
 * response whose status is true, it stores the number through one of three HomeActivity setters
 * chosen by upiType and toasts the server's message. Every path, including failure, hides
 * HomeActivity's loader.
 */
package com.alvelor

import android.widget.Toast

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitAddnumberCallback(
    private val upiType: String,
    private val homeActivity: HomeActivity,
    private val phoneNumber: String
) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
        if (response.isSuccessful) {

            // toString gives the JSON text of the element, so the quotes are stripped. A boolean
            // true and the string "true" both become "true". A missing field or missing body gives
            // the text "null", which counts as not true.
            val status = response.body()?.get("status").toString().replace("\"", "")
            val msg = response.body()?.get("msg").toString().replace("\"", "")

            if (status == "true") {
                // upiType "1" calls the _Paytm setter and "2" calls the _Googlepay setter. Any
                // other value, including an empty one, falls through to the _phonepe setter.
                if (upiType == "1") {
                    homeActivity.setRegisternumberget_Paytm(phoneNumber)
                } else if (upiType == "2") {
                    homeActivity.setRegisternumberget_Googlepay(phoneNumber)
                } else {
                    homeActivity.setRegisternumberget_phonepe(phoneNumber)
                }

                Toast.makeText(homeActivity.applicationContext, msg, Toast.LENGTH_LONG).show()
                homeActivity.myHideShowProgress(false)
            } else {
                // A false or missing status shows this fixed text instead of the server's msg.
                Toast.makeText(homeActivity.applicationContext, "Invalid User!", Toast.LENGTH_LONG)
                    .show()
                homeActivity.myHideShowProgress(false)
            }
        } else {
            homeActivity.myHideShowProgress(false)
        }
    }

    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
        Toast.makeText(
            homeActivity.applicationContext, "Unable to Connect to Internet",
            Toast.LENGTH_LONG
        ).show()
        homeActivity.myHideShowProgress(false)
    }
}
