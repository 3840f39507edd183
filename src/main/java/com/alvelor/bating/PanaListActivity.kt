/*
 * Holds the bid list that several pana screens share, kept in three parallel lists of pana, points
 * and session. A subclass sets its layout and passes its views to setUp, which reads the game
 * extras, fills the session spinner, attaches the subclass adapter and asks BidFlow.loadWindow for
 * the wallet, the bid limits and the date. onAdd checks the points, gets panas from the subclass's
 * generate, charges the wallet the net change, and adds or re-prices rows. removeRows refunds
 * deleted rows. onSubmit sends one payload per pana type and empties the lists when BidFlow
 * reports success. Every change ends in refresh, which redraws the list and the totals.
 */
package com.alvelor.bating

import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvelor.BaseActivity
import com.alvelor.session.MySession

/**
 * What the motor, SP DP TP and pana family screens share, as JodiFamilyActivity and
 * OddEvenActivity do it: the wallet shown and debited as panas are added and refunded when a row
 * is deleted, the limits from the bid window, the session spinner (close only with status "2"),
 * and the submit, one request per pana type.
 */
abstract class PanaListActivity : BaseActivity() {

    /**
     * The views a subclass layout must supply, passed once to setUp; every later UI update goes
     * through them.
     */
    class Views(val back: View, val wallet: TextView, val spinner: Spinner, val points: EditText,
                val add: View, val recycler: RecyclerView, val submit: View, val count: TextView,
                val total: TextView, val header: View, val bottomBar: View, val progress: View)

    protected lateinit var views: Views
    protected lateinit var session: MySession
    protected var gameId = "none"
    protected var gameName = "none"
    /**
     * Empty until the loadWindow callback sets it; onSubmit sends whatever it holds.
     */
    protected var date = ""
    private var gameStatus = "1"
    private var currentSession = "OPEN"
    /**
     * minBid and maxBid of 0 mean no limit in onAdd, which is their value until the window loads.
     */
    private var minBid = 0
    private var maxBid = 0
    /**
     * The balance left after the points of the listed rows; onAdd subtracts from it and removeRows
     * adds back.
     */
    private var wallet = 0

    /** Parallel lists: index i of each is one bid row. */
    val panaList = mutableListOf<String>()
    val pointsList = mutableListOf<String>()
    val sessionList = mutableListOf<String>()

    /** The panas of what is typed or chosen now, or null after showing why there are none. */
    abstract fun generate(): List<String>?

    abstract fun adapter(onDelete: (Int) -> Unit): RecyclerView.Adapter<*>

