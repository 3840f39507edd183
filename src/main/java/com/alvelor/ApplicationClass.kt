/*
 * Sets up OneSignal push notifications once per process when the application starts. It turns on
 * verbose logging, then initializes the SDK with the app id, and asks for notification permission
 * on an IO coroutine off the main thread. It also registers a click listener that brings
 * HomeActivity forward. The companion flag isHomeDialogShown lives only in memory and starts out
 * false each time the process starts.
 */
package com.alvelor

import android.app.Application
import android.content.Intent

import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

class ApplicationClass :Application(){
    override fun onCreate() {
        super.onCreate()

        // Enable verbose OneSignal logging
        OneSignal.Debug.logLevel = LogLevel.VERBOSE

        // Initialize OneSignal with your ONESIGNAL_APP_ID
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID)

        // Ask for notification permission in the background
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(false)
        }


        OneSignal.Notifications.addClickListener(object : INotificationClickListener {
            override fun onClick(event: INotificationClickEvent) {
                // Get current context
                val context = applicationContext

                // Create Intent to launch HomeActivity
                val intent = Intent(context, HomeActivity::class.java).apply {
                    // NEW_TASK is needed because the start comes from the application context
                    // rather than an activity. REORDER_TO_FRONT brings an existing HomeActivity in
                    // the task forward instead of stacking a new one.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }

                // Start the activity
                context.startActivity(intent)
            }
        })

    }
    companion object {
        var isHomeDialogShown = false
    }
}
