/*
 * Shows each NotificationModel's msg and date in a raw_notification row, in the order of the given
 * list. Rows have no tap handling.
 */
package com.alvelor.all_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvelor.R
import com.alvelor.model.NotificationModel

class NotificationAdapter(private val list: List<NotificationModel>) :
    RecyclerView.Adapter<NotificationAdapter.VH>() {

    /**
     * Both text views are looked up once per inflated row, then reused on every bind.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val msg: TextView = view.findViewById(R.id.message)
        val date: TextView = view.findViewById(R.id.date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.raw_notification, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.msg.text = list[position].msg
        holder.date.text = list[position].date
    }

    override fun getItemCount() = list.size
}
