/*
 * Robolectric tests of the bid screens reached from TaskListWindow for game 3. Each test opens a
 * screen from its button, enters digits and points, and checks the rows generated, the wallet
 * shown and the bids the server records. open waits until the screen's wallet view matches the
 * user's server balance, so input never races the screen's loading. Adding a row lowers the shown
 * wallet, while deleting or clearing gives the points back. Submitting goes through a confirmation
 * dialog.
 */
package com.alvelor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OtherBidScreensTest {

    @Before
    fun setUp() {
        Backend.reset()
        Backend.at(10)
    }

    private fun window(): android.app.Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskListWindow::class.java)
            .putExtra("game_id", "3").putExtra("game_name", "MAIN NIGHT")
        val window = Backend.launch(TaskListWindow::class.java, intent)
        Backend.waitFor { window.findViewById<View>(R.id.progressbar2).visibility == View.GONE }
        return window
    }

    private fun open(button: Int, window: android.app.Activity = window()): android.app.Activity {
        window.findViewById<View>(button).performClick()
        val screen = Backend.follow(window)
        // findViewById gives null on screens that lack an id, so firstNotNullOf picks the one
        // wallet view this screen has.
        val wallet = listOf(R.id.motor_wallet_tv, R.id.spdptp_wallet_tv, R.id.panafam_wallet_tv, R.id.oddeven_wallet_tv,
            R.id.jodifam_wallet_tv, R.id.special_wallet).firstNotNullOf { screen.findViewById<TextView>(it) }
        // A wallet matching the server's balance shows the screen has loaded its bid window before
        // anything is typed.
        Backend.waitFor { wallet.text.toString() == "₹ " + Backend.user().get("wallet").asInt }
        return screen
    }

    private fun android.app.Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun android.app.Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun android.app.Activity.rows(id: Int) = findViewById<RecyclerView>(id).let { list ->
        (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.item_bet_digit).text.toString() }
    }

    /**
     * Submits, accepts the confirmation dialog, then waits for the result dialog to show the
     * success message.
     */
    private fun android.app.Activity.confirm(submit: Int) {
        click(submit)
        clickInDialog(R.id.btn_okay)
        Backend.waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sucessmessage)?.text == "Bid placed successfully" }
    }

    /**
     * Digits of every bid the server holds, in the order they were placed.
     */
    private fun bids() = Backend.server.data.getAsJsonArray("bids").map { it.asJsonObject.get("digits").asString }

    @Test
    fun eachScreenPlacesItsBidsAndDebitsTheWallet() {
        val motor = open(R.id.spmotorgame)
        motor.type(R.id.motor_digit_et, "1289"); motor.type(R.id.motor_points_et, "10"); motor.click(R.id.motor_add_btn)
        motor.confirm(R.id.motor_submit_btn)
        val spdptp = open(R.id.spdptpgame)
        spdptp.type(R.id.spdptp_digit_et, "0"); spdptp.type(R.id.spdptp_points_et, "10"); spdptp.click(R.id.spdptp_add_btn)
        spdptp.confirm(R.id.spdptp_submit_btn)
        val family = open(R.id.Panafamily)
        family.type(R.id.panafam_pana_et, "120"); family.type(R.id.panafam_points_et, "10"); family.click(R.id.panafam_add_btn)
        family.confirm(R.id.panafam_submit_btn)
        val odd = open(R.id.oddgame)
        odd.click(R.id.oddeven_btn_3); odd.click(R.id.oddeven_btn_7); odd.type(R.id.oddeven_points_et, "10"); odd.click(R.id.oddeven_add_btn)
        odd.confirm(R.id.oddeven_submit_btn)
        val jodi = open(R.id.jodifamily)
        jodi.type(R.id.jodifam_jodi_et, "16"); jodi.type(R.id.jodifam_points_et, "10"); jodi.click(R.id.jodifam_add_btn)
        jodi.confirm(R.id.jodifam_submit_btn)
        val special = open(R.id.singledigitbulkgame)
        special.type(R.id.special_points, "10")
        special.button("4").performClick()
        // The special screen confirms through an AlertDialog's positive button rather than the
        // okay button and result dialog that confirm uses, so the test waits on the bid count
        // below.
        special.click(R.id.special_submit)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // 31 rows: the 4 motor panas of 1289 (128, 129, 189, 289), 12 from SP/DP/TP on digit 0, 8
        // in the pana family of 120, odd digits 3 and 7, the jodi family of 16 (11, 16, 61, 66)
        // and the special digit 4.
        Backend.waitFor { bids().size == 4 + 12 + 8 + 2 + 4 + 1 }
        assertEquals(listOf("128", "129", "189", "289"), bids().take(4))
        assertEquals(listOf("3", "7", "11", "16", "61", "66", "4"), bids().takeLast(7))
        // Each of the 31 bids is 10 points: 5000 − 310 = 4690.
        assertEquals(5000 - 31 * 10, Backend.user().get("wallet").asInt)
    }

    @Test
    fun bidsListedBeforeTheMarketOpens() {
        val window = window()
        val jodi = open(R.id.jodifamily, window)
        jodi.type(R.id.jodifam_jodi_et, "16"); jodi.type(R.id.jodifam_points_et, "10"); jodi.click(R.id.jodifam_add_btn)
        Backend.at(22)
        jodi.click(R.id.jodifam_submit_btn)
        clickInDialog(R.id.btn_okay)
        Backend.waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sucessmessage)?.text == "Betting is closed for this session" }
        // The refused submit leaves the screen as it was: four jodi rows still listed and the
        // shown wallet still at 5000 − 4 × 10 = 4960.
        assertEquals(listOf("4", "₹ 4960"), listOf(jodi.text(R.id.jodifam_bid_count), jodi.text(R.id.jodifam_wallet_tv)))

        // CLOSE is picked before the status check (held back by the stand-in's lock) narrows the choice.
        window.click(R.id.oddgame)
        // Backend.server is the monitor the server's handler takes around every POST. Its replies
        // wait until this block ends, so the CLOSE selection (index 1) is made first.
        val odd = synchronized(Backend.server) {
            Backend.follow(window).apply { findViewById<Spinner>(R.id.oddeven_session_spinner).setSelection(1); Backend.settle() }
        }
        Backend.waitFor { odd.findViewById<Spinner>(R.id.oddeven_session_spinner).adapter.count == 1 }
        odd.click(R.id.oddeven_btn_3); odd.type(R.id.oddeven_points_et, "10"); odd.click(R.id.oddeven_add_btn)
        odd.confirm(R.id.oddeven_submit_btn)
        // After a game's close the server refuses every row, and between open and close it refuses
        // any row whose session is not close. The jodi row was refused at this same time, so this
        // bid goes through only because its session is CLOSE.
        assertEquals("CLOSE", Backend.server.data.getAsJsonArray("bids")[0].asJsonObject.get("session").asString)
    }

    @Test
    fun motorAndSpDpTpGenerateTheirPanas() {
        val sp = open(R.id.spmotorgame)
        sp.type(R.id.motor_digit_et, "12"); sp.type(R.id.motor_points_et, "10"); sp.click(R.id.motor_add_btn)
        // Two digits are too few for SP motor, which needs 3 to 10, so no row is added and the
        // field gets the error.
        assertEquals("Enter 3 to 10 motor digits", sp.findViewById<EditText>(R.id.motor_digit_et).error.toString())
        val dp = open(R.id.dpmotorgame)
        dp.type(R.id.motor_digit_et, "123"); dp.type(R.id.motor_points_et, "10"); dp.click(R.id.motor_add_btn)
        // Each of 1, 2 and 3 is doubled and paired with one of the other two: 3 × 2 = 6 double
        // panas.
        assertEquals(listOf("112", "113", "122", "133", "223", "233"), dp.rows(R.id.motor_recycler))
        val spdptp = open(R.id.spdptpgame)
        spdptp.findViewById<android.widget.CheckBox>(R.id.spdptp_cb_sp).isChecked = false
        spdptp.findViewById<android.widget.CheckBox>(R.id.spdptp_cb_dp).isChecked = true
        spdptp.findViewById<android.widget.CheckBox>(R.id.spdptp_cb_tp).isChecked = true
        spdptp.type(R.id.spdptp_digit_et, "5"); spdptp.type(R.id.spdptp_points_et, "10"); spdptp.click(R.id.spdptp_add_btn)
        val panas = spdptp.rows(R.id.spdptp_recycler)
        // With SP unchecked and DP and TP checked, digit 5 gives ten panas whose digit sums end in
        // 5, including the triple 555 (5 + 5 + 5 = 15).
        assertEquals(10, panas.size)
        assertTrue(panas.all { p -> p.sumOf { it - '0' } % 10 == 5 } && "555" in panas)
        // Clearing the rows gives back the points they took from the shown wallet.
        spdptp.click(R.id.spdptp_clear_btn)
        assertEquals("₹ 5000", spdptp.text(R.id.spdptp_wallet_tv))
    }

    @Test
    fun jodiAndPanaFamilies() {
        val jodi = open(R.id.jodifamily)
        jodi.type(R.id.jodifam_jodi_et, "27"); jodi.type(R.id.jodifam_points_et, "10"); jodi.click(R.id.jodifam_add_btn)
        // The family of 27 is every pair of its two digits: 22, 27, 72, 77.
        assertEquals(listOf("22", "27", "72", "77"), jodi.findViewById<RecyclerView>(R.id.jodifam_recycler).let { list ->
            (0 until 4).map { list.row(it).findViewById<TextView>(R.id.item_jodi_digit).text.toString() } })
        jodi.type(R.id.jodifam_jodi_et, "12"); jodi.click(R.id.jodifam_add_btn)
        assertEquals("Invalid Jodi Number", jodi.findViewById<EditText>(R.id.jodifam_jodi_et).error.toString())

        val family = open(R.id.Panafamily)
        family.type(R.id.panafam_pana_et, "120"); family.type(R.id.panafam_points_et, "10"); family.click(R.id.panafam_add_btn)
        // The eight expected panas are 120 with each digit kept or swapped for the one five away
        // (1/6, 2/7, 0/5), which gives 2³ = 8. They are written in ascending order with 0 last, so
        // 620 appears as 260 and 175 as 157.
        assertEquals(listOf("120", "125", "157", "170", "256", "260", "567", "670"), family.rows(R.id.panafam_recycler))
        family.type(R.id.panafam_pana_et, "112"); family.type(R.id.panafam_points_et, "10"); family.click(R.id.panafam_add_btn)
        // 112 has a repeated digit, and the screen refuses it as a single pana.
        assertEquals("Enter a valid single pana", family.findViewById<EditText>(R.id.panafam_pana_et).error.toString())
    }

    private fun android.app.Activity.button(text: String): Button = all(findViewById(R.id.special_options))
        .filterIsInstance<Button>().first { it.text.toString() == text }

    /**
     * Pre-order list of a view and all its descendants, used to find buttons, option boxes and
     * snackbar texts.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun android.app.Activity.specialRows() = findViewById<LinearLayout>(R.id.special_rows).childCount

    private fun android.app.Activity.materialSnack(): List<String> {
        Backend.settle()
        // Snackbars are found as SnackbarLayout views anywhere under the window's decor view.
        // Empty TextViews are dropped, so only texts with content remain.
        return all(window.decorView).filterIsInstance<com.google.android.material.snackbar.Snackbar.SnackbarLayout>()
            .flatMap { all(it) }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }
    }

    @Test
    fun everySpecialModeGeneratesItsBids() {
        // Each entry reads as (button to option label) to expected rows, because a to b to c nests
        // as Pair(Pair(a, b), c). The loop destructures it into pair and count.
        val taps = listOf(R.id.singledigitbulkgame to "3" to 1, R.id.jodidigitbulkgame to "7" to 10,
            R.id.singlepanabulkgame to "1" to 12, R.id.doublepanabulkgame to "1" to 9, R.id.redbracketgame to "05" to 1,
            R.id.digitjodigame to "3" to 19, R.id.spcommongame to "0" to 36, R.id.dpcommongame to "0" to 18)
        for ((pair, count) in taps) {
            val screen = open(pair.first)
            screen.type(R.id.special_points, "10")
            screen.button(pair.second).performClick()
            // special_add is clicked only where this mode shows it; the row count is checked
            // either way.
            if (screen.findViewById<View>(R.id.special_add).visibility == View.VISIBLE) screen.click(R.id.special_add)
            // The mode extra is the assertion message, so a failing count names its mode.
            assertEquals(screen.intent.getStringExtra("mode"), count, screen.specialRows())
        }
        for ((pair, count) in listOf(R.id.panelgroupgame to "120" to 8, R.id.twodigitpanelgame to "12" to 10, R.id.groupjodigame to "12" to 8)) {
            val screen = open(pair.first)
            screen.type(R.id.special_digits, pair.second); screen.type(R.id.special_points, "10"); screen.click(R.id.special_add)
            assertEquals(count, screen.specialRows())
        }
        for ((button, digits) in listOf(R.id.choicepanagame to "123", R.id.cyclejodigame to "45")) {
            val screen = open(button)
            // The digits go one per option box in order: 1, 2, 3 for choice pana and 4, 5 for
            // cycle jodi.
            all(screen.findViewById(R.id.special_options)).filterIsInstance<EditText>().zip(digits.toList()).forEach { (box, d) -> box.setText("$d") }
            screen.type(R.id.special_points, "10"); screen.click(R.id.special_add)
            assertEquals(1, screen.specialRows())
        }
    }

    @Test
    fun specialBidsRefuseInvalidInputAndTheWrongChoicePanaType() {
        val group = open(R.id.panelgroupgame)
        group.type(R.id.special_digits, "112"); group.type(R.id.special_points, "10"); group.click(R.id.special_add)

        assertEquals(0, group.specialRows())
        // Group panel 112 is rejected before any row is made, and the reason arrives as a Material
        // snackbar.
        assertEquals("Please select or enter a valid value", group.materialSnack().last())
        Backend.freshSnackbarQueue()

        val choice = open(R.id.choicepanagame)
        all(choice.findViewById(R.id.special_options)).filterIsInstance<EditText>().zip("112".toList()).forEach { (box, d) -> box.setText("$d") }
        choice.type(R.id.special_points, "10"); choice.click(R.id.special_add)
        assertEquals(0, choice.specialRows())
        Backend.settle()
        // Choice pana 112 is refused as a DP panel while another type is selected, as the message
        // says.
        assertEquals("Entered panel is DP. Please select DP first.", choice.materialSnack().last())
    }

    @Test
    fun deletedRowsAreRefundedAndLimitsAndBalanceRefused() {
        val odd = open(R.id.evengame)
        odd.click(R.id.oddeven_btn_2); odd.type(R.id.oddeven_points_et, "30"); odd.click(R.id.oddeven_add_btn)
        // Adding the row lowers the shown wallet by its 30 points, from 5000 to 4970, and deleting
        // it refunds them.
        assertEquals("₹ 4970", odd.text(R.id.oddeven_wallet_tv))
        odd.findViewById<RecyclerView>(R.id.oddeven_recycler).row(0).findViewById<View>(R.id.item_bet_delete).performClick()
        assertEquals("₹ 5000", odd.text(R.id.oddeven_wallet_tv))

        val motor = open(R.id.spmotorgame)
        motor.type(R.id.motor_digit_et, "1289"); motor.type(R.id.motor_points_et, "50"); motor.click(R.id.motor_add_btn)
        // SP motor on 1289 makes four panas at 50 each: 5000 − 200 = 4800.
        assertEquals("₹ 4800", motor.text(R.id.motor_wallet_tv))
        motor.findViewById<RecyclerView>(R.id.motor_recycler).row(1).findViewById<View>(R.id.item_bet_delete).performClick()
        assertEquals(listOf("128", "189", "289"), motor.rows(R.id.motor_recycler))
        // Deleting the second row (129) refunds its 50: 4800 + 50 = 4850.
        assertEquals("₹ 4850", motor.text(R.id.motor_wallet_tv))

        Backend.reset("second-token")
        val poor = open(R.id.spmotorgame)
        // 5 is under the ₹10 minimum and 6000 is over the ₹5000 maximum. 60 is refused for this
        // user's balance.
        for ((points, message) in listOf("5" to "Minimum bid ₹10", "6000" to "Maximum bid ₹5000", "60" to "Insufficient balance")) {
            poor.type(R.id.motor_digit_et, "1289"); poor.type(R.id.motor_points_et, points)
            assertEquals(message, poor.snackAfter { poor.click(R.id.motor_add_btn) })
        }
        assertEquals(emptyList<String>(), poor.rows(R.id.motor_recycler))
    }
}
