/*
 * Shows the game-type menu for one game named by the launching intent and opens the matching bid
 * screen for each tile. onCreate binds the tiles and reads game_id and game_name from the intent.
 * It then starts an asynchronous status check that writes the server's answer into get_Status.
 * While that check runs, the window ignores touches, so taps land only after a response or
 * failure. Each open helper copies the game id, the game name and the current get_Status into the
 * launched Intent, and three tiles refuse to open while get_Status is "2".
 */
package com.alvelor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.JsonObject
import com.alvelor.bating.BatScreenActivity
import com.alvelor.bating.JodiFamilyActivity
import com.alvelor.bating.MotorGameActivity
import com.alvelor.bating.OddEvenActivity
import com.alvelor.bating.PanaFamilyActivity
import com.alvelor.bating.SpDpTpActivity
import com.alvelor.bating.SpecialBidActivity
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The screen's state is the game id and name from the intent plus get_Status, which only the
 * status check updates.
 */
class TaskListWindow : BaseActivity() {
    // declaring variables
    lateinit var session: MySession
    lateinit var singledigitBut: LinearLayout
    lateinit var jodiDigitBut: LinearLayout
    lateinit var singlepanatBut: LinearLayout
    lateinit var spMotorBut: LinearLayout
    lateinit var dpMotorBut: LinearLayout
    lateinit var oddBut: LinearLayout
    lateinit var evenBut: LinearLayout
    lateinit var spDpTpBut: LinearLayout
    lateinit var doublepanaBut: LinearLayout
    lateinit var jodiFamilyBut: LinearLayout
    lateinit var panaFamilyBut: LinearLayout
    lateinit var tripplepanaBut: LinearLayout
    lateinit var halfsangamBut: LinearLayout
    lateinit var fullsangamBut: LinearLayout
    /**
     * Both defaults are overwritten in onCreate before any tile can be tapped, so "none" is never
     * sent onward.
     */
    var game_idget = "none"
    var game_nameget = "none"
    /**
     * Starts as "1" and stays so if the status request fails or returns a non-2xx code. Only the
     * exact value "2" closes the gated tiles.
     */
    var get_Status = "1"
    lateinit var userback: ImageView
    lateinit var progressBar: View
    lateinit var windowtitle: TextView
    lateinit var appKey: AppKeyHolderClass

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before content is added, so this runs before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_view_window)
        singledigitBut = findViewById(R.id.singledigitgame)
        jodiDigitBut = findViewById(R.id.jodidigitgame)
        session = MySession(applicationContext)
        singlepanatBut = findViewById(R.id.singlepanagame)
        doublepanaBut = findViewById(R.id.doublepanagame)
        tripplepanaBut = findViewById(R.id.triplepanagame)
        halfsangamBut = findViewById(R.id.halfsangamgame)
        fullsangamBut = findViewById(R.id.fullsangamgame)

        userback = findViewById(R.id.userbackbut)
        progressBar = findViewById(R.id.progressbar2)
        windowtitle = findViewById(R.id.welcometxt)

        //intent reading
        game_idget = intent.getStringExtra("game_id").toString()
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null". Both fields are therefore never null and are forwarded as "null" in that case.
        game_nameget = intent.getStringExtra("game_name").toString()
        windowtitle.text = game_nameget
        spMotorBut = findViewById(R.id.spmotorgame)
        dpMotorBut = findViewById(R.id.dpmotorgame)
        oddBut = findViewById(R.id.oddgame)
        evenBut = findViewById(R.id.evengame)
        spDpTpBut = findViewById(R.id.spdptpgame)
        jodiFamilyBut = findViewById(R.id.jodifamily)
        panaFamilyBut = findViewById(R.id.Panafamily)

        // Check Game Status
        retrofitCheckGameStatus()

        userback.setOnClickListener { onBackPressed() }

        // Each game_type string tells BatScreenActivity which bid form to show. openBidWindow adds
        // the same id, name and status extras to every one.
        singledigitBut.setOnClickListener { openBidWindow("single_digit") }
        jodiDigitBut.setOnClickListener {
            // Tapping while get_Status is "2" shows the session-closed snackbar instead of opening
            // the screen. The same check guards half sangam A and full sangam.
            if (get_Status == "2") {
                AppDelegate.showAnimatedSnackBarError(singlepanatBut, getString(R.string.session_closed), this)
            } else {
                openBidWindow("jodi_digit")
            }
        }
        singlepanatBut.setOnClickListener { openBidWindow("single_pana") }
        doublepanaBut.setOnClickListener { openBidWindow("double_pana") }
        tripplepanaBut.setOnClickListener { openBidWindow("triple_pana") }
        halfsangamBut.setOnClickListener {
            if (get_Status == "2") {
                // The snackbar here is anchored to the single pana tile, while the full sangam
                // gate anchors it to the content root.
                AppDelegate.showAnimatedSnackBarError(singlepanatBut, getString(R.string.session_closed), this)
            } else {
                openHalfSangamWindow("A")
            }
        }
        fullsangamBut.setOnClickListener {
            if (get_Status == "2") {
                AppDelegate.showAnimatedSnackBarError(findViewById(android.R.id.content), getString(R.string.session_closed), this)
            } else {
                openBidWindow("full_sangam")
            }
        }
        // sp_motor and dp_motor share MotorGameActivity and differ only in the game_type extra.
        spMotorBut.setOnClickListener { openNewGameWindow("sp_motor") }
        dpMotorBut.setOnClickListener { openNewGameWindow("dp_motor") }
        // odd and even share OddEvenActivity and are told apart only by game_type.
        oddBut.setOnClickListener { openOddEvenWindow("odd") }
        evenBut.setOnClickListener { openOddEvenWindow("even") }
        spDpTpBut.setOnClickListener { openSpDpTpWindow() }
        jodiFamilyBut.setOnClickListener { openJodiFamilyWindow() }
        panaFamilyBut.setOnClickListener { openPanaFamilyWindow() }

        // Special game buttons
        findViewById<LinearLayout>(R.id.singledigitbulkgame).setOnClickListener { openSpecialWindow("Single Digit Bulk", "single_bulk") }
        // Each special tile passes a display label and a mode key to SpecialBidActivity through
        // openSpecialWindow.
        findViewById<LinearLayout>(R.id.jodidigitbulkgame).setOnClickListener { openSpecialWindow("Jodi Digit Bulk", "jodi_bulk") }
        findViewById<LinearLayout>(R.id.singlepanabulkgame).setOnClickListener { openSpecialWindow("Single Pana Bulk", "single_pana_bulk") }
        findViewById<LinearLayout>(R.id.doublepanabulkgame).setOnClickListener { openSpecialWindow("Double Pana Bulk", "double_pana_bulk") }
        findViewById<LinearLayout>(R.id.redbracketgame).setOnClickListener { openSpecialWindow("Red Jodi", "red_jodi") }
        findViewById<LinearLayout>(R.id.digitjodigame).setOnClickListener { openSpecialWindow("Digit Based Jodi", "digit_jodi") }
        findViewById<LinearLayout>(R.id.choicepanagame).setOnClickListener { openSpecialWindow("Choice Pana", "choice_pana") }
        findViewById<LinearLayout>(R.id.panelgroupgame).setOnClickListener { openSpecialWindow("Panel Group", "panel_group") }
        findViewById<LinearLayout>(R.id.twodigitpanelgame).setOnClickListener { openSpecialWindow("Two Digit Pana", "two_digit_pana") }
        // Half sangam B opens the same half_sangam screen as variant A but goes straight to
        // openHalfSangamWindow with no get_Status check.
        findViewById<LinearLayout>(R.id.halfsangambgame).setOnClickListener { openHalfSangamWindow("B") }
        findViewById<LinearLayout>(R.id.spcommongame).setOnClickListener { openSpecialWindow("SP Common", "sp_common") }
        findViewById<LinearLayout>(R.id.dpcommongame).setOnClickListener { openSpecialWindow("DP Common", "dp_common") }
        findViewById<LinearLayout>(R.id.cyclejodigame).setOnClickListener { openSpecialWindow("Cycle Jodi", "cycle_jodi") }
        findViewById<LinearLayout>(R.id.groupjodigame).setOnClickListener { openSpecialWindow("Jodi Group", "group_jodi") }
    }

    /**
     * The current get_Status is read at tap time, so the screen receives whatever the status check
     * last stored.
     */
    private fun openBidWindow(gametype: String) {
        val bidact = Intent(applicationContext, BatScreenActivity::class.java)
        bidact.putExtra("game_type", gametype)
        bidact.putExtra("game_id", game_idget)
        bidact.putExtra("game_name", game_nameget)
        bidact.putExtra("game_status", get_Status)
        startActivity(bidact)
    }

    /**
     * Shares game_type "half_sangam" for both variants. The extra half_variant ("A" or "B") is the
     * only thing that separates them.
     */
    private fun openHalfSangamWindow(variant: String) {
        val bidact = Intent(applicationContext, BatScreenActivity::class.java)
        bidact.putExtra("game_type", "half_sangam")
        bidact.putExtra("half_variant", variant)
        bidact.putExtra("game_id", game_idget)
        bidact.putExtra("game_name", game_nameget)
        bidact.putExtra("game_status", get_Status)
        startActivity(bidact)
    }

    private fun openNewGameWindow(type: String) {
        val intent = Intent(applicationContext, MotorGameActivity::class.java)
        intent.putExtra("game_type", type)
        intent.putExtra("game_id", game_idget)
        intent.putExtra("game_name", game_nameget)
        intent.putExtra("game_status", get_Status)
        startActivity(intent)
    }

    private fun openOddEvenWindow(type: String) {
        val intent = Intent(applicationContext, OddEvenActivity::class.java)
        intent.putExtra("game_type", type)
        intent.putExtra("game_id", game_idget)
        intent.putExtra("game_name", game_nameget)
        intent.putExtra("game_status", get_Status)
        startActivity(intent)
    }

    /**
     * Unlike the motor and odd/even helpers, this one and the two family helpers send no
     * game_type. The target activity alone decides the game.
     */
    private fun openSpDpTpWindow() {
        val intent = Intent(applicationContext, SpDpTpActivity::class.java)
        intent.putExtra("game_id", game_idget)
        intent.putExtra("game_name", game_nameget)
        intent.putExtra("game_status", get_Status)
        startActivity(intent)
    }

    private fun openJodiFamilyWindow() {
        val intent = Intent(applicationContext, JodiFamilyActivity::class.java)
        intent.putExtra("game_id", game_idget)
        intent.putExtra("game_name", game_nameget)
        intent.putExtra("game_status", get_Status)
        startActivity(intent)
    }

    private fun openPanaFamilyWindow() {
        val intent = Intent(applicationContext, PanaFamilyActivity::class.java)
        intent.putExtra("game_id", game_idget)
        intent.putExtra("game_name", game_nameget)
        intent.putExtra("game_status", get_Status)
        startActivity(intent)
    }

    /**
     * SpecialBidActivity reads different keys from the other screens: "gameid" and "title" carry
     * the id and name, and "mode" and "label" carry the tile choice.
     */
    private fun openSpecialWindow(label: String, mode: String) {
        val intent = Intent(applicationContext, SpecialBidActivity::class.java)
        intent.putExtra("mode", mode)
        intent.putExtra("label", label)
        intent.putExtra("gameid", game_idget)
        intent.putExtra("title", game_nameget)
        intent.putExtra("game_status", get_Status)
        startActivity(intent)
    }

    // Common progressbar
    private fun myHideShowProgress(check: Boolean) {
        // true shows the spinner and blocks all touches on the window. false hides it and restores
        // touch input.
        if (check) {
            progressBar.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE stops taps on every tile while the request is pending. Every
            // callback path must call myHideShowProgress(false), or the screen stays unresponsive.
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Sends app_key, env_type, game_id and the session's user id as unique_token. The call is
     * enqueued, so this method returns at once and the result arrives in the callback.
     */
    private fun retrofitCheckGameStatus() {
        val userid = session.session_userid
        myHideShowProgress(true)
        val jsonvalues = JsonObject()
        // A fresh AppKeyHolderClass supplies the key here, rather than the appKey field.
        jsonvalues.addProperty("app_key", AppKeyHolderClass().appKey)
        jsonvalues.addProperty("env_type", "Prod")
        jsonvalues.addProperty("game_id", game_idget)
        jsonvalues.addProperty("unique_token", userid)

        // Retrofit on Android delivers these callbacks on the main thread, so they can touch views
        // and get_Status directly.
        RetrofitClient.service.Checkgamestatus(jsonvalues).enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                // isSuccessful covers only HTTP 2xx. Any other code falls to the else branch and
                // leaves get_Status unchanged.
                if (response.isSuccessful) {
                    // toString on a JSON string element keeps its quotes, for example "\"2\""
                    // becomes "2" once they are removed. If the body is null, the result is the
                    // text "null".
                    // A missing key or null body leaves get_Status as "null". That is not "2", so
                    // the gated buttons stay open.
                    get_Status = response.body()?.get("game_status").toString().replace("\"", "")
                    // Touch input is restored only after get_Status is stored, so no tap can see a
                    // half-updated status.
                    myHideShowProgress(false)
                } else {
                    // On a non-2xx response no error is shown. The spinner is cleared and the
                    // previous get_Status stays in force.
                    myHideShowProgress(false)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // A network or parsing failure shows the connection error and also clears the
                // progress state, leaving get_Status at its previous value.
                AppDelegate.showAnimatedSnackBarError(findViewById(android.R.id.content), getString(R.string.unable_to_connect), this@TaskListWindow)
                myHideShowProgress(false)
            }

        })
    }

}
