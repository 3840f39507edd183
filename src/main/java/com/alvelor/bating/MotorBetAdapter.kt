/*
 * Lists motor bets as rows of pana, points and session, drawn from three parallel lists. Each row
 * colours its session label by value and passes its position to onDelete when the delete icon is
 * tapped.
 */
package com.alvelor.bating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvelor.R

/**
 * panas, points and sessions are indexed together, and getItemCount uses panas.size, so the other
 * two lists need at least as many entries.
 */
class MotorBetAdapter(
    private val panas: List<String>,
    private val points: List<String>,
    private val sessions: List<String>,
    private val onDelete: (Int) -> Unit
) : RecyclerView.Adapter<MotorBetAdapter.VH>() {

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val panaTv: TextView = view.findViewById(R.id.item_bet_digit)
        val pointsTv: TextView = view.findViewById(R.id.item_bet_points)
        val typeTv: TextView = view.findViewById(R.id.item_bet_type)
        val deleteBtn: ImageView = view.findViewById(R.id.item_bet_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_motor_bet_row, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.panaTv.text = panas[position]
        holder.pointsTv.text = points[position]
        holder.typeTv.text = sessions[position]
        // Only the exact string "OPEN" gets green; any other session value, including "open" or
        // "CLOSE", gets red. The null theme resolves the colour without a theme.
        holder.typeTv.setTextColor(
            holder.itemView.context.resources.getColor(
                if (sessions[position] == "OPEN") android.R.color.holo_green_dark
                else android.R.color.holo_red_dark, null
            )
        )
        // Clicks pass the position bound here; removing the bet and refreshing the list is left to
        // the caller.
        holder.deleteBtn.setOnClickListener { onDelete(position) }
    }

    override fun getItemCount() = panas.size
}
