/*
 * Presents a hub of six history tiles, each of which starts either BatTimeActivity or
 * ToperHistoryActivity with a single string extra naming the source. The opened screen receives
 * only that extra, so it has to branch on the source value it is given.
 */
package com.alvelor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.alvelor.bating.BatTimeActivity
import com.alvelor.bating.ToperHistoryActivity

class HistoryHubActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_history_hub)

        findViewById<View>(R.id.history_hub_back).setOnClickListener { onBackPressed() }

        findViewById<LinearLayout>(R.id.history_bid).setOnClickListener {
            openBidHistory("home")
        }
        findViewById<LinearLayout>(R.id.history_win).setOnClickListener {
            openWinHistory("home")
        }
        // The starline tiles send "realstarline" while the gali tiles send "starline", so the
        // string passed here does not match the tile's id.
        findViewById<LinearLayout>(R.id.history_starline_bid).setOnClickListener {
            openBidHistory("realstarline")
        }
        findViewById<LinearLayout>(R.id.history_starline_win).setOnClickListener {
            openWinHistory("realstarline")
        }
        findViewById<LinearLayout>(R.id.history_gali_bid).setOnClickListener {
            openBidHistory("starline")
        }
        findViewById<LinearLayout>(R.id.history_gali_win).setOnClickListener {
            openWinHistory("starline")
        }
    }

    /**
     * Bid history is sent under the extra key "history_bid" and win history under "history_win",
     * so each receiving screen must read the matching key.
     */
    private fun openBidHistory(source: String) {
        val intent = Intent(this, BatTimeActivity::class.java)
        intent.putExtra("history_bid", source)
        startActivity(intent)
    }

    private fun openWinHistory(source: String) {
        val intent = Intent(this, ToperHistoryActivity::class.java)
        intent.putExtra("history_win", source)
        startActivity(intent)
    }
}
