/*
 * Stores and reads string values in one private SharedPreferences file, with the constants giving
 * the key names callers pass in. Both methods open the same named file on each call, so a value
 * written through savePreference is what getPreferenceValueByKey later returns.
 */
package com.alvelor

import android.content.Context
import android.content.SharedPreferences

object AppPreference {
    private var preferenceName = "ddboss_app"
    const val NAME = "name"
    const val EMAIL = "email"
    const val PIN = "pin"
    const val ID = "user_id"
    const val MOBILE = "MOBILE"
    const val WITHDRAWMETHOD = "method"
    const val REFER_CODE = "refer_code"
    const val FCM_TOKEN = "fcm_token"
    const val shareurl = "shareurl"
    const val ACCOUNT_ID = "account_id"
    const val invoice_id = "invoice"
    const val smallphoto = "smallphoto"
    const val order_id = "orderid"
    const val STATUS = "status"
    const val PAYMENT_SETTING = "setting_payment"

    fun savePreference(mContext: Context, key: String, value: String) {
        val sharedPreferences =
            mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        val mEditor = sharedPreferences.edit()
        mEditor.putString(key, value)
        // apply queues an asynchronous write, and commit then writes synchronously, blocking the
        // calling thread until it finishes.
        mEditor.apply()
        mEditor.commit()
    }

    fun getPreferenceValueByKey(mContext: Context, key: String): String? {
        val sharedPreferences =
            mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        // A missing key yields an empty string rather than null.
        return sharedPreferences.getString(key, "")
    }


}
