package com.alvelor.transfer

import android.os.Bundle
import android.view.View

import com.google.gson.JsonObject
import com.alvelor.AppDelegate
import com.alvelor.BaseActivity
import com.alvelor.R
import com.alvelor.databinding.ActivityPointTransferBinding
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Moves points from the user's wallet to the account of another mobile number. */
class PointTransferActivity : BaseActivity() {

    private lateinit var binding: ActivityPointTransferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.welcometxt.text = "Transfer Points"
        binding.userbackbut.setOnClickListener { onBackPressed() }
        binding.userSubmitButton.setOnClickListener { transfer() }
        call("wallet_history", JsonObject()) { binding.updatedpointtxt.text = "₹ " + it.get("wallet_amt").asString }
    }

    private fun transfer() {
        val mobile = binding.transferMobileno.text.toString().trim()
        val points = binding.transferPoints.text.toString().trim()
        if (!mobile.matches(Regex("\\d{10}"))) return run { binding.transferMobileno.error = "Enter a 10 digit number" }
        if ((points.toIntOrNull() ?: 0) <= 0) return run { binding.transferPoints.error = "Enter points" }
        val body = JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("points", points)
        }
        call("transfer", body) { reply ->
            AppDelegate.showAnimatedSnackBarError(binding.root, reply.get("msg").asString, this)
            if (reply.get("status").asString == "true") {
                binding.lastupdatepoint.text = "Sent ₹ $points to $mobile"
                binding.transferMobileno.text.clear()
                binding.transferPoints.text.clear()
                call("wallet_history", JsonObject()) { binding.updatedpointtxt.text = "₹ " + it.get("wallet_amt").asString }
            }
        }
    }

    private fun call(endpoint: String, body: JsonObject, onReply: (JsonObject) -> Unit) {
        body.addProperty("app_key", AppKeyHolderClass().appKey)
        body.addProperty("env_type", "Prod")
        body.addProperty("unique_token", MySession(applicationContext).session_userid)
        binding.progressbar2.visibility = View.VISIBLE
        val service = RetrofitClient.service
        val request = if (endpoint == "transfer") service.TransferPoints(body) else service.WalletTransactions(body)
        request.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, r: Response<JsonObject>) {
                binding.progressbar2.visibility = View.GONE
                r.body()?.let(onReply)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                binding.progressbar2.visibility = View.GONE
                AppDelegate.showAnimatedSnackBarError(binding.root, getString(R.string.unable_to_connect), this@PointTransferActivity)
            }
        })
    }
}
