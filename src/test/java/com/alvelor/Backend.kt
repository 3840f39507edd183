package com.alvelor

import android.app.Activity
import android.content.Intent
import android.os.Looper

import com.alvelor.session.MySession
import com.alvelor.stub.BackendServer

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.nio.file.Path

/** Test helper: one backend stand-in per JVM, waiting for replies, following started screens. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer(Path.of("stubs/data.json")).also {
            val url = it.start()
            System.setProperty("alvelor.api_url", url)
            System.setProperty("alvelor.firebase_url", url + "firebase")
        }
    }

    /** Fresh server data; with a token, the app is a returning user signed in with it. */
    fun reset(token: String? = "demo-token") {
        server.reset()
        if (token != null) {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences("app_prefs", Activity.MODE_PRIVATE).edit().putBoolean("language_selected", true).commit()
            MySession(app).session_userid = token
        }
    }

    /** Runs the main looper until the condition holds (the server's reply has been handled). */
    fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in time")
    }

    fun settle() = repeat(15) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Launches the screen that from started last. */
    @Suppress("UNCHECKED_CAST")
    fun follow(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("no screen started")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    fun user(token: String = "demo-token") =
        server.data.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("unique_token").asString == token }
}
