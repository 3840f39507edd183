/*
 * Robolectric tests of the language choice and the sign-up form, each starting from a backend
 * reset with a null token. chooseHindi taps the language list's second row and then Continue. One
 * test follows that choice on a first launch; the other opens the screen from home with type
 * "home", where the screen only finishes and HomeActivity rebuilds itself on its next resume. fill
 * enters all six sign-up fields through the activity's own view binding and presses the button,
 * and the tests then read the session, the next started screen, a field error or the snackbars.
 */
package com.alvelor

import android.content.Intent
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.alvelor.databinding.ActivitySignUpBinding
import com.alvelor.login.SignUpActivity
import com.alvelor.session.MySession

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageSignUpTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is MODE_PRIVATE. The file name must match the one the app writes its language flags
     * to, or these reads see only the false defaults.
     */
    private val prefs get() = app.getSharedPreferences("app_prefs", 0)

    @Before
    fun setUp() = Backend.reset(token = null)

    private fun chooseHindi(intent: Intent?): ChooseLanguageActivity {
        val screen = Backend.launch(ChooseLanguageActivity::class.java, intent)
        screen.findViewById<RecyclerView>(R.id.rvLanguages).row(1).performClick()
        screen.findViewById<android.view.View>(R.id.btnContinue).performClick()
        return screen
    }

    @Test
    fun firstLaunchAppliesTheLanguageAndGoesToSignUp() {
        val screen = chooseHindi(null)
        assertTrue(prefs.getBoolean("language_selected", false))
        assertEquals("hi", LocaleHelper.getLanguage(app))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes the sign-up screen replace the whole task, so Back cannot
        // return to the language choice.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The language holds after a restart: a new screen is wrapped in it.
        assertEquals("hi", Backend.launch(SignUpActivity::class.java).resources.configuration.locales[0].language)
    }

    @Test
    fun fromHomeItFlagsTheChangeAndHomeRecreatesItself() {
        // The default reset, unlike setUp's null token, leaves a user in place, so HomeActivity
        // stays open instead of routing away.
        Backend.reset()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val screen = chooseHindi(Intent(app, ChooseLanguageActivity::class.java).putExtra("type", "home"))
        assertTrue(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(prefs.getBoolean("language_changed", false))
        val before = home.get()
        // Pausing and resuming is what lets HomeActivity notice language_changed. The checks below
        // expect the flag cleared and a different activity instance with a Hindi configuration.
        home.pause().resume()
        Backend.settle()
        assertFalse(prefs.getBoolean("language_changed", false))
        assertTrue(home.get() !== before)
        assertEquals("hi", home.get().resources.configuration.locales[0].language)
    }

    private fun fill(phone: String, pin2: String = "1234"): SignUpActivity {
        val screen = Backend.launch(SignUpActivity::class.java)
        val b = ActivitySignUpBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        listOf<Pair<EditText, String>>(b.SignUpUserName to "Ravi Kumar", b.SignUpPhone to phone, b.SignUpEmail to "ravi@example.com",
            b.SignUpPassword to "secret12", b.SignUpmPin to "1234", b.SignUpmpin to pin2).forEach { it.first.setText(it.second) }
        b.SignUpBT.performClick()
        return screen
    }

    @Test
    fun signUpMakesTheAccountKeepsTheSessionAndOpensHome() {
        val screen = fill("9000000001")
        // The account is made asynchronously, so the test waits for the session user id instead of
        // asserting at once.
        Backend.waitFor { MySession(app).session_userid.isNotEmpty() }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("9000000001", Backend.user(MySession(app).session_userid).get("mobile").asString)
    }

    @Test
    fun aWrongFieldGetsItsErrorAndNothingIsSent() {
        val screen = fill("9000000002", pin2 = "9999")
        Backend.settle()
        // The confirmation 9999 differs from 1234, so the error lands on SignUpmpin and no request
        // is made: the users list still holds two entries and the session stays empty.
        assertEquals("The mPINs do not match", screen.findViewById<EditText>(R.id.SignUpmpin).error.toString())
        assertEquals(2, Backend.server.data.getAsJsonArray("users").size())
        assertEquals("", MySession(app).session_userid)
    }

    @Test
    fun aPhoneThatHasAnAccountIsRefused() {
        // 9876543210 is expected to belong to an existing account, and the server's register
        // answer for a taken mobile carries exactly the message asserted below.
        val screen = fill("9876543210")
        Backend.waitFor { screen.snacks().isNotEmpty() }
        assertEquals(listOf("Mobile number already registered"), screen.snacks())
        assertEquals("", MySession(app).session_userid)
    }
}
