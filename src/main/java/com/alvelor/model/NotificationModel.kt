/*
 * Holds one notification's message text and its date, both kept as strings.
 */
package com.alvelor.model

data class NotificationModel(val msg: String, val date: String)
