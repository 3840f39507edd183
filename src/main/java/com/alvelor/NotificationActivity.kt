/*
 * Shows the user's notifications, loaded from the server, in a list. onCreate attaches a
 * RecyclerView to an adapter that holds notificationList, then getNotifications posts a request
 * keyed by the session's user id. The async callback rebuilds that same list in place, notifies
 * the adapter and switches between the list and an empty-state label. A loader overlay blocks
 * touches for the whole call.
 */
package com.alvelor

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.alvelor.all_adapter.NotificationAdapter
import com.alvelor.model.NotificationModel
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.retrofit.RetrofitClient
import com.alvelor.session.MySession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationActivity : BaseActivity() {

    lateinit var session: MySession
    private lateinit var adapter: NotificationAdapter
    /**
     * The adapter is given this list, so it is changed in place rather than replaced, and the
     * adapter sees the new rows.
     */
    private val notificationList = ArrayList<NotificationModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_notification)
        session = MySession(applicationContext)

        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(this)
        adapter = NotificationAdapter(notificationList)
        rv.adapter = adapter

        // BACK BUTTON
        findViewById<ImageView>(R.id.backbutton).setOnClickListener {
            onBackPressed()
            finish()
        }

        getNotifications()
    }

    private fun getNotifications() {
        // Shows the loader and makes the window ignore touches until a callback hides it. Both
        // onResponse and onFailure call myHideShowProgress(false) first.
        myHideShowProgress(true)

        val jo = JsonObject().apply {
            addProperty("env_type", "Prod")
            addProperty("app_key", AppKeyHolderClass().appKey)
            addProperty("unique_token", session.session_userid)
        }

        RetrofitClient
            .service
            .getNotification(jo)
            .enqueue(object : Callback<JsonObject> {

                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    myHideShowProgress(false)

                    // A non-2xx HTTP response only hides the loader and leaves the list and the
                    // empty-state label as they were.
                    if (response.isSuccessful) {

                        // If the body or the "status" field is missing, this gives false, and the
                        // empty-state branch below runs.
                        val status = response.body()?.get("status")?.asBoolean ?: false

                        if (status) {

                            val notificationArray =
                                response.body()
                                    ?.getAsJsonArray("notification")

                            // The list is cleared before the refill so repeated loads don't add
                            // duplicates. If status is true but the "notification" array is
                            // missing, the list stays empty and the empty-state label is shown.
                            notificationList.clear()

                            // Each array element is read with asJsonObject, so every element must
                            // be a JSON object.
                            notificationArray?.forEach { item ->
                                val obj = item.asJsonObject

                                // Missing or null fields become empty strings; the entry is still
                                // added rather than skipped.
                                val msg =
                                    obj.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: ""

                                val date =
                                    obj.get("insert_date")?.takeUnless { it.isJsonNull }?.asString ?: ""

                                notificationList.add(
                                    NotificationModel(msg, date)
                                )
                            }

                            // The whole list was rebuilt, so a full data-set refresh is used
                            // instead of item-level notifications.
                            adapter.notifyDataSetChanged()

                            if (notificationList.isEmpty()) {
                                findViewById<TextView>(R.id.tvEmpty)
                                    .visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.recyclerView)
                                    .visibility = View.GONE
                            } else {
                                findViewById<TextView>(R.id.tvEmpty)
                                    .visibility = View.GONE
                                findViewById<RecyclerView>(R.id.recyclerView)
                                    .visibility = View.VISIBLE
                            }

                        } else {
                            // When status is false, the list is not cleared. It is only hidden
                            // behind the empty-state label.
                            findViewById<TextView>(R.id.tvEmpty)
                                .visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.recyclerView)
                                .visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject>,
                    t: Throwable
                ) {
                    myHideShowProgress(false)
                    // The snackbar is anchored to the activity's content root, and the list keeps
                    // whatever it last showed.
                    AppDelegate.showAnimatedSnackBarError(
                        findViewById<View>(android.R.id.content),
                        getString(R.string.unable_to_connect),
                        this@NotificationActivity
                    )
                }
            })
    }

    // LOADER (PROGRESS BAR), blocks touches while visible
    private fun myHideShowProgress(check: Boolean) {
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches, including the back button,
        // until clearFlags runs.
        if (check) {
            findViewById<RelativeLayout>(R.id.progressbar3)
                .visibility = View.VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            findViewById<RelativeLayout>(R.id.progressbar3)
                .visibility = View.GONE
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }
}
