package com.alvelor.transfer

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.alvelor.AppDelegate
import com.alvelor.BaseActivity
import com.alvelor.R
import com.alvelor.all_adapter.WithdrawTransHistoryRecyclerAdapter
import com.alvelor.databinding.ActivityPointWithdrawBinding
import com.alvelor.model.WithdrawTransHistoryDataHolder
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Withdraw to the Paytm, Google Pay or PhonePe number registered from home, under the rules and
 * messages of PointWithdrawInBankActivity, and the withdraw history (alone with history_only).
 */
class PointWithdrawActivity : BaseActivity() {

    private lateinit var binding: ActivityPointWithdrawBinding
    private val numbers = mutableMapOf<String, String>()
    private val history = ArrayList<WithdrawTransHistoryDataHolder>()
    private var withdrawStatus = ""
    private var maxWithdraw = ""
    private var minAmount = 0
    private var maxAmount = 0
    private var wallet = 0
    private var lastRequestStatus = ""
    private var openTime = ""
    private var closeTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        withdrawStatus = intent.getStringExtra("withdraw_status") ?: ""
        maxWithdraw = intent.getStringExtra("max_withdraw") ?: ""
        binding.userbackbut.setOnClickListener { onBackPressed() }
        binding.welcometxt.text = "Withdraw"
        if (intent.getBooleanExtra("history_only", false)) {
            binding.layer2.visibility = View.GONE
            binding.welcometxt.text = "Withdraw History"
        }
        binding.withdrawPointRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.withdrawPointRecyclerview.adapter = WithdrawTransHistoryRecyclerAdapter(this, history)
        binding.RadioWithdrawType.setOnCheckedChangeListener { _, _ -> binding.withdrawalNumber.setText(numbers[method()] ?: "") }
        binding.userSubmitButton.setOnClickListener { submit() }
        call(RetrofitClient.service.PaymentmethodListAPI(body())) { b ->
            minAmount = b.get("min_amt").asString.toIntOrNull() ?: 0
            maxAmount = b.get("max_amt").asString.toIntOrNull() ?: 0
            binding.notewithdrawal.text = "→ " + getString(R.string.minimum_withdraw) + minAmount
            b.getAsJsonArray("result").forEach { numbers[it.asJsonObject.get("type").asString] = it.asJsonObject.get("value").asString }
            binding.radioPaytm.isChecked = true
            binding.withdrawalNumber.setText(numbers[method()] ?: "")
        }
        loadHistory()
    }

    /** The server's type of the chosen app: "2" Paytm, "3" Google Pay, "4" PhonePe. */
    private fun method() = when (binding.RadioWithdrawType.checkedRadioButtonId) {
        R.id.radioGooglePay -> "3"
        R.id.radioPhonepe -> "4"
        else -> "2"
    }

    private fun submit() {
        val amount = binding.withdrawPointsvalue.text.toString().trim().toIntOrNull()
        val message = when {
            amount == null -> return run { binding.withdrawPointsvalue.error = "Enter values!" }
            binding.withdrawalNumber.text.isNullOrBlank() -> return run { binding.withdrawalNumber.error = "Register this number from home first" }
            withdrawStatus != "1" -> "You can withdraw only between $openTime to $closeTime"
            amount > wallet -> "Should be less than wallet point:$wallet"
            amount < minAmount -> "Should be greater than minimum point:$minAmount"
            lastRequestStatus == "0" -> "Previous Request Pending!"
            amount > maxAmount -> "Should be less than maximum withdraw limit : $maxWithdraw"
            else -> null
        }
        if (message != null) return snack(message)
        val body = body().apply {
            addProperty("request_amount", amount.toString())
            addProperty("payment_method", method())
        }
        binding.withdrawPointsvalue.text.clear()
        call(RetrofitClient.service.WithdrowpointRequest(body)) { b ->
            snack(b.get("msg").asString)
            if (b.get("status").asString == "true") loadHistory()
        }
    }

    private fun loadHistory() = call(RetrofitClient.service.WithdrowTransactionHistory(body())) { b ->
        openTime = b.get("withdraw_open_time").asString
        closeTime = b.get("withdraw_close_time").asString
        lastRequestStatus = b.get("last_request_status").asString
        wallet = b.get("wallet_amt").asString.toDouble().toInt()
        binding.updatedpointtxt.text = "₹ $wallet"
        binding.timingstv.text = "→ " + getString(R.string.withdraw_opentime) + " " + openTime + "\n→ " +
                getString(R.string.withdraw_closetime) + " " + closeTime
        history.clear()
        b.getAsJsonArray("withdrawdata").forEach {
            val o = it.asJsonObject
            history.add(0, WithdrawTransHistoryDataHolder(o.get("request_number").asString, o.get("request_amount").asString,
                o.get("request_status").asString, o.get("payment_method").asString, o.get("remark").asString,
                o.get("insert_date").asString, o.get("payment_receipt").asString))
        }
        binding.withdrawPointRecyclerview.adapter?.notifyDataSetChanged()
    }

    private fun body() = JsonObject().apply {
        addProperty("app_key", AppKeyHolderClass().appKey)
        addProperty("env_type", "Prod")
        addProperty("unique_token", MySession(applicationContext).session_userid)
    }

    private fun call(request: Call<JsonObject>, onReply: (JsonObject) -> Unit) {
        binding.progressbar2.visibility = View.VISIBLE
        request.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, r: Response<JsonObject>) {
                binding.progressbar2.visibility = View.GONE
                r.body()?.let(onReply)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                binding.progressbar2.visibility = View.GONE
                snack(getString(R.string.unable_to_connect))
            }
        })
    }

    private fun snack(msg: String) = AppDelegate.showAnimatedSnackBarError(binding.root, msg, this)
}
