/*
 * Shows a fixed list of languages with English preselected, lets the user pick one and applies the
 * choice. The adapter callback updates selectedLanguage, which the Continue button reads. If the
 * launching intent carries a type extra, the activity sets a language_changed flag and just
 * finishes. Otherwise it treats this as first launch and replaces the task with SignUpActivity.
 */
package com.alvelor

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvelor.all_adapter.LanguageAdapter
import com.alvelor.login.SignUpActivity
import com.alvelor.model.LanguageModel

class ChooseLanguageActivity : BaseActivity() {

    private var selectedLanguage: LanguageModel? = null
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.choose_language_activity)

        // Only the presence of the extra matters; its value is ignored.
        if (intent.hasExtra("type")) {
            type = "home"
        }

        // Languages list

        val languages = arrayListOf(
            LanguageModel("en", "ENGLISH", "English", true),
            LanguageModel("hi", "हिंदी", "Hindi"),
            LanguageModel("kn", "ಕನ್ನಡ", "Kannada"),
            LanguageModel("ml", "മലയാളം", "Malayalam"),
            LanguageModel("gu", "ગુજરાતી", "Gujarati"),
            LanguageModel("mr", "मराठी", "Marathi"),
            LanguageModel("ta", "தமிழ்", "Tamil"),
            LanguageModel("te", "తెలుగు", "Telugu")
        )

        // Default selected language (English)
        selectedLanguage = languages.first()

        // Adapter
        val adapter = LanguageAdapter(languages) {
            selectedLanguage = it
        }

        val rv = findViewById<RecyclerView>(R.id.rvLanguages)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter

        // Continue button
        findViewById<AppCompatButton>(R.id.btnContinue).setOnClickListener {
            // Falls back to the first entry's code when nothing is selected.
            applyLanguage(selectedLanguage?.code ?: languages[0].code)
        }
        findViewById<ImageView>(R.id.userbackbut).setOnClickListener {
            finish()
        }
    }

    /**
     * Apply selected language & persist
     */
    private fun applyLanguage(lang: String) {
        // The context this returns is not used here.
        LocaleHelper.setLocale(this, lang)

        // language_selected is written on both paths below, whether launched from inside the app
        // or at first launch.
        val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
        prefs.edit()
            .putBoolean("language_selected", true)
            .apply()

        if (type == "home") {

            // Mark that the language was changed
            getSharedPreferences("app_prefs", MODE_PRIVATE)
                .edit()
                .putBoolean("language_changed", true)
                .apply()

            // Close activity only
            finish()

        } else {

            // First-time app launch → go to Signup
            val intent = Intent(this, SignUpActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes this activity and everything under it, so Back from
            // sign-up does not return here.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }


}
