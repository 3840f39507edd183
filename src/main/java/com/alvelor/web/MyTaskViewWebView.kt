package com.alvelor.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.alvelor.BaseActivity
import com.alvelor.R

/**
 * Shows the page at the web_url extra (a game's chart) in a WebView.
 */
class MyTaskViewWebView : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<TextView>(R.id.welcometxt).text = "Chart"
        findViewById<View>(R.id.userbackbut).setOnClickListener { onBackPressed() }
        val web = findViewById<WebView>(R.id.webview)
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                findViewById<View>(R.id.progressbar2).visibility = View.GONE
            }
        }
        findViewById<View>(R.id.progressbar2).visibility =
            if (intent.getBooleanExtra("status", false)) View.VISIBLE else View.GONE
        web.loadUrl(intent.getStringExtra("web_url") ?: "")
    }
}
