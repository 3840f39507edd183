/*
 * Tests of HomeActivity and the screens it starts: the game list, the Gali Desawar path to its bid
 * screen and chart, the funds and history hubs, withdrawal numbers saved from the menu, and the
 * notifications screen. setUp resets Backend and calls Backend.at(13), and home() waits until the
 * home list holds its three games. Most checks read the intent the shadow activity recorded, so
 * the next screen is not run. Backend.follow is used where a test goes on into that screen.
 */
package com.alvelor

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvelor.bating.BatScreenActivity
import com.alvelor.bating.BatTimeActivity
import com.alvelor.realtask.GaliDesawarGameList
import com.alvelor.realtask.GaliDesawarTaskList
import com.alvelor.transfer.PointWithdrawInBankActivity
import com.alvelor.transfer.UpiPaymentActivity
import com.alvelor.transfer.UserWalletActivity
import com.alvelor.web.MyTaskViewWebView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        Backend.reset()
        Backend.at(13)
    }

    private fun home(): HomeActivity {
        val home = Backend.launch(HomeActivity::class.java)
        // Returns once the list holds three games, the count the default data gives.
        Backend.waitFor { home.findViewById<RecyclerView>(R.id.myhomerecyclerview).adapter!!.itemCount == 3 }
        return home
    }

    @Test
    fun homeListsTheGamesAndOpensOnlyAnOpenOne() {
        val home = home()
        val list = home.findViewById<RecyclerView>(R.id.myhomerecyclerview)
        // Row 0 shows as closed with the result 128-14-347, and clicking it starts no activity.
        assertEquals("Betting is closed", list.row(0).findViewById<TextView>(R.id.recyc_marketstatustxt).text.toString())
        assertEquals("128-14-347", list.row(0).findViewById<TextView>(R.id.recyc_scorecardtxt).text.toString())
        list.row(0).performClick()
        assertNull(shadowOf(home).nextStartedActivity)
        // Row 2 is open under Backend.at(13) and starts TaskListWindow with its id and name as
        // extras.
        list.row(2).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(TaskListWindow::class.java.name, next.component!!.className)
        assertEquals("3", next.getStringExtra("game_id"))
        assertEquals("MAIN NIGHT", next.getStringExtra("game_name"))
    }

    @Test
    fun galiGameLeadsToItsBidScreenAndItsChart() {
        // Replaces setUp's Backend.at(13) for this test.
        Backend.at(4)
        val home = home()
        home.findViewById<View>(R.id.homeGalidesawar).performClick()
        val games = Backend.follow(home)
        val list = games.findViewById<RecyclerView>(R.id.starlinegame_recyclerview)
        // Two games are listed; row 0 is DISAWAR, with id 101.
        Backend.waitFor { list.adapter!!.itemCount == 2 }
        list.row(0).findViewById<View>(R.id.homerecycle_mainlayout).performClick()
        val bidTypes = Backend.follow(games) as GaliDesawarTaskList
        assertEquals("DISAWAR", bidTypes.findViewById<TextView>(R.id.welcometxt).text.toString())
        Backend.settle()
        bidTypes.findViewById<View>(R.id.gali_singlepana).performClick()
        val bid = shadowOf(bidTypes).nextStartedActivity
        assertEquals(BatScreenActivity::class.java.name, bid.component!!.className)
        // The bid screen receives the game type, id, name and status as string extras.
        assertEquals(listOf("single_pana", "101", "DISAWAR", "1"),
            listOf("game_type", "game_id", "game_name", "game_status").map { bid.getStringExtra(it) })

        list.row(0).findViewById<View>(R.id.gameChartTV).performClick()
        val chart = Backend.follow(games) as MyTaskViewWebView
        // The chart opens in a WebView whose URL ends with the game id as a query parameter.
        assertTrue(shadowOf(chart.findViewById<WebView>(R.id.webview)).lastLoadedUrl.endsWith("chart?game_id=101"))
    }

    @Test
    fun eachHubOpensWithItsExtras() {
        val home = home()
        home.findViewById<View>(R.id.home_add_point).performClick()
        val funds = Backend.follow(home)
        // The funds hub receives six string extras and passes transfer_status on to the wallet
        // screen below.
        assertEquals(listOf("1", "1", "upi", "bank", "500", "20000"), listOf("transfer_status", "withdraw_status",
            "active_gateway", "withdraw_gateway", "min_withdraw", "max_withdraw").map { funds.intent.getStringExtra(it) })
        funds.findViewById<View>(R.id.funds_add_money).performClick()
        assertEquals(UpiPaymentActivity::class.java.name, shadowOf(funds).nextStartedActivity.component!!.className)
        funds.findViewById<View>(R.id.funds_wallet_history).performClick()
        val wallet = shadowOf(funds).nextStartedActivity
        assertEquals(UserWalletActivity::class.java.name, wallet.component!!.className)
        assertEquals("1", wallet.getStringExtra("transfer_status"))
        funds.findViewById<View>(R.id.funds_withdraw_history).performClick()
        val withdraw = shadowOf(funds).nextStartedActivity
        assertEquals(PointWithdrawInBankActivity::class.java.name, withdraw.component!!.className)
        // Withdraw history opens the bank withdrawal screen with history_only set to true.
        assertTrue(withdraw.getBooleanExtra("history_only", false))

        home.findViewById<View>(R.id.menuItemBidHistory).performClick()
        val hub = Backend.follow(home)
        hub.findViewById<View>(R.id.history_gali_bid).performClick()
        val history = shadowOf(hub).nextStartedActivity
        assertEquals(BatTimeActivity::class.java.name, history.component!!.className)
        // Gali bid history opens the bid history screen with the source "starline".
        assertEquals("starline", history.getStringExtra("history_bid"))

        home.findViewById<View>(R.id.notificationicon).performClick()
        assertEquals(NotificationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.menuItemUserLanguage).performClick()
        // The language entry starts a screen carrying a "type" extra.
        assertTrue(shadowOf(home).nextStartedActivity.hasExtra("type"))
    }

    /**
     * Clicks the menu entry, types the number into the first EditText of the dialog it opens, and
     * confirms with the positive button.
     */
    private fun register(home: HomeActivity, entry: Int, number: String) {
        home.findViewById<View>(entry).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        findEdit(dialog.window!!.decorView)!!.setText(number)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Depth-first search of the view tree; returns the first EditText found, or null if there is
     * none.
     */
    private fun findEdit(v: View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findEdit(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aWithdrawNumberIsRegisteredAndABadOneRefused() {
        val home = home()
        register(home, R.id.menuItemgpay, "9123400000")
        Backend.waitFor { home.findViewById<TextView>(R.id.menuItemgpay).text.contains("9123400000") }
        // The number is stored under the key "3" of the user's upi object, and the menu entry's
        // label shows it.
        assertEquals("9123400000", Backend.user().getAsJsonObject("upi").get("3").asString)
        assertEquals("Google Pay number saved", ShadowToast.getTextOfLatestToast())

        // A five-digit number is refused with a toast, and the PhonePe entry keeps its default
        // label.
        register(home, R.id.menuItemphonepe, "12345")
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "Invalid User!" }
        assertEquals("PhonePe number", home.findViewById<TextView>(R.id.menuItemphonepe).text.toString())
    }

    @Test
    fun notificationsAreListedOrTheEmptyMessageShows() {
        val screen = Backend.launch(NotificationActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { list.adapter!!.itemCount == 2 }
        // The first notification's message starts with "Welcome!".
        assertTrue(list.row(0).findViewById<TextView>(R.id.message).text.startsWith("Welcome!"))
        // A notification whose msg and insert_date are null must still be listed as a third row.
        Backend.server.data.getAsJsonArray("notifications").add(com.google.gson.JsonParser.parseString("""{"msg": null, "insert_date": null}"""))
        val withNulls = Backend.launch(NotificationActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { withNulls.adapter!!.itemCount == 3 }

        // Empties the array in place, so the same array object stays in the server's data.
        Backend.server.data.getAsJsonArray("notifications").apply { while (size() > 0) remove(0) }
        val empty = Backend.launch(NotificationActivity::class.java)
        // With no notifications, tvEmpty is shown and the list is hidden.
        Backend.waitFor { empty.findViewById<View>(R.id.tvEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.findViewById<View>(R.id.recyclerView).visibility)
    }
}
