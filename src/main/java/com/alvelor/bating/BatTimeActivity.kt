/*
 * A history list screen whose fetching and list handling come from HistoryListActivity. This class
 * gives it the layout, the bid history request and the way one row is filled.
 */
package com.alvelor.bating

import android.os.Bundle
import android.view.View

import com.google.gson.JsonObject
import com.alvelor.R
import com.alvelor.databinding.ActivityBidHistoryBinding
import com.alvelor.retrofit.RetrofitClient

/** Bid history of the source in the "history_bid" extra. */
class BatTimeActivity : HistoryListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBidHistoryBinding.inflate(layoutInflater).root)
        // setUp receives the title, the extra name, the recycler id and the row layout, after the
        // content view is set.
        setUp("Bid History", "history_bid", R.id.bid_history_recyclerview, R.layout.single_bid_history)
    }

    /**
     * The body is built by the base class; only the endpoint is chosen here.
     */
    override fun request(body: JsonObject) = RetrofitClient.service.BidHistory(body)

    override fun bindRow(row: View, item: JsonObject) {
        text(row, R.id.single_gamenameTxt, item.get("game_name").asString)
        // The pana and the session share one line, separated by a space.
        text(row, R.id.sing_sessionstatus, item.get("pana").asString + " " + item.get("session").asString)
        text(row, R.id.sing_digitvalue, item.get("digits").asString)
        text(row, R.id.sing_closedigit, item.get("closedigits").asString)
        text(row, R.id.sing_points, "₹ " + item.get("points").asString)
        text(row, R.id.sing_datetime, item.get("bid_date").asString)
    }
}
