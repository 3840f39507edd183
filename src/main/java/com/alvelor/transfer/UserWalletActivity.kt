package com.alvelor.transfer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject
import com.alvelor.AppDelegate
import com.alvelor.BaseActivity
import com.alvelor.R
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wallet history: every deposit, bid, win, withdrawal and transfer of the user, newest first.
 * With transfer_status "1" it offers the points transfer.
 */
class UserWalletActivity : BaseActivity() {

    private val items = ArrayList<JsonObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_wallet)
        findViewById<TextView>(R.id.welcometxt).text = "Wallet History"
        findViewById<View>(R.id.userbackbut).setOnClickListener { onBackPressed() }
        val transfer = findViewById<View>(R.id.transfer_points_image)
        transfer.visibility = if (intent.getStringExtra("transfer_status") == "1") View.VISIBLE else View.GONE
        transfer.setOnClickListener { startActivity(Intent(this, PointTransferActivity::class.java)) }
        findViewById<SwipeRefreshLayout>(R.id.account_swipetorefresh).setOnRefreshListener { load() }
        val list = findViewById<RecyclerView>(R.id.user_account_myrecyclerview)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.single_upi_payment_history, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val t = items[position]
                val amount = t.get("amount").asString
                val row = holder.itemView
                row.findViewById<TextView>(R.id.single_addpoint_pointnote).text = t.get("type").asString
                row.findViewById<TextView>(R.id.single_addpoint_amount).text =
                    if (amount.startsWith("-")) "- ₹ " + amount.substring(1) else "+ ₹ $amount"
                row.findViewById<TextView>(R.id.single_addpoint_refreno).text = t.get("note").asString
                row.findViewById<TextView>(R.id.single_addpoint_statustxt).text = if (amount.startsWith("-")) "Debit" else "Credit"
                row.findViewById<TextView>(R.id.single_addpoint_date).text = t.get("insert_date").asString
            }

            override fun getItemCount() = items.size
        }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        val body = JsonObject().apply {
            addProperty("app_key", AppKeyHolderClass().appKey)
            addProperty("env_type", "Prod")
            addProperty("unique_token", MySession(applicationContext).session_userid)
        }
        RetrofitClient.service.WalletTransactions(body).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, r: Response<JsonObject>) {
                findViewById<SwipeRefreshLayout>(R.id.account_swipetorefresh).isRefreshing = false
                val b = r.body() ?: return
                items.clear()
                b.getAsJsonArray("result")?.forEach { items.add(0, it.asJsonObject) }
                findViewById<RecyclerView>(R.id.user_account_myrecyclerview).adapter?.notifyDataSetChanged()
                findViewById<TextView>(R.id.updatedpointtxt).text = "₹ " + b.get("wallet_amt").asString
                findViewById<View>(R.id.transaction_history_txt).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                findViewById<SwipeRefreshLayout>(R.id.account_swipetorefresh).isRefreshing = false
                AppDelegate.showAnimatedSnackBarError(findViewById(android.R.id.content),
                    getString(R.string.unable_to_connect), this@UserWalletActivity)
            }
        })
    }
}
