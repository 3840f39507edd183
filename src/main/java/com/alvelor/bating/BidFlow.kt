/*
 * Shared server calls for the bid screens. loadWindow fetches the balance, limits and date, and
 * calls onLoaded only on a "true" status. payload wraps rows in the request shape.
 * confirmAndSubmit shows the confirm dialog before send posts each payload in turn, calling itself
 * from the callback so requests never overlap. Errors appear through snack or the fail dialog, and
 * the caller's progress callback is switched on before each call and off at every end.
 */
package com.alvelor.bating

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.alvelor.AppDelegate
import com.alvelor.R
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The server side of the bid screens: the bid window's wallet, limits and date, and a submit
 * behind the confirm dialog that ends in the success or fail dialog, in the payload shape that
 * OddEvenActivity sends.
 */
object BidFlow {

    /**
     * The parsed reply of loadWindow. The bid screen treats limits of 0 as no limit.
     */
    class Window(val wallet: Int, val minBid: Int, val maxBid: Int, val date: String)

    /** One bid row: its number, close number (sangams), points and session. */
    class Row(val digits: String, val closeDigits: String, val points: Int, val session: String)

    /**
     * Any number in neither SP nor DP counts as triple pana, whether or not it is in TP.
     */
    fun typeOf(pana: String) = when {
        SpecialBidActivity.SP.contains(pana) -> "Single Pana"
        SpecialBidActivity.DP.contains(pana) -> "Double Pana"
        else -> "Triple Pana"
    }

    fun loadWindow(activity: Activity, userId: String, gameId: String, progress: (Boolean) -> Unit,
                   onLoaded: (Window) -> Unit) {
        progress(true)
        val body = JsonObject().apply {
            addProperty("app_key", AppKeyHolderClass().appKey)
            addProperty("env_type", "Prod")
            addProperty("unique_token", userId)
            addProperty("game_id", gameId)
        }
        RetrofitClient.service.Bid_window_currentdate(body).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, r: Response<JsonObject>) {
                progress(false)
                // A null body ends here with the progress hidden and onLoaded never called.
                val b = r.body() ?: return
                if (b.get("status")?.asString != "true") return snack(activity, b.get("msg")?.asString ?: "")
                // Each amount that is not a plain integer, such as "10.5", becomes 0.
                onLoaded(Window(b.get("wallet_amt").asString.toIntOrNull() ?: 0,
                    b.get("min_bid_amount").asString.toIntOrNull() ?: 0,
                    b.get("max_bid_amount").asString.toIntOrNull() ?: 0, b.get("date").asString))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progress(false)
                snack(activity, activity.getString(R.string.unable_to_connect))
            }
        })
    }

    fun payload(userId: String, gameName: String, gameId: String, pana: String, date: String,
                session: String, rows: List<Row>): JsonObject {
        val result = JsonArray()
        rows.forEach {
            result.add(JsonObject().apply {
                addProperty("digits", it.digits)
                addProperty("closedigits", it.closeDigits)
                // Points and totalbit are sent as strings. Example: rows of 10 and 20 points give
                // totalbit "30".
                addProperty("points", it.points.toString())
                addProperty("session", it.session)
            })
        }
        val newResult = JsonObject().apply {
            addProperty("unique_token", userId)
            addProperty("Gamename", gameName)
            addProperty("totalbit", rows.sumOf { it.points }.toString())
            addProperty("gameid", gameId)
            addProperty("pana", pana)
            addProperty("bid_date", date)
            addProperty("session", session)
            add("result", result)
        }
        // The rows sit under new_result, beside app_key and env_type at the top level.
        return JsonObject().apply {
            addProperty("app_key", AppKeyHolderClass().appKey)
            addProperty("env_type", "Prod")
            add("new_result", newResult)
        }
    }

    /**
     * Asks for confirmation, then sends the payloads one after another. All accepted: onSuccess
     * and the success dialog; the first refusal stops there with the fail dialog.
     */
    fun confirmAndSubmit(activity: Activity, payloads: List<JsonObject>, progress: (Boolean) -> Unit,
                         onSuccess: () -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.custom_dialog_message_bid_window, null)
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        // Taps outside the dialog do not close it, so only its buttons or back do.
        dialog.setCanceledOnTouchOutside(false)
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btn_okay).setOnClickListener {
            dialog.dismiss()
            progress(true)
            // The chain starts at index 0 with no message.
            send(activity, payloads, 0, "", progress, onSuccess)
        }
        dialog.show()
    }

    private fun send(activity: Activity, payloads: List<JsonObject>, index: Int, lastMsg: String,
                     progress: (Boolean) -> Unit, onSuccess: () -> Unit) {
        // Reached after the last acceptance, or at once for an empty list. The success dialog
        // shows the last reply's msg.
        if (index == payloads.size) {
            progress(false)
            onSuccess()
            return result(activity, R.layout.custom_dialog_message_bid__sucess, lastMsg)
        }
        RetrofitClient.service.SubmitBidApi(payloads[index]).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, r: Response<JsonObject>) {
                val msg = r.body()?.get("msg")?.asString ?: ""
                if (r.body()?.get("status")?.asString == "true") {
                    // The next request starts only from this callback, so payloads go strictly in
                    // order.
                    send(activity, payloads, index + 1, msg, progress, onSuccess)
                } else {
                    progress(false)
                    // Later payloads are not sent, and ones accepted earlier are not undone here.
                    result(activity, R.layout.custom_dialog_message_bid_fail, msg)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // A network failure ends the chain with a snackbar, without a result dialog and
                // without onSuccess.
                progress(false)
                snack(activity, activity.getString(R.string.unable_to_connect))
            }
        })
    }

    private fun result(activity: Activity, layout: Int, msg: String) {
        val view = activity.layoutInflater.inflate(layout, null)
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        // Both result layouts must contain sucessmessage and btn_okay.
        view.findViewById<TextView>(R.id.sucessmessage).text = msg
        view.findViewById<Button>(R.id.btn_okay).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Shows msg through the shared error snackbar, anchored on the activity's content view.
     */
    fun snack(activity: Activity, msg: String) =
        AppDelegate.showAnimatedSnackBarError(activity.findViewById<View>(android.R.id.content), msg, activity)
}
