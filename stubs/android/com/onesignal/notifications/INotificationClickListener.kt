/* Stand-in for OneSignal's notification click types (see com.onesignal.OneSignal). */
package com.onesignal.notifications

/**
 * Empty here, unlike OneSignal's, which carries the notification.
 */
interface INotificationClickEvent

interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}
