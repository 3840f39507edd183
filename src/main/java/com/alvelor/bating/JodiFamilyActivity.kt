/*
 * Lets the user build a list of two-digit Jodi bids in family sets, pay for them from a wallet
 * balance shown on screen, and send them to the server as one batch. onCreate binds the views,
 * sets up the adapter and requests the wallet balance and bid limits. After that, each Add expands
 * one valid Jodi into its four family members and charges the wallet, each adapter delete refunds
 * one row, and Submit builds a JSON payload that goes out through a confirmation dialog. The
 * balance lives only as text in walletTv, read and written through getWallet and setWallet, while
 * jodiList and pointsList are parallel lists that every change keeps at equal length.
 */
package com.alvelor.bating

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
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

class JodiFamilyActivity : BaseActivity() {

    private lateinit var backBtn: ImageView
    private lateinit var titleTv: TextView
    private lateinit var walletTv: TextView
    private lateinit var jodiEt: EditText
    private lateinit var pointsEt: EditText
    private lateinit var addBtn: Button
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: View
    private lateinit var session: MySession
    private lateinit var submitBtn: Button
    private lateinit var bidCountTv: TextView
    private lateinit var totalPointsTv: TextView
    private lateinit var tableHeader: LinearLayout
    private lateinit var bottomBar: LinearLayout

    /**
     * Defaults apply when the launching intent lacks the matching extra; gameId goes into both
     * request bodies and gameName into the submit body.
     */
    private var gameId: String = "none"
    private var gameName: String = "none"
    private var gameStatus: String = "1"

    /**
     * Row i of the bid table is jodiList[i] with pointsList[i]; a Jodi appears at most once
     * because onAddClicked overwrites the points of an existing entry instead of appending a new
     * one.
     */
    private val jodiList    = mutableListOf<String>()
    private val pointsList  = mutableListOf<String>()

    /**
     * Filled from the server response; a value of 0 turns off the matching check in onAddClicked,
     * so both limits are off until the response arrives, or for good if it fails.
     */
    private var minBid = 0
    private var maxBid = 0

    private lateinit var adapter: JodiFamilyAdapter

