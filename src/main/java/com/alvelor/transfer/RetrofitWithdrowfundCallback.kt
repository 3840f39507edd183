package com.alvelor.transfer

import android.view.View
import android.widget.RelativeLayout

import com.google.gson.JsonObject

import com.alvelor.AppDelegate
import com.alvelor.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer to a bank withdraw request: the server's message either way; on success the screen
 * reloads its history and wallet. The progress ends on every path.
 */
class RetrofitWithdrowfundCallback(
    private val amount: String,
    private val activity: PointWithdrawInBankActivity
) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        activity.myHideShowProgress(false)
        val body = response.body()
        val status = "${body?.get("status")}".replace("\"", "")
        val msg = body?.get("msg")?.asString ?: activity.getString(R.string.something_wrong)
        AppDelegate.showAnimatedSnackBarError(activity.findViewById(android.R.id.content), msg, activity)
        if (status == "true") {
            activity.Retrofitwithdrawhistory()
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        activity.myHideShowProgress(false)
        AppDelegate.showAnimatedSnackBarError(
            activity.findViewById(android.R.id.content),
            activity.getString(R.string.unable_to_connect), activity
        )
    }
}
