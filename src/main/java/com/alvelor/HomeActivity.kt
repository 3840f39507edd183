/*
 * Routes the launch and runs the home screen. onCreate sends a user who has not picked a language,
 * or who has no stored user id, to the matching screen and finishes. Otherwise it wires the menu
 * and calls loadHome. loadHome posts the user id to the home endpoint and, on success, keeps the
 * whole reply in settings, fills the name and wallet, and refills games, which GameAdapter reads
 * row by row. myHideShowProgress wraps every request, and openFunds later passes values from the
 * kept reply on to the funds hub.
 */
package com.alvelor

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject
import com.alvelor.login.SignUpActivity
import com.alvelor.realtask.GaliDesawarGameList
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher. A new install goes to language choice, then sign-up; a signed-up user gets the
 * home screen: wallet, the main market games, and the ways to every other part of the app.
 */
class HomeActivity : BaseActivity() {

    /**
     * Opened first in onCreate; its user id is the unique_token of every request this screen
     * sends.
     */
    lateinit var session: MySession
    private lateinit var progressBar: View
    private lateinit var swipe: SwipeRefreshLayout
    /**
     * Rows for GameAdapter. loadHome clears and refills this same list object, so the adapter's
     * reference stays valid.
     */
    private val games = ArrayList<JsonObject>()

    /** The server's settings from the last home load, handed on to the funds hub. */
    private var settings = JsonObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = MySession(applicationContext)
        // The language check comes first, so a new install sees language choice even before
        // sign-up. A null result means stay on home.
        val next = when {
            !getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("language_selected", false) ->
                ChooseLanguageActivity::class.java
            session.session_userid.isEmpty() -> SignUpActivity::class.java
            else -> null
        }
        if (next != null) {
            startActivity(Intent(this, next))
            // finish takes home off the back stack, and return skips the layout setup, so the
            // lateinit views stay unset on this path.
            finish()
            return
        }
        setContentView(R.layout.activity_home)
        progressBar = findViewById(R.id.progressbar2)
        swipe = findViewById(R.id.homeswipe_refresh)
        // A pull reruns loadHome. The spinner is stopped by myHideShowProgress(false) in both
        // result branches.
        swipe.setOnRefreshListener { loadHome() }

        val rv = findViewById<RecyclerView>(R.id.myhomerecyclerview)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = GameAdapter()

        findViewById<View>(R.id.notificationicon).setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        findViewById<View>(R.id.homeGalidesawar).setOnClickListener {
            startActivity(Intent(this, GaliDesawarGameList::class.java))
        }
        findViewById<View>(R.id.menuItemBidHistory).setOnClickListener {
            startActivity(Intent(this, HistoryHubActivity::class.java))
        }
        findViewById<View>(R.id.menuItemUserLanguage).setOnClickListener {
            // A change made on the language screen is picked up in onResume through the
            // language_changed flag.
            startActivity(Intent(this, ChooseLanguageActivity::class.java).putExtra("type", "home"))
        }
        findViewById<View>(R.id.home_add_point).setOnClickListener { openFunds() }
        // The first argument is the upi_type sent to the server: "1", "2" or "3", one for each of
        // the three UPI apps.
        findViewById<View>(R.id.menuItempaytm).setOnClickListener { askNumber("1", "Paytm") }
        findViewById<View>(R.id.menuItemgpay).setOnClickListener { askNumber("2", "Google Pay") }
        findViewById<View>(R.id.menuItemphonepe).setOnClickListener { askNumber("3", "PhonePe") }

