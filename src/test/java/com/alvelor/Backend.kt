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
    var token = "demo-token"

    fun reset(token: String? = "demo-token") {
        server.reset()
        freshSnackbarQueue()
        this.token = token ?: ""
        if (token != null) {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences("app_prefs", Activity.MODE_PRIVATE).edit().putBoolean("language_selected", true).commit()
            MySession(app).session_userid = token
        }
    }

    /**
     * Material keeps one snackbar queue per process. A snackbar left showing by an earlier test
     * (whose main looper has been cleared) would hold back every later one, and one still showing
     * on another screen queues the next, which the queue holds only weakly: a collection drops it.
     */
    fun freshSnackbarQueue() = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)

    /** Sets the server's clock to that time of 12-12-2026, the day the data declares results for. */
    fun at(hour: Int, minute: Int = 0) {
        val zone = java.time.ZoneId.systemDefault()
        server.clock = java.time.Clock.fixed(java.time.LocalDateTime.of(2026, 12, 12, hour, minute).atZone(zone).toInstant(), zone)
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

    /** Lets replies arrive and animations (a snackbar giving way to the next) run their course. */
    fun settle() = repeat(15) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40))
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

    fun user(token: String = this.token) =
        server.data.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("unique_token").asString == token }
}

/** Texts of the custom snackbars that the screen shows now. */
fun android.app.Activity.snacks(): List<String> {
    Backend.settle()
    val out = mutableListOf<String>()
    fun walk(v: android.view.View) {
        if (v.id == R.id.snack_text) out.add((v as android.widget.TextView).text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return out
}

/** The row view at position, after laying the list out on a tall screen. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): android.view.View {
    val exactly = android.view.View.MeasureSpec.EXACTLY
    measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(20000, exactly))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Clicks the view of that id in the dialog shown last. */
fun clickInDialog(id: Int) {
    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(id).performClick()
    Backend.settle()
}

/** Runs action, once any earlier snackbar has gone, and returns the snackbar text that follows it. */
fun android.app.Activity.snackAfter(action: () -> Unit): String {
    Backend.waitFor { snacks().isEmpty() }
    Backend.freshSnackbarQueue()
    action()
    Backend.waitFor { snacks().isNotEmpty() }
    return snacks().last()
}
