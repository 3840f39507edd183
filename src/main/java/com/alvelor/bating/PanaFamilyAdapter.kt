/*
 * Binds three parallel lists into deletable bet rows: row n shows panas[n], points[n] and
 * sessions[n]. Deleting is handed to onDelete with the row index, and the adapter itself never
 * edits its lists.
 */
package com.alvelor.bating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvelor.R

class PanaFamilyAdapter(
    private val panas: List<String>,
    private val points: List<String>,
    private val sessions: List<String>,
    private val onDelete: (Int) -> Unit
) : RecyclerView.Adapter<PanaFamilyAdapter.VH>() {

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val panaTv: TextView = view.findViewById(R.id.item_bet_digit)
        val pointsTv: TextView = view.findViewById(R.id.item_bet_points)
        val typeTv: TextView = view.findViewById(R.id.item_bet_type)
        val deleteBtn: ImageView = view.findViewById(R.id.item_bet_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_motor_bet_row, parent, false)
        return VH(view)
    }

    /**
     * The count follows panas only, so points and sessions must be at least as long or binding
     * throws an index error.
     */
    override fun getItemCount() = panas.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.panaTv.text = panas[position]
        holder.pointsTv.text = points[position]
        holder.typeTv.text = sessions[position]
        
        // Only the exact string "OPEN" is green; any other value, even "open", is red.
        holder.typeTv.setTextColor(holder.itemView.context.resources.getColor(
            if (sessions[position] == "OPEN") android.R.color.holo_green_dark 
            else android.R.color.holo_red_dark, null))

        // Hands over the position captured when this row was bound.
        holder.deleteBtn.setOnClickListener { onDelete(position) }
    }
}
