/*
 * Wraps each subclass activity's base context with the language LocaleHelper returns, before the
 * activity attaches it, so resources load in that language.
 */
package com.alvelor

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        val lang = LocaleHelper.getLanguage(newBase)
        val context = LocaleHelper.setLocale(newBase, lang)
        super.attachBaseContext(context)
    }
}