    protected fun setUp(views: Views) {
        this.views = views
        gameId = intent.getStringExtra("game_id") ?: "none"
        gameName = intent.getStringExtra("game_name") ?: "none"
        gameStatus = intent.getStringExtra("game_status") ?: "1"
        session = MySession(applicationContext)
        // With game status "2" only CLOSE can be chosen; any other status offers OPEN then CLOSE.
        val options = if (gameStatus == "2") arrayOf("CLOSE") else arrayOf("OPEN", "CLOSE")
        views.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, options)
        views.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>, v: View?, pos: Int, id: Long) {
                currentSession = options[pos]
            }

            override fun onNothingSelected(p: AdapterView<*>) {}
        }
        // Set here so it matches the first option without waiting for the spinner listener to
        // fire.
        currentSession = options[0]
        views.recycler.layoutManager = LinearLayoutManager(this)
        // A row's delete goes through removeRows, so its points go back to the wallet.
        views.recycler.adapter = adapter { pos -> removeRows(listOf(pos)) }
        views.back.setOnClickListener { onBackPressed() }
        views.add.setOnClickListener { onAdd() }
        views.submit.setOnClickListener { onSubmit() }
        refresh()
        BidFlow.loadWindow(this, session.session_userid, gameId, ::showProgress) {
            // Rows added before the window loaded are charged here: for a server wallet of 500 and
            // rows of 100 and 50, wallet becomes 350.
            wallet = it.wallet - pointsList.sumOf { p -> p.toInt() }
            minBid = it.minBid
            maxBid = it.maxBid
            date = it.date
            onWindowLoaded()
            refresh()
        }
    }

    protected open fun onWindowLoaded() {}

    private fun onAdd() {
        // Rejects text that is not a whole number, and rejects zero or negative values.
        val pts = views.points.text.toString().trim().toIntOrNull()
        if (pts == null || pts <= 0) {
            views.points.error = "Enter points"
            return
        }
        // The limits apply to the points of each row, not to the total of the batch.
        if (minBid > 0 && pts < minBid) return BidFlow.snack(this, "Minimum bid ₹$minBid")
        if (maxBid > 0 && pts > maxBid) return BidFlow.snack(this, "Maximum bid ₹$maxBid")
        // A null from generate means the subclass has already shown why, so nothing changes.
        val panas = generate() ?: return
        // A pana already listed for this session is re-priced, not added twice.
        val diff = panas.sumOf { pana ->
            val i = indexOf(pana)
            // For 20 points where pana A is listed at 10 in this session and B is new, diff is (20
            // - 10) + (20 - 0) = 30; lowering a price gives a negative part that refunds.
            pts - if (i >= 0) pointsList[i].toInt() else 0
        }
        // The whole batch is refused if the wallet cannot cover it, so no partial set of panas is
        // ever added.
        if (diff > wallet) return BidFlow.snack(this, "Insufficient balance")
        wallet -= diff
        panas.forEach { pana ->
            val i = indexOf(pana)
            if (i >= 0) {
                pointsList[i] = pts.toString()
            } else {
                panaList.add(pana)
                pointsList.add(pts.toString())
                sessionList.add(currentSession)
            }
        }
        views.points.text.clear()
        refresh()
    }

    /**
     * Matches on pana and current session both, so the same pana in OPEN and in CLOSE stays two
     * rows.
     */
    private fun indexOf(pana: String) =
        panaList.indices.firstOrNull { panaList[it] == pana && sessionList[it] == currentSession } ?: -1

    /** Drops the rows and gives their points back to the wallet. */
    protected fun removeRows(positions: List<Int>) {
        // Removes the highest index first so earlier removals cannot shift later ones; positions 1
        // and 3 remove 3, then 1.
        positions.sortedDescending().forEach {
            wallet += pointsList[it].toInt()
            panaList.removeAt(it)
            pointsList.removeAt(it)
            sessionList.removeAt(it)
        }
        refresh()
    }

    private fun onSubmit() {
        if (panaList.isEmpty()) return
        // Each row carries its own session and an empty second field; points are parsed back from
        // the stored strings.
        val rows = panaList.indices.map { BidFlow.Row(panaList[it], "", pointsList[it].toInt(), sessionList[it]) }
        // Rows are grouped by BidFlow.typeOf of the pana, so a list mixing two types gives two
        // payloads, each also given the spinner's current session.
        val payloads = rows.groupBy { BidFlow.typeOf(it.digits) }.map { (type, group) ->
            BidFlow.payload(session.session_userid, gameName, gameId, type, date, currentSession, group)
        }
        // Lists are cleared only in the success callback; the wallet is left as is, since these
        // points were already subtracted on add.
        BidFlow.confirmAndSubmit(this, payloads, ::showProgress) {
            panaList.clear()
            pointsList.clear()
            sessionList.clear()
            refresh()
        }
    }

    /**
     * Open so a subclass can rebuild data of its own before the adapter is notified.
     */
    protected open fun refresh() {
        views.recycler.adapter?.notifyDataSetChanged()
        views.wallet.text = "₹ $wallet"
        views.count.text = panaList.size.toString()
        views.total.text = pointsList.sumOf { it.toInt() }.toString()
        // The header, bottom bar and submit button show only while at least one row exists.
        val any = if (panaList.isEmpty()) View.GONE else View.VISIBLE
        views.header.visibility = any
        views.bottomBar.visibility = any
        views.submit.visibility = any
    }

    private fun showProgress(show: Boolean) {
        views.progress.visibility = if (show) View.VISIBLE else View.GONE
        // While progress shows, the window ignores touches, so no add, delete or submit can start
        // during a request.
        if (show) window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
