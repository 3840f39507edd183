/*
 * Fills single_withdraw_history cards through view binding from a list it only reads. Each card
 * shows the request number, the amount with a rupee sign, the method, the date, the remark, and a
 * coloured status word.
 */
package com.alvelor.all_adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvelor.databinding.SingleWithdrawHistoryBinding
import com.alvelor.model.WithdrawTransHistoryDataHolder

/**
 * One single_withdraw_history card per withdraw request. Status "0" is pending, "1" accepted and
 * "2" rejected.
 */
class WithdrawTransHistoryRecyclerAdapter(
    private val context: Context,
    private val list: List<WithdrawTransHistoryDataHolder>
) : RecyclerView.Adapter<WithdrawTransHistoryRecyclerAdapter.VH>() {

    class VH(val binding: SingleWithdrawHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(SingleWithdrawHistoryBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        with(holder.binding) {
            withdrawRequestNo.text = item.request_no
            withdrawRequestAmt.text = "₹ " + item.request_amount
            withdrawPaymentMethod.text = item.payment_method
            withdrawPaymentDate.text = item.insert_date
            withdrawPaymentRemark.text = item.remark
            // Any status other than "1" or "2" shows as Pending, including an unexpected value.
            // Each pair sets the text and its colour together, so they cannot disagree.
            val (status, color) = when (item.request_status) {
                "1" -> "Accepted" to Color.rgb(0x1B, 0x7F, 0x3B)
                "2" -> "Rejected" to Color.RED
                else -> "Pending" to Color.rgb(0xB2, 0x6A, 0x00)
            }
            withdrawPaymentStatus.text = status
            withdrawPaymentStatus.setTextColor(color)
        }
    }

    override fun getItemCount() = list.size
}