    // ── Jodi groups: 0-5, 1-6, 2-7, 3-8, 4-9 ──
    private val jodiGroups = listOf(
        setOf(0,5), setOf(1,6), setOf(2,7), setOf(3,8), setOf(4,9)
    )
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to run before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jodi_family)

        gameId     = intent.getStringExtra("game_id")     ?: "none"
        gameName   = intent.getStringExtra("game_name")   ?: "none"
        gameStatus = intent.getStringExtra("game_status") ?: "1"
        session    = MySession(applicationContext)

        // bindViews must run first: setupAdapter sets the adapter on recyclerView, and
        // loadWalletAndDate touches progressBar and walletTv.
        bindViews()
        setupAdapter()
        loadWalletAndDate()

        backBtn.setOnClickListener { onBackPressed() }
        addBtn.setOnClickListener { onAddClicked() }
        submitBtn.setOnClickListener { onSubmitClicked() }
    }

    private fun bindViews() {
        backBtn        = findViewById(R.id.jodifam_back_btn)
        titleTv        = findViewById(R.id.jodifam_title_tv)
        walletTv       = findViewById(R.id.jodifam_wallet_tv)
        jodiEt         = findViewById(R.id.jodifam_jodi_et)
        pointsEt       = findViewById(R.id.jodifam_points_et)
        addBtn         = findViewById(R.id.jodifam_add_btn)
        recyclerView   = findViewById(R.id.jodifam_recycler)
        progressBar    = findViewById(R.id.jodifam_progress)
        submitBtn      = findViewById(R.id.jodifam_submit_btn)
        bidCountTv     = findViewById(R.id.jodifam_bid_count)
        totalPointsTv  = findViewById(R.id.jodifam_total_points)
        tableHeader    = findViewById(R.id.jodifam_table_header)
        bottomBar      = findViewById(R.id.jodifam_bottom_bar)

        titleTv.text          = "JODI FAMILY"
        // The filter caps typing at two characters; onAddClicked still checks that both of them
        // are digits.
        jodiEt.filters        = arrayOf(InputFilter.LengthFilter(2))
        submitBtn.visibility  = View.GONE
        bottomBar.visibility  = View.GONE
        tableHeader.visibility = View.GONE
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setupAdapter() {
        // Delete callback: refunds the row's points to the on-screen wallet and removes the same
        // index from both lists so they stay aligned; points that do not parse refund 0.
        adapter = JodiFamilyAdapter(jodiList, pointsList) { pos ->
            val pts = pointsList[pos].toIntOrNull() ?: 0
            setWallet(getWallet() + pts)
            jodiList.removeAt(pos)
            pointsList.removeAt(pos)
            adapter.notifyDataSetChanged()
            updateBottomBar()
        }
        recyclerView.adapter = adapter
    }

    private fun onAddClicked() {
        val jodi   = jodiEt.text.toString().trim()
        val points = pointsEt.text.toString().trim()

        // Rejects anything but exactly two digits, such as "7" or "1a"; after this check, toInt on
        // each character cannot fail.
        if (jodi.length != 2 || !jodi.all { it.isDigit() }) {
            jodiEt.error = "Enter valid 2-digit Jodi"; return
        }

        val d1 = jodi[0].toString().toInt()
        val d2 = jodi[1].toString().toInt()

        // "16" and "61" pass because 1 and 6 share a group, while "17" fails; "00" also passes,
        // since both digits sit in {0,5}.
        if (!isValidJodi(d1, d2)) {
            jodiEt.error = "Invalid Jodi Number"
            showSnack("Invalid Jodi Number! Both digits must be from same group (0-5, 1-6, 2-7, 3-8, 4-9)")
            return
        }

        if (points.isEmpty()) { pointsEt.error = "Enter points"; return }
        // A value that does not parse as an Int becomes 0 and is then checked against the limits
        // like any other value.
        val pts = points.toIntOrNull() ?: 0

        if (minBid > 0 && pts < minBid) { showSnack("Minimum bid is ₹$minBid"); return }
        if (maxBid > 0 && pts > maxBid) { showSnack("Maximum bid is ₹$maxBid"); return }

        val family = getJodiFamily(d1, d2)
        // Every family has four members, so 10 points on "16" costs 40, spread across 11, 16, 61
        // and 66.
        val totalNeeded = family.size * pts

        // Family jodis already listed give their old points back, so only the difference is needed.
        val refund = family.sumOf { j -> jodiList.indexOf(j).let { if (it >= 0) pointsList[it].toIntOrNull() ?: 0 else 0 } }
        // Example: with a wallet of 30, adding 10 points on "16" while "61" already holds 20 needs
        // 40 - 20 = 20, which is within 30, so the add goes through.
        if (totalNeeded - refund > getWallet()) {
            showSnack("Insufficient! Need ₹$totalNeeded, available ₹${getWallet()}"); return
        }

        // The full cost is taken first and each replaced entry's old points are added back in the
        // loop, so the net change is totalNeeded minus refund; in the example above the wallet
        // goes 30, -10, then ends at 10.
        setWallet(getWallet() - totalNeeded)
        for (j in family) {
            val idx = jodiList.indexOf(j)
            if (idx >= 0) {
                val oldPts = pointsList[idx].toIntOrNull() ?: 0
                setWallet(getWallet() + oldPts)
                // Existing entries keep their position and take the new points as the entered
                // text, not the parsed number.
                pointsList[idx] = points
            } else {
                jodiList.add(j)
                pointsList.add(points)
            }
        }

        // One add can both append rows and change existing ones, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
        updateBottomBar()
        jodiEt.text.clear(); pointsEt.text.clear(); jodiEt.requestFocus()
    }

    private fun isValidJodi(d1: Int, d2: Int): Boolean =
        jodiGroups.any { group -> d1 in group && d2 in group }

    private fun getJodiFamily(d1: Int, d2: Int): List<String> {
        // first cannot throw here, because onAddClicked calls this only after isValidJodi has
        // found a matching group.
        val group = jodiGroups.first { d1 in it && d2 in it }
        // Sorting gives a fixed order: both (6, 1) and (1, 6) return 11, 16, 61, 66.
        val sorted = group.sorted()
        val a = sorted[0]; val b = sorted[1]
        return listOf(
            "%d%d".format(a, a),
            "%d%d".format(a, b),
            "%d%d".format(b, a),
            "%d%d".format(b, b)
        )
    }

    private fun onSubmitClicked() {
        // Submit is only visible when rows exist, but this check still stops a payload with no
        // bids.
        if (jodiList.isEmpty()) return

        val resultArray = JsonArray()
        // One JSON object is built per row, in list order, with the points sent as the stored
        // text.
        for (i in jodiList.indices) {
            resultArray.add(JsonObject().apply {
                addProperty("digits",      jodiList[i])
                addProperty("closedigits", "")
                addProperty("points",      pointsList[i])
                addProperty("session",     "")
            })
        }

        // The bid date is today's date on the device clock, formatted as day-month-year.
        val sdf         = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val currentDate = sdf.format(Date())

        val newResult = JsonObject().apply {
            addProperty("unique_token", session.session_userid)
            addProperty("Gamename",     gameName)
            // totalbit is the sum of the points in all rows, sent as a string; rows that do not
            // parse count as 0.
            addProperty("totalbit",     pointsList.sumOf { it.toIntOrNull() ?: 0 }.toString())
            addProperty("gameid",       gameId)
            addProperty("pana",         "Jodi Digit")
            addProperty("bid_date",     currentDate)
            addProperty("session",      "")
            add("result", resultArray)
        }

        val payload = JsonObject().apply {
            addProperty("app_key",    AppKeyHolderClass().appKey)
            addProperty("env_type",   "Prod")
            add("new_result", newResult)
        }

        // Nothing is sent here; the request goes out only if the user confirms in the dialog.
        showConfirmDialog(payload)
    }

    private fun updateBottomBar() {
        // Called after every list change, so the count, the total and the visibility of the
        // header, bottom bar and Submit button follow the lists; with no rows all three are
        // hidden.
        val count = jodiList.size
        val total = pointsList.sumOf { it.toIntOrNull() ?: 0 }
        bidCountTv.text    = count.toString()
        totalPointsTv.text = total.toString()
        val visible = if (count > 0) View.VISIBLE else View.GONE
        bottomBar.visibility   = visible
        submitBtn.visibility   = visible
        tableHeader.visibility = visible
    }

    private fun getWallet(): Int =
        walletTv.text.toString().replace("₹","").replace(",","").replace(" ","").trim().toIntOrNull() ?: 0

    private fun setWallet(amount: Int) {
        // Writes the amount without grouping separators; getWallet strips the symbol and the space
        // again when reading it back.
        walletTv.text = "₹ $amount"
    }

    private fun loadWalletAndDate() {
        // Touches stay blocked until one of the callbacks calls showProgress(false).
        showProgress(true)

        val body = JsonObject().apply {
            addProperty("app_key",      AppKeyHolderClass().appKey)
            addProperty("env_type",     "Prod")
            addProperty("unique_token", session.session_userid)
            addProperty("game_id",      gameId)
        }

        RetrofitClient.service.Bid_window_currentdate(body).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                showProgress(false)
                if (response.isSuccessful) {
                    // A successful response with no body leaves the wallet text and limits
                    // unchanged; the progress indicator is already hidden above.
                    val b = response.body() ?: return
                    walletTv.text = "₹ " + b.get("wallet_amt").asString
                    // A limit that does not parse becomes 0, which turns the corresponding check
                    // off.
                    minBid = b.get("min_bid_amount").asString.toIntOrNull() ?: 0
                    maxBid = b.get("max_bid_amount").asString.toIntOrNull() ?: 0
                }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                showProgress(false); showSnack("Unable to connect")
            }
        })
    }

    private fun submitToApi(payload: JsonObject) {
        showProgress(true)
        RetrofitClient.service.SubmitBidApi(payload).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                showProgress(false)
                // A missing body or msg gives an empty message; only a status equal to the string
                // "true" counts as accepted, and anything else, a missing body included, shows the
                // fail dialog.
                val msg = response.body()?.get("msg")?.asString ?: ""
                // On success the lists are cleared before the dialog shows, and the wallet text is
                // left as it stood after the local deductions.
                if (response.body()?.get("status")?.asString == "true") { clearAfterSubmit(); showSuccessDialog(msg) }
                else showFailDialog(msg)
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                showProgress(false); showSnack("Unable to connect")
            }
        })
    }

    private fun showConfirmDialog(payload: JsonObject) {
        val alert  = AlertDialog.Builder(this)
        val dv     = layoutInflater.inflate(R.layout.custom_dialog_message_bid_window, null)
        alert.setView(dv)
        val dialog = alert.create()
        // Taps outside do not dismiss the dialog, so the user has to press Cancel or Okay.
        dialog.setCanceledOnTouchOutside(false)
        dv.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        dv.findViewById<Button>(R.id.btn_okay).setOnClickListener {
            // The lists are cleared only once the server accepts the bids, so a refused or failed
            // submit keeps them together with their wallet deduction.
            submitToApi(payload); dialog.dismiss()
        }
        dialog.show()
    }

    private fun showSuccessDialog(msg: String) {
        val alert = AlertDialog.Builder(this)
        val dv    = layoutInflater.inflate(R.layout.custom_dialog_message_bid__sucess, null)
        alert.setView(dv)
        val dialog = alert.create()
        dialog.setCanceledOnTouchOutside(false)
        dv.findViewById<TextView>(R.id.sucessmessage).text = msg
        dv.findViewById<Button>(R.id.btn_okay).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showFailDialog(msg: String) {
        val alert = AlertDialog.Builder(this)
        val dv    = layoutInflater.inflate(R.layout.custom_dialog_message_bid_fail, null)
        alert.setView(dv)
        val dialog = alert.create()
        dialog.setCanceledOnTouchOutside(false)
        dv.findViewById<TextView>(R.id.sucessmessage).text = msg
        dv.findViewById<Button>(R.id.btn_okay).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun clearAfterSubmit() {
        // Only called after the server reports success, so both lists are cleared together and the
        // wallet is not touched here.
        jodiList.clear(); pointsList.clear()
        adapter.notifyDataSetChanged()
        updateBottomBar()
        jodiEt.text.clear(); pointsEt.text.clear()
    }

    private fun showProgress(show: Boolean) {
        // FLAG_NOT_TOUCHABLE makes the activity window ignore touches while a request runs, so the
        // lists cannot change mid-request; every callback path in both requests clears it again.
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        if (show) window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        ) else window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun showSnack(msg: String) {
        // The snackbar is anchored on the activity's root content view.
        val view = findViewById<View>(android.R.id.content)
        AppDelegate.showAnimatedSnackBarError(view, msg, this)
    }
}
