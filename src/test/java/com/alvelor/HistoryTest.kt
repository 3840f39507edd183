/*
 * Tests of the bid history (BatTimeActivity) and win history (ToperHistoryActivity) screens,
 * filtered by source and by a date range. setUp fills the server's bids array directly with five
 * bids. Four belong to demo-token across two games, two sources and two dates, and one belongs to
 * second-token, so each query also shows what it leaves out. rows() drives a screen the way a user
 * does and returns the row texts, or null when the screen shows its no-record view.
 */
package com.alvelor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvelor.bating.BatTimeActivity
import com.alvelor.bating.ToperHistoryActivity
import com.google.gson.JsonObject

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    /** Bids as the server records them; results are declared for 12-12-2026 (game 1: 128-347, game 101: 459-120). */
    private fun bid(token: String, game: String, source: String, pana: String, digits: String, date: String) {
        // Every property is stored as a string, points included; closedigits is empty and session
        // is OPEN for each bid made here.
        Backend.server.data.getAsJsonArray("bids").add(JsonObject().apply {
            listOf("unique_token" to token, "game_id" to game, "game_name" to "GAME $game", "source" to source, "pana" to pana,
                "digits" to digits, "closedigits" to "", "session" to "OPEN", "points" to "10", "bid_date" to date)
                .forEach { addProperty(it.first, it.second) }
        })
    }

    @Before
    fun setUp() {
        Backend.reset()
        bid("demo-token", "1", "home", "Single Pana", "128", "12-12-2026")
        bid("demo-token", "1", "home", "Single Digit", "5", "12-12-2026")
        bid("demo-token", "101", "starline", "Single Digit", "8", "12-12-2026")
        bid("demo-token", "1", "home", "Jodi Digit", "14", "10-12-2026")
        // A second-token bid on the same game and date as the others, which no query below is
        // expected to return.
        bid("second-token", "1", "home", "Single Digit", "1", "12-12-2026")
    }

    /** The rows' texts of view id that the screen lists for source between the dates. */
    private fun <T : Activity> rows(cls: Class<T>, source: String, from: String, to: String, id: Int): List<String>? {
        // The two screens read the source from differently named extras.
        val key = if (cls == BatTimeActivity::class.java) "history_bid" else "history_win"
        val screen = Backend.launch(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, source))
        Backend.waitFor { screen.findViewById<View>(R.id.progressbar2).visibility == View.GONE }
        // Dates go straight into the text views as dd-MM-yyyy strings, bypassing the date pickers.
        screen.findViewById<TextView>(R.id.startdatetxt).text = from
        screen.findViewById<TextView>(R.id.todatetxt).text = to
        screen.findViewById<View>(R.id.user_submit_Button).performClick()
        Backend.waitFor { screen.findViewById<View>(R.id.progressbar2).visibility == View.GONE }
        // null stands for the no-record view, which is different from an empty list.
        if (screen.findViewById<View>(R.id.bidhistory_norecordfound).visibility == View.VISIBLE) return null
        val list = screen.findViewById<RecyclerView>(
            if (key == "history_bid") R.id.bid_history_recyclerview else R.id.win_history_recyclerview)
        return (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun aBidShowsUnderItsOwnSourceAndDatesOnly() {
        val bids = BatTimeActivity::class.java
        // Only demo-token's home bids dated 12-12-2026: the starline bid, the 10-12-2026 jodi and
        // second-token's bid are left out.
        assertEquals(listOf("128", "5"), rows(bids, "home", "12-12-2026", "12-12-2026", R.id.sing_digitvalue))
        // Moving the start back to 10-12-2026 adds the jodi 14 after the two 12-12-2026 bids.
        assertEquals(listOf("128", "5", "14"), rows(bids, "home", "10-12-2026", "12-12-2026", R.id.sing_digitvalue))
        assertEquals(listOf("8"), rows(bids, "starline", "12-12-2026", "12-12-2026", R.id.sing_digitvalue))
        // A source with no bids gives the no-record view.
        assertEquals(null, rows(bids, "realstarline", "01-12-2026", "31-12-2026", R.id.sing_digitvalue))
    }

    @Test
    fun aBidThatMatchesTheDeclaredResultShowsAsAWin() {
        val wins = ToperHistoryActivity::class.java
        // Of demo-token's home bids only one is listed as a win, paying ₹ 1600 on 10 points.
        assertEquals(listOf("Won ₹ 1600"), rows(wins, "home", "01-12-2026", "31-12-2026", R.id.sing_win_points))
        assertEquals(listOf("Won ₹ 100"), rows(wins, "starline", "01-12-2026", "31-12-2026", R.id.sing_win_points))
        // Results are declared for 12-12-2026 only, so a range starting 13-12-2026 finds no wins.
        assertEquals(null, rows(wins, "home", "13-12-2026", "31-12-2026", R.id.sing_win_points))
    }
}
