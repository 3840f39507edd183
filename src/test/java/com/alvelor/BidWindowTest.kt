/*
 * Robolectric tests of the bid screen (BatScreenActivity), reached from a TaskListWindow and
 * checked against what Backend.server records and against the user's wallet. Each test starts from
 * Backend.reset() and Backend.at(10). The helpers launch the task list and wait for its progress
 * bar to go, then click a game-type button, follow the started activity and wait for its date
 * field. Points are typed into grid cells and moved to the bid list with the add button. They are
 * sent through submit(), which confirms a dialog and waits for its success text, so a bid is on
 * the server only once submit returns.
 */
package com.alvelor

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvelor.bating.BatScreenActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BidWindowTest {

    @Before
    fun setUp() {
        Backend.reset()
        Backend.at(10)
    }

    /**
     * Puts game_id and a "GAME <id>" name into the intent, and returns only once progressbar2 is
     * GONE, so callers click buttons on a loaded list.
     */
    private fun taskList(gameId: String = "3"): TaskListWindow {
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskListWindow::class.java)
            .putExtra("game_id", gameId).putExtra("game_name", "GAME $gameId")
        val window = Backend.launch(TaskListWindow::class.java, intent)
        Backend.waitFor { window.findViewById<View>(R.id.progressbar2).visibility == View.GONE }
        return window
    }

    /**
     * Returns once bid_window_currentDate has text, which these tests take as the bid screen being
     * ready for typing.
     */
    private fun open(button: Int, gameId: String = "3"): BatScreenActivity {
        val window = taskList(gameId)
        window.findViewById<View>(button).performClick()
        val screen = Backend.follow(window) as BatScreenActivity
        Backend.waitFor { screen.findViewById<TextView>(R.id.bid_window_currentDate).text.isNotEmpty() }
        return screen
    }

    private fun BatScreenActivity.cell(position: Int) =
        findViewById<RecyclerView>(R.id.bid_number_grid).row(position)

    /**
     * Sets the points of the grid cell at position and returns that cell's number label; the first
     * test keeps it to compare with the recorded digits.
     */
    private fun BatScreenActivity.type(position: Int, points: String): String {
        cell(position).findViewById<EditText>(R.id.bid_editor_points).setText(points)
        return cell(position).findViewById<TextView>(R.id.bid_editor_number).text.toString()
    }

    private fun BatScreenActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The dialog's okay button has to be clicked for the bid to go out; the wait then blocks until
     * the latest dialog shows the success message.
     */
    private fun BatScreenActivity.submit() {
        findViewById<View>(R.id.user_submit_Button).performClick()
        clickInDialog(R.id.btn_okay)
        Backend.waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sucessmessage)?.text == "Bid placed successfully" }
    }

    /**
     * Reads the bids array straight from the server's data, in the order the bids were added.
     */
    private fun bids() = Backend.server.data.getAsJsonArray("bids").map { it.asJsonObject }

    @Test
    fun oneBidOfEachKindIsRecordedAndDebited() {
        // Five grid-based kinds, each bid as cell 0 with 10 points and submitted on its own
        // screen.
        val grid = listOf(R.id.singledigitgame, R.id.jodidigitgame, R.id.singlepanagame, R.id.doublepanagame, R.id.triplepanagame)
        val placed = mutableListOf<String>()
        for (button in grid) {
            val screen = open(button)
            placed.add(screen.type(0, "10"))
            screen.findViewById<View>(R.id.bid_add_to_list_button).performClick()
            screen.submit()
        }
        // The sangam kinds take typed open and close values instead of a grid cell; placed records
        // them as "open-close", e.g. "3-128".
        for ((button, open, close) in listOf(Triple(R.id.halfsangamgame, "3", "128"), Triple(R.id.halfsangambgame, "128", "3"),
                Triple(R.id.fullsangamgame, "128", "347"))) {
            val screen = open(button)
            screen.findViewById<EditText>(R.id.bid_window_opendigit).setText(open)
            screen.findViewById<EditText>(R.id.bid_window_closedigit).setText(close)
            screen.findViewById<EditText>(R.id.bid_window_points).setText("10")
            screen.findViewById<View>(R.id.user_proceed_Button).performClick()
            screen.submit()
            placed.add("$open-$close")
        }
        assertEquals(listOf("Single Digit", "Jodi Digit", "Single Pana", "Double Pana", "Triple Pana", "Half Sangam", "Half Sangam", "Full Sangam"),
            bids().map { it.get("pana").asString })
        // Rebuilds each recorded bid as digits and closedigits joined by "-", dropping empty
        // parts, so a grid bid compares as its single number and a half sangam with open "3" and
        // close "128" compares as "3-128".
        assertEquals(placed, bids().map { b -> listOf("digits", "closedigits").map { b.get(it).asString }.filter { it.isNotEmpty() }.joinToString("-") })
        // Single digit and the three pana kinds are recorded with session OPEN; jodi and the
        // sangams are recorded with an empty session.
        assertEquals(listOf("OPEN", "", "OPEN", "OPEN", "OPEN", "", "", ""), bids().map { it.get("session").asString })
        // Eight bids of 10 points each: 5000 - 80 = 4920.
        assertEquals(5000 - 80, Backend.user().get("wallet").asInt)
    }

    @Test
    fun theGridSummaryFollowsTypedAndClearedPoints() {
        val screen = open(R.id.singledigitgame)
        // The summary stays hidden until some cell has points.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.bid_selection_summary).visibility)
        screen.type(1, "10")
        screen.type(2, "25")
        // gridPoints maps each cell's number to its typed points; 10 and 25 give a count of 2 and
        // a total of 35.
        assertEquals(mapOf("1" to "10", "2" to "25"), screen.gridPoints)
        assertEquals(listOf("2", "35"), listOf(screen.text(R.id.bid_selected_count), screen.text(R.id.bid_selected_total)))
        // A blank entry drops cell 1 from the summary, leaving 1 bid totalling 25.
        screen.type(1, " ")
        assertEquals(listOf("1", "25"), listOf(screen.text(R.id.bid_selected_count), screen.text(R.id.bid_selected_total)))
        screen.findViewById<View>(R.id.bid_add_to_list_button).performClick()
        assertTrue(screen.gridPoints.isEmpty())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.bid_selection_summary).visibility)
        // Adding to the list clears the grid and hides the summary, and the shown wallet already
        // falls by the listed 25: 5000 - 25 = 4975.
        assertEquals("₹ 4975", screen.text(R.id.bid_window_walletpoint))
    }

    @Test
    fun bidsOutsideTheLimitsOrPastTheBalanceAreRefusedAndARemovedRowPaysBack() {
        // Runs as second-token, whose wallet the later numbers put at 200: adding 150 leaves ₹ 50.
        Backend.reset("second-token")
        val screen = open(R.id.singledigitgame)
        val list = screen.findViewById<RecyclerView>(R.id.bid_window_recycler)
        // Each refusal shows a snackbar and keeps the list empty: 5 is below the 10 minimum, 6000
        // is above the 5000 maximum, and 300 passes both limits but exceeds the 200 balance.
        for ((points, message) in listOf("5" to "Minimum bid ₹10 (0)", "6000" to "Maximum bid ₹5000 (0)", "300" to "Insufficient balance")) {
            screen.type(0, points)
            assertEquals(message, screen.snackAfter { screen.findViewById<View>(R.id.bid_add_to_list_button).performClick() })
            assertEquals(0, list.adapter!!.itemCount)
        }
        screen.type(0, "150")
        screen.findViewById<View>(R.id.bid_add_to_list_button).performClick()
        assertEquals("₹ 50", screen.text(R.id.bid_window_walletpoint))
        // Deleting the row returns its 150 to the shown wallet: 50 + 150 = 200.
        list.row(0).findViewById<View>(R.id.item_bet_delete).performClick()
        assertEquals("₹ 200", screen.text(R.id.bid_window_walletpoint))
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun onceTheOpenSessionHasClosedOnlyCloseBidsRemain() {
        // Under Backend.at(11, 30) game 1's open session is expected to be over, so each kind that
        // has no close session shows the session_closed text and starts nothing.
        Backend.at(11, 30)
        val window = taskList("1")
        for (button in listOf(R.id.jodidigitgame, R.id.halfsangamgame, R.id.fullsangamgame)) {
            assertEquals(window.getString(R.string.session_closed), window.snackAfter { window.findViewById<View>(button).performClick() })
            assertNull(shadowOf(window).nextStartedActivity)
        }

        // A single digit bid is still allowed, with the open radio disabled and close preselected,
        // so it is recorded with session CLOSE.
        val screen = open(R.id.singledigitgame, "1")
        assertFalse(screen.findViewById<RadioButton>(R.id.bid_window_opensession).isEnabled)
        assertTrue(screen.findViewById<RadioButton>(R.id.bid_window_closesession).isChecked)
        screen.type(4, "10")
        screen.findViewById<View>(R.id.bid_add_to_list_button).performClick()
        screen.submit()
        assertEquals("CLOSE", bids().single().get("session").asString)
    }
}