        loadHome()
    }

    override fun onResume() {
        super.onResume()
        val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
        // The flag is cleared before recreate; otherwise every later resume would rebuild the
        // activity again.
        if (prefs.getBoolean("language_changed", false)) {
            prefs.edit().putBoolean("language_changed", false).apply()
            recreate()
        }
    }

    private fun openFunds() {
        val intent = Intent(this, FundsHubActivity::class.java)
        // Each setting is copied as a string. A key missing from the last reply, or any key before
        // the first successful load, gives a null extra.
        for (key in listOf("transfer_status", "withdraw_status", "active_gateway", "withdraw_gateway",
            "min_withdraw", "max_withdraw")) {
            intent.putExtra(key, settings.get(key)?.asString)
        }
        startActivity(intent)
    }

    private fun loadHome() {
        myHideShowProgress(true)
        val jo = JsonObject().apply {
            addProperty("app_key", AppKeyHolderClass().appKey)
            addProperty("env_type", "Prod")
            addProperty("unique_token", session.session_userid)
        }
        // Runs asynchronously. Both branches hide the progress first, which also ends a swipe
        // refresh.
        RetrofitClient.service.HomeDashboard(jo).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                myHideShowProgress(false)
                val body = response.body()
                // Anything but the string "true" counts as refusal, including a null body. The
                // message falls back to something_wrong, and settings and games keep their
                // previous contents.
                if (body?.get("status")?.asString != "true") {
                    AppDelegate.showAnimatedSnackBarError(findViewById(android.R.id.content),
                        body?.get("msg")?.asString ?: getString(R.string.something_wrong), this@HomeActivity)
                    return
                }
                // Kept whole, because openFunds reads the gateway and withdraw keys from it.
                settings = body
                findViewById<TextView>(R.id.welcometxt).text = body.get("user_name").asString
                findViewById<TextView>(R.id.pointtxt).text = "₹ " + body.get("wallet_amt").asString
                games.clear()
                // The list was cleared just above, so a refresh replaces the rows instead of
                // appending them.
                body.getAsJsonArray("result").forEach { games.add(it.asJsonObject) }
                findViewById<RecyclerView>(R.id.myhomerecyclerview).adapter?.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                myHideShowProgress(false)
                AppDelegate.showAnimatedSnackBarError(findViewById(android.R.id.content),
                    getString(R.string.unable_to_connect), this@HomeActivity)
            }
        })
    }

    /** Asks for the 10-digit number of one UPI app and registers it with the server. */
    private fun askNumber(upiType: String, app: String) {
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_PHONE
        input.filters = arrayOf(InputFilter.LengthFilter(10))
        input.hint = "$app number"
        AlertDialog.Builder(this)
            .setTitle("Register $app number")
            .setView(input)
            .setNegativeButton("Cancel", null)
            .setPositiveButton("Save") { _, _ ->
                val number = input.text.toString().trim()
                myHideShowProgress(true)
                val jo = JsonObject().apply {
                    addProperty("app_key", AppKeyHolderClass().appKey)
                    addProperty("env_type", "Prod")
                    addProperty("unique_token", session.session_userid)
                    addProperty("upi_type", upiType)
                    addProperty("mobile", number)
                }
                // RetrofitAddnumberCallback receives the type, this activity and the trimmed
                // number as typed.
                RetrofitClient.service.AddUpiNumber(jo)
                    .enqueue(RetrofitAddnumberCallback(upiType, this, number))
            }
            .show()
    }

    /**
     * Puts the app label and the registered number on two lines of the menu item.
     */
    fun setRegisternumberget_Paytm(number: String) {
        findViewById<TextView>(R.id.menuItempaytm).text = "Paytm\n$number"
    }

    fun setRegisternumberget_Googlepay(number: String) {
        findViewById<TextView>(R.id.menuItemgpay).text = "Google Pay\n$number"
    }

    fun setRegisternumberget_phonepe(number: String) {
        findViewById<TextView>(R.id.menuItemphonepe).text = "PhonePe\n$number"
    }

    /** Shows the progress and blocks touches while check is true. */
    fun myHideShowProgress(check: Boolean) {
        progressBar.visibility = if (check) View.VISIBLE else View.GONE
        if (check) {
            // FLAG_NOT_TOUCHABLE makes the window ignore touches, so the screen takes no taps
            // while a request runs.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            swipe.isRefreshing = false
        }
    }

    /** One recycler_home_single_item row per main market game; only an open game can be played. */
    private inner class GameAdapter : RecyclerView.Adapter<GameAdapter.VH>() {
        inner class VH(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.recyc_gamenametxt)
            val result: TextView = view.findViewById(R.id.recyc_scorecardtxt)
            val open: TextView = view.findViewById(R.id.recyc_opentimetxt)
            val close: TextView = view.findViewById(R.id.recyc_close_time_txt)
            val status: TextView = view.findViewById(R.id.recyc_marketstatustxt)
            val go: TextView = view.findViewById(R.id.recyc_goimg)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_home_single_item, parent, false)
        )

        override fun onBindViewHolder(holder: VH, position: Int) {
            val game = games[position]
            // msg_status "1" marks an open game. It picks the status colour, the play or closed
            // image, and whether a tap opens TaskListWindow.
            val open = game.get("msg_status").asString == "1"
            holder.name.text = game.get("game_name").asString
            val openResult = game.get("open_result").asString
            val closeResult = game.get("close_result").asString
            // The line reads open pana, the two derived digits, then close pana. For example, open
            // "123" and close "459" give 1+2+3=6 and 4+5+9=18, which becomes 8, so the line is
            // "123-68-459". With close still empty it is "123-6*-***", and with no open result it
            // is "***-**-***".
            holder.result.text = if (openResult.isEmpty()) "***-**-***"
                else "$openResult-${digit(openResult)}${digit(closeResult)}-${closeResult.ifEmpty { "***" }}"
            holder.open.text = "Open " + game.get("open_time").asString
            holder.close.text = "Close " + game.get("close_time").asString
            holder.status.text = game.get("msg").asString
            holder.status.setTextColor(getColor(if (open) R.color.greenhome else R.color.design_coral))
            holder.go.setBackgroundResource(if (open) R.drawable.imageplay else R.drawable.imageclose)
            // A tap on a game that is not open does nothing.
            holder.itemView.setOnClickListener {
                if (open) {
                    startActivity(Intent(this@HomeActivity, TaskListWindow::class.java)
                        .putExtra("game_id", game.get("game_id").asString)
                        .putExtra("game_name", game.get("game_name").asString))
                }
            }
        }

        override fun getItemCount() = games.size

        /** The last digit of a pana's digit sum, "*" while the pana is not declared. */
        private fun digit(pana: String) = if (pana.isEmpty()) "*" else (pana.sumOf { it - '0' } % 10).toString()
    }
}
