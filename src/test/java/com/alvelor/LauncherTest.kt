/*
 * Checks where a launch of HomeActivity leads. With no token it finishes and starts
 * ChooseLanguageActivity, or SignUpActivity once language_selected is set. After a default reset
 * it stays and fills its list and wallet. A OneSignal notification click opens it.
 */
package com.alvelor

import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvelor.login.SignUpActivity
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickEvent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    /**
     * Fails unless HomeActivity finishes right away, and returns the class it started in its
     * place.
     */
    private fun routedTo(): String {
        val home = Backend.launch(HomeActivity::class.java)
        assertTrue(home.isFinishing)
        return shadowOf(home).nextStartedActivity.component!!.className
    }

    @Test
    fun newInstallGoesToLanguageChoiceThenSignUp() {
        Backend.reset(token = null)
        assertEquals(ChooseLanguageActivity::class.java.name, routedTo())
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putBoolean("language_selected", true).commit()
        assertEquals(SignUpActivity::class.java.name, routedTo())
    }

    @Test
    fun returningUserStaysOnHome() {
        Backend.reset()
        val home = Backend.launch(HomeActivity::class.java)
        assertFalse(home.isFinishing)
        val list = home.findViewById<RecyclerView>(R.id.myhomerecyclerview)
        Backend.waitFor { list.adapter!!.itemCount == 3 }
        assertEquals("₹ 5000", home.findViewById<TextView>(R.id.pointtxt).text.toString())
    }

    @Test
    fun notificationClickOpensHome() {
        Backend.reset()
        // The click goes to the most recently added listener. The start comes from the application
        // rather than an activity, so it needs FLAG_ACTIVITY_NEW_TASK, which is asserted below.
        OneSignal.Notifications.clickListeners.last().onClick(object : INotificationClickEvent {})
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
