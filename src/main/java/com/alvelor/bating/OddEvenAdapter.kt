/*
 * Shows odd/even bets as rows of digit, points and session in the same row layout that
 * MotorBetAdapter uses. The three parallel lists are read by position, and the delete icon hands
 * that position back to the caller through onDelete.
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
 * All three lists share one index, and the row count comes from digits, so points and sessions
 * must be at least that long or binding throws.
 */
class OddEvenAdapter(
    private val digits:   List<String>,
    private val points:   List<String>,
    private val sessions: List<String>,
    private val onDelete: (Int) -> Unit
) : RecyclerView.Adapter<OddEvenAdapter.VH>() {

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val digitTv:  TextView  = view.findViewById(R.id.item_bet_digit)
        val pointsTv: TextView  = view.findViewById(R.id.item_bet_points)
        val typeTv:   TextView  = view.findViewById(R.id.item_bet_type)
        val deleteBtn:ImageView = view.findViewById(R.id.item_bet_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // This layout is shared with MotorBetAdapter, so any change to its ids affects both
        // adapters.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_motor_bet_row, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.digitTv.text  = digits[position]
        holder.pointsTv.text = points[position]
        // The comparison is case-sensitive: a session of "Open" falls through to the red branch.
        holder.typeTv.text   = sessions[position]

        // Colour-code session badge: OPEN green, otherwise red
        holder.typeTv.setTextColor(
            holder.itemView.context.resources.getColor(
                if (sessions[position] == "OPEN") android.R.color.holo_green_dark
                else android.R.color.holo_red_dark,
                null
            )
        )

        // The position passed to onDelete is the one bound here; the caller edits the lists and
        // refreshes the adapter.
        holder.deleteBtn.setOnClickListener { onDelete(position) }
    }

    override fun getItemCount(): Int = digits.size
}
