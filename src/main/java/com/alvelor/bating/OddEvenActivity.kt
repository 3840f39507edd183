/*
 * Runs the odd/even bid screen. The user toggles digits of one parity, enters points, and adds
 * them as bid rows held in three parallel lists that OddEvenAdapter displays. The wallet balance
 * exists only as walletTv's text: adding a row deducts from it and removing a row refunds it, so
 * getWallet and setWallet act as the running balance. onCreate starts two requests, one loading
 * the wallet and bid limits and one that can force the session to CLOSE. Submitting builds a JSON
 * payload, asks for confirmation, and clears the rows only when the server answers with status
 * "true".
 */
package com.alvelor.bating

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.alvelor.AppDelegate
import com.alvelor.BaseActivity
import com.alvelor.R
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OddEvenActivity : BaseActivity() {

    private lateinit var backBtn         : ImageView
    private lateinit var titleTv         : TextView
    private lateinit var walletTv        : TextView
    private lateinit var sessionSpinner  : Spinner
    private lateinit var pointsEt        : EditText
    private lateinit var addBtn          : Button
    private lateinit var recyclerView    : RecyclerView
    /**
     * Typed as a plain View because showProgress only toggles its visibility.
     */
    private lateinit var progressBar     : View
    private lateinit var submitBtn       : Button
    private lateinit var bidCountTv      : TextView
    private lateinit var totalPointsTv   : TextView
    /**
     * tableHeader, bottomBar and submitBtn start hidden in bindViews, and updateBottomBar shows
     * them together once at least one row exists.
     */
    private lateinit var tableHeader : LinearLayout

    private lateinit var bottomBar :LinearLayout
    // Digit buttons  0-9
    private lateinit var btn0 : Button; private lateinit var btn1 : Button
    private lateinit var btn2 : Button; private lateinit var btn3 : Button
    private lateinit var btn4 : Button; private lateinit var btn5 : Button
    private lateinit var btn6 : Button; private lateinit var btn7 : Button
    private lateinit var btn8 : Button; private lateinit var btn9 : Button

    private lateinit var session       : MySession
    private lateinit var adapter       : OddEvenAdapter
    /**
     * Holds the five buttons for the active parity. Only these get click listeners and are reset
     * after an add or a submit.
     */
    private lateinit var digitButtons  : List<Button>   // only the shown ones

    /**
     * Digit strings that are currently toggled on. Because this is a set, tapping a digit a second
     * time deselects it rather than duplicating it.
     */
    private val selectedDigits = mutableSetOf<String>()  // multi-select
    /**
     * bindViews treats any value other than "odd" as the even game.
     */
    private var gameType   = "odd"
    private var gameId     = "none"
    private var gameName   = "none"
    /**
     * Launch-time status from the intent. The value "2" limits the spinner to CLOSE before any
     * server reply arrives.
     */
    private var gameStatus = "1"
    /**
     * Server-reported status, overwritten in checkGameStatusFromApi. Only the value "2" has an
     * effect.
     */
    private var checkGameStatus = "1"
    /**
     * Session stamped on each row when it is added, and sent again as the top-level session on
     * submit.
     */
    private var currentSession = "OPEN"

    /**
     * A bound of 0 disables its check in onAddClicked. The bound stays 0 until loadWalletAndDate
     * succeeds, and also when the server value is not an integer.
     */
    private var minBid = 0
    private var maxBid = 0

    /**
     * Parallel lists: index i in digitList, pointsList and sessionList describes one bid row, so
     * every add, replace and remove touches all three at the same index. A digit appears at most
     * once, because onAddClicked replaces an existing row instead of appending a new one.
     */
    private val digitList   = mutableListOf<String>()
    private val pointsList  = mutableListOf<String>()
    private val sessionList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to run before setContentView, otherwise the platform throws, so
        // it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_odd_even)

        // Missing extras fall back to defaults, so a launch without extras opens the odd game in
        // an open state.
        gameType   = intent.getStringExtra("game_type")   ?: "odd"
        gameId     = intent.getStringExtra("game_id")     ?: "none"
        gameName   = intent.getStringExtra("game_name")   ?: "none"
        gameStatus = intent.getStringExtra("game_status") ?: "1"

        session = MySession(applicationContext)
        // bindViews must run before setupDigitButtons and setupAdapter, because it assigns
        // digitButtons and the RecyclerView's layout manager that they depend on.
        bindViews()
        setupSpinner()
        setupDigitButtons()
        setupAdapter()
        loadWalletAndDate()
        checkGameStatusFromApi()

        backBtn.setOnClickListener  { onBackPressed() }
        addBtn.setOnClickListener   { onAddClicked() }
        submitBtn.setOnClickListener{ onSubmitClicked() }
    }

    // ── Bind ──────────────────────────────────────────────────────────
    private fun bindViews() {
        backBtn        = findViewById(R.id.oddeven_back_btn)
        titleTv        = findViewById(R.id.oddeven_title_tv)
        walletTv       = findViewById(R.id.oddeven_wallet_tv)
        sessionSpinner = findViewById(R.id.oddeven_session_spinner)
        pointsEt       = findViewById(R.id.oddeven_points_et)
        addBtn         = findViewById(R.id.oddeven_add_btn)
        recyclerView   = findViewById(R.id.oddeven_recycler)
        progressBar    = findViewById(R.id.oddeven_progress)
        submitBtn      = findViewById(R.id.oddeven_submit_btn)
        bidCountTv     = findViewById(R.id.oddeven_bid_count)
        totalPointsTv  = findViewById(R.id.oddeven_total_points)

        tableHeader= findViewById(R.id.oddeven_table_header)
        bottomBar= findViewById(R.id.oddeven_bottom_bar)

        btn0=findViewById(R.id.oddeven_btn_0); btn1=findViewById(R.id.oddeven_btn_1)
        btn2=findViewById(R.id.oddeven_btn_2); btn3=findViewById(R.id.oddeven_btn_3)
        btn4=findViewById(R.id.oddeven_btn_4); btn5=findViewById(R.id.oddeven_btn_5)
        btn6=findViewById(R.id.oddeven_btn_6); btn7=findViewById(R.id.oddeven_btn_7)
        btn8=findViewById(R.id.oddeven_btn_8); btn9=findViewById(R.id.oddeven_btn_9)

        // Titles
        titleTv.text = if (gameType == "odd") "ODD" else "EVEN"

        // Show only valid digit buttons
        if (gameType == "odd") {
            // In the odd game the odd digits become the tappable set and the even buttons are
            // removed from the layout. The else branch does the reverse.
            digitButtons = listOf(btn1,btn3,btn5,btn7,btn9)
            listOf(btn0,btn2,btn4,btn6,btn8).forEach { it.visibility = View.GONE }
        } else {
            digitButtons = listOf(btn0,btn2,btn4,btn6,btn8)
            listOf(btn1,btn3,btn5,btn7,btn9).forEach { it.visibility = View.GONE }
        }

        submitBtn.visibility = View.GONE

        bottomBar.visibility = View.GONE
        tableHeader.visibility = View.GONE

        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    // ── Spinner ───────────────────────────────────────────────────────
    private fun setupSpinner() {
        // With status "2" only CLOSE is offered. currentSession is then taken from whichever entry
        // the listener below reports.
        val options = if (gameStatus == "2") arrayOf("CLOSE")
        else arrayOf("OPEN","CLOSE")
        val sa = ArrayAdapter(this, android.R.layout.simple_spinner_item, options)
        sa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sessionSpinner.adapter = sa
        sessionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>, v: View?, pos: Int, id: Long) {
                // Read from the spinner's own adapter, which may be the CLOSE-only one by now.
                currentSession = p.getItemAtPosition(pos).toString()
            }
            override fun onNothingSelected(p: AdapterView<*>) {}
        }
    }

    /**
     * Swaps in a CLOSE-only adapter when the server reports status "2", whether or not the intent
     * had already restricted the spinner.
     */
    private fun setupSpinnerForceClose() {
        val options = arrayOf("CLOSE")
        val sa = ArrayAdapter(this, android.R.layout.simple_spinner_item, options)
        sa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sessionSpinner.adapter = sa
        // Set directly rather than waiting for onItemSelected, so bids added right after the swap
        // already carry CLOSE. Rows added earlier keep the session they were stamped with.
        currentSession = "CLOSE"
    }

    // ── Digit buttons ─────────────────────────────────────────────────
    private fun setupDigitButtons() {
        digitButtons.forEach { btn ->
            btn.setOnClickListener {
                // The button label is the digit value, so the label text is what gets stored and
                // submitted.
                val digit = btn.text.toString()
                // Background and text colour mirror membership in selectedDigits. Changing one
                // without the other would make what the user sees differ from what gets added.
                if (selectedDigits.contains(digit)) {
                    selectedDigits.remove(digit)
                    btn.setBackgroundResource(R.drawable.button_design_white)
                    btn.setTextColor(resources.getColor(R.color.black, null))
                } else {
                    selectedDigits.add(digit)
                    btn.setBackgroundResource(R.drawable.primary_button_design)
                    btn.setTextColor(resources.getColor(android.R.color.white, null))
                }
            }
        }
    }

    // ── Adapter ───────────────────────────────────────────────────────
    private fun setupAdapter() {
        // Removal callback for row pos: it refunds that row's points to the displayed wallet, then
        // drops the same index from all three lists. Example: with the wallet at ₹ 400, removing a
        // row of "50" shows ₹ 450.
        adapter = OddEvenAdapter(digitList, pointsList, sessionList) { pos ->
            val pts = pointsList[pos].toIntOrNull() ?: 0
            setWallet(getWallet() + pts)
            // Removing the same index from all three lists keeps them aligned. Removing from only
            // one would shift later rows onto the wrong points or session.
            digitList.removeAt(pos); pointsList.removeAt(pos); sessionList.removeAt(pos)
            adapter.notifyDataSetChanged()
            updateBottomBar()
        }
        recyclerView.adapter = adapter
    }

    // ── Add ───────────────────────────────────────────────────────────
    private fun onAddClicked() {
        // Nothing touches the wallet or the lists until every check below passes.
        if (selectedDigits.isEmpty()) {
            showSnack("Please select one or more digits first")
            return
        }

        val points = pointsEt.text.toString().trim()
        if (points.isEmpty()) { pointsEt.error = "Enter points"; return }

        // Non-numeric text counts as 0 here. The trimmed text itself, not pts, is what gets stored
        // in pointsList.
        val pts = points.toIntOrNull() ?: 0

        // The limits apply to the points per digit, not to the total across the selected digits.
        if (minBid > 0 && pts < minBid) {
            showSnack("Minimum bid ₹$minBid")
            return
        }

        if (maxBid > 0 && pts > maxBid) {
            showSnack("Maximum bid ₹$maxBid")
            return
        }

        // Calculate total points needed
        val totalNeeded = pts * selectedDigits.size

        // Calculate already used points for selected digits
        var oldSelectedTotal = 0

        // Digits already in the table are charged only the difference. Example: wallet 500, digits
        // 1 and 3 selected at 50 points, digit 1 already holding 20: totalNeeded is 100, the old
        // total is 20, diff is 80, and the wallet becomes 420. If the points are lowered, diff is
        // negative and the wallet goes up.
        selectedDigits.forEach { digit ->
            val index = digitList.indexOf(digit)
            if (index >= 0) {
                oldSelectedTotal += pointsList[index].toIntOrNull() ?: 0
            }
        }

        // Difference to deduct
        val diff = totalNeeded - oldSelectedTotal

        // Compares the difference, not the full total, against the balance parsed from walletTv.
        if (diff > getWallet()) {
            showSnack("Insufficient balance")
            return
        }

        // Deduct wallet
        setWallet(getWallet() - diff)

        // Add or replace each digit
        selectedDigits.forEach { digit ->
            val index = digitList.indexOf(digit)

            // For an existing row, points and session are overwritten in place, so re-adding a
            // digit moves it to the current session.
            if (index >= 0) {
                pointsList[index] = points
                sessionList[index] = currentSession
            } else {
                // A new digit is appended to all three lists together so the indices stay aligned.
                digitList.add(digit)
                pointsList.add(points)
                sessionList.add(currentSession)
            }
        }

        // Refreshes the whole list, since one add can both update and append rows.
        adapter.notifyDataSetChanged()
        updateBottomBar()

        pointsEt.text.clear()

        // Reset selected digits UI
        digitButtons.forEach { btn ->
            btn.setBackgroundResource(R.drawable.button_design_white)
            btn.setTextColor(resources.getColor(R.color.black, null))
        }

        // Cleared after the visual reset, so the next add starts from an empty selection.
        selectedDigits.clear()
    }

    // ── Submit ────────────────────────────────────────────────────────
    private fun onSubmitClicked() {
        // With an empty table there is nothing to send; submitBtn is hidden in that state anyway.
        if (digitList.isEmpty()) return
        val resultArray = JsonArray()
        // Builds one JSON object per row, with an empty closedigits field and points sent as the
        // stored text.
        for (i in digitList.indices) {
            val obj = JsonObject()
            obj.addProperty("digits",      digitList[i])
            obj.addProperty("closedigits", "")
            obj.addProperty("points",      pointsList[i])
            obj.addProperty("session",     sessionList[i])
            resultArray.add(obj)
        }
        // The bid date comes from the device clock, formatted day-month-year in the default
        // locale.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val currentDate = dateFormat.format(Date())
        val newResult = JsonObject()
        newResult.addProperty("unique_token", session.session_userid)
        newResult.addProperty("Gamename",     gameName)
        // totalbit counts rows with non-numeric points as 0, matching the total shown in the
        // bottom bar.
        newResult.addProperty("totalbit",     pointsList.sumOf { it.toIntOrNull() ?: 0 }.toString())
        newResult.addProperty("gameid",       gameId)
        newResult.addProperty("pana",         "Single Digit")

        newResult.addProperty("bid_date",         currentDate)
        // The top-level session is the spinner's value at submit time, which can differ from the
        // sessions stored on individual rows.
        newResult.addProperty("session",      currentSession)
        newResult.add("result", resultArray)

        // The outer envelope wraps new_result with the app key and the environment type.
        val payload = JsonObject()
        payload.addProperty("app_key",    AppKeyHolderClass().appKey)
        payload.addProperty("env_type",   "Prod")
        payload.add("new_result", newResult)
        // Nothing is sent until the user confirms in the dialog.
        showConfirmDialog(payload)
    }

    // ── Bottom bar ────────────────────────────────────────────────────
    private fun updateBottomBar() {
        // Recomputes count and total from the lists each time, so it must be called after every
        // change to them.
        val count = digitList.size
        val total = pointsList.sumOf { it.toIntOrNull() ?: 0 }
        bidCountTv.text    = count.toString()
        totalPointsTv.text = total.toString()
        val hasItems = count > 0
        // The bottom bar, submit button and table header appear with the first row and hide again
        // after the last one is gone.
        bottomBar.visibility = if (hasItems) View.VISIBLE else View.GONE
        submitBtn.visibility = if (hasItems) View.VISIBLE else View.GONE
        tableHeader.visibility = if (hasItems) View.VISIBLE else View.GONE
    }



    // ── Wallet ────────────────────────────────────────────────────────
    private fun getWallet() = walletTv.text.toString()
        .replace("₹","").replace(",","").replace(" ","").trim().toIntOrNull() ?: 0
    /**
     * Writes the "₹ amount" form that getWallet parses back. getWallet strips ₹, commas and
     * spaces, so "₹ 1,250" reads as 1250 and any text that is not an integer reads as 0.
     */
    private fun setWallet(amount: Int) { walletTv.text = "₹ $amount" }

    /**
     * Loads the wallet amount and the min/max bid limits. The progress overlay blocks touches
     * until the call returns, whether it succeeds or fails.
     */
    private fun loadWalletAndDate() {
        showProgress(true)
        val body = JsonObject()
        body.addProperty("app_key",      AppKeyHolderClass().appKey)
        body.addProperty("env_type",     "Prod")
        body.addProperty("unique_token", session.session_userid)
        body.addProperty("game_id",      gameId)

        RetrofitClient.service.Bid_window_currentdate(body)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, r: Response<JsonObject>) {
                    showProgress(false)
                    // An unsuccessful HTTP response or an empty body leaves the wallet text and
                    // the limits unchanged.
                    if (!r.isSuccessful) return
                    val b = r.body() ?: return
                    walletTv.text = "₹ ${b.get("wallet_amt").asString}"

                    // Limits that are not integer strings become 0, which turns their check off.
                    minBid = b.get("min_bid_amount").asString.toIntOrNull()?: 0
                    maxBid = b.get("max_bid_amount").asString.toIntOrNull()?: 0
                }
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    showProgress(false); showSnack("Unable to connect")
                }
            })
    }

    /**
     * Runs without the progress overlay, so the screen stays usable while it is pending. A failure
     * leaves the spinner as the intent set it up.
     */
    private fun checkGameStatusFromApi() {
        val body = JsonObject()
        body.addProperty("app_key",      AppKeyHolderClass().appKey)
        body.addProperty("env_type",     "Prod")
        body.addProperty("game_id",      gameId)
        body.addProperty("unique_token", session.session_userid)
        RetrofitClient.service.Checkgamestatus(body)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, r: Response<JsonObject>) {
                    if (!r.isSuccessful) return
                    // A missing body or field counts as "1", the value that changes nothing.
                    checkGameStatus = r.body()?.get("game_status")?.asString ?: "1"
                    if (checkGameStatus == "2") setupSpinnerForceClose()
                }
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
            })
    }

    /**
     * Sends the confirmed payload. Only status "true" clears the rows; any other reply, including
     * an empty or unsuccessful one, shows the fail dialog with msg or an empty message.
     */
    private fun submitToApi(payload: JsonObject) {
        showProgress(true)
        RetrofitClient.service.SubmitBidApi(payload).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, r: Response<JsonObject>) {
                showProgress(false)
                val msg    = r.body()?.get("msg")?.asString    ?: ""
                val status = r.body()?.get("status")?.asString ?: "false"
                // On success the rows are cleared without a refund, because their points stay
                // deducted from the displayed wallet.
                if (status == "true") { clearAfterSubmit(); showSuccessDialog(msg) } else showFailDialog(msg)
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                showProgress(false); showSnack("Unable to connect")
            }
        })
    }

    // ── Dialogs ───────────────────────────────────────────────────────
    private fun showConfirmDialog(payload: JsonObject) {
        // Inflates a layout with its own cancel and okay buttons. Cancel leaves the rows and the
        // wallet untouched.
        val alert  = AlertDialog.Builder(this)
        val view   = layoutInflater.inflate(R.layout.custom_dialog_message_bid_window, null)
        alert.setView(view)
        val dialog = alert.create()
        // Touching outside does not close the dialog, so the user must choose cancel or okay.
        dialog.setCanceledOnTouchOutside(false)
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btn_okay).setOnClickListener {
            // Rows are cleared only once the server accepts the bids, so a refused or failed
            // submit keeps them together with their wallet deduction.
            submitToApi(payload); dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the server msg, which may be empty, in a dialog that only its okay button closes.
     */
    private fun showSuccessDialog(msg: String) {
        val alert  = AlertDialog.Builder(this)
        val view   = layoutInflater.inflate(R.layout.custom_dialog_message_bid__sucess, null)
        alert.setView(view)
        val dialog = alert.create()
        dialog.setCanceledOnTouchOutside(false)
        view.findViewById<TextView>(R.id.sucessmessage).text = msg
        view.findViewById<Button>(R.id.btn_okay).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Built the same way as showSuccessDialog but with a different layout. Both layouts use the
     * same view id for the message.
     */
    private fun showFailDialog(msg: String) {
        val alert  = AlertDialog.Builder(this)
        val view   = layoutInflater.inflate(R.layout.custom_dialog_message_bid_fail, null)
        alert.setView(view)
        val dialog = alert.create()
        dialog.setCanceledOnTouchOutside(false)
        view.findViewById<TextView>(R.id.sucessmessage).text = msg
        view.findViewById<Button>(R.id.btn_okay).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Resets the lists, counters, input and digit selection after an accepted submit. The wallet
     * text is left as it is, because the points were already deducted when the rows were added.
     */
    private fun clearAfterSubmit() {
        digitList.clear(); pointsList.clear(); sessionList.clear()
        adapter.notifyDataSetChanged()
        updateBottomBar(); pointsEt.text.clear()
        selectedDigits.clear()
        digitButtons.forEach {
            it.setBackgroundResource(R.drawable.button_design_white)
            it.setTextColor(resources.getColor(R.color.black, null))
        }

    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while a request is pending. Every
     * showProgress(true) needs a matching showProgress(false) in both callbacks, or the screen
     * stays unresponsive.
     */
    private fun showProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        if (show) window.setFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) else window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    }
    /**
     * All validation and connection errors go through this helper, anchored on the activity's
     * content view.
     */
    private fun showSnack(msg: String) = AppDelegate.showAnimatedSnackBarError(
        findViewById<View>(android.R.id.content), msg, this)
}
