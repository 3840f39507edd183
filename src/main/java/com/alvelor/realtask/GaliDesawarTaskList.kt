/*
 * Shows the bid types of one Gali Desawar game, and a tap opens BatScreenActivity with the game
 * type, id, name and status. The id and name come from intent extras. The status comes from a
 * Checkgamestatus request sent in onCreate, so until it returns the default "1" is used. Any tap
 * reads the fields at that moment and passes them as extras.
 */
package com.alvelor.realtask

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.gson.JsonObject
import com.alvelor.BaseActivity
import com.alvelor.R
import com.alvelor.bating.BatScreenActivity
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The bid types of one Gali Desawar game. Each opens the bid window with the extras that
 * TaskListWindow passes, the status taken from the server's status check.
 */
class GaliDesawarTaskList : BaseActivity() {

    private var gameId = ""
    private var gameName = ""
    /**
     * Stays "1" until the status check answers; a tap before then passes "1".
     */
    private var gameStatus = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_desawar_game)
        gameId = intent.getStringExtra("game_id") ?: ""
        gameName = intent.getStringExtra("game_name") ?: ""
        findViewById<TextView>(R.id.welcometxt).text = gameName
        findViewById<View>(R.id.userbackbut).setOnClickListener { onBackPressed() }
        // Only single_digit, single_pana and double_pana are offered on this screen.
        findViewById<View>(R.id.gali_singledigit).setOnClickListener { open("single_digit") }
        findViewById<View>(R.id.gali_singlepana).setOnClickListener { open("single_pana") }
        findViewById<View>(R.id.gali_doublepana).setOnClickListener { open("double_pana") }

        val jo = JsonObject().apply {
            addProperty("app_key", AppKeyHolderClass().appKey)
            addProperty("env_type", "Prod")
            addProperty("game_id", gameId)
            addProperty("unique_token", MySession(applicationContext).session_userid)
        }
        RetrofitClient.service.Checkgamestatus(jo).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A reply with no body or no game_status keeps the previous status.
                gameStatus = response.body()?.get("game_status")?.asString ?: gameStatus
            }

            // On failure the status stays as it was and no message is shown.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
        })
    }

    /**
     * Extras are read when tapped, so the latest gameStatus reaches the bid screen.
     */
    private fun open(gameType: String) {
        startActivity(Intent(this, BatScreenActivity::class.java)
            .putExtra("game_type", gameType)
            .putExtra("game_id", gameId)
            .putExtra("game_name", gameName)
            .putExtra("game_status", gameStatus))
    }
}
