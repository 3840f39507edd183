/*
 * Robolectric tests of the money screens: UPI deposit, the QR payment screen, point transfer with
 * wallet history, and UPI and bank withdrawals. Each is checked against the wallet and the records
 * held by Backend, and setUp resets Backend and calls Backend.at(10) before every test. Most
 * assertions take the snackbar text that a click produces through snackAfter, then use
 * Backend.waitFor until the server-side wallet and the screen's wallet label agree. The withdraw
 * helper launches a screen with limits of 500 and 20000 and returns only once the shown wallet
 * matches the server and the note text has loaded.
 */
package com.alvelor

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvelor.transfer.PointAddActivity
import com.alvelor.transfer.PointWithdrawActivity
import com.alvelor.transfer.PointWithdrawInBankActivity
import com.alvelor.transfer.UpiPaymentActivity
import com.alvelor.transfer.UserWalletActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FundsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Backend.reset()
        Backend.at(10)
    }

    /**
     * Wallet of the default user on the server side, not the screen's label.
     */
    private fun wallet() = Backend.user().get("wallet").asInt
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun onlyAPaidDepositCreditsTheWallet() {
        val screen = Backend.launch(PointAddActivity::class.java)
        Backend.waitFor { screen.text(R.id.userpointtxttop) == "₹ 5000" }
        screen.findViewById<View>(R.id.materialButton3).performClick()
        // With no activity registered for upi links, the payment cannot start and the screen
        // reports that instead.
        assertEquals("Payment failed: no UPI app found", screen.snackAfter { screen.findViewById<View>(R.id.user_proceed_Button).performClick() })

        // Registers an activity for ACTION_VIEW with the upi scheme, so the next click starts a
        // payment for result.
        val paytm = ComponentName("net.one97.paytm", "net.one97.paytm.Pay")
        shadowOf(app.packageManager).addActivityIfNotPresent(paytm)
        shadowOf(app.packageManager).addIntentFilterForActivity(paytm,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("upi") })
        // A SUCCESS response credits 500 (5000 to 5500), and the FAILURE response after it leaves
        // 5500, which is why the same wait holds on both passes.
        for ((answer, message) in listOf("txnId=T1&responseCode=00&Status=SUCCESS" to "Points added", "txnId=T2&Status=FAILURE" to "Payment failed")) {
            screen.findViewById<View>(R.id.user_proceed_Button).performClick()
            val pay = shadowOf(screen).nextStartedActivityForResult
            // The started link carries the configured payee id and the amount 500 in its pa and am
            // parameters.
            assertEquals(listOf("alvelor.pay@upi", "500"), listOf("pa", "am").map { pay.intent.data!!.getQueryParameter(it) })
            assertEquals(message, screen.snackAfter {
                shadowOf(screen).receiveResult(pay.intent, Activity.RESULT_OK, Intent().putExtra("response", answer))
            })
            Backend.waitFor { wallet() == 5500 && screen.text(R.id.userpointtxttop) == "₹ 5500" }
        }
        // Only the successful deposit appears in the deposit list.
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.Add_point_recyclerview).adapter!!.itemCount)
    }

    @Test
    fun theQrScreenShowsTheStandInsUpiIdAndImage() {
        val screen = Backend.launch(UpiPaymentActivity::class.java)
        // Waits until the QR ImageView holds a bitmap 64 pixels wide, i.e. the image has arrived
        // from Backend.
        Backend.waitFor { (screen.findViewById<ImageView>(R.id.qrimage).drawable as? BitmapDrawable)?.bitmap?.width == 64 }
        assertEquals("alvelor.pay@upi", screen.text(R.id.phonepe_note1))
    }

    @Test
    fun aTransferMovesPointsAndAnUnknownNumberIsRefused() {
        // transfer_status "1" makes the transfer entry usable on the wallet screen.
        val walletScreen = Backend.launch(UserWalletActivity::class.java,
            Intent(app, UserWalletActivity::class.java).putExtra("transfer_status", "1"))
        walletScreen.findViewById<View>(R.id.transfer_points_image).performClick()
        val transfer = Backend.follow(walletScreen)
        // Both attempts send 300; the unknown number is refused and moves nothing, so only the
        // second is debited.
        for ((number, message) in listOf("9000000000" to "No user with this number", "9123456780" to "Points transferred")) {
            transfer.findViewById<EditText>(R.id.transfer_mobileno).setText(number)
            transfer.findViewById<EditText>(R.id.transfer_points).setText("300")
            assertEquals(message, transfer.snackAfter { transfer.findViewById<View>(R.id.user_submit_Button).performClick() })
        }
        // demo-token: 5000 - 300 = 4700; second-token: 200 + 300 = 500.
        assertEquals(listOf(4700, 500), listOf("demo-token", "second-token").map { Backend.user(it).get("wallet").asInt })
        // Launched without transfer_status, the wallet screen lists the single transfer as a debit
        // and hides the transfer entry.
        val history = Backend.launch(UserWalletActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.user_account_myrecyclerview)
        Backend.waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("- ₹ 300", list.row(0).findViewById<TextView>(R.id.single_addpoint_amount).text.toString())
        assertEquals(View.GONE, history.findViewById<View>(R.id.transfer_points_image).visibility)
    }

    /**
     * status is sent as withdraw_status and historyOnly as history_only; "1" is the value under
     * which requests go through.
     */
    private fun <T : Activity> withdraw(cls: Class<T>, status: String = "1", historyOnly: Boolean = false): T {
        val screen = Backend.launch(cls, Intent(app, cls).putExtra("min_withdraw", "500").putExtra("max_withdraw", "20000")
            .putExtra("withdraw_status", status).putExtra("history_only", historyOnly))
        Backend.waitFor { screen.text(R.id.updatedpointtxt) == "₹ " + wallet() && screen.text(R.id.notewithdrawal).isNotEmpty() }
        return screen
    }

    /**
     * Types the amount, taps submit and returns the snackbar text that follows.
     */
    private fun Activity.ask(amount: String) = snackAfter {
        findViewById<EditText>(R.id.withdraw_pointsvalue).setText(amount)
        findViewById<View>(R.id.user_submit_Button).performClick()
    }

    @Test
    fun aUpiAndABankWithdrawalAreRecordedAndDebited() {
        val upi = withdraw(PointWithdrawActivity::class.java)
        Backend.waitFor { upi.text(R.id.withdrawal_number) == "9876543210" }
        upi.ask("1000")
        Backend.waitFor { upi.findViewById<RecyclerView>(R.id.withdraw_point_recyclerview).adapter!!.itemCount == 1 }
        // Reset so the bank withdrawal starts again from 5000 with no pending request left from
        // the UPI one.
        Backend.reset()
        Backend.at(10)
        // The IFSC code is set to JSON null, so the bank screen must still load the bank name with
        // that field null.
        Backend.user().getAsJsonObject("bank").add("ifsc_code", com.google.gson.JsonNull.INSTANCE)
        val bank = withdraw(PointWithdrawInBankActivity::class.java)
        Backend.waitFor { bank.text(R.id.withdrawal_ac_bankname) == "State Bank" }
        bank.ask("1000")
        Backend.waitFor { bank.findViewById<RecyclerView>(R.id.withdraw_point_recyclerview).adapter?.itemCount == 1 }
        // 5000 - 1000 = 4000 after the bank request.
        assertEquals(4000, wallet())
        // The bank request is recorded with a payment_method of "Bank" followed by the account
        // number.
        assertEquals("Bank 123456789012", Backend.server.data.getAsJsonArray("withdrawals")[0].asJsonObject.get("payment_method").asString)
    }

    @Test
    fun withdrawRefusalsAreTheSameOnBothScreens() {
        for (cls in listOf(PointWithdrawActivity::class.java, PointWithdrawInBankActivity::class.java)) {
            Backend.reset()
            Backend.at(10)
            // A 30000 wallet keeps the three limits apart: 100 is below 500, 25000 is above 20000,
            // and 40000 is above the wallet.
            Backend.user().addProperty("wallet", 30000)
            val screen = withdraw(cls)
            assertEquals("Should be greater than minimum point:500", screen.ask("100"))
            assertEquals("Should be less than maximum withdraw limit : 20000", screen.ask("25000"))
            assertEquals("Should be less than wallet point:30000", screen.ask("40000"))
            // An eleven-digit amount, larger than an Int can hold, is expected to set the field's
            // error rather than show a snackbar.
            screen.findViewById<EditText>(R.id.withdraw_pointsvalue).setText("99999999999")
            screen.findViewById<View>(R.id.user_submit_Button).performClick()
            assertEquals("Enter values!", screen.findViewById<EditText>(R.id.withdraw_pointsvalue).error.toString())
            // A valid 1000 is debited (30000 - 1000 = 29000); a second request while that one is
            // pending is refused.
            screen.ask("1000")
            Backend.waitFor { wallet() == 29000 && screen.text(R.id.updatedpointtxt) == "₹ 29000" }
            assertEquals("Previous Request Pending!", screen.ask("1000"))
            // withdraw_status "0" refuses with the time-window message and history_only hides the
            // request layer; neither adds a record, so the count stays at 1.
            assertEquals("You can withdraw only between 06:00 to 23:00", withdraw(cls, status = "0").ask("1000"))
            assertEquals(View.GONE, withdraw(cls, historyOnly = true).findViewById<View>(R.id.layer2).visibility)
            assertEquals(1, Backend.server.data.getAsJsonArray("withdrawals").size())
        }
        // Tapped before the stand-in has answered (its lock held): the wallet counts as 0.
        val cls = PointWithdrawInBankActivity::class.java
        val early = synchronized(Backend.server) {
            Backend.launch(cls, Intent(app, cls).putExtra("withdraw_status", "1")).also {
                assertEquals("Should be less than wallet point:0", it.ask("1000"))
            }
        }
        // Its held-back replies land here, not in a later test.
        Backend.waitFor { early.text(R.id.updatedpointtxt).isNotEmpty() && early.text(R.id.notewithdrawal).isNotEmpty() &&
                early.text(R.id.withdrawal_ac_bankname).isNotEmpty() }
        Backend.settle()
    }
}
