package com.alvelor.session

import android.content.Context

import com.alvelor.AppPreference

/**
 * The signed-in user's token, kept in AppPreference under its user id key. An empty value means
 * nobody is signed in.
 */
class MySession(private val context: Context) {
    var session_userid: String
        get() = AppPreference.getPreferenceValueByKey(context, AppPreference.ID) ?: ""
        set(value) = AppPreference.savePreference(context, AppPreference.ID, value)
}
