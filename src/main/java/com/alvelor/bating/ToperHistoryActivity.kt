/*
 * Shows the win history for the source in the "history_win" extra, on the date range and list of
 * HistoryListActivity. onCreate sets the layout and passes the title, that extra key, the list id
 * and the row layout to setUp, which sends the same key to the server. The WinHistory call does
 * the request, and bindRow fills one row from one result object.
 */
package com.alvelor.bating

import android.os.Bundle
import android.view.View

import com.google.gson.JsonObject
import com.alvelor.R
import com.alvelor.retrofit.RetrofitClient

/** Win history of the source in the "history_win" extra. */
class ToperHistoryActivity : HistoryListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_win_history)
        // The "history_win" key names both the intent extra that is read and the body field that
        // is sent.
        setUp("Win History", "history_win", R.id.win_history_recyclerview, R.layout.single_win_history)
    }

    override fun request(body: JsonObject) = RetrofitClient.service.WinHistory(body)

    override fun bindRow(row: View, item: JsonObject) {
        // Each field is read with get(...).asString, so every record must carry all six keys used
        // here.
        text(row, R.id.sing_win_title, item.get("game_name").asString)
        text(row, R.id.sing_win_sessionstatus, item.get("pana").asString + " " + item.get("session").asString)
        // Open and close digits are joined with a space, and trim drops that space when one of
        // them is empty.
        text(row, R.id.sing_win_bidid, (item.get("digits").asString + " " + item.get("closedigits").asString).trim())
        text(row, R.id.sing_win_points, "Won ₹ " + item.get("win_amount").asString)
        text(row, R.id.sing_win_datetime, item.get("bid_date").asString)
    }
}
