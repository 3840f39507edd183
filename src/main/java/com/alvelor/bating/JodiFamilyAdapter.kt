/*
 * Lists jodi values with their points in a RecyclerView, where each row's delete icon reports its
 * position to the caller's onDelete callback.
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
 * jodis and points are parallel lists read at the same index, and the row count comes from jodis
 * alone, so points must be at least that long.
 */
class JodiFamilyAdapter(
    private val jodis: List<String>,
    private val points: List<String>,
    private val onDelete: (Int) -> Unit
) : RecyclerView.Adapter<JodiFamilyAdapter.VH>() {

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val jodiTv: TextView = view.findViewById(R.id.item_jodi_digit)
        val pointsTv: TextView = view.findViewById(R.id.item_jodi_points)
        val deleteBtn: ImageView = view.findViewById(R.id.item_jodi_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_jodi_family_row, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.jodiTv.text = jodis[position]
        holder.pointsTv.text = points[position]
        // The lambda captures the position from bind time, and the adapter removes nothing itself;
        // the caller must change the lists and notify the adapter.
        holder.deleteBtn.setOnClickListener { onDelete(position) }
    }

    override fun getItemCount(): Int = jodis.size
}
