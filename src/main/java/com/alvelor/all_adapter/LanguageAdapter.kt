/*
 * Binds language rows from a list whose selected flags this adapter changes itself. The tick and
 * the row's selected state both follow item.selected, so one flag drives both.
 */
package com.alvelor.all_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvelor.R
import com.alvelor.model.LanguageModel

/**
 * One row per language: its own name and its English name. A tap makes that row the only
 * selected one and hands it to onSelect.
 */
class LanguageAdapter(
    private val list: List<LanguageModel>,
    private val onSelect: (LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.txtLanguage)
        val englishName: TextView = view.findViewById(R.id.txtLanguageEnglish)
        val tick: ImageView = view.findViewById(R.id.selecticon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        holder.name.text = item.name
        holder.englishName.text = item.englishName
        // INVISIBLE keeps the tick's space when it is hidden.
        holder.tick.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.isSelected = item.selected
        holder.itemView.setOnClickListener {
            // The tapped item becomes selected and every item not equal to it is cleared. The full
            // refresh then redraws the previously ticked row without its tick, before onSelect
            // runs.
            list.forEach { it.selected = it == item }
            notifyDataSetChanged()
            onSelect(item)
        }
    }

    override fun getItemCount() = list.size
}
