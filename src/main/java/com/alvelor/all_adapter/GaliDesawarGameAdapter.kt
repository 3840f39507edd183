/*
 * Binds a list of game records to cards in a RecyclerView, showing each game's name, open time,
 * result and status message. A status code of "1" marks a row as playable: the message turns
 * black, the button gets the play drawable, and tapping the card opens GaliDesawarTaskList with
 * the game id and name. Any other code turns the message red, shows the close drawable and makes a
 * card tap vibrate instead. The chart icon opens MyTaskViewWebView on the record's chart URL
 * whatever the status.
 */
package com.alvelor.all_adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.romainpiel.shimmer.Shimmer
import com.romainpiel.shimmer.ShimmerTextView
import com.alvelor.R
import com.alvelor.model.StarlineGamedataholder
import com.alvelor.realtask.GaliDesawarTaskList
import com.alvelor.web.MyTaskViewWebView

class GaliDesawarGameAdapter(
    private val context: Context,
    private val gameList: List<StarlineGamedataholder>
) :
    RecyclerView.Adapter<GaliDesawarGameAdapter.MyViewHolder>() {
    

    /**
     * Looks up each row's views once when the row is inflated, so binding only sets values.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        var game_name: ShimmerTextView = itemView.findViewById(R.id.recyc_gamenametxt)
        var result: ShimmerTextView = itemView.findViewById(R.id.recyc_scorecardtxt)
        var opentime: TextView = itemView.findViewById(R.id.recyc_OpenTimetxt)
        var recyc_goimg: TextView = itemView.findViewById(R.id.recyc_goimg)
        var gameChartTV: ImageView = itemView.findViewById(R.id.gameChartTV)
        var playpausetxt: TextView = itemView.findViewById(R.id.recyc_marketstatustxt)
        var fullwindowlinerlayout: MaterialCardView = itemView.findViewById(R.id.homerecycle_mainlayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_gali_recycler, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // A recycled row keeps its running shimmer; starting another would stack a second one.
        if (!holder.game_name.isShimmering) Shimmer().start(holder.game_name)
        val currentItem = gameList[position]
        holder.game_name.text = currentItem.game_name
        holder.opentime.text = currentItem.opentime
        // Falls back to "XX" only when both halves are null or empty; otherwise the two are
        // joined, e.g. "12" and "3" give "123".
        holder.result.text =
            if (currentItem.open_result.isNullOrEmpty() && currentItem.close_result.isNullOrEmpty()) {
                "XX"
            } else {
                currentItem.open_result + currentItem.close_result
            }

        holder.playpausetxt.text = currentItem.msg
        // Both branches set the colour and the drawable, so a recycled row never keeps the
        // previous game's look.
        if (currentItem.msg_status == "1") {
            holder.playpausetxt.setTextColor(context.getColor(R.color.black))
            holder.recyc_goimg.setBackgroundResource(R.drawable.imageplay)
        } else {
            holder.playpausetxt.setTextColor(Color.RED)
            holder.recyc_goimg.setBackgroundResource(R.drawable.imageclose)
        }


        //Clicking Game moved to next activity
        holder.fullwindowlinerlayout.setOnClickListener {

            // Checks the status captured at bind time, so a tap follows what the row currently
            // shows.
            if (currentItem.msg_status == "1") {
                val intent = Intent(context, GaliDesawarTaskList::class.java)
                intent.putExtra("game_id", currentItem.game_id)
                intent.putExtra("game_name", currentItem.game_name)
                // Needed because the adapter starts activities from its stored Context, which need
                // not be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                vibrate()
            }
        }
        holder.gameChartTV.setOnClickListener {
            val intent = Intent(context, MyTaskViewWebView::class.java)
            intent.putExtra("web_url", currentItem.my_char_url)
            intent.putExtra("status", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    override fun getItemCount() = gameList.size

    /**
     * Gives a 200 ms buzz as feedback on a closed game, through VibrationEffect on API 26 and
     * later and the older call below that.
     */
    private fun vibrate() {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            v.vibrate(200)
        }
    }
}
