/*
 * Shows the user's history records from the server between two chosen dates, as a list with an
 * empty state; subclasses supply only the request and how one record fills a row. A subclass sets
 * its layout and then calls setUp, which sets the title and back button, sets both date fields to
 * today, attaches a list adapter that reads the shared items list, and starts the first load. Each
 * load, from setUp or the submit button, builds a JSON body from the app key, the session token,
 * the source and the two dates. It enqueues the subclass's request and replaces items with the
 * response's "result" array.
 */
package com.alvelor.bating

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.alvelor.BaseActivity
import com.alvelor.R
import com.alvelor.retrofit.AppKeyHolderClass
import com.alvelor.session.MySession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * What the bid and win history screens share: from and to dates (a date picker each, today at
 * first), the user's records of the source that HistoryHubActivity passes between those dates,
 * and the empty state.
 */
abstract class HistoryListActivity : BaseActivity() {

    /**
     * Shows dates and sends them to the server as two-digit day, two-digit month and four-digit
     * year joined by dashes; pickDate parses field text back with this same object, so both must
     * use one pattern.
     */
    private val format = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    /**
     * Backs the adapter: load clears and refills it, and onBindViewHolder reads it by position.
     */
    private val items = ArrayList<JsonObject>()
    private lateinit var list: RecyclerView

    /**
     * Returns the Retrofit call for the body that load built; load enqueues it, so the subclass
     * must not run it itself.
     */
    abstract fun request(body: JsonObject): Call<JsonObject>

    /**
     * Fills one inflated row from one object of the server's "result" array.
     */
    abstract fun bindRow(row: View, item: JsonObject)

    /** sourceKey is the extra that names the source; it goes to the server under the same key. */
    protected fun setUp(title: String, sourceKey: String, listId: Int, rowLayout: Int) {
        // With no such extra, "home" is sent as the source value.
        val source = intent.getStringExtra(sourceKey) ?: "home"
        findViewById<TextView>(R.id.welcometxt).text = title
        findViewById<View>(R.id.userbackbut).setOnClickListener { onBackPressed() }
        val from = findViewById<TextView>(R.id.startdatetxt)
        val to = findViewById<TextView>(R.id.todatetxt)
        // Both fields start on today and each opens the picker on its own current text, so the
        // initial query runs from today to today.
        listOf(from, to).forEach { field ->
            field.text = format.format(Calendar.getInstance().time)
            field.setOnClickListener { pickDate(field) }
        }
        list = findViewById(listId)
        list.layoutManager = LinearLayoutManager(this)
        // Each view holder only holds an inflated rowLayout; all row content comes from bindRow,
        // and the count follows items.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(rowLayout, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                bindRow(holder.itemView, items[position])

            override fun getItemCount() = items.size
        }
        // Reads the fields at tap time, so whatever dates the pickers last set are sent.
        findViewById<View>(R.id.user_submit_Button).setOnClickListener {
            load(sourceKey, source, from.text.toString(), to.text.toString())
        }
        load(sourceKey, source, from.text.toString(), to.text.toString())
    }

    private fun pickDate(field: TextView) {
        // Parses the field's own text to preset the dialog; the !! holds because this class writes
        // these fields only through format.
        val day = Calendar.getInstance().apply { time = format.parse(field.text.toString())!! }
        // The picker's month is zero-based like Calendar.set, so m is passed through unchanged.
        DatePickerDialog(this, { _, y, m, d ->
            field.text = format.format(Calendar.getInstance().apply { set(y, m, d) }.time)
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun load(sourceKey: String, source: String, from: String, to: String) {
        // The progress bar stays visible until onResponse or onFailure hides it.
        val progress = findViewById<View>(R.id.progressbar2)
        progress.visibility = View.VISIBLE
        val body = JsonObject().apply {
            addProperty("app_key", AppKeyHolderClass().appKey)
            addProperty("env_type", "Prod")
            addProperty("unique_token", MySession(applicationContext).session_userid)
            addProperty(sourceKey, source)
            addProperty("from_date", from)
            addProperty("to_date", to)
        }
        request(body).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                progress.visibility = View.GONE
                items.clear()
                // A missing body or a missing "result" array leaves items empty, which shows the
                // no-record view below.
                response.body()?.getAsJsonArray("result")?.forEach { items.add(it.asJsonObject) }
                list.adapter?.notifyDataSetChanged()
                findViewById<View>(R.id.bidhistory_norecordfound).visibility =
                    if (items.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progress.visibility = View.GONE
                // On failure items and the list stay as they were; only the snackbar is shown.
                BidFlow.snack(this@HistoryListActivity, getString(R.string.unable_to_connect))
            }
        })
    }

    /**
     * Lets bindRow implementations set one TextView of a row by id.
     */
    protected fun text(row: View, id: Int, value: String) {
        row.findViewById<TextView>(id).text = value
    }
}
