/*
 * Lists the Gali Desawar games that the server returns, using GaliDesawarGameAdapter over a shared
 * list. onCreate sets up the list and the pull to refresh, then loads once. Each load sends the
 * app key and the session token, rebuilds the game list from the response's "result" array and
 * notifies the adapter. done hides both loading indicators whichever way the call ends.
 */
package com.alvelor.realtask

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject
import com.alvelor.AppDelegate
import com.alvelor.BaseActivity
import com.alvelor.R
import com.alvelor.all_adapter.GaliDesawarGameAdapter
import com.alvelor.model.StarlineGamedataholder
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Gali Desawar games, from the server, listed with GaliDesawarGameAdapter.
 */
class GaliDesawarGameList : BaseActivity() {

    /**
     * Shared with the adapter by reference; loadGames changes it in place and then notifies.
     */
    private val games = ArrayList<StarlineGamedataholder>()
    private lateinit var swipe: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starline_game_list)
        findViewById<TextView>(R.id.welcometxt).text = "Gali Desawar"
        findViewById<View>(R.id.userbackbut).setOnClickListener { onBackPressed() }
        val rv = findViewById<RecyclerView>(R.id.starlinegame_recyclerview)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = GaliDesawarGameAdapter(this, games)
        swipe = findViewById(R.id.starline_swipetorefresh)
        // A pull runs the same load as the first one, and done ends the spinner after it returns.
        swipe.setOnRefreshListener { loadGames() }
        loadGames()
    }

    private fun loadGames() {
        // The progress bar shows on pull to refresh too, not only on the first load.
        findViewById<View>(R.id.progressbar2).visibility = View.VISIBLE
        val jo = JsonObject().apply {
            addProperty("app_key", AppKeyHolderClass().appKey)
            addProperty("env_type", "Prod")
            addProperty("unique_token", MySession(applicationContext).session_userid)
        }
        RetrofitClient.service.GaliDesawarGames(jo).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                done()
                // The list is replaced on any response; a missing body or "result" array leaves it
                // empty.
                games.clear()
                response.body()?.getAsJsonArray("result")?.forEach {
                    val g = it.asJsonObject
                    // Maps server keys to the model: open_time goes to opentime and chart_url to
                    // my_char_url, each read with asString.
                    games.add(StarlineGamedataholder(
                        g.get("game_id").asString, g.get("game_name").asString, g.get("open_time").asString,
                        g.get("open_result").asString, g.get("close_result").asString, g.get("msg").asString,
                        g.get("msg_status").asString, g.get("chart_url").asString
                    ))
                }
                // The list is looked up by id again to notify its adapter, since no field holds
                // it.
                findViewById<RecyclerView>(R.id.starlinegame_recyclerview).adapter?.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // A failure keeps the games already shown and only reports the error.
                done()
                AppDelegate.showAnimatedSnackBarError(findViewById(android.R.id.content),
                    getString(R.string.unable_to_connect), this@GaliDesawarGameList)
            }
        })
    }

    /**
     * Clears both indicators because the load may come from onCreate or from a pull.
     */
    private fun done() {
        findViewById<View>(R.id.progressbar2).visibility = View.GONE
        swipe.isRefreshing = false
    }
}
