/*
 * Acts as a menu for wallet actions, sending the user to add money, wallet history, withdraw or
 * withdraw history. Screen choices and forwarded values come from string extras on the launching
 * intent, each read once and defaulted to an empty string or "0" when absent. Add money and
 * withdraw each pick a UPI screen when their gateway extra equals "upi", and another screen
 * otherwise.
 */
package com.alvelor

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alvelor.transfer.PointAddActivity
import com.alvelor.transfer.PointWithdrawActivity
import com.alvelor.transfer.PointWithdrawInBankActivity
import com.alvelor.transfer.UpiPaymentActivity
import com.alvelor.transfer.UserWalletActivity

class FundsHubActivity : AppCompatActivity() {

    /**
     * Lazy, so intent is read only when a value is first used, after the activity is attached. A
     * plain property initializer would run during construction, before the intent is set.
     */
    private val transferStatus by lazy { intent.getStringExtra("transfer_status") ?: "" }
    private val withdrawStatus by lazy { intent.getStringExtra("withdraw_status") ?: "" }
    private val activeGateway by lazy { intent.getStringExtra("active_gateway") ?: "" }
    private val withdrawGateway by lazy { intent.getStringExtra("withdraw_gateway") ?: "" }
    /**
     * Min and max stay strings and are forwarded unparsed.
     */
    private val minWithdraw by lazy { intent.getStringExtra("min_withdraw") ?: "0" }
    private val maxWithdraw by lazy { intent.getStringExtra("max_withdraw") ?: "0" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_funds_hub)

        findViewById<View>(R.id.funds_hub_back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.funds_add_money).setOnClickListener { openAddMoney() }
        findViewById<View>(R.id.funds_wallet_history).setOnClickListener { openWalletHistory() }
        findViewById<View>(R.id.funds_withdraw).setOnClickListener { openWithdraw(false) }
        findViewById<View>(R.id.funds_withdraw_history).setOnClickListener { openWithdraw(true) }
    }

    private fun openAddMoney() {
        // Case-sensitive match: "UPI" or a missing extra opens PointAddActivity.
        val target = if (activeGateway == "upi") {
            UpiPaymentActivity::class.java
        } else {
            PointAddActivity::class.java
        }
        startActivity(Intent(this, target))
    }

    private fun openWalletHistory() {
        val intent = Intent(this, UserWalletActivity::class.java).apply {
            putExtra("transfer_status", transferStatus)
            putExtra("withdraw_status", withdrawStatus)
        }
        startActivity(intent)
    }

    private fun openWithdraw(historyOnly: Boolean) {
        val target = if (withdrawGateway == "upi") {
            PointWithdrawActivity::class.java
        } else {
            PointWithdrawInBankActivity::class.java
        }
        // Both withdraw buttons reach the same screen and differ only in history_only, which is
        // true for the withdraw history button.
        val intent = Intent(this, target).apply {
            putExtra("min_withdraw", minWithdraw)
            putExtra("max_withdraw", maxWithdraw)
            putExtra("withdraw_status", withdrawStatus)
            putExtra("history_only", historyOnly)
        }
        startActivity(intent)
    }
}
