/*
 * Stand-in for the OneSignal push SDK (not served by the registries here): the members that
 * ApplicationClass calls. No push server is reached; a click on a notification is delivered to
 * the registered listeners through Notifications.clickListeners.
 */
package com.onesignal

import android.content.Context

import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickListener

object OneSignal {
    var appId: String? = null
        private set

    fun initWithContext(context: Context, appId: String) {
        this.appId = appId
    }

    object Debug {
        var logLevel: LogLevel = LogLevel.WARN
    }

    object Notifications {
        val clickListeners = mutableListOf<INotificationClickListener>()

        /** No device asks the user here, so permission is never granted. */
        fun requestPermission(fallbackToSettings: Boolean): Boolean = false

        fun addClickListener(listener: INotificationClickListener) {
            clickListeners.add(listener)
        }
    }
}
