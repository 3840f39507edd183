/*
 * Saves the chosen language code in private preferences and builds a Context whose resources use
 * that locale. Callers must use the returned Context, because the one passed in keeps its old
 * configuration.
 */
package com.alvelor

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

object LocaleHelper {

    private const val PREF_NAME = "app_prefs"
    private const val KEY_LANGUAGE = "app_language"

    fun setLocale(context: Context, languageCode: String): Context {
        saveLanguage(context, languageCode)
        return updateResources(context, languageCode)
    }

    fun getLanguage(context: Context): String {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Falls back to "en" both when no language has been saved and when the stored value is
        // null.
        return sharedPref.getString(KEY_LANGUAGE, "en") ?: "en"
    }

    private fun saveLanguage(context: Context, languageCode: String) {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().putString(KEY_LANGUAGE, languageCode).apply()
    }

    private fun updateResources(context: Context, languageCode: String): Context {
        val locale = Locale(languageCode)
        // This also changes the process-wide default locale, which affects formatting outside this
        // Context.
        Locale.setDefault(locale)

        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Layout direction follows the locale, so right-to-left languages mirror the layouts.
        config.setLayoutDirection(locale)

        return context.createConfigurationContext(config)
    }
}
