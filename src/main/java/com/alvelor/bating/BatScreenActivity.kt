/*
 * Builds a list of bids for one game and submits it through BidFlow. onCreate reads the extras,
 * sets the session choice, then builds either the number grid or the sangam entry fields, after
 * which BidFlow.loadWindow supplies the wallet, limits and date. Grid points gather in gridPoints
 * until addGrid turns them into rows, while sangam entries become rows one at a time. Both paths
 * go through addBids, which checks limits and balance and takes the points off the local wallet.
 * rows is the single source for the list: refreshList copies it into the three string lists
 * MotorBetAdapter shows, and removeRow returns the points.
 */
package com.alvelor.bating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvelor.BaseActivity
import com.alvelor.R
import com.alvelor.databinding.ActivityBidWindowBinding
import com.alvelor.session.MySession

/**
 * The bid window of one game and bid type (game_type): single digit, jodi and the three pana
 * types through a grid of numbers, each with its points box; half sangam A/B (half_variant) and
 * full sangam through open and close entries. Bids gather in a list that is submitted at once.
 */
class BatScreenActivity : BaseActivity() {

    private lateinit var binding: ActivityBidWindowBinding
    private lateinit var session: MySession
    private var gameType = ""
    private var variant = ""
    private var gameId = ""
    private var gameName = ""
    private var gameStatus = "1"
    /**
     * The balance left after the bids in rows. It starts at 0, so addBids refuses every bid until
     * loadWindow has answered.
     */
    private var wallet = 0
    /**
     * A minBid of 0 means no lower limit beyond points above 0, and a maxBid of 0 means no upper
     * limit (see addBids).
     */
    private var minBid = 0
    private var maxBid = 0
    /**
     * The server's bid date from loadWindow, sent as bid_date; it stays empty until then.
     */
    private var date = ""

    /** Numbers of the grid that have points typed, number -> points text (GridPointsWatcher). */
    val gridPoints = mutableMapOf<String, String>()
    /**
     * Maps each tab label to the numbers in that tab. The grid shows one tab at a time through
     * shown.
     */
    private var tabs = listOf<Pair<String, List<String>>>()
    private var shown = listOf<String>()
    /**
     * Bids in the list, in order. rowNumbers, rowPoints and rowSessions are text copies of rows at
     * the same indexes and are handed once to MotorBetAdapter. refreshList must therefore refill
     * these same list objects, never replace them.
     */
    private val rows = mutableListOf<BidFlow.Row>()
    private val rowNumbers = mutableListOf<String>()
    private val rowPoints = mutableListOf<String>()
    private val rowSessions = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBidWindowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        session = MySession(applicationContext)
        gameType = intent.getStringExtra("game_type") ?: "single_digit"
        variant = intent.getStringExtra("half_variant") ?: ""
        gameId = intent.getStringExtra("game_id") ?: ""
        gameName = intent.getStringExtra("game_name") ?: ""
        gameStatus = intent.getStringExtra("game_status") ?: "1"

        findViewById<TextView>(R.id.welcometxt).text = gameName
        // typeName turns "half_sangam" into "Half Sangam", and the variant is appended, giving for
        // example "Half Sangam A".
        binding.bidWindowTitle.text = typeName() + if (variant.isEmpty()) "" else " $variant"
        binding.userbackbut.setOnClickListener { onBackPressed() }
        setUpSession()
        if (isSangam()) setUpSangam() else setUpGrid()

        binding.bidWindowRecycler.layoutManager = LinearLayoutManager(this)
        binding.bidWindowRecycler.adapter = MotorBetAdapter(rowNumbers, rowPoints, rowSessions) { removeRow(it) }
        binding.userSubmitButton.setOnClickListener { submit() }
        refreshList()

        BidFlow.loadWindow(this, session.session_userid, gameId, ::showProgress) {
            // Points already queued are taken off the server balance, so the wallet shown matches
            // rows.
            wallet = it.wallet - rows.sumOf { r -> r.points }
            minBid = it.minBid
            maxBid = it.maxBid
            date = it.date
            binding.bidWindowCurrentDate.text = date
            refreshList()
        }
    }

    private fun isSangam() = gameType == "half_sangam" || gameType == "full_sangam"

    private fun typeName() = gameType.split("_").joinToString(" ") { it.replaceFirstChar(Char::uppercase) }

    /** Every valid number of a kind: "digit", "jodi", or a pana type. */
    private fun numbers(kind: String): List<String> = when (kind) {
        "single_digit" -> (0..9).map { "$it" }
        "jodi_digit" -> (0..99).map { "%02d".format(it) }
        "single_pana" -> SpecialBidActivity.SP.toList()
        "double_pana" -> SpecialBidActivity.DP.toList()
        "triple_pana" -> SpecialBidActivity.TP.toList()
        else -> (SpecialBidActivity.SP + SpecialBidActivity.DP + SpecialBidActivity.TP).toList()
    }

    /** Jodi and the sangams have no session; with status "2" only the close session is left. */
    private fun setUpSession() {
        if (gameType == "jodi_digit" || isSangam()) {
            binding.bidWindowChoosesessionTV.visibility = View.GONE
            binding.sessionGroup.visibility = View.GONE
        } else if (gameStatus == "2") {
            binding.bidWindowOpensession.isEnabled = false
            binding.bidWindowClosesession.isChecked = true
        } else {
            binding.bidWindowOpensession.isChecked = true
        }
    }

    private fun currentSession() = when {
        // A hidden session group (jodi and the sangams) gives an empty session. Otherwise the
        // checked button decides, with OPEN as the default.
        binding.sessionGroup.visibility != View.VISIBLE -> ""
        binding.bidWindowClosesession.isChecked -> "CLOSE"
        else -> "OPEN"
    }

    // ── grid ─────────────────────────────────────────────────────────
    private fun setUpGrid() {
        // Hides the sangam-only fields; the grid, the tabs and the summary stay.
        listOf(binding.bidWindowOpendigitTV, binding.bidWindowOpendigit, binding.closepanatextview,
            binding.bidWindowClosedigit, binding.bidWindowPointsLabel, binding.bidWindowPoints,
            binding.userProceedButton).forEach { it.visibility = View.GONE }
        val all = numbers(gameType)
        // More numbers than fit at once are split into tabs: jodis by first digit, panas by ank.
        tabs = when {
            // Up to 20 numbers fit one unnamed tab, such as single digit's ten, and the tab bar is
            // then hidden. Jodis "00".."99" split by first character into ten tabs "0X".."9X" of
            // ten each. Panas are grouped by SpecialBidActivity.sum modulo 10 and sorted, so their
            // labels run upward from the lowest "Ank" present.
            all.size <= 20 -> listOf("" to all)
            gameType == "jodi_digit" -> all.groupBy { it.take(1) }.map { (d, list) -> "${d}X" to list }
            else -> all.groupBy { SpecialBidActivity.sum(it) % 10 }.toSortedMap().map { (d, list) -> "Ank $d" to list }
        }
        binding.bidDigitTabsScroll.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        tabs.forEachIndexed { i, (label, _) ->
            val tab = AppCompatButton(this)
            tab.text = label
            // A tab only swaps which numbers the grid shows; typed points stay in gridPoints
            // across tabs.
            tab.setOnClickListener { showTab(i) }
            binding.bidDigitTabs.addView(tab)
        }
        binding.bidNumberGrid.layoutManager = GridLayoutManager(this, 4)
        binding.bidNumberGrid.adapter = GridAdapter()
        binding.bidAddToListButton.setOnClickListener { addGrid() }
        // Fills shown before the grid's first bind, since the adapter reads it for its count and
        // rows.
        showTab(0)
        updateGridSummary()
    }

    private fun showTab(index: Int) {
        shown = tabs[index].second
        for (i in 0 until binding.bidDigitTabs.childCount) {
            val tab = binding.bidDigitTabs.getChildAt(i) as TextView
            tab.setBackgroundResource(if (i == index) R.drawable.primary_button_design else R.drawable.button_design_white)
            tab.setTextColor(getColor(if (i == index) R.color.white else R.color.primary))
        }
        binding.bidNumberGrid.adapter?.notifyDataSetChanged()
    }

    fun updateGridSummary() {
        binding.bidSelectedCount.text = gridPoints.size.toString()
        // Blank or non-numeric text counts as 0 in the total. The count is every entry in
        // gridPoints.
        binding.bidSelectedTotal.text = gridPoints.values.sumOf { it.trim().toIntOrNull() ?: 0 }.toString()
        binding.bidSelectionSummary.visibility = if (gridPoints.isEmpty()) View.GONE else View.VISIBLE
        // The add button shows and hides together with the summary.
        binding.bidAddToListButton.visibility = binding.bidSelectionSummary.visibility
    }

    private fun addGrid() {
        // Points that do not parse become 0, which addBids refuses as below minimum, naming that
        // number.
        val bids = gridPoints.map { (number, pts) -> number to (pts.trim().toIntOrNull() ?: 0) }
        // All entries are added together or none are. On refusal gridPoints keeps them for
        // correction. Every grid row takes the session selected at this moment.
        if (bids.isEmpty() || !addBids(bids.map { BidFlow.Row(it.first, "", it.second, currentSession()) })) return
        gridPoints.clear()
        binding.bidNumberGrid.adapter?.notifyDataSetChanged()
        updateGridSummary()
    }

    private inner class GridAdapter : RecyclerView.Adapter<GridAdapter.VH>() {
        inner class VH(view: View) : RecyclerView.ViewHolder(view) {
            val number: TextView = view.findViewById(R.id.bid_editor_number)
            val points: EditText = view.findViewById(R.id.bid_editor_points)
            var watcher: GridPointsWatcher? = null
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(LayoutInflater.from(parent.context).inflate(R.layout.item_bid_number_editor, parent, false))

        override fun onBindViewHolder(holder: VH, position: Int) {
            val number = shown[position]
            // The old watcher is tied to the number this holder showed before. Left attached, it
            // would be called by setText below with this number's text.
            holder.watcher?.let { holder.points.removeTextChangedListener(it) }
            holder.number.text = number
            // Restores this number's points, so text typed before scrolling or switching tab comes
            // back.
            holder.points.setText(gridPoints[number] ?: "")
            // The new watcher is attached after setText, so restoring the stored text does not
            // report a change.
            holder.watcher = GridPointsWatcher(this@BatScreenActivity, number)
            holder.points.addTextChangedListener(holder.watcher)
        }

        override fun getItemCount() = shown.size
    }

    // ── sangams ──────────────────────────────────────────────────────
    private fun setUpSangam() {
        listOf(binding.bidDigitTabsScroll, binding.bidNumberGrid, binding.bidSelectionSummary,
            binding.bidAddToListButton).forEach { it.visibility = View.GONE }
        // Half sangam A takes an open digit and a close pana, B takes an open pana and a close
        // digit, and full sangam takes two panas.
        val openDigit = gameType == "half_sangam" && variant == "A"
        val closeDigit = gameType == "half_sangam" && variant == "B"
        binding.bidWindowOpendigitTV.text = if (openDigit) "Open digit" else "Open pana"
        binding.closepanatextview.text = if (closeDigit) "Close digit" else "Close pana"
        // These are suggestions only; the typed text is checked again on proceed. The kind "pana"
        // falls to the else branch of numbers, giving all three pana sets.
        suggest(binding.bidWindowOpendigit, numbers(if (openDigit) "single_digit" else "pana"))
        suggest(binding.bidWindowClosedigit, numbers(if (closeDigit) "single_digit" else "pana"))
        binding.userProceedButton.setOnClickListener {
            val open = binding.bidWindowOpendigit.text.toString().trim()
            val close = binding.bidWindowClosedigit.text.toString().trim()
            val pts = binding.bidWindowPoints.text.toString().trim().toIntOrNull()
            // Checks run in order and stop at the first failure. The fields are cleared only when
            // addBids accepts the row.
            when {
                open !in numbers(if (openDigit) "single_digit" else "pana") ->
                    binding.bidWindowOpendigit.error = "Enter a valid " + binding.bidWindowOpendigitTV.text
                close !in numbers(if (closeDigit) "single_digit" else "pana") ->
                    binding.bidWindowClosedigit.error = "Enter a valid " + binding.closepanatextview.text
                pts == null -> binding.bidWindowPoints.error = "Enter points"
                // Sangam rows carry both numbers and an empty session.
                addBids(listOf(BidFlow.Row(open, close, pts, ""))) -> {
                    binding.bidWindowOpendigit.text.clear()
                    binding.bidWindowClosedigit.text.clear()
                    binding.bidWindowPoints.text.clear()
                }
            }
        }
    }

    private fun suggest(field: android.widget.AutoCompleteTextView, values: List<String>) =
        field.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, values))

    // ── the bid list ────────────────────────────────────────────────
    /** Adds the bids after the limit and wallet checks; false with a message when refused. */
    private fun addBids(bids: List<BidFlow.Row>): Boolean {
        // Points of 0 or less are refused even when minBid is 0. Both checks report the first
        // offending bid's number.
        val low = bids.firstOrNull { it.points <= 0 || minBid > 0 && it.points < minBid }
        val high = bids.firstOrNull { maxBid > 0 && it.points > maxBid }
        when {
            low != null -> BidFlow.snack(this, "Minimum bid ₹$minBid (${low.digits})")
            high != null -> BidFlow.snack(this, "Maximum bid ₹$maxBid (${high.digits})")
            // Example: a wallet of 100 with bids of 50 and 60 gives 110 > 100, so neither bid is
            // added.
            bids.sumOf { it.points } > wallet -> BidFlow.snack(this, "Insufficient balance")
            else -> {
                rows.addAll(bids)
                wallet -= bids.sumOf { it.points }
                refreshList()
                return true
            }
        }
        return false
    }

    private fun removeRow(position: Int) {
        // position is an index into rows, which holds because the shown lists are built from rows
        // in the same order. The removed points go back to the wallet.
        wallet += rows.removeAt(position).points
        refreshList()
    }

    private fun refreshList() {
        rowNumbers.clear()
        rowPoints.clear()
        rowSessions.clear()
        rows.forEach {
            // Sangam rows show as open-close, for example "5-123" for half sangam A.
            rowNumbers.add(if (it.closeDigits.isEmpty()) it.digits else it.digits + "-" + it.closeDigits)
            rowPoints.add(it.points.toString())
            rowSessions.add(it.session)
        }
        binding.bidWindowRecycler.adapter?.notifyDataSetChanged()
        binding.bidWindowWalletpoint.text = "₹ $wallet"
        // Submit is offered only while the list has at least one bid.
        binding.userSubmitButton.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun submit() {
        if (rows.isEmpty()) return
        // The whole list goes as one payload, and the session sent for the batch is the first
        // row's.
        val payload = BidFlow.payload(session.session_userid, gameName, gameId, typeName(), date,
            rows.first().session, rows.toList())
        // The wallet was already reduced as each bid was added, so success only empties the list.
        BidFlow.confirmAndSubmit(this, listOf(payload), ::showProgress) {
            rows.clear()
            refreshList()
        }
    }

    private fun showProgress(show: Boolean) {
        // Touches are blocked while the progress shows.
        binding.progressbar2.visibility = if (show) View.VISIBLE else View.GONE
        if (show) window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
